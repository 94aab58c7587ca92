/*
 * Turns the server's reply to a share report into a toast. Only messages whose what is 1 are
 * handled, and their obj must be a NetStatus.
 */
package com.ralnevio.zaijiangshan.utils;

import android.os.Handler;
import android.os.Message;

import com.ralnevio.zaijiangshan.config.ShareConstants;
import com.ralnevio.zaijiangshan.core.ui.ViewInject;
import com.ralnevio.zaijiangshan.data.helper.NetStatus;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResultHandler extends Handler {
    final ShareHelper shareHelper;

    ShareResultHandler(ShareHelper shareHelper) {
        this.shareHelper = shareHelper;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                NetStatus netStatus = (NetStatus) msg.obj;
                // An info of "500" is taken as the success path here: the reply json holds a msg
                // field whose string is itself JSON carrying the rewards.
                if ("500".equals(netStatus.info)) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(netStatus.json);
                        object = new JSONObject(object.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // optInt gives 0 for a missing key, and only positive amounts are appended:
                    // add_jifen 5 with add_empiric 0 yields 分享成功,获得5 followed by POINTS_NAME.
                    int add_jifen = object.optInt("add_jifen");
                    int add_empiric = object.optInt("add_empiric");
                    StringBuilder builder = new StringBuilder();
                    builder.append("分享成功");
                    if (add_jifen > 0) {
                        builder.append(",获得").append(add_jifen).append(ShareConstants.POINTS_NAME);
                    }
                    if (add_empiric > 0) {
                        builder.append(",获得").append(add_empiric).append("经验");
                    }
                    ViewInject.toast(builder.toString());
                } else {
                    // Any other info shows the text of netStatus.object.
                    ViewInject.toast(netStatus.object.toString());
                }
            }
            break;

            default:
                break;
        }
    }
}
