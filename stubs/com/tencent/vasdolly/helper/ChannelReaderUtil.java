// Stand-in for VasDolly's channel reader (com.tencent.vasdolly:helper): the real one reads the channel
// written into the signing block of the installed APK, which a build here never carries. This one
// answers the channel set in the app's settings: the Koin property "channel" (assets/project.properties,
// overridable by setProperty), or null when Koin is not started or no channel is set.
package com.tencent.vasdolly.helper;

import android.content.Context;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    public static String getChannel(Context context) {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            return null;
        }
        return koin.getProperty("channel");
    }
}
