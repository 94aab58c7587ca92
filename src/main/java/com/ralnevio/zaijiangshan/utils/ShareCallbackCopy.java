/*
 * Used by ShareHelper.shareWithImageUrl to handle a share's result. Success triggers a server
 * report via CommonRequestHelper.share, whose reply is delivered to ShareHelper's handler; failure
 * or cancellation shows a short toast.
 */
package com.ralnevio.zaijiangshan.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.zaijiangshan.base.BaseActivity;
import com.ralnevio.zaijiangshan.core.ui.ViewInject;
import com.ralnevio.zaijiangshan.data.helper.CommonRequestHelper;

import java.util.HashMap;

class ShareCallbackCopy implements PlatformActionListener {
    final ShareHelper shareHelper;
    final BaseActivity activity;
    final String contentId;
    final int type;
    /**
     * contentId, type and extra are forwarded unchanged to the report; ShareHelper fills type with
     * shareType and extra with contentType.
     */
    final String extra;

    ShareCallbackCopy(ShareHelper shareHelper, BaseActivity activity, String contentId, int type, String extra) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.contentId = contentId;
        this.type = type;
        this.extra = extra;
    }

    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Completions on the WechatFavorite platform return early, so no report is sent.
        if (platform.getName().equals("WechatFavorite")) {
            return;
        }
        CommonRequestHelper.share(activity, contentId, type, extra, shareHelper.handler);
    }

    public void onError(Platform platform, int action, Throwable throwable) {
        showErrorMsg();
    }

    public void onCancel(Platform platform, int action) {
        showCancelMsg();
    }

    private void showCancelMsg() {
        // Cancellation and error messages use different toast helpers.
        ViewInject.toast(activity, "取消分享！");
    }

    private void showErrorMsg() {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }
}
