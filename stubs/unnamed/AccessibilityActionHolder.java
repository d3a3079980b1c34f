// Stand-in: AndroidX core's AccessibilityActionCompat (declaration only).
package unnamed;

public class AccessibilityActionHolder {
    public Object action;
}
