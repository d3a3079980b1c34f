/*
 * Unregisters a back-invoked callback from the activity's dispatcher when the lifecycle reaches
 * ON_DESTROY, but only if the holder has a callback still marked registered.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackObserver implements EventObserver {
    public BaseActivity activity;
    public BackCallbackRegistration callbackHolder;

    @Override
    public final void onEvent(LifecycleHost owner, LifecycleEvent event) {
        // activity and callbackHolder must be non-null when ON_DESTROY arrives; for other events
        // they are never dereferenced.
        BackCallbackRegistration holder = this.callbackHolder;
        Activity activity = this.activity;
        if (event != LifecycleEvent.ON_DESTROY) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        OnBackInvokedCallback onBackInvokedCallback = holder.callback;
        if (onBackInvokedCallback == null || !holder.registered) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
        // Clearing the flag makes a repeated ON_DESTROY skip the unregister call.
        holder.registered = false;
    }
}
