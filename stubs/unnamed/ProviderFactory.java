// Stand-in: ComponentActivity's lazy factories: 1 the view-model store, 2 the default view-model
// factory, 3 the creation extras, 4 the saved-state handles view model (plain where no job runs).
package unnamed;

import java.util.HashMap;

public final class ProviderFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public Object target;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            case 4:
                return new HashMap<String, Object>();
            default:
                return null;
        }
    }
}
