// A stand-in for Unity's UnityPlayer, which ships inside the Unity engine: it only logs what
// would reach the game. Leave stubs/ out of a real Unity build.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

	/**
	 * Only logs; Unity delivers it to the named GameObject.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message){
		Log.i("UnityPlayer", gameObject + "." + methodName + ":" + message);
	}
}
