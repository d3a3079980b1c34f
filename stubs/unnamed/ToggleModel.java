// Stand-in: a Compose foundation toggle's model (declaration only).
package unnamed;

public class ToggleModel {
    public MutableState activeState;

    public boolean isActive() {
        return false;
    }

    public ActiveItem activeItem() {
        return null;
    }
}
