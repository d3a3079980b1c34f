// Stand-in: Compose UI text's FontSynthesis (declaration only).
package unnamed;

public final class FontSynthesisValue {
    public final int value;

    private FontSynthesisValue(int value) {
        this.value = value;
    }

    public static FontSynthesisValue of(int value) {
        return new FontSynthesisValue(value);
    }
}
