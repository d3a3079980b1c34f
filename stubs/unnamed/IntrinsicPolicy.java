// Stand-in: Compose UI's MeasurePolicy intrinsic queries (declaration only).
package unnamed;

import java.util.List;

public interface IntrinsicPolicy {
    int minIntrinsicWidth(LayoutScope scope, List measurables, int size);

    int maxIntrinsicWidth(LayoutScope scope, List measurables, int size);

    int minIntrinsicHeight(LayoutScope scope, List measurables, int size);

    int maxIntrinsicHeight(LayoutScope scope, List measurables, int size);
}
