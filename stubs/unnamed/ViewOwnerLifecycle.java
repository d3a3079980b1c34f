// Stand-in: AndroidX ViewTreeLifecycleOwner.get: the owner tag on the view or its parents.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewOwnerLifecycle {
    public static Object find(View view) {
        return findTag(view, 2131099752);
    }

    public static Object findTag(View view, int tag) {
        Object owner = view.getTag(tag);
        ViewParent parent = view.getParent();
        return owner != null || !(parent instanceof View) ? owner : findTag((View) parent, tag);
    }
}
