// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not part of this build): the command types of
// its requests and responses.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
}
