// Stand-in: Compose's MutableState under the name MainActivity gives the stored appearance.
package unnamed;

public final class AppearanceState extends MutableState {
    public AppearanceState(Object value) { super(value); }
}
