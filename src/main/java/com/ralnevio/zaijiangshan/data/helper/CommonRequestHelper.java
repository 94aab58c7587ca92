/*
 * Reports a finished share to the app server. share reads the server address on the calling
 * thread, and a worker thread posts the url-encoded form and parses the JSON reply into a
 * NetStatus. The result goes back through the caller's Handler, which gets it on its own looper
 * thread.
 */
package com.ralnevio.zaijiangshan.data.helper;

import android.os.Handler;

import com.ralnevio.zaijiangshan.base.BaseActivity;
import com.ralnevio.zaijiangshan.base.BaseApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class CommonRequestHelper {

	/**
	 * Path of the share report under the app's server address.
	 */
	static final String SHARE_PATH = "/api/share";

	/**
	 * Reports a finished share off the main thread. The handler gets what 1 with the reply as a
	 * NetStatus, or with the failure's message as its object.
	 */
	public static void share(BaseActivity activity, final String contentId, final int type, final String extra,
			final Handler handler) {
		// The address is read when share is called, before the worker thread starts.
		final String url = BaseApplication.getInstance().getAppConfig().server + SHARE_PATH;
		new Thread(new Runnable() {
			@Override
			public void run() {
				NetStatus status = new NetStatus();
				try {
					// Example: contentId "news-1", type 1 and extra "news" give the body
					// id=news-1&type=1&extra=news; a null id or extra is sent as an empty value.
					String body = post(url, "id=" + encode(contentId) + "&type=" + type + "&extra=" + encode(extra));
					JSONObject reply = new JSONObject(body);
					status.info = reply.optString("info");
					status.json = body;
					// On success, info is never null because optString gives "" for a missing key;
					// on failure, info and json stay null and object holds the exception message.
					status.object = reply.optString("msg");
				} catch (IOException | JSONException e) {
					status.object = e.getMessage();
				}
				handler.obtainMessage(1, status).sendToTarget();
			}
		}).start();
	}

	private static String encode(String value) throws IOException {
		return value == null ? "" : URLEncoder.encode(value, "UTF-8");
	}

	/**
	 * An HTTP error status makes getInputStream throw IOException, which share reports as a
	 * failure.
	 */
	private static String post(String url, String form) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.getBytes("UTF-8"));
			}
			try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
				return in.useDelimiter("\\A").next();
			}
		} finally {
			// Runs whether the exchange succeeded or threw.
			connection.disconnect();
		}
	}
}
