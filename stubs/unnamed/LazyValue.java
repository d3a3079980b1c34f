// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class LazyValue {
    public ValueFactory factory;
    public Object value;
}
