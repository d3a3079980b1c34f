// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public interface ChannelBase {
}
