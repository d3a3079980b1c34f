/*
 * Lazy value factories switched on kind. Kind 6 builds an AppContainer over target, which must be
 * a Context; every other kind just returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

/**
 * Lazy factories: kind 1 is the saved-state attach handler (nothing to do here), kind 6 makes the
 * app's container over the Application that is its target.
 */
public final class ComponentFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public Object target;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return new AppContainer((Context) target);
            default:
                return UnitResult.INSTANCE;
        }
    }
}
