// Stand-in: a Compose foundation sync configuration (declaration only).
package unnamed;

public class SyncConfig {
}
