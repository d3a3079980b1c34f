package io.github.alranex.standardizer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.view.View;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The framework's part: loads LegacyEntry, then ModernEntry, into the sample target app
 * (com.taobao.taobao, bundled rules, or -Drules=FILE) and prints what each hid, dropped and dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Sample.App.class)
public class ModuleExample {
    @Test
    public void run() throws Throwable {
        String file = System.getProperty("rules");
        String apk = file == null ? Sample.APK
                : Sample.apk(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        System.out.println("rules: " + (file == null ? Sample.APK + " (bundled)" : file));
        for (boolean modern : new boolean[]{false, true}) {
            Sample.reset();
            String tag = (modern ? "ModernEntry" : "LegacyEntry") + " in " + Sample.PKG + ": ";
            Sample.load(modern, apk, Sample.PKG);

            Sample.Screen s = Sample.resume(modern);
            View[] views = {s.anywhere, s.idView, s.tab(0), s.tab(1), s.tab(2)};
            String[] names = {"text 直播间", "id button1", "tab 首页", "tab 视频99", "tab 消息"};
            for (int i = 0; i < views.length; i++) {
                View v = views[i];
                System.out.println(tag + "resume: " + names[i] + " " + (v.getVisibility() == View.GONE ? "hidden (GONE)"
                        : v.getAlpha() == 0f ? "hidden (kept in place, disabled)" : "shown"));
            }

            NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            nm.cancelAll();
            String[] notices = {"限时秒杀 红包", "您的订单已发货"};
            for (int i = 0; i < notices.length; i++) {
                Sample.call(modern, Sample.NOTIFY, nm, i, Sample.notice(notices[i], 0));
                boolean posted = shadowOf(nm).getNotification(i) != null;
                System.out.println(tag + "notification \"" + notices[i] + "\" " + (posted ? "posted" : "dropped"));
            }

            Activity a = Robolectric.buildActivity(Activity.class).setup().get();
            String[][] shows = {{"dialog", "限时抢购 领取优惠券"}, {"dialog", "请先登录"}, {"popup", "限时抢购 领取优惠券"}};
            for (String[] x : shows) {
                boolean stays = Sample.shown(modern, a, Sample.surface(a, x[0].equals("dialog"), x[1]));
                System.out.println(tag + x[0] + " \"" + x[1] + "\" " + (stays ? "stays" : "dismissed"));
            }
        }
    }
}
