// Stand-in: Compose UI's empty Modifier as a chain element (declaration only).
package unnamed;

public final class EmptyVisitable implements Visitable {
    public static final EmptyVisitable INSTANCE = new EmptyVisitable();
}
