// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not part of this build): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    /** Chosen by the app; WeChat hands it back in the response. */
    public String transaction;

    /** One of ConstantsAPI.COMMAND_*. */
    public abstract int getType();
}
