// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not part of this build): the app's handle on
// WeChat (WXAPIFactory.createWXAPI).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Sends req to WeChat; the answer comes to the app's WXEntryActivity. False if it could not be sent. */
    boolean sendReq(BaseReq req);

    /** Hands an answer WeChat sent in intent to handler; false if intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
