// Stand-in: Compose foundation's rowMeasurePolicy (declaration only).
package unnamed;

public final class RowPolicies {
    public static RowPolicy of(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy();
    }
}
