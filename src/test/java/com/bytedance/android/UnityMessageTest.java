package com.bytedance.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityMessageTest {

	private String arrived(){
		return ShadowLog.getLogsForTag("UnityPlayer").get(0).msg;
	}

	@Test
	public void sendsWireFormToGame(){
		UnityMessage message = UnityMessage.Create(1);
		message.Put("k", 2);
		message.Put("s", "v");
		UnityMessage.SendToUnity(message);
		assertEquals("AdMobManager.Message:{\"code\":1,\"data\":\"{\\\"k\\\":2,\\\"s\\\":\\\"v\\\"}\"}", arrived());
		ShadowLog.clear();
		UnityMessage.SendToUnity(UnityMessage.APK_INSTALLED);
		assertEquals("AdMobManager.Message:5", arrived());
	}
}
