// Stand-in: AndroidX ComponentActivity over android.app.Activity, its parts driven from the Activity callbacks.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseActivity extends Activity implements LifecycleHost {
    public ActivityLifecycle lifecycleRegistry;
    public ContextHolder contextHolder;
    public ListenerHolder listenerHolder;
    public SavedStateOwnerHolder savedStateOwnerHolder;
    public TimeoutGuard timeoutGuard;
    public LazyHolder viewModelStoreProvider;
    public ActivityResultHolder activityResultRegistry;
    public CopyOnWriteArrayList onConfigListeners;
    public CopyOnWriteArrayList onTrimListeners;
    public CopyOnWriteArrayList onNewIntentListeners;
    public CopyOnWriteArrayList onActivityResultListeners;
    public CopyOnWriteArrayList onRequestPermissionsListeners;
    public CopyOnWriteArrayList onMultiWindowListeners;
    public LazyHolder defaultViewModelProvider;
    public LazyHolder defaultViewModelCreationExtras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateOwnerHolder.performRestore(savedInstanceState);
        contextHolder.dispatch(this);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handle(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handle(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handle(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handle(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handle(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handle(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // ComponentActivity first moves its lifecycle to CREATED here before saving; this stub
        // leaves the lifecycle state unchanged.
        super.onSaveInstanceState(outState);
        savedStateOwnerHolder.performSave(outState);
    }
}
