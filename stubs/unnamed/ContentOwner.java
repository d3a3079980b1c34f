// Stand-in: a Compose UI content owner interface (declaration only).
package unnamed;

public interface ContentOwner {
}
