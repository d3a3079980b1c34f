// Stand-in: AndroidX ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

public final class ViewOwnerStore {
    public static Object find(View view) {
        return ViewOwnerLifecycle.findTag(view, 2131099755);
    }
}
