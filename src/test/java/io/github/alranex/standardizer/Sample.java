/*
 * Acts as host for the tests and the example. It provides a sample target app (App, Screen,
 * TabLayout) and loads LegacyEntry or ModernEntry as each framework would. It then runs the hooked
 * framework methods through that framework's recorded hooks, and builds rule sets and module APKs.
 * The order of calls is: reset first, then any rule sources, then load with the matching framework
 * flag, and only then resume, shown or call with that same flag.
 */
package io.github.alranex.standardizer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import de.robv.android.xposed.IXposedHookZygoteInit;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import io.github.alranex.standardizer.hook.LegacyEntry;
import io.github.alranex.standardizer.hook.ModernEntry;
import io.github.alranex.standardizer.hook.RuleLoader;
import io.github.alranex.standardizer.rule.AppRule;
import io.github.alranex.standardizer.rule.Category;
import io.github.alranex.standardizer.rule.GuardSettings;
import io.github.alranex.standardizer.rule.RuleJson;
import io.github.alranex.standardizer.rule.RuleSet;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The host's part shared by the tests and the example: a sample target app and both frameworks' loading. */
public final class Sample {
    /**
     * The built module APK, from which load reads the bundled rules.
     */
    static final String APK = new File("target/standardizer.apk").getAbsolutePath();
    static final String PKG = "com.taobao.taobao";
    static final String SELF = "io.github.alranex.standardizer";
    /**
     * Resolved once. method turns a missing overload into an IllegalStateException, so a wrong
     * signature fails when the class is set up instead of in a single test.
     */
    static final Method RESUME = method(Activity.class, "onResume");
    static final Method NOTIFY = method(NotificationManager.class, "notify", int.class, Notification.class);
    static final Method SHOW = method(Dialog.class, "show");
    static final Method AT = method(PopupWindow.class, "showAtLocation", View.class, int.class, int.class, int.class);
    /** Every method the module hooks in a target app. */
    static final List<Method> TARGET_HOOKS = List.of(RESUME, NOTIFY,
            method(NotificationManager.class, "notify", String.class, int.class, Notification.class), SHOW,
            method(PopupWindow.class, "showAsDropDown", View.class),
            method(PopupWindow.class, "showAsDropDown", View.class, int.class, int.class, int.class), AT);

    /**
     * getDeclaredMethod sees only methods declared on c itself, not inherited ones, so each Method
     * names the exact overload the hooks are keyed on.
     */
    static Method method(Class<?> c, String name, Class<?>... types) {
        try {
            return c.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sample app's Application: its package is the target package whose rule applies. */
    public static class App extends Application {
        /**
         * Mutable so a test can run as another package. reset sets it back to PKG.
         */
        static String pkg = PKG;

        @Override
        public String getPackageName() {
            return pkg;
        }
    }

    /** A bottom tab bar; the module recognises it by its class name. */
    public static class TabLayout extends LinearLayout {
        public TabLayout(Context c) {
            super(c);
        }
    }

    /** The sample screen: a short text and an id'd button on top, a tab bar at the bottom. */
    public static class Screen extends Activity {
        public TextView anywhere;
        public Button idView;
        public TabLayout bar;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout root = new FrameLayout(this);
            // The top text matches the hide-view text in rules(), and the button's id name button1
            // matches its id list.
            anywhere = text("直播间");
            root.addView(anywhere, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START));
            idView = new Button(this);
            idView.setId(android.R.id.button1);
            idView.setText("领红包");
            root.addView(idView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            bar = new TabLayout(this);
            // Three clickable items, each wrapping a label. The middle label contains 视频, a word
            // the tests use as a hide text.
            for (String label : new String[]{"首页", "视频99", "消息"}) {
                LinearLayout item = new LinearLayout(this);
                // The empty listener is there only to make each item clickable.
                item.setOnClickListener(v -> { });
                item.addView(text(label));
                // Width 0 with weight 1 gives the three items equal shares of the bar.
                bar.addView(item, new LinearLayout.LayoutParams(0, -1, 1));
            }
            // A full-width bar 56 px high along the bottom.
            root.addView(bar, new FrameLayout.LayoutParams(-1, 56, Gravity.BOTTOM));
            setContentView(root);
        }

        private TextView text(String s) {
            TextView t = new TextView(this);
            t.setText(s);
            return t;
        }

        /** The tab item that holds the label. */
        public View tab(int i) {
            // Returns the item container, not its TextView.
            return bar.getChildAt(i);
        }
    }

    /** Loads an entry into the first process of pkg as the framework would, apk being the module APK. */
    static Object load(boolean modern, String apk, String pkg) throws Throwable {
        // Legacy path: initZygote receives the module path first, then handleLoadPackage runs as
        // the first application, with the test's class loader.
        if (!modern) {
            LegacyEntry entry = new LegacyEntry();
            IXposedHookZygoteInit.StartupParam sp = new IXposedHookZygoteInit.StartupParam();
            sp.modulePath = apk;
            entry.initZygote(sp);
            XC_LoadPackage.LoadPackageParam lp = new XC_LoadPackage.LoadPackageParam();
            lp.packageName = lp.processName = pkg;
            lp.classLoader = Sample.class.getClassLoader();
            lp.isFirstApplication = true;
            entry.handleLoadPackage(lp);
            return entry;
        }
        ModernEntry module = new ModernEntry();
        // Modern path: attach binds the module to the application and the APK path, then
        // onModuleLoaded runs, then onPackageReady runs as the first package.
        XposedModule.attach(module, RuntimeEnvironment.getApplication(), apk, "LSPosed", "1.9.2", 100);
        module.onModuleLoaded(new XposedModuleInterface.ModuleLoadedParam() { });
        module.onPackageReady(ready(pkg, true));
        return module;
    }

    /**
     * Answers with the test's class loader, so the hooks land on the classes the tests use.
     */
    static XposedModuleInterface.PackageReadyParam ready(String pkg, boolean first) {
        return new XposedModuleInterface.PackageReadyParam() {
            public String getPackageName() {
                return pkg;
            }

            public ClassLoader getClassLoader() {
                return Sample.class.getClassLoader();
            }

            public boolean isFirstPackage() {
                return first;
            }
        };
    }

    /** Runs a hooked method through the recorded hooks of the given framework. */
    static Object call(boolean modern, Method m, Object self, Object... args) throws Throwable {
        // Each framework keeps its own hooks, so the flag must match the one load used, or no hook
        // runs.
        return modern ? XposedModule.invokeHooked(m, self, args) : XposedBridge.invokeHooked(m, self, args);
    }

    /** Starts the sample screen and resumes it through the hooks, then lets posted work run. */
    static Screen resume(boolean modern) throws Throwable {
        // setup runs the lifecycle without hooks, so onResume is called again through the hooks to
        // let the module act. Idling then runs the work it posted.
        Screen s = Robolectric.buildActivity(Screen.class).setup().get();
        call(modern, RESUME, s);
        ShadowLooper.idleMainLooper();
        return s;
    }

    /**
     * Uses channel "c". The flags are ORed onto the built notification so a test can add them.
     */
    static Notification notice(String text, int flags) {
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                .setContentTitle(text).build();
        n.flags |= flags;
        return n;
    }

    /** A dialog or popup window of the sample app that says text. */
    static Object surface(Activity a, boolean dialog, String text) {
        TextView t = new TextView(a);
        t.setText(text);
        // A 200 by 100 popup, or a dialog holding the same text.
        if (!dialog) return new PopupWindow(t, 200, 100);
        Dialog d = new Dialog(a);
        d.setContentView(t);
        return d;
    }

    /** Shows the surface through the hooks; answers whether it is still showing. */
    static boolean shown(boolean modern, Activity a, Object surface) throws Throwable {
        if (surface instanceof Dialog) {
            call(modern, SHOW, surface);
            return ((Dialog) surface).isShowing();
        }
        // Shows the popup at the centre of the activity's decor view.
        call(modern, AT, surface, a.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return ((PopupWindow) surface).isShowing();
    }

    /** A rule set for the sample package with both guards on or off. */
    static RuleSet rules(boolean guards, boolean enabled) {
        // Both guards take the same value. The rule hides the shopping defaults, the text 直播间 and
        // the id button1, which match Screen.
        return new RuleSet(1, new GuardSettings(guards, guards, GuardSettings.Companion.getDEFAULT_MARKETING_WORDS()),
                List.of(new AppRule(PKG, "样例", Category.SHOPPING, enabled, Category.SHOPPING.getDefaultHideTexts(),
                        List.of("直播间"), List.of("button1"))));
    }

    /** A module APK whose bundled rules are the given JSON. */
    static String apk(String json) throws Exception {
        // The file is deleted when the JVM exits. The APK holds only the bundled-rules entry that
        // the loader reads.
        File f = File.createTempFile("module", ".apk");
        f.deleteOnExit();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(f))) {
            z.putNextEntry(new ZipEntry("assets/default_rules.json"));
            z.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return f.getPath();
    }

    static String apk(RuleSet set) throws Exception {
        return apk(RuleJson.INSTANCE.serialize(set));
    }

    /** Sets a private field of RuleLoader. */
    static void loader(String field, Object value) throws Exception {
        // Only for static fields, because the target is null. The value must fit the field's type
        // after unboxing, or set throws.
        Field f = RuleLoader.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** A fresh process: no hooks, RuleLoader as first loaded (warm-up thread off), no remote rules. */
    static void reset() throws Exception {
        // Each framework's recorded hooks are cleared separately.
        XposedBridge.unhookAll();
        XposedModule.unhookAll();
        // Clears the cached rules and remote state, and resets the stamps, so the first lookup
        // reads every source again.
        for (String f : new String[]{"cached", "moduleApkPath", "remoteProvider", "remoteText"}) loader(f, null);
        loader("cachedStamp", Long.MIN_VALUE);
        for (String f : new String[]{"remoteCheckedAt", "fileCheckedAt"}) loader(f, 0L);
        loader("fileStamp", -1L);
        // Marked as started so no warm-up thread starts during the tests.
        loader("warmStarted", true);
        App.pkg = PKG;
        // Commits synchronously, so the next load sees no remote rules.
        RuntimeEnvironment.getApplication().getSharedPreferences("standardizer", 0).edit().clear().commit();
    }
}
