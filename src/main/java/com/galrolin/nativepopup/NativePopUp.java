/*
 * Shows modal Android alert dialogs over Unity's current activity and sends each button press back
 * to Unity with UnityPlayer.UnitySendMessage. Both public methods store the caller object and
 * receiver method in static fields, then build a dialog styled by GetTheme and show it. Each
 * button's listener captures its own call's arguments, so replies go to the right receiver even
 * when calls overlap.
 */
package com.galrolin.nativepopup;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.unity3d.player.UnityPlayer;

public class NativePopUp{

	// Unity receiver of the button callbacks: "0" for positive, "1" for negative
	static String gameObjectName;
	/**
	 * The latest call's receiver. Each dialog's listeners call back the receiver given with it, so
	 * a later call leaves a dialog still open to its own caller.
	 */
	static String functionCallback;
	
	/**
	 * Single-button dialog: its only button reports "0" to recieverPos on callerObj.
	 */
	public static void showAlertPopUpWithButton(final String popUpTitle, final String popUpMessage, final String buttonMessage, final String callerObj, final String recieverPos) {
		gameObjectName = callerObj;
		functionCallback = recieverPos;
	       	AlertDialog.Builder messagePopUp = new AlertDialog.Builder(UnityPlayer.currentActivity, GetTheme());
			messagePopUp.setTitle(popUpTitle);
			messagePopUp.setMessage(popUpMessage);
			messagePopUp.setPositiveButton(buttonMessage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which){
			UnityPlayer.UnitySendMessage(callerObj,recieverPos,"0");
			}
			});
			// Without this, the back key or an outside tap could close the dialog with no message
			// sent to Unity.
			messagePopUp.setCancelable(false);
			messagePopUp.show();
	}
	
	/**
	 * Both buttons call the same receiver method, so the receiver tells them apart only by the
	 * argument.
	 */
	public static void showAlertPopUpWithButtons(final String popUpTitle, final String popUpMessage, final String positiveButtonMessage,final String negativeButtonMessage, final String callerObj, final String recieverFunc) {
		gameObjectName = callerObj;
		functionCallback = recieverFunc;
	       	AlertDialog.Builder messagePopUp = new AlertDialog.Builder(UnityPlayer.currentActivity, GetTheme());
			messagePopUp.setTitle(popUpTitle);
			messagePopUp.setMessage(popUpMessage);
			messagePopUp.setPositiveButton(positiveButtonMessage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which){
			UnityPlayer.UnitySendMessage(callerObj,recieverFunc,"0");
			}
			});
			messagePopUp.setNegativeButton(negativeButtonMessage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which){
			UnityPlayer.UnitySendMessage(callerObj,recieverFunc,"1");
			}
			});
			messagePopUp.setCancelable(false);
			messagePopUp.show();
	}
	
	@SuppressLint("InlinedApi")
	private static int GetTheme() {
		// The SDK check keeps the Material theme from being used below API 21, where it doesn't
		// exist; the InlinedApi lint suppression relies on this.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			return android.R.style.Theme_Material_Light_Dialog;
		} else {
			return android.R.style.Theme_Holo_Dialog;
		}
	}
	

}
