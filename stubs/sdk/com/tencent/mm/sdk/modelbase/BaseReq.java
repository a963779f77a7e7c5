// Stand-in for the WeChat SDK's request base class (what IWXAPI.sendReq takes).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
