/*
 * Decides which packages are excluded from all hooks: a process name is cut at the first ':' and
 * trimmed, then matched against two exact package roots or their dotted prefixes. announceSkip
 * writes one info log per normalized name per process, and the synchronized set makes concurrent
 * callers log a name only once.
 */
package io.github.alranex.standardizer.hook;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import unnamed.StdlibSupport;
import unnamed.StringSupport;

public final class ProtectedApps {
    public static final ProtectedApps INSTANCE = new ProtectedApps();
    private static final Set<String> EXACT = StdlibSupport.setOf(new String[]{"com.tencent", "com.qq"});
    private static final String[] PREFIXES = {"com.tencent.", "com.qq."};
    private static final Set<String> announced = Collections.synchronizedSet(new HashSet<String>());
    private static final String TAG = "StdHook";

    private ProtectedApps() {
    }

    public static void announceSkip(String packageName) {
        packageName.getClass();
        // add returns false for a name already logged, so a repeat returns early.
        if (!announced.add(packageName)) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("受保护应用 ");
            sb.append(packageName);
            sb.append("：腾讯系不介入，未安装任何 Hook");
            Log.i(TAG, sb.toString());
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
    }

    public static boolean isProtected(String packageName) {
        String normalized = normalize(packageName);
        // A null or blank name normalizes to an empty string and is never protected.
        if (normalized.length() == 0) {
            return false;
        }
        if (!EXACT.contains(normalized)) {
            int length = PREFIXES.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    return false;
                }
                String prefix = PREFIXES[i];
                prefix.getClass();
                // Example: a root plus ".app:push" normalizes to the root plus ".app", which is
                // not in EXACT but starts with the dotted prefix, so it is protected; a name that
                // starts with a root but has no dot right after it matches neither test.
                if (normalized.startsWith(prefix)) {
                    return true;
                }
                i++;
            }
        } else {
            return true;
        }
    }

    /** 去掉进程名中 ':' 之后的部分并去除首尾空白；null 时返回空串。 */
    public static String normalize(String processName) {
        String normalized;
        if (processName != null) {
            int colonIndex = StringSupport.indexOf(processName, ':', 0, 6);
            if (colonIndex != -1) {
                processName = processName.substring(0, colonIndex);
            }
            normalized = StringSupport.trim(processName).toString();
        } else {
            normalized = null;
        }
        return normalized == null ? "" : normalized;
    }
}
