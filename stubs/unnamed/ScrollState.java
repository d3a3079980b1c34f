// Stand-in: a Compose foundation lazy scroll state (declaration only).
package unnamed;

public class ScrollState {
    public boolean canScrollItem(ItemInfo item, int index) {
        return false;
    }
}
