// Stand-in: a Compose foundation toggle event (declaration only).
package unnamed;

public class ToggleEvent {
    public boolean isEnabled() {
        return false;
    }
}
