/*
 * After the original PopupWindow show method runs, dismisses the window if BoundaryCore says it is
 * blocked for this package, and returns the original result either way.
 */
package io.github.alranex.standardizer.hook;

import android.widget.PopupWindow;

import io.github.libxposed.api.XposedInterface;

import unnamed.StdlibSupport;

final class PopupHooker implements XposedInterface.Hooker {
    private final String packageName;

    public PopupHooker(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) {
        PopupWindow popupWindow;
        chain.getClass();
        Object proceed = chain.proceed();
        try {
            Object thisObject = chain.getThisObject();
            // A receiver that is not a PopupWindow is left alone instead of failing.
            if (thisObject instanceof PopupWindow) {
                popupWindow = (PopupWindow) thisObject;
            } else {
                popupWindow = null;
            }
            if (popupWindow != null && BoundaryCore.INSTANCE.shouldBlockPopupWindow(popupWindow, this.packageName)) {
                popupWindow.dismiss();
            }
        } catch (Throwable th) {
            // Errors in the check are swallowed so the show call still returns normally.
            StdlibSupport.createFailure(th);
        }
        return proceed;
    }
}
