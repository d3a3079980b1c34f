// Stand-in: AndroidX ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

public final class ViewOwnerSavedState {
    public static Object find(View view) {
        return ViewOwnerLifecycle.findTag(view, 2131099756);
    }
}
