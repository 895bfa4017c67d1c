/*
 * Picks the distribution channel code: flag checks in ChannelFlags take priority, and only when
 * none holds is the channel read from the installed package through ChannelReaderUtil, with "001"
 * returned when that read is empty.
 */
package com.welveno.android.channel.vasdolly;

import android.content.Context;

import com.tencent.vasdolly.helper.ChannelReaderUtil;
import unnamed.ChannelFlags;
import unnamed.ChannelProvider;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VasdollyChannelProvider implements ChannelProvider {
    public static final Companion Companion = new Companion(null);

    private final Context context;

    public VasdollyChannelProvider(Context context) {
        this.context = context;
    }

    @Override
    public String resolveChannel() {
        // Flags are tested in a fixed order and the first true one wins, so with both the 003 and
        // 001 flags set the result is "003".
        return ChannelFlags.isChannel003() ? "003" :
                ChannelFlags.isChannel001() ? "001" :
                        ChannelFlags.isChannel002() ? "002" :
                                ChannelFlags.isChannel004() ? "004" : getChannel();
    }

    @Override
    public String getChannel() {
        // Null and blank results both fall back, so "  " also yields "001".
        String channel = ChannelReaderUtil.getChannel(context);
        // Fall back to the default channel when none is embedded in the package
        return (channel == null || StringsKt.isBlank(channel)) ? "001" : channel;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
