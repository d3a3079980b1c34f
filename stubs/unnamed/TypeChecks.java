// Stand-in: Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity, and a page renderer (declaration only).
package unnamed;

public final class TypeChecks {
    /**
     * Does nothing; Kotlin's check throws ClassCastException on a wrong arity.
     */
    public static void checkArity(int arity, Object function) {
    }

    public static void showPage(Page page, Composer composer, int changed) {
    }
}
