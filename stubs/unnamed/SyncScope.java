// Stand-in: a Compose foundation sync scope (declaration only).
package unnamed;

public class SyncScope {
}
