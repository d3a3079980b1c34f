// Stand-in: Compose's PointerEventPass (declaration only).
package unnamed;

public enum EventPass {
    Main, Final
}
