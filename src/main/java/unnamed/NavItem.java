/*
 * Holds a navigation entry's icon and label as a value whose equality and hash use both fields,
 * with a fixed text form.
 */
package unnamed;

public final class NavItem {
    public IconAsset icon;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavItem) {
                NavItem other = (NavItem) obj;
                // Both fields must be non-null, since equals is called on them directly.
                if (icon.equals(other.icon) && label.equals(other.label)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtils.mix(icon.hashCode() * 31, 961, label);
    }

    @Override
    public final String toString() {
        IconAsset icon = this.icon;
        String label = this.label;
        // The badge parts are fixed literals, not fields.
        return "NavItem(icon=" + icon + ", label=" + label + ", badge=null, badgeColor=null)";
    }
}
