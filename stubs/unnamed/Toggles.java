// Stand-in: Material's Switch: an Android Switch whose change calls the callback.
package unnamed;

import android.widget.Switch;

public final class Toggles {
    public static Switch toggle(boolean checked, Callback1 onCheckedChange, Object modifier, Object thumb, boolean unused, Composer composer, int changed) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        view.setOnCheckedChangeListener((v, isChecked) -> onCheckedChange.invoke(isChecked));
        composer.add(view);
        return view;
    }
}
