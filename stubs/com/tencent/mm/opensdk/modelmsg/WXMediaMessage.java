// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk, not part of this build): the message a share
// sends, around one media object.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** The content of a message (an image, ...). */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
