// Stand-in: Compose runtime's SaverScope (declaration only).
package unnamed;

public interface SaveScope {
}
