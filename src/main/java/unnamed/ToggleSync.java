/*
 * Brings a ToggleModel in line with an incoming ToggleEvent, doing nothing when the event's
 * enabled flag already matches the model. On a change it stores the new flag, then starts syncing
 * if the model is active and the captured enabled field is set, or stops syncing otherwise.
 * Enabling with an active item launches a SuspendTask in dialogState, and disabling cancels
 * dismissable. The result is always UnitResult.INSTANCE.
 */
package unnamed;

public final class ToggleSync implements UnaryFunction {
    public ToggleModel holder;
    public boolean enabled;
    public SyncScope scope;
    public OwnerRef owner;
    public SyncConfig config;
    public ChangeHandler onChange;
    public CancellableJob dismissable;
    public TaskScope dialogState;
    public CallbackTarget callback;

    @Override
    public final Object invoke(Object value) {
        ToggleModel holder = this.holder;
        boolean enabled = this.enabled;
        SyncScope scope = this.scope;
        OwnerRef owner = this.owner;
        SyncConfig config = this.config;
        ChangeHandler onChange = this.onChange;
        CancellableJob dismissable = this.dismissable;
        TaskScope dialogState = this.dialogState;
        CallbackTarget callback = this.callback;
        ToggleEvent state = (ToggleEvent) value;

        if (holder.isActive() != state.isEnabled()) {
            boolean z = state.isEnabled();
            holder.activeState.setValue(z);
            // isActive is called again after the store rather than reusing the earlier comparison.
            if (holder.isActive() && enabled) {
                MixedUtils.startSync(scope, holder, owner, config, onChange);
            } else {
                MixedUtils.stopSync(holder);
            }
            if (state.isEnabled()) {
                ActiveItem item = holder.activeItem();
                if (item != null) {
                    SuspendTask task = new SuspendTask(callback, owner, holder, item, onChange, null, 2);
                    TaskLauncher.launch(dialogState, null, task, 3);
                }
            }
            if (!state.isEnabled()) {
                dismissable.cancel(null);
            }
        }
        return UnitResult.INSTANCE;
    }
}
