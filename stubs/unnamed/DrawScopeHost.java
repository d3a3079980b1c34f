// Stand-in: Compose UI's draw scope and its draw context (declaration only).
package unnamed;

public class DrawScopeHost {
    public DrawScopeHost drawContext() {
        return this;
    }

    public DrawSetting currentSetting() {
        return null;
    }

    public void applySetting(DrawSetting setting) {
    }
}
