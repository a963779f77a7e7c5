// Stand-in for the WeChat SDK's factory (billing; no WeChat app here): sendReq answers false, the request is not handed on and nothing is paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * There is no WeChat app on this machine, so sendReq returns false. Only a test's own call to
 * {@link #setWeChatInstalledForTest(boolean)} makes a registered API hand requests over (sendReq
 * true); even then no payment happens and no pay result ever comes back. {@link #getLastRequest()}
 * gives the last request the app tried to send.
 */
public class WXAPIFactory {

    private static boolean weChatInstalled;
    private static BaseReq lastRequest;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi();
    }

    public static void setWeChatInstalledForTest(boolean installed) {
        weChatInstalled = installed;
    }

    public static BaseReq getLastRequest() {
        return lastRequest;
    }

    private static class StandInApi implements IWXAPI {

        private String registeredAppId;

        @Override
        public boolean registerApp(String appId) {
            if (!weChatInstalled || TextUtils.isEmpty(appId)) {
                return false;
            }
            registeredAppId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            lastRequest = req;
            return weChatInstalled && registeredAppId != null && req != null;
        }
    }
}
