// Stand-in for the data binding adapters library's text adapter (androidx.databinding.adapters
// TextViewBindingAdapter.setText, not served): sets a TextView's text only when it differs, so a
// rebind doesn't reset the cursor or fire text watchers for nothing.
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextAdapter {

    private TextAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
