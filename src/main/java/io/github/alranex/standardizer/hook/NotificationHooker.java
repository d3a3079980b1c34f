/*
 * Hooker for NotificationManager.notify that drops the call when BoundaryCore says the
 * notification should be blocked for this package. It takes the Notification from the last
 * argument, which both hooked overloads put last, and lets the call through whenever that check
 * throws.
 */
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

    @Override
    public Object intercept(XposedInterface.Chain chain) {
        Object lastNotification;
        chain.getClass();
        try {
            List<Object> args = chain.getArgs();
            args.getClass();
            // An empty argument list or a last argument that is not a Notification gives null, and
            // null is still passed to the block check.
            Object lastArg = ListSupport.lastOrNull(args);
            if (lastArg instanceof Notification) {
                lastNotification = lastArg;
            } else {
                lastNotification = null;
            }
        } catch (Throwable th) {
            lastNotification = StdlibSupport.createFailure(th);
        }
        Notification notification = (Notification) (lastNotification instanceof FailureResult ? null : lastNotification);
        Object shouldBlockNotification;
        try {
            shouldBlockNotification = BoundaryCore.INSTANCE.shouldBlockNotification(notification, this.packageName);
        } catch (Throwable th) {
            shouldBlockNotification = StdlibSupport.createFailure(th);
        }
        if ((Boolean) (shouldBlockNotification instanceof FailureResult ? Boolean.FALSE : shouldBlockNotification)) {
            // Returning without calling proceed means the original notify never runs; null fits
            // its void return.
            return null;
        }
        return chain.proceed();
    }
}
