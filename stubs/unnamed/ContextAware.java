// Stand-in: ComponentActivity's context-available listener: restores the activity-result state.
package unnamed;

import android.os.Bundle;

public final class ContextAware {
    public BaseActivity activity;

    public void onContextAvailable(BaseActivity context) {
        Bundle saved = activity.savedStateOwnerHolder.registry.consumeRestored("android:support:activity-result");
        if (saved != null) {
            activity.activityResultRegistry.pendingResults.putAll(saved);
        }
    }
}
