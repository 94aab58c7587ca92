/*
 * Listens for the outcome of a share started by ShareHelper. A completed share is reported to the
 * server through CommonRequestHelper.share, and the reply goes to the ShareHelper's handler;
 * errors and cancellations only show a toast.
 */
package com.ralnevio.zaijiangshan.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.zaijiangshan.base.BaseActivity;
import com.ralnevio.zaijiangshan.core.ui.ViewInject;
import com.ralnevio.zaijiangshan.data.helper.CommonRequestHelper;

import java.util.HashMap;

class ShareCallback implements PlatformActionListener {
    final ShareHelper shareHelper;
    final BaseActivity activity;
    final String contentId;
    /**
     * type carries the caller's shareType and extra its contentType, both passed on unchanged to
     * the server report.
     */
    final int type;
    final String extra;

    ShareCallback(ShareHelper shareHelper, BaseActivity activity, String contentId, int type, String extra) {
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.contentId = contentId;
        this.type = type;
        this.extra = extra;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // A completed share to the WechatFavorite platform is not reported, so it gets no server
        // reply and no reward toast.
        if (platform.getName().equals("WechatFavorite")) {
            return;
        }
        CommonRequestHelper.share(activity, contentId, type, extra, shareHelper.handler);
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        showErrorMsg();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        showCancelMsg();
    }

    private void showCancelMsg() {
        // Cancellation uses ViewInject.toast, while errors build an Android Toast directly.
        ViewInject.toast(activity, "取消分享！");
    }

    private void showErrorMsg() {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }
}
