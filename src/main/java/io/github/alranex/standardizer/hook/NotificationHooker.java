package io.github.alranex.standardizer.hook;

import android.app.Notification;

import io.github.libxposed.api.XposedInterface;

import java.util.List;

import unnamed.FailureResult;
import unnamed.ListSupport;
import unnamed.StdlibSupport;

final class NotificationHooker implements XposedInterface.Hooker {
    private final String packageName;

    public NotificationHooker(String packageName) {
        this.packageName = packageName;
    }

    @Override // io.github.libxposed.api.XposedInterface.Hooker
    public Object intercept(XposedInterface.Chain chain) {
        Object obj;
        chain.getClass();
        try {
            List<Object> args = chain.getArgs();
            args.getClass();
            // Notification is the last parameter in both hooked notify overloads. A
            // non-Notification last argument is passed to the check as null.
            Object lastArg = ListSupport.lastOrNull(args);
            if (lastArg instanceof Notification) {
                obj = (Notification) lastArg;
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            obj = StdlibSupport.createFailure(th);
        }
        Notification notification = (Notification) (obj instanceof FailureResult ? null : obj);
        String str = this.packageName;
        Object shouldBlockNotification;
        try {
            shouldBlockNotification = BoundaryCore.INSTANCE.shouldBlockNotification(notification, str);
        } catch (Throwable th2) {
            shouldBlockNotification = StdlibSupport.createFailure(th2);
        }
        // Returning null without proceeding drops the notification. A check that throws counts as
        // not blocked, so the original notify still runs.
        if ((Boolean) (shouldBlockNotification instanceof FailureResult ? Boolean.FALSE : shouldBlockNotification)) {
            return null;
        }
        return chain.proceed();
    }
}
