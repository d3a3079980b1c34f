/*
 * Hooker that never calls the hooked method and always returns the value fixed at construction,
 * whatever the arguments.
 */
package io.github.alranex.standardizer.hook;

import io.github.libxposed.api.XposedInterface;

final class ConstantHooker implements XposedInterface.Hooker {
    private final Object value;

    public ConstantHooker(Object value) {
        this.value = value;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) {
        chain.getClass();
        return value;
    }
}
