// Stand-in: Kotlin's CoroutineSingletons (COROUTINE_SUSPENDED) under the flattened code's name.
package unnamed;

public enum SuspendMarker {
    /**
     * Only this value, where Kotlin's CoroutineSingletons also has UNDECIDED and RESUMED.
     */
    COROUTINE_SUSPENDED
}
