// Stand-in: kotlin.jvm.functions.Function0 as a merged lambda implements it (declaration only).
package unnamed;

public interface Evaluable {
    Object evaluate();
}
