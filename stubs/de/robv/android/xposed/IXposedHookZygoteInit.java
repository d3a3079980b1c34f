// Stand-in for the classic Xposed API (host framework, not served): only the members this module calls.
package de.robv.android.xposed;

public interface IXposedHookZygoteInit {
    void initZygote(StartupParam startupParam) throws Throwable;

    /** Filled in by the framework before initZygote. */
    class StartupParam {
        /** Path of the module APK. */
        public String modulePath;
    }
}
