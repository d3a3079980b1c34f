// Stand-in: a Compose UI predicate type (declaration only).
package unnamed;

public interface Evaluable {
}
