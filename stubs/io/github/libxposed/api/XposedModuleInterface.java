// Stand-in for the libxposed API (host framework, not served): only the members this module calls.
package io.github.libxposed.api;

import java.util.List;

/** The callbacks the framework calls on a module; all do nothing by default. */
public interface XposedModuleInterface {
    default void onModuleLoaded(ModuleLoadedParam param) {
    }

    default void onPackageReady(PackageReadyParam param) {
    }

    default void onHotReloaded(HotReloadedParam param) {
    }

    interface ModuleLoadedParam {
    }

    interface PackageReadyParam {
        String getPackageName();

        ClassLoader getClassLoader();

        boolean isFirstPackage();
    }

    interface HotReloadedParam {
        /** The handles of the hooks installed before the reload. */
        List<XposedInterface.HookHandle> getOldHookHandles();
    }
}
