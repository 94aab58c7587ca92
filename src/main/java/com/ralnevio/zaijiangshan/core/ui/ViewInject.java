package com.ralnevio.zaijiangshan.core.ui;

import android.content.Context;
import android.widget.Toast;

import com.ralnevio.zaijiangshan.base.BaseApplication;

public class ViewInject {

	public static void toast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Toasts with the application's context, for callers that hold no screen.
	 */
	public static void toast(String msg) {
		toast(BaseApplication.getInstance().getApplicationContext(), msg);
	}
}
