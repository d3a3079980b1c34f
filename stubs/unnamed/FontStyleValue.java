// Stand-in: Compose UI text's FontStyle (declaration only).
package unnamed;

public final class FontStyleValue {
    public final int value;

    private FontStyleValue(int value) {
        this.value = value;
    }

    public static FontStyleValue of(int value) {
        return new FontStyleValue(value);
    }
}
