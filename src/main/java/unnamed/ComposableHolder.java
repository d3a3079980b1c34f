/*
 * Declares the four bottom bar items, in page order, and the root content, which is an AppScreen
 * of kind 0.
 */
package unnamed;

/**
 * The app's root content, and the items of its bottom navigation bar, one per page.
 */
public final class ComposableHolder {
    /**
     * The array index is the page number that AppScreen switches on, so the order here decides
     * which page each item opens.
     */
    public static final NavItem[] ITEMS = {item("Home", "状态"), item("List", "标准化应用"), item("Favorite", "寻人"), item("Settings", "设置")};
    public static final ComposableContent CONTENT = new AppScreen(0);

    static NavItem item(String icon, String label) {
        NavItem item = new NavItem();
        item.icon = new IconAsset(icon);
        item.label = label;
        return item;
    }
}
