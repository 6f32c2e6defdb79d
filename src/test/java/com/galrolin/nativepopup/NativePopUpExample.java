/*
 * Drives one two-button pop-up under Robolectric: shows it on a built activity, prints its title
 * and message, clicks the negative button, then drains the main looper.
 */
package com.galrolin.nativepopup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// Plays Unity's part: opens a pop-up and presses Quit.
@RunWith(RobolectricTestRunner.class)
public class NativePopUpExample {
	@Test
	public void run() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		NativePopUp.showAlertPopUpWithButtons("Quit?", "Leave the game?", "Stay", "Quit", "Menu", "OnQuit");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
		// In NativePopUpTest this button prints Menu.OnQuit(1).
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs queued main-looper work, so the click's output appears.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
