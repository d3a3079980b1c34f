package unnamed;

import android.content.Context;

/** An appearance row's click (kind 8: context, key): stores the key and puts that appearance in force. */
public final class ThemeSetter implements NoArgFunction {
    public final int kind;
    public Object captured1;
    public Object captured2;

    public ThemeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String key = (String) captured2;
        ((Context) captured1).getSharedPreferences("standardizer_ui", Context.MODE_PRIVATE).edit().putString("appearance", key).apply();
        AppearanceStore.state.setValue(key);
        return UnitResult.INSTANCE;
    }
}
