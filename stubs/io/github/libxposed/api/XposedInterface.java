// Stand-in for the libxposed API (host framework, not served): only the members this module calls.
package io.github.libxposed.api;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.lang.reflect.Method;
import java.util.List;

public interface XposedInterface {
    /** Starts a hook on the method; finish it with HookBuilder.intercept. */
    HookBuilder hook(Method method);

    SharedPreferences getRemotePreferences(String group);

    ApplicationInfo getModuleApplicationInfo();

    String getFrameworkName();

    String getFrameworkVersion();

    int getApiVersion();

    /** Runs around a hooked method; calling chain.proceed() runs the rest of the chain. */
    interface Hooker {
        Object intercept(Chain chain) throws Throwable;
    }

    interface Chain {
        /** Runs the next hooker, or the original method after the last one, and returns its result. */
        Object proceed();

        Object getThisObject();

        List<Object> getArgs();
    }

    interface HookBuilder {
        HookBuilder setId(String id);

        HookHandle intercept(Hooker hooker);
    }

    interface HookHandle {
        String getId();

        void replaceHook(Hooker hooker);

        void unhook();
    }
}
