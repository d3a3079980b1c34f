// Stand-in: AndroidX's ViewModel: the base of the app's view models, with its coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The scope's plain Job lets one failing launch cancel it, while viewModelScope uses a
 * SupervisorJob.
 */
public abstract class Parent {
    /** Like viewModelScope's immediate main dispatcher, a launch starts at once in the caller's thread. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
}
