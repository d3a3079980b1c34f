// Stand-in: AndroidX activity's registered OnBackInvokedCallback holder (declaration only).
package unnamed;

import android.window.OnBackInvokedCallback;

public class BackCallbackRegistration {
    public OnBackInvokedCallback callback;
    public boolean registered;
}
