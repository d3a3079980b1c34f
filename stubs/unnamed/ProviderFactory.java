// Stand-in: ComponentActivity's lazy factories (1 view-model store, 2 factory, 3 extras, 4 handles).
package unnamed;

import java.util.HashMap;

/** Kinds 1 and 4 give a fresh store (a map); 2 and 3 are plain, as no job reads them. */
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
