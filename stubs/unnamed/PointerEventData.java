// Stand-in: Compose's PointerEvent (declaration only).
package unnamed;

import java.util.List;

public class PointerEventData {
    public List changes;
    public int type;
}
