// Stand-in: Compose UI's Modifier companion: EmptyModifier under another name.
package unnamed;

public final class PresetModifier {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
