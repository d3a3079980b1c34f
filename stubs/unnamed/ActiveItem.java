// Stand-in: a Compose foundation toggle's active item (declaration only).
package unnamed;

public class ActiveItem {
}
