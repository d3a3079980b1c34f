// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class Animation {
    public Animation(Source source, float start) {
    }
}
