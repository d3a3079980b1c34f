// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class Transition {
    public Transition(int state, float fraction, Job job) {
    }
}
