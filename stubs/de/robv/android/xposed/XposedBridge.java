// Stand-in for the classic Xposed API (host framework, not served): only the members this module calls.
package de.robv.android.xposed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Records hooks; the host's part runs a hooked method through them with invokeHooked. */
public final class XposedBridge {
    private static final Map<Member, List<XC_MethodHook>> HOOKS = new LinkedHashMap<>();

    private XposedBridge() {
    }

    public static int getXposedVersion() {
        // Fixed at 82 in this stub; the real XposedBridge reports the running framework's version.
        return 82;
    }

    static void hookMethod(Member method, XC_MethodHook callback) {
        synchronized (HOOKS) {
            HOOKS.computeIfAbsent(method, m -> new ArrayList<>()).add(callback);
        }
    }

    /** The callbacks recorded on this method, in the order they were hooked. */
    public static List<XC_MethodHook> hooksOf(Member method) {
        synchronized (HOOKS) {
            List<XC_MethodHook> hooks = HOOKS.get(method);
            return hooks == null ? List.of() : List.copyOf(hooks);
        }
    }

    /** Forgets every recorded hook. */
    public static void unhookAll() {
        synchronized (HOOKS) {
            HOOKS.clear();
        }
    }

    /**
     * Calls the method as the framework would: every before-hook (a result or throwable set there
     * skips the original), the original method unless skipped, then every after-hook. Returns the
     * final result or throws the final throwable.
     */
    public static Object invokeHooked(Member method, Object thisObject, Object... args) throws Throwable {
        List<XC_MethodHook> hooks = hooksOf(method);
        XC_MethodHook.MethodHookParam param = new XC_MethodHook.MethodHookParam();
        param.method = method;
        param.thisObject = thisObject;
        param.args = args == null ? new Object[0] : args;
        // Every before-hook runs even after one has set a result, and after-hooks run in the same
        // order. The real framework stops at the first before-hook that returns early and runs
        // after-hooks in reverse.
        for (XC_MethodHook hook : hooks) {
            hook.beforeHookedMethod(param);
        }
        if (!param.returnEarly) {
            Method original = (Method) method;
            original.setAccessible(true);
            try {
                param.setResult(original.invoke(thisObject, param.args));
            } catch (InvocationTargetException e) {
                param.setThrowable(e.getCause());
            }
        }
        for (XC_MethodHook hook : hooks) {
            hook.afterHookedMethod(param);
        }
        if (param.getThrowable() != null) {
            throw param.getThrowable();
        }
        return param.getResult();
    }
}
