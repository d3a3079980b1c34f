package unnamed;

/** Cards under the name the principles rows use. */
public final class SettingRows extends Cards {
    public static void row(Object modifier, String title, Object icon, String subtitle, Object badge, Object trailing, Object leading, Object onClick, boolean selected, Composer composer, int changed, int mask) { card(modifier, title, icon, subtitle, badge, trailing, leading, onClick, selected, composer, changed, mask); }
}
