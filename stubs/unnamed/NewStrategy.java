// Stand-in: a Compose/AndroidX runtime type that ActionTask names; plain, with only the members called.
package unnamed;

public class NewStrategy {
    public static final NewStrategy modern = new NewStrategy();

    public MetricsSnapshot resolve(android.content.Context context, Object key) {
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new MetricsSnapshot(new android.graphics.Rect(0, 0, m.widthPixels, m.heightPixels));
    }
}
