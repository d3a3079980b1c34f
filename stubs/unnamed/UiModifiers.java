// Stand-in: Compose UI's Modifier companion: EmptyModifier under another name.
package unnamed;

public final class UiModifiers {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;
}
