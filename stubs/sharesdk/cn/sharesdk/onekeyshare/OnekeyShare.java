// Stand-in for the share SDK's one-key share dialog: no registry serves the SDK and its social
// platforms can't be reached from here. It lists the platforms by name; picking one logs what
// would be shared, then tells the callback.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {

	static final String TAG = "OnekeyShare";

	static final String[] PLATFORMS = { "Wechat", "WechatMoments", "WechatFavorite", "QQ", "SinaWeibo" };

	/**
	 * Action code handed to the callback: a share.
	 */
	static final int SHARE = 1;

	private boolean ssoDisabled;
	private String title;
	private String titleUrl;
	private String text;
	private String url;
	private String comment;
	private String site;
	private String siteUrl;
	private String imageUrl;
	private PlatformActionListener callback;

	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	/**
	 * Opens the platform list. The callback is read when the dialog ends, not here.
	 */
	public void show(Context context) {
		new AlertDialog.Builder(context)
				.setItems(PLATFORMS, (dialog, which) -> share(new Platform(PLATFORMS[which])))
				.setOnCancelListener(dialog -> callback.onCancel(null, SHARE))
				.show();
	}

	private void share(Platform platform) {
		if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
			callback.onError(platform, SHARE, new IllegalStateException("nothing to share"));
			return;
		}
		Log.i(TAG, platform.getName() + " shares title=" + title + " text=" + text + " url=" + url
				+ " imageUrl=" + imageUrl);
		callback.onComplete(platform, SHARE, new HashMap<String, Object>());
	}
}
