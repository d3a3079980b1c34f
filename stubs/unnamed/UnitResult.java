// Stand-in: kotlin.Unit as the flattened code names it (lines hold it in a UnitResult variable).
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
}
