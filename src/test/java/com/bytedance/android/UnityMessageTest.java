/*
 * Checks UnityMessage's wire form, a JSON object whose integer code sits beside data serialized as
 * an escaped JSON string, which is sent to the stub as AdMobManager.Message, and checks that a Put
 * with a null key only logs a warning.
 */
package com.bytedance.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.List;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityMessageTest {

	private String arrived(){
		// Reads the first line logged under the stub's tag, so each check needs an empty log
		// before its send.
		return ShadowLog.getLogsForTag("UnityPlayer").get(0).msg;
	}

	@Test
	public void sendsWireFormToGame(){
		UnityMessage message = UnityMessage.Create(1);
		message.Put("k", 2);
		message.Put("s", "v");
		UnityMessage.SendToUnity(message);
		assertEquals("AdMobManager.Message:{\"code\":1,\"data\":\"{\\\"k\\\":2,\\\"s\\\":\\\"v\\\"}\"}", arrived());
		// Without clearing, arrived would return the first message again.
		ShadowLog.clear();
		UnityMessage.SendToUnity(UnityMessage.APK_INSTALLED);
		assertEquals("AdMobManager.Message:5", arrived());
	}

	@Test
	public void composesWireForm() throws Exception {
		UnityMessage message = UnityMessage.Create(3);
		message.Put("o", "v");
		message.Put("i", 2);
		// A long past int range must come out digit for digit, and keys keep insertion order.
		message.Put("l", 4000000000L);
		assertEquals("{\"code\":3,\"data\":\"{\\\"o\\\":\\\"v\\\",\\\"i\\\":2,\\\"l\\\":4000000000}\"}", message.ToString());
		// SetData replaces the whole data, dropping o, i and l.
		message.SetData(new JSONObject("{\"k\":2}"));
		assertEquals("{\"code\":3,\"data\":\"{\\\"k\\\":2}\"}", message.ToString());
	}

	@Test
	public void failedPutLogsWarningAndKeepsData(){
		UnityMessage message = UnityMessage.Create(1);
		message.Put("k", 2);
		message.Put(null, "v");
		message.Put(null, 2);
		message.Put(null, 2L);
		assertEquals("{\"code\":1,\"data\":\"{\\\"k\\\":2}\"}", message.ToString());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityMessage");
		assertEquals(3, logs.size());
		for (ShadowLog.LogItem item : logs) {
			assertEquals(Log.WARN, item.type);
			assertTrue(item.msg.startsWith("Message:") && item.msg.contains(",StackTrace:"));
		}
	}
}
