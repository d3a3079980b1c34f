// Stand-in: AndroidX SavedStateHandlesProvider: saves the view models' handles (plain: none).
package unnamed;

import android.os.Bundle;

public final class SavedStateHandlesHolder implements kotlin.jvm.functions.Function0<Object> {
    public SavedStateOwnerHolder registry;
    public LazyHolder viewModel;
    public Bundle restored;

    @Override
    public Object invoke() {
        return restored != null ? restored : new Bundle();
    }
}
