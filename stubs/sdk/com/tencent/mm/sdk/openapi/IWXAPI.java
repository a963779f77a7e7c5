// Stand-in for the WeChat SDK's API handle: a billing stand-in, nothing is ever paid through it.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    /** True when the request was handed to WeChat, which is never the case unless a test says so. */
    boolean sendReq(BaseReq req);
}
