/*
 * Holds the single appearance state that every screen reads; its starting value is system.
 */
package unnamed;

/**
 * The appearance in force: "system", "light" or "dark"; MainActivity reads the stored one into it.
 */
public final class AppearanceStore {
    public static final AppearanceState state = new AppearanceState("system");
}
