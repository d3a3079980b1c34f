/*
 * Runs the hooked Dialog.show first, then asks BoundaryCore whether this dialog breaks the rules
 * for the given package and, if so, dismisses it at once.
 */
package io.github.alranex.standardizer.hook;

import android.app.Dialog;

import io.github.libxposed.api.XposedInterface;

import unnamed.StdlibSupport;

final class DialogHooker implements XposedInterface.Hooker {
    private final String packageName;

    public DialogHooker(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) {
        chain.getClass();
        Object proceed = chain.proceed();
        try {
            Object thisObject = chain.getThisObject();
            thisObject.getClass();
            Dialog dialog = (Dialog) thisObject;
            if (BoundaryCore.INSTANCE.shouldBlockNonStandardDialog(dialog, this.packageName)) {
                dialog.dismiss();
            }
        } catch (Throwable th) {
            // Any failure is swallowed, including a receiver that is not a Dialog, so the caller
            // still gets the original result.
            StdlibSupport.createFailure(th);
        }
        return proceed;
    }
}
