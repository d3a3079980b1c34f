// Stand-in: Material's Switch: an Android Switch whose change calls the callback; its text shows its state (开 / 关).
package unnamed;

import android.widget.Switch;

public final class Toggles {
    public static Switch toggle(boolean checked, Callback1 onCheckedChange, Object modifier, Object thumb, boolean unused, Composer composer, int changed) {
        Switch view = new Switch(composer.context);
        view.setChecked(checked);
        view.setText(checked ? "开" : "关");
        view.setOnCheckedChangeListener((v, isChecked) -> onCheckedChange.invoke(isChecked));
        composer.add(view);
        return view;
    }
}
