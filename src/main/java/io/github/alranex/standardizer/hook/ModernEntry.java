/*
 * Libxposed module entry that installs Java hooks into each target app. onModuleLoaded gives
 * RuleLoader the module APK path and a rule-text supplier. onPackageReady then filters the
 * package, starts rule warm-up and hooks Activity.onResume, NotificationManager.notify,
 * Dialog.show and the PopupWindow show methods, each through a small hooker class. Every hook gets
 * an id, and onHotReloaded maps those ids back to new hookers built for the package held in
 * targetPackage, so the id strings must match in both places. Each hook group sits in its own try
 * block, so one failed group does not stop the others.
 */
package io.github.alranex.standardizer.hook;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.PopupWindow;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.lang.invoke.VarHandle;

import unnamed.ActionTask;
import unnamed.ConstructorMarker;
import unnamed.FailureResult;
import unnamed.ObjectSupport;
import unnamed.StdlibSupport;

/**
 * 现代 libxposed API 模块入口。
 * 架构：{@code onModuleLoaded} 做一次性规则初始化；{@code onPackageReady} 对目标包
 * 直接注入 Java hook。
 */
public final class ModernEntry extends XposedModule {

    /**
     * Holder kept in a public static field; it has no state or methods.
     */
    public static final Companion Companion = new Companion(null);

    /** 远程规则偏好组。 */
    private static final String PREFS_GROUP = "standardizer";

    /**
     * Key under PREFS_GROUP whose string value holds the rule text.
     */
    private static final String PREF_KEY_RULES = "rules";

    /** 本模块自身包名：命中后执行自查 hook。 */
    private static final String SELF_PACKAGE = "io.github.alranex.standardizer";

    // onHotReloaded 按 hookId 替换对应的 hooker。
    private static final String HOOK_ID_NOTIFY_SIMPLE = "standardizer.notify.simple";
    private static final String HOOK_ID_NOTIFY_TAGGED = "standardizer.notify.tagged";
    private static final String HOOK_ID_DIALOG_SHOW = "standardizer.dialog.show";
    private static final String HOOK_ID_POPUP_DROP = "standardizer.popup.drop";
    private static final String HOOK_ID_POPUP_DROP_AT = "standardizer.popup.drop.at";
    private static final String HOOK_ID_POPUP_LOCATED = "standardizer.popup.located";
    private static final String HOOK_ID_RESUME = "standardizer.resume";

    /**
     * 当前作用域包名：每次 {@link #onPackageReady} 更新。{@link #onHotReloaded} 重装 hooker 时
     * 沿用此值。
     */
    private volatile String targetPackage = SELF_PACKAGE;

    /**
     * Public path to the private loader, so code outside this class can read the rules through a
     * given module instance.
     */
    public static String readRemoteRules(ModernEntry entry) {
        return loadRemoteRules(entry);
    }

    /** 读取远程偏好中的规则文本，失败时返回 null。 */
    private static final String loadRemoteRules(ModernEntry entry) {
        // Holds the string, or null when the key is absent, or a FailureResult when reading
        // throws; the caller gets null in both of the last two cases.
        Object remotePreferences;
        try {
            remotePreferences = entry.getRemotePreferences(PREFS_GROUP).getString(PREF_KEY_RULES, null);
        } catch (Throwable th) {
            remotePreferences = StdlibSupport.createFailure(th);
        }
        if (remotePreferences instanceof FailureResult) {
            return null;
        }
        return (String) remotePreferences;
    }

    private final ConstantHooker constantHooker(Object value) {
        return new ConstantHooker(value);
    }

    /**
     * Hooks the base Dialog.show, so every dialog is intercepted; DialogHooker decides for each
     * instance, using the package passed here.
     */
    private final void hookDialogs(String packageName) {
        try {
            hook(Dialog.class.getDeclaredMethod("show", new Class[0])).setId(HOOK_ID_DIALOG_SHOW).intercept(new DialogHooker(packageName));
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
    }

    private final void hookNotifications(ClassLoader classLoader, String packageName) {
        try {
            // Loads NotificationManager through the app's class loader without running its static
            // initializer.
            Class<?> notificationManagerClassInModern = Class.forName("android.app.NotificationManager", false, classLoader);
            // Hooks both notify overloads, each with its own NotificationHooker; if this lookup
            // throws, the tagged overload below is never hooked.
            hook(notificationManagerClassInModern.getDeclaredMethod("notify", new Class[]{Integer.TYPE, Notification.class})).setId(HOOK_ID_NOTIFY_SIMPLE).intercept(notificationHooker(packageName));
            hook(notificationManagerClassInModern.getDeclaredMethod("notify", new Class[]{String.class, Integer.TYPE, Notification.class})).setId(HOOK_ID_NOTIFY_TAGGED).intercept(notificationHooker(packageName));
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
    }

    private final void hookPopups(String packageName) {
        try {
            // One PopupHooker is shared by the three popup hooks here, while onHotReloaded gives
            // each handle its own instance.
            PopupHooker popupHooker = popupHooker(packageName);
            hook(PopupWindow.class.getDeclaredMethod("showAsDropDown", new Class[]{View.class})).setId(HOOK_ID_POPUP_DROP).intercept(popupHooker);
            Class<Integer> intType = Integer.TYPE;
            // Both four-argument methods take a View and three ints; a failed lookup skips every
            // hook after it in this block.
            hook(PopupWindow.class.getDeclaredMethod("showAsDropDown", new Class[]{View.class, intType, intType, intType})).setId(HOOK_ID_POPUP_DROP_AT).intercept(popupHooker);
            hook(PopupWindow.class.getDeclaredMethod("showAtLocation", new Class[]{View.class, intType, intType, intType})).setId(HOOK_ID_POPUP_LOCATED).intercept(popupHooker);
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
    }

    /**
     * Hooks onResume as declared on Activity itself; ResumeHooker needs no package name.
     */
    private final void hookResume() {
        try {
            hook(Activity.class.getDeclaredMethod("onResume", new Class[0])).setId(HOOK_ID_RESUME).intercept(resumeHooker());
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
    }

    /**
     * Runs only in this module's own app: makes ModuleStatus.isActive return true and
     * frameworkInfo return the framework description.
     */
    private final void hookSelf(ClassLoader classLoader) {
        try {
            Class<?> moduleStatusClass = classLoader.loadClass("io.github.alranex.standardizer.app.data.ModuleStatus");
            // Built as name, space, version, then " · libxposed API " and the API number;
            // onHotReloaded builds the same text again.
            String frameworkInfo = getFrameworkName() + " " + getFrameworkVersion() + " · libxposed API " + getApiVersion();
            // These two ids are literals, not constants, and must match the cases in
            // onHotReloaded.
            hook(moduleStatusClass.getDeclaredMethod("isActive", new Class[0])).setId("standardizer.self.active").intercept(constantHooker(Boolean.TRUE));
            hook(moduleStatusClass.getDeclaredMethod("frameworkInfo", new Class[0])).setId("standardizer.self.info").intercept(constantHooker(frameworkInfo));
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
    }

    private final NotificationHooker notificationHooker(String packageName) {
        return new NotificationHooker(packageName);
    }

    private final PopupHooker popupHooker(String packageName) {
        return new PopupHooker(packageName);
    }

    private final ResumeHooker resumeHooker() {
        return new ResumeHooker();
    }

    /**
     * {@inheritDoc}
     *
     * <p>热重装策略:
     * <ol>
     *   <li>{@link #resumeHooker()} 只创建一次,供所有 resume hook 共用</li>
     *   <li>已识别的 id 换上以当前 {@code targetPackage} 新建的对应 hooker</li>
     *   <li>无 id 或未识别的 id 直接卸载</li>
     * </ol>
     */
    @Override
    public void onHotReloaded(XposedModuleInterface.HotReloadedParam param) {
        param.getClass();
        // Created once before the loop so every resume handle receives the same hooker.
        ResumeHooker resumeHookertStd = resumeHooker();
        Iterable oldHookHandles = param.getOldHookHandles();
        oldHookHandles.getClass();
        for (XposedInterface.HookHandle hookHandle : (Iterable<XposedInterface.HookHandle>) oldHookHandles) {
            try {
                String tagStr = hookHandle.getId();
                // A handle with a null id skips the switch and is unhooked.
                if (tagStr != null) {
                    switch (tagStr) {
                        case HOOK_ID_NOTIFY_SIMPLE:
                        case HOOK_ID_NOTIFY_TAGGED:
                            // Uses targetPackage as it is now, which is the last package passed to
                            // onPackageReady, or the module's own package if there was none.
                            hookHandle.replaceHook(notificationHooker(targetPackage));
                            continue;
                        case HOOK_ID_POPUP_LOCATED:
                        case HOOK_ID_POPUP_DROP:
                        case HOOK_ID_POPUP_DROP_AT:
                            hookHandle.replaceHook(popupHooker(targetPackage));
                            continue;
                        case HOOK_ID_RESUME:
                            hookHandle.replaceHook(resumeHookertStd);
                            continue;
                        case HOOK_ID_DIALOG_SHOW:
                            hookHandle.replaceHook(new DialogHooker(targetPackage));
                            continue;
                        case "standardizer.self.active":
                            hookHandle.replaceHook(constantHooker(Boolean.TRUE));
                            continue;
                        case "standardizer.self.info":
                            hookHandle.replaceHook(constantHooker(getFrameworkName() + " " + getFrameworkVersion() + " · libxposed API " + getApiVersion()));
                            continue;
                        default:
                            break;
                    }
                }
                // Reached only for null and unknown ids, because each known id continues the loop
                // before this line.
                hookHandle.unhook();
            } catch (Throwable th) {
                StdlibSupport.createFailure(th);
            }
        }
    }

    /** 模块加载时初始化规则加载器。 */
    @Override
    public void onModuleLoaded(XposedModuleInterface.ModuleLoadedParam param) {
        param.getClass();
        try {
            RuleLoader ruleLoader = RuleLoader.INSTANCE;
            ApplicationInfo apkPackageInfo = getModuleApplicationInfo();
            String sourceDir = apkPackageInfo.sourceDir;
            ActionTask task = new ActionTask(21);
            task.target = this;
            // Orders the store to task.target before the lambda that captures task is handed to
            // init.
            VarHandle.storeStoreFence();
            // The supplier given to init casts whatever the task returns to String.
            ruleLoader.init(sourceDir, () -> (String) task.run());
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
    }

    /**
     * 模块自身作用域命中时只执行 ModuleStatus 自查 hook；目标应用先做受保护应用守卫，再挂 Java hook。
     */
    @Override
    public void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
        param.getClass();

        // Checked before isFirstPackage, so a protected package is announced even when it is not
        // the first package in the process; announceSkip logs each name only once.
        ProtectedApps protectedApps = ProtectedApps.INSTANCE;
        if (protectedApps.isProtected(param.getPackageName())) {
            protectedApps.announceSkip(protectedApps.normalize(param.getPackageName()));
            return;
        }

        // Only the first package of a process is hooked, and the system framework package
        // "android" is skipped.
        if (!param.isFirstPackage() || ObjectSupport.areEqual(param.getPackageName(), "android")) {
            return;
        }

        // The module's own app gets only the self-check hooks and none of the blocking hooks.
        if (ObjectSupport.areEqual(param.getPackageName(), SELF_PACKAGE)) {
            ClassLoader classLoader = param.getClassLoader();
            //noinspection ConstantConditions
            hookSelf(classLoader);
            return;
        }

        // Starts rule warm-up before any hook is installed.
        RuleLoader.INSTANCE.warmUpInBackground();
        //noinspection ConstantConditions
        this.targetPackage = param.getPackageName();
        // targetPackage is set just above, so a later hot reload rebuilds hookers for this
        // package.
        hookResume();
        hookNotifications(param.getClassLoader(), param.getPackageName());
        hookDialogs(param.getPackageName());
        hookPopups(param.getPackageName());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
