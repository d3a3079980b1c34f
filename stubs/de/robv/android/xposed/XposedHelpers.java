// Stand-in for the classic Xposed API (host framework, not served): only the members this module calls.
package de.robv.android.xposed;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class XposedHelpers {
    private XposedHelpers() {
    }

    public static Class<?> findClass(String className, ClassLoader classLoader) throws ClassNotFoundException {
        // A missing class throws the checked ClassNotFoundException here; the real XposedHelpers
        // throws its unchecked ClassNotFoundError.
        return Class.forName(className, false, classLoader);
    }

    /**
     * Finds the method (declared on clazz or a superclass) with the given parameter types and
     * records the callback, which must be the last argument. Returns the hooked method.
     */
    public static Method findAndHookMethod(Class<?> clazz, String methodName, Object... parameterTypesAndCallback) {
        int n = parameterTypesAndCallback.length - 1;
        if (n < 0 || !(parameterTypesAndCallback[n] instanceof XC_MethodHook)) {
            throw new IllegalArgumentException("no callback defined");
        }
        Class<?>[] types = new Class<?>[n];
        for (int i = 0; i < n; i++) {
            types[i] = (Class<?>) parameterTypesAndCallback[i];
        }
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName, types);
                XposedBridge.hookMethod(method, (XC_MethodHook) parameterTypesAndCallback[n]);
                return method;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodError(clazz.getName() + "#" + methodName + Arrays.toString(types));
    }
}
