// Stand-in: ComponentActivity's saved-state provider for the activity-result registry.
package unnamed;

import android.os.Bundle;

public final class StateProviderFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public BaseActivity target;

    public StateProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Bundle state = new Bundle();
        // AndroidX also saves the registered request codes and keys.
        state.putAll(target.activityResultRegistry.pendingResults);
        return state;
    }
}
