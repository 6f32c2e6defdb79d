/*
 * Checks NativePopUp's dialogs by capturing System.out, where the UnityPlayer stub prints each
 * UnitySendMessage call as gameObject.method(message). setUp installs a fresh activity and
 * redirects output before each test, and tearDown restores the console. press clicks a button,
 * drains the main looper and returns only what that click printed.
 */
package com.galrolin.nativepopup;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NativePopUpTest {
	/**
	 * Shared by one test's clicks; press resets it before each click.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * Read when the test is constructed, before setUp redirects output, so tearDown can restore
	 * the real console.
	 */
	private final PrintStream console = System.out;

	@Before
	public void setUp() {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		// Autoflush writes each println to out at once.
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void tearDown() {
		System.setOut(console);
	}

	private String press(AlertDialog dialog, int button) {
		out.reset();
		dialog.getButton(button).performClick();
		// Drains queued main-looper work so its output is in out before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return out.toString().trim();
	}

	@Test
	public void oneButton() {
		NativePopUp.showAlertPopUpWithButton("Saved", "Game saved.", "OK", "Menu", "OnSaved");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Saved", shadowOf(dialog).getTitle().toString());
		assertEquals("Game saved.", shadowOf(dialog).getMessage().toString());
		assertEquals("OK", dialog.getButton(BUTTON_POSITIVE).getText().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("Menu.OnSaved(0)", press(dialog, BUTTON_POSITIVE));
	}

	@Test
	public void twoButtonsWhileAnotherIsOpen() {
		NativePopUp.showAlertPopUpWithButtons("", "", "Stay", "Quit", "Menu", "OnQuit");
		AlertDialog two = ShadowAlertDialog.getLatestAlertDialog();
		NativePopUp.showAlertPopUpWithButton("", "", "OK", "Hud", "OnSaved");
		AlertDialog one = ShadowAlertDialog.getLatestAlertDialog();
		// Negative gives 1 and positive 0, and dialog two keeps Menu.OnQuit although a later
		// dialog named Hud.OnSaved.
		assertEquals("Menu.OnQuit(1)", press(two, BUTTON_NEGATIVE));
		assertEquals("Menu.OnQuit(0)", press(two, BUTTON_POSITIVE));
		NativePopUp.showAlertPopUpWithButton("", "", "OK", "Menu", "OnQuit");
		// Dialog one still reports to Hud.OnSaved after a newer dialog named Menu.OnQuit.
		assertEquals("Hud.OnSaved(0)", press(one, BUTTON_POSITIVE));
	}

	@Test
	public void manifestDeclaresThePermissionThatAllThreeName() throws Exception {
		// All three generated Manifest classes must give the same string, and the manifest file
		// must declare that permission.
		String permission = com.galrolin.heliumproject.Manifest.permission.C2D_MESSAGE;
		assertEquals(permission, com.kochava.base.Manifest.permission.C2D_MESSAGE);
		assertEquals(permission, com.norlanex.simpleandroidnotifications.Manifest.permission.C2D_MESSAGE);
		String manifest = java.nio.file.Files.readString(java.nio.file.Path.of("src/main/AndroidManifest.xml"));
		assertTrue(manifest.contains("<permission android:name=\"" + permission + "\""));
	}
}
