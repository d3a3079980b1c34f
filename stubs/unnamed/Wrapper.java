// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class Wrapper {
    public void render(Composer composer, int changed) {
    }
}
