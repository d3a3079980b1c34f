// Stand-in: a Compose foundation lazy item info (declaration only).
package unnamed;

public class ItemInfo {
}
