// Stand-in: AndroidX SavedStateRegistryImpl: its providers and the restored bundle.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateComponent {
    public LifecycleHost owner;
    public kotlin.jvm.functions.Function0 attachHandler;
    public RegistryLock lock;
    public Map<String, Object> providers;
    public boolean enabled;
    public boolean attached;
    public Bundle restored;

    public void attach() {
        attachHandler.invoke();
        attached = true;
    }
}
