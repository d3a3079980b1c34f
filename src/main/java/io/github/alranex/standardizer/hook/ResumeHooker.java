/*
 * Lets Activity.onResume run first, then passes the resumed activity to HookCore; failures there
 * are swallowed and the original result is returned.
 */
package io.github.alranex.standardizer.hook;

import android.app.Activity;

import io.github.libxposed.api.XposedInterface;

import unnamed.StdlibSupport;

final class ResumeHooker implements XposedInterface.Hooker {
    @Override
    public Object intercept(XposedInterface.Chain chain) {
        chain.getClass();
        // Because this call comes first, HookCore sees the activity after its own onResume has
        // finished.
        Object proceed = chain.proceed();
        try {
            HookCore instance = HookCore.INSTANCE;
            Object thisObject = chain.getThisObject();
            thisObject.getClass();
            instance.onActivityResumed((Activity) thisObject);
        } catch (Throwable th) {
            StdlibSupport.createFailure(th);
        }
        return proceed;
    }
}
