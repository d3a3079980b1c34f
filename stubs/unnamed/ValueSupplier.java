// Stand-in: kotlin.jvm.functions.Function0 as a value supplier (declaration only).
package unnamed;

public interface ValueSupplier {
    Object next();
}
