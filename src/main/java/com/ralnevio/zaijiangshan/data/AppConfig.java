package com.ralnevio.zaijiangshan.data;

import org.json.JSONObject;

/**
 * The app's settings, which BaseApplication loads from assets/app_config.json.
 */
public class AppConfig {

	/**
	 * Address of the app's server, which finished shares are reported to.
	 */
	public String server;

	private final About about;

	public AppConfig(JSONObject json) {
		server = json.optString("server");
		about = new About(json.optJSONObject("about").optString("logoImageUrl"));
	}

	public About getAbout() {
		return about;
	}

	public static class About {

		private final String logoImageUrl;

		About(String logoImageUrl) {
			this.logoImageUrl = logoImageUrl;
		}

		/**
		 * The app logo, shared when a share has no image of its own.
		 */
		public String getLogoImageUrl() {
			return logoImageUrl;
		}
	}
}
