// Stand-in for the libxposed API (host framework, not served): only the members this module calls.
package io.github.libxposed.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base class of a module. The framework (the host's part) creates the module with the no-arg
 * constructor, calls attach, then the callbacks. Hooks are recorded; invokeHooked runs a hooked
 * method through them.
 */
public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
    private static final Map<Method, List<Handle>> HOOKS = new LinkedHashMap<>();

    private Context context;
    private String apkPath;
    private String frameworkName;
    private String frameworkVersion;
    private int apiVersion;

    public XposedModule() {
    }

    /**
     * Gives the module its framework: remote preferences are context's SharedPreferences of the
     * group, and the module APK is apkPath.
     */
    public static void attach(XposedModule module, Context context, String apkPath,
                              String frameworkName, String frameworkVersion, int apiVersion) {
        module.context = context;
        module.apkPath = apkPath;
        module.frameworkName = frameworkName;
        module.frameworkVersion = frameworkVersion;
        module.apiVersion = apiVersion;
    }

    @Override
    public SharedPreferences getRemotePreferences(String group) {
        // Local preferences of the given context here; libxposed's remote preferences are served
        // by the framework and shared with the module app, not stored in the hooked process.
        return context.getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    @Override
    public ApplicationInfo getModuleApplicationInfo() {
        // Only sourceDir is set here; the framework gives the module's full ApplicationInfo.
        ApplicationInfo info = new ApplicationInfo();
        info.sourceDir = apkPath;
        return info;
    }

    @Override
    public String getFrameworkName() {
        return frameworkName;
    }

    @Override
    public String getFrameworkVersion() {
        return frameworkVersion;
    }

    @Override
    public int getApiVersion() {
        return apiVersion;
    }

    @Override
    public HookBuilder hook(Method method) {
        return new HookBuilder() {
            private String id;

            @Override
            public HookBuilder setId(String id) {
                this.id = id;
                return this;
            }

            @Override
            public HookHandle intercept(Hooker hooker) {
                Handle handle = new Handle(method, id, hooker);
                synchronized (HOOKS) {
                    // The hook is only recorded and the method itself is not patched, so a direct
                    // call of the method skips its hookers and only invokeHooked runs them; under
                    // the framework, every call of a hooked method goes through its hooks.
                    HOOKS.computeIfAbsent(method, m -> new ArrayList<>()).add(handle);
                }
                return handle;
            }
        };
    }

    /** Every current hook handle, in the order hooked (e.g. for a HotReloadedParam). */
    public static List<HookHandle> hookHandles() {
        List<HookHandle> all = new ArrayList<>();
        synchronized (HOOKS) {
            for (List<Handle> handles : HOOKS.values()) {
                all.addAll(handles);
            }
        }
        return all;
    }

    /** The current hook handles on this method, in the order hooked. */
    public static List<HookHandle> hookHandles(Method method) {
        synchronized (HOOKS) {
            List<Handle> handles = HOOKS.get(method);
            return handles == null ? List.of() : List.copyOf(handles);
        }
    }

    /** Forgets every hook. */
    public static void unhookAll() {
        synchronized (HOOKS) {
            HOOKS.clear();
        }
    }

    /**
     * Calls the method as the framework would: the first hooker intercepts, each proceed() runs
     * the next hooker, and the last proceed() runs the original method.
     */
    public static Object invokeHooked(Method method, Object thisObject, Object... args) throws Throwable {
        List<Hooker> hookers = new ArrayList<>();
        synchronized (HOOKS) {
            for (Handle handle : HOOKS.getOrDefault(method, List.of())) {
                hookers.add(handle.hooker);
            }
        }
        return new ChainImpl(method, thisObject, args == null ? new Object[0] : args, hookers, 0).run();
    }

    private static final class Handle implements HookHandle {
        private final Method method;
        private final String id;
        private volatile Hooker hooker;

        Handle(Method method, String id, Hooker hooker) {
            this.method = method;
            this.id = id;
            this.hooker = hooker;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void replaceHook(Hooker hooker) {
            this.hooker = hooker;
        }

        @Override
        public void unhook() {
            synchronized (HOOKS) {
                List<Handle> handles = HOOKS.get(method);
                if (handles != null && handles.remove(this) && handles.isEmpty()) {
                    HOOKS.remove(method);
                }
            }
        }
    }

    private static final class ChainImpl implements Chain {
        private final Method method;
        private final Object thisObject;
        private final Object[] args;
        private final List<Hooker> hookers;
        private final int index;

        ChainImpl(Method method, Object thisObject, Object[] args, List<Hooker> hookers, int index) {
            this.method = method;
            this.thisObject = thisObject;
            this.args = args;
            this.hookers = hookers;
            this.index = index;
        }

        Object run() throws Throwable {
            if (index < hookers.size()) {
                return hookers.get(index).intercept(new ChainImpl(method, thisObject, args, hookers, index + 1));
            }
            method.setAccessible(true);
            try {
                return method.invoke(thisObject, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }

        @Override
        public Object proceed() {
            try {
                return run();
            } catch (Throwable t) {
                throw XposedModule.<RuntimeException>sneakyThrow(t);
            }
        }

        @Override
        public Object getThisObject() {
            return thisObject;
        }

        @Override
        public List<Object> getArgs() {
            return Arrays.asList(args);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
