// Stand-in: ComponentActivity's lifecycle observers (0 on stop, plain; 1 on destroy).
package unnamed;

import java.util.Map;

/** Kind 1, on destroy, clears the context and, unless the activity is changing configurations, the view-model store. */
public final class ObserverFactory implements EventObserver {
    public final int kind;
    public BaseActivity target;

    public ObserverFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(LifecycleHost owner, LifecycleEvent event) {
        // Kind 0 does nothing; ComponentActivity's on-stop observer cancels the decor view's
        // pending input events.
        if (kind == 1 && event == LifecycleEvent.ON_DESTROY) {
            target.contextHolder.context = null;
            if (!target.isChangingConfigurations()) {
                ((Map) target.viewModelStoreProvider.getValue()).clear();
            }
        }
    }
}
