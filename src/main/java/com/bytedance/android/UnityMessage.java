/*
 * Wraps an integer code and a JSON payload into one message and hands it, as a JSON string, to a
 * fixed Unity game object and method through UnityPlayer.UnitySendMessage. Callers get an instance
 * from Create, add fields with Put, then pass it to SendToUnity, which logs it and sends it.
 */
package com.bytedance.android;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityMessage {

	/**
	 * Name of the receiving Unity game object and, below, the method called on it; every
	 * SendToUnity call uses both.
	 */
	private static String _callBackObject =	"AdMobManager";
	private static String _callBackMethod =	"Message";
	private static String TAG = "UnityMessage";
	
	public static String NATIVE_AD_LOADED = "1";
	public static String REWARD_VIDEO_COMPLATED = "2";
	public static String FULLSCREEN_VIEDO_COMPLATE = "3";
	public static String APK_DOWNLOADED = "4";
	public static String APK_INSTALLED = "5";
	public static String REWARD_APK_DOWNLOADED = "6";
	public static String REWARD_APK_INSTALLED = "7";
	
	
	private int code;
	private JSONObject data;

	private UnityMessage(int code){
		this.code = code;
		this.data = new JSONObject();
	}

	public static UnityMessage Create(int code){
		return new UnityMessage(code);
	}
	
	public int GetCode(){
		return	this.code;
	}
	
	public JSONObject GetData(){
		return	this.data;
	}
	
	/**
	 * Replaces the payload, so later Put calls write into the object passed in here.
	 */
	public void SetData(JSONObject data){
		this.data = data;
	}
	
	public void Put(String key,Object value) {
		try {
			data.put(key, value);
		} catch (JSONException e) {
			LogException(e);
		}
	}

	public void Put(String key,int value) {
		try {
			data.put(key, value);
		} catch (JSONException e) {
			LogException(e);
		}
	}
	
	public void Put(String key,long value) {
		try {
			data.put(key, value);
		} catch (JSONException e) {
			LogException(e);
		}
	}

	/**
	 * The payload goes in as a string, so code 2 with payload {"a":1} becomes
	 * {"code":2,"data":"{\"a\":1}"} and the receiver must parse "data" again.
	 */
	public String ToString(){
		JSONObject json = new JSONObject();
		try {
			json.put("code", this.code);
			json.put("data", this.data.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}
	
	/**
	 * Writes one text line per stack frame into a single warning log entry.
	 */
	void LogException(Exception e){
		StringBuilder builder = new StringBuilder();
		StackTraceElement[] elements = e.getStackTrace();
		for (int index = 0; index < elements.length; index++) {
			StackTraceElement element = elements[index];
			builder.append("ClassName:");
			builder.append(element.getClassName());
			builder.append(",");
			builder.append("FileName:");
			builder.append(element.getFileName());
			builder.append(",");
			builder.append("Method:");
			builder.append(element.getMethodName());
			builder.append(",");
			builder.append("LineNum:");
			builder.append(element.getLineNumber());
			builder.append("\n");
		}
		Log.w(TAG,"Message:" + e.getMessage() + ",StackTrace:" + builder.toString());
	}
	
	/**
	 * Serializes the message twice, once for the log line and once for the send.
	 */
	public static void SendToUnity(UnityMessage message){
		Log.i(TAG, message.ToString());
		UnityPlayer.UnitySendMessage(_callBackObject,
									 _callBackMethod,
									 message.ToString()); 
	}
	
	/**
	 * Sends the string as given, with no code or data wrapping.
	 */
	public static void SendToUnity(String message){
		Log.i(TAG, message);
		UnityPlayer.UnitySendMessage(_callBackObject,
									 _callBackMethod,
									 message); 
	}
}
