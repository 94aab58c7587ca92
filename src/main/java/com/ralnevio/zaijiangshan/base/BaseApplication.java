/*
 * Keeps the one Application object in a static field and, in onCreate, parses
 * assets/app_config.json into the AppConfig that other code reads through
 * getInstance().getAppConfig().
 */
package com.ralnevio.zaijiangshan.base;

import android.app.Application;

import com.ralnevio.zaijiangshan.data.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The Application that the manifest names; Android creates it before any screen.
 */
public class BaseApplication extends Application {

	/**
	 * Null until Android calls onCreate.
	 */
	private static BaseApplication instance;

	private AppConfig appConfig;

	public static BaseApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		try (InputStream in = getAssets().open("app_config.json")) {
			// The "\\A" delimiter makes next() return the whole file as one token.
			appConfig = new AppConfig(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
		} catch (IOException | JSONException e) {
			// A missing or malformed config stops the app at start-up rather than leaving
			// appConfig null.
			throw new IllegalStateException("assets/app_config.json can't be read", e);
		}
	}

	public AppConfig getAppConfig() {
		return appConfig;
	}
}
