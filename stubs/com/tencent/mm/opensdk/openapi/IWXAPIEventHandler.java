// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not part of this build): receives what WeChat
// sends to the app's WXEntryActivity (IWXAPI.handleIntent).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    /** A request WeChat makes of the app. */
    void onReq(BaseReq req);

    /** WeChat's answer to a request the app sent (sign-in, share). */
    void onResp(BaseResp resp);
}
