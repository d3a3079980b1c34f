// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class ValuesStore {
    public boolean composing;
    public boolean entered;

    public void clear() {
    }
}
