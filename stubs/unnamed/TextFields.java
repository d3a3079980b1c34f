// Stand-in: Material's OutlinedTextField: an Android EditText; typing writes the value without a re-run (the field shows it already).
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextFields {
    public static EditText field(MutableState value, String hint, Composer composer) {
        EditText view = new EditText(composer.context);
        // Always single-line, where Material's OutlinedTextField defaults to multi-line.
        view.setSingleLine(true);
        view.setHint(hint);
        view.setText((String) value.value);
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                value.value = s.toString();
            }
        });
        composer.add(view);
        return view;
    }
}
