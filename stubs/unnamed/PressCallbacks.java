// Stand-in: the press and release callbacks a press gesture calls (declaration only).
package unnamed;

public interface PressCallbacks {
    void onPress();

    void onRelease();
}
