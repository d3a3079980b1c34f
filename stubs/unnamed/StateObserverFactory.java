// Stand-in: one-shot lifecycle observers: 1 makes the activity's view-model store on create,
// 3 restores the saved-state handles on create; each then removes itself.
package unnamed;

public final class StateObserverFactory implements EventObserver {
    public final int kind;
    public Object target;

    public StateObserverFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(LifecycleHost owner, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_CREATE) {
            return;
        }
        if (kind == 1) {
            BaseActivity activity = (BaseActivity) target;
            activity.viewModelStoreProvider.getValue();
            activity.lifecycleRegistry.removeObserver(this);
        } else {
            SavedStateHandlesHolder handles = (SavedStateHandlesHolder) target;
            handles.restored = handles.registry.consumeRestored("androidx.lifecycle.internal.SavedStateHandlesProvider");
            ((BaseActivity) owner).lifecycleRegistry.removeObserver(this);
        }
    }
}
