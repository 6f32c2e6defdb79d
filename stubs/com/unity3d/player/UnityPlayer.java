// Stand-in for Unity's player: just the two members that NativePopUp uses.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		// Prints; real Unity messages a GameObject.
		System.out.println(gameObject + "." + methodName + "(" + message + ")");
	}
}
