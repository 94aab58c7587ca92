/*
 * Opens a one-key share dialog for a piece of content and attaches a callback that reports
 * completed shares. Both entry points fill the same title, text, link, site and image fields,
 * falling back to the configured app logo when no image is given. The callback's server replies
 * are posted to the one handler held by the lazily created singleton.
 */
package com.ralnevio.zaijiangshan.utils;

import android.os.Handler;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralnevio.zaijiangshan.R;
import com.ralnevio.zaijiangshan.base.BaseActivity;
import com.ralnevio.zaijiangshan.base.BaseApplication;

import java.util.List;

public class ShareHelper {

	/**
	 * Created along with the instance, so it is bound to the Looper of the thread that first calls
	 * getInstance.
	 */
	Handler handler = new ShareResultHandler(this);

	private static ShareHelper instance;

	public static synchronized ShareHelper getInstance() {
		if (instance == null) {
			instance = new ShareHelper();
		}

		return instance;
	}

	public void shareWithImageUrl(BaseActivity activity, String title, String content, String imageUrl, int shareType,
			String contentId, String contentType, String shareUrl) {

		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(shareUrl);
		// text是分享文本
		oks.setText(content);
		oks.setUrl(shareUrl);
		// comment是我对这条分享的评论
		oks.setComment("我是测试评论文本");
		// site是分享此内容的网站名称
		oks.setSite(activity.getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://sharesdk.cn");
		if (imageUrl != null && imageUrl.length() > 0) {
			oks.setImageUrl(imageUrl);
		} else {
			oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
		}

		// 启动分享GUI
		oks.show(activity);
		// This path registers ShareCallbackCopy, while shareWithImageList registers ShareCallback.
		oks.setCallback(new ShareCallbackCopy(this, activity, contentId, shareType, contentType));
	}

	public void shareWithImageList(BaseActivity activity, String title, String content, List<String> imageUrl,
			int shareType, String contentId, String contentType, String shareUrl) {

		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// title标题
		oks.setTitle(title);
		// titleUrl是标题的网络链接
		oks.setTitleUrl(shareUrl);
		// text是分享文本
		oks.setText(content);
		oks.setUrl(shareUrl);
		// comment是我对这条分享的评论
		oks.setComment("我是测试评论文本");
		// site是分享此内容的网站名称
		oks.setSite(activity.getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://sharesdk.cn");
		// Only the first image of the list is shared; a null or empty list falls back to the logo.
		if (imageUrl != null && imageUrl.size() > 0) {
			oks.setImageUrl(imageUrl.get(0));
		} else {
			oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
		}

		// 启动分享GUI
		oks.show(activity);
		oks.setCallback(new ShareCallback(this, activity, contentId, shareType, contentType));
	}
}
