// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public interface Scheduler {
    void flush();

    /** kotlinx-coroutines' safeIsDispatchNeeded (declaration only). */
    static boolean tryClaim(Object pool, Dispatcher owner) { return false; }

    /** kotlinx-coroutines' safeDispatch (declaration only). */
    static void schedule(Object pool, Dispatcher owner, Runnable task) { }
}
