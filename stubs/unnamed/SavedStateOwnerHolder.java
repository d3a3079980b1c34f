// Stand-in: AndroidX SavedStateRegistryController (kind 26) and SavedStateRegistry (kind 25).
package unnamed;

import android.os.Bundle;

import java.util.Map;

/** Both kinds work over one component; providers are kotlin Function0s giving a Bundle. */
public final class SavedStateOwnerHolder {
    public final int kind;
    public SavedStateComponent component;
    public SavedStateOwnerHolder registry;

    public SavedStateOwnerHolder(int kind) {
        this.kind = kind;
    }

    public Object getProvider(String key) {
        return component.providers.get(key);
    }

    public void registerProvider(String key, Object provider) {
        // A key already registered is replaced here; AndroidX throws IllegalArgumentException
        // instead.
        component.providers.put(key, provider);
    }

    /** The restored bundle under key, given once. */
    public Bundle consumeRestored(String key) {
        Bundle restored = component.restored;
        // Before any restore this gives null, where AndroidX throws IllegalStateException.
        if (restored == null) {
            return null;
        }
        Bundle value = restored.getBundle(key);
        restored.remove(key);
        return value;
    }

    public void performRestore(Bundle saved) {
        component.restored = saved != null ? saved.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
    }

    public void performSave(Bundle out) {
        Bundle state = new Bundle();
        for (Map.Entry<String, Object> entry : component.providers.entrySet()) {
            state.putBundle(entry.getKey(), (Bundle) ((kotlin.jvm.functions.Function0) entry.getValue()).invoke());
        }
        out.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state);
    }
}
