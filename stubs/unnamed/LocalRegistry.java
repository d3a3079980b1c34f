// Stand-in: a Compose registry a composition local provides (declaration only).
package unnamed;

public class LocalRegistry {
}
