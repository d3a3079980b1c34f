// Stand-in: Compose UI's Choreographer-backed frame clock (declaration only).
package unnamed;

public class ChoreographerClock {
    public Object choreographer;
}
