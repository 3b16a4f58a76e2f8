/*
 * Builds a coded message with keyed values and sends it, then sends a bare code; logging goes to
 * standard output so the stub's log line shows.
 */
package com.bytedance.android;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// A caller's part, run alone by: mvn -B -ntp test -Dtest=UnityMessageExample
@RunWith(RobolectricTestRunner.class)
public class UnityMessageExample {

	@Test
	public void sendToGame(){
		ShadowLog.stream = System.out;
		// The code constant is a string, so it is parsed to the int that Create takes.
		UnityMessage message = UnityMessage.Create(Integer.parseInt(UnityMessage.NATIVE_AD_LOADED));
		message.Put("slot", "banner");
		message.Put("width", 320);
		message.Put("time", System.currentTimeMillis());
		UnityMessage.SendToUnity(message);
		UnityMessage.SendToUnity(UnityMessage.REWARD_VIDEO_COMPLATED);
	}
}
