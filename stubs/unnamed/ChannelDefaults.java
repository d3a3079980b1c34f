// Stand-in: kotlinx-coroutines' shared empty channel value (declaration only).
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
}
