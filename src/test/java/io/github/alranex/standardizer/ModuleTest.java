package io.github.alranex.standardizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;

import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;
import io.github.alranex.standardizer.app.data.ModuleStatus;
import io.github.alranex.standardizer.hook.LegacyEntry;
import io.github.alranex.standardizer.hook.ModernEntry;
import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The module's hooks through both entries loaded into the sample app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Sample.App.class)
public class ModuleTest {
    private static final boolean[] HOSTS = {false, true};
    private static final String AD = "限时抢购 领取优惠券";

    @Before
    public void setUp() throws Exception {
        Sample.reset();
    }

    private static int targetHooks() {
        int n = 0;
        for (Method m : Sample.TARGET_HOOKS) n += XposedBridge.hooksOf(m).size() + XposedModule.hookHandles(m).size();
        return n;
    }

    private static NotificationManager manager() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        nm.cancelAll();
        return nm;
    }

    private static void guardsOff() throws Throwable {
        Sample.reset();
        Sample.load(false, Sample.apk(Sample.rules(false, true)), Sample.PKG);
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void legacyHooksEachPackageByKind() throws Throwable {
        Method active = ModuleStatus.class.getDeclaredMethod("isActive");
        Sample.load(false, Sample.APK, "android");
        assertEquals(0, targetHooks() + XposedBridge.hooksOf(active).size());
        Sample.load(false, Sample.APK, Sample.SELF);
        assertEquals(0, targetHooks());
        assertEquals(1, XposedBridge.hooksOf(active).size());
        LegacyEntry entry = (LegacyEntry) Sample.load(false, Sample.APK, Sample.PKG);
        // A second package loaded into the same process adds no hooks.
        XC_LoadPackage.LoadPackageParam second = new XC_LoadPackage.LoadPackageParam();
        second.packageName = second.processName = "com.example.shared";
        second.classLoader = Sample.class.getClassLoader();
        entry.handleLoadPackage(second);
        for (Method m : Sample.TARGET_HOOKS) assertEquals(m.toString(), 1, XposedBridge.hooksOf(m).size());
    }

    @Test
    public void modernHooksFirstPackageOnlyAndHotReloadSwapsListedHookers() throws Throwable {
        ModernEntry module = (ModernEntry) Sample.load(true, Sample.APK, "android");
        module.onPackageReady(Sample.ready(Sample.PKG, false));
        assertTrue(XposedModule.hookHandles().isEmpty());
        module.onPackageReady(Sample.ready(Sample.PKG, true));
        for (Method m : Sample.TARGET_HOOKS) assertEquals(m.toString(), 1, XposedModule.hookHandles(m).size());

        // The old version's notify hooker swallows every call; the reload must replace it.
        List<XposedInterface.HookHandle> old = XposedModule.hookHandles();
        XposedModule.hookHandles(Sample.NOTIFY).get(0).replaceHook(chain -> null);
        module.onHotReloaded(() -> old);
        assertEquals(7, XposedModule.hookHandles().size());
        Activity a = activity();
        assertFalse(Sample.shown(true, a, Sample.surface(a, true, AD)));
        NotificationManager nm = manager();
        XposedModule.invokeHooked(Sample.NOTIFY, nm, 1, Sample.notice("您的订单已发货", 0));
        XposedModule.invokeHooked(Sample.NOTIFY, nm, 2, Sample.notice("限时秒杀 红包", 0));
        assertEquals(1, shadowOf(nm).size());
        assertNull(shadowOf(nm).getNotification(2));
    }

    @Test
    public void resumeHidesRuleEntriesKeepingTabsInPlace() throws Throwable {
        for (boolean modern : HOSTS) {
            Sample.reset();
            Sample.load(modern, Sample.apk(Sample.rules(true, true)), Sample.PKG);
            Sample.Screen s = Sample.resume(modern);
            View video = s.tab(1);
            assertEquals(0f, video.getAlpha(), 0f);
            assertFalse(video.isEnabled());
            assertEquals(View.VISIBLE, video.getVisibility());
            assertEquals(View.GONE, s.idView.getVisibility());
            assertEquals(View.GONE, s.anywhere.getVisibility());
            for (int i : new int[]{0, 2}) {
                assertEquals(1f, s.tab(i).getAlpha(), 0f);
                assertTrue(s.tab(i).isEnabled());
            }
        }
    }

    @Test
    public void resumeLeavesAppsWithoutEnabledRule() throws Throwable {
        for (String pkg : new String[]{Sample.PKG, "com.example.norule"}) {
            Sample.reset();
            Sample.App.pkg = pkg;
            Sample.load(false, Sample.apk(Sample.rules(true, false)), pkg);
            Sample.Screen s = Sample.resume(false);
            assertEquals(View.VISIBLE, s.idView.getVisibility());
            assertEquals(View.VISIBLE, s.anywhere.getVisibility());
            assertEquals(1f, s.tab(1).getAlpha(), 0f);
        }
    }

    @Test
    public void marketingNotificationsDroppedFunctionalOnesPass() throws Throwable {
        for (boolean modern : HOSTS) {
            Sample.reset();
            Sample.load(modern, Sample.APK, Sample.PKG);
            NotificationManager nm = manager();
            Notification media = new Notification.Builder(RuntimeEnvironment.getApplication(), "c")
                    .setContentTitle("限时秒杀 红包").setStyle(new Notification.MediaStyle()).build();
            Notification[] sent = {Sample.notice("限时秒杀 红包", 0), Sample.notice("您的订单已发货", 0),
                    Sample.notice("限时秒杀 红包", Notification.FLAG_ONGOING_EVENT),
                    Sample.notice("限时秒杀 红包", Notification.FLAG_FOREGROUND_SERVICE), media};
            for (int i = 0; i < sent.length; i++) Sample.call(modern, Sample.NOTIFY, nm, i, sent[i]);
            assertNull(shadowOf(nm).getNotification(0));
            assertEquals(4, shadowOf(nm).size());
        }
        guardsOff();
        NotificationManager nm = manager();
        Sample.call(false, Sample.NOTIFY, nm, 1, Sample.notice("限时秒杀 红包", 0));
        assertEquals(1, shadowOf(nm).size());
    }

    /** Shows AD and a functional text as dialogs or popups; then AD with the guard off. */
    private static void checkSurfaces(boolean dialog, String functional) throws Throwable {
        for (boolean modern : HOSTS) {
            Sample.reset();
            Sample.load(modern, Sample.APK, Sample.PKG);
            Activity a = activity();
            assertFalse(Sample.shown(modern, a, Sample.surface(a, dialog, AD)));
            assertTrue(Sample.shown(modern, a, Sample.surface(a, dialog, functional)));
        }
        guardsOff();
        Activity a = activity();
        assertTrue(Sample.shown(false, a, Sample.surface(a, dialog, AD)));
    }

    @Test
    public void marketingDialogsDismissedOthersStay() throws Throwable {
        checkSurfaces(true, "请先登录");
    }

    @Test
    public void marketingPopupsDismissedOthersStay() throws Throwable {
        checkSurfaces(false, "需要开启通知权限");
    }

    @Test
    public void protectedAppsGetNoHookAndOneLogLine() throws Throwable {
        Sample.load(false, Sample.APK, "com.tencent.mm");
        Sample.load(false, Sample.APK, "com.tencent.mm");
        Sample.load(true, Sample.APK, "com.qq.x:push");
        assertEquals(0, targetHooks());
        assertTrue(XposedModule.hookHandles().isEmpty());
        for (String name : new String[]{"com.tencent.mm", "com.qq.x"}) {
            assertEquals(name, 1, ShadowLog.getLogsForTag("StdHook").stream().filter(l -> l.msg.contains(name)).count());
        }
    }

    @Test
    public void selfReportsActiveThroughHooks() throws Throwable {
        Method active = ModuleStatus.class.getDeclaredMethod("isActive");
        Method info = ModuleStatus.class.getDeclaredMethod("frameworkInfo");
        assertEquals(false, Sample.call(false, active, null));
        Sample.load(false, Sample.APK, Sample.SELF);
        ModernEntry module = (ModernEntry) Sample.load(true, Sample.APK, Sample.SELF);
        List<XposedInterface.HookHandle> old = XposedModule.hookHandles();
        module.onHotReloaded(() -> old);
        assertEquals(true, Sample.call(false, active, null));
        assertEquals("Xposed API 82 · bridge 82", Sample.call(false, info, null));
        assertEquals(true, Sample.call(true, active, null));
        assertEquals("LSPosed 1.9.2 · libxposed API 100", Sample.call(true, info, null));
    }
}
