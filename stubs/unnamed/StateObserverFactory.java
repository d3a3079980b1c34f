// Stand-in: AndroidX one-shot lifecycle observers (1 view-model store, 3 saved-state handles).
package unnamed;

/** On create, kind 1 makes the activity's view-model store and kind 3 restores the saved-state handles; each then removes itself. */
public final class StateObserverFactory implements EventObserver {
    public final int kind;
    public Object target;

    public StateObserverFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onEvent(LifecycleHost owner, LifecycleEvent event) {
        // AndroidX's store observer runs on any event; its handle attacher throws
        // IllegalStateException on others.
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
