package unnamed;

/**
 * Formats the channel for display on the About page's version line.
 */
public final class ChannelUtil {

    private ChannelUtil() {
    }

    /**
     * The channel code is shown as the channel source gives it, e.g. "001".
     */
    public static String format(String channel) {
        return channel;
    }
}
