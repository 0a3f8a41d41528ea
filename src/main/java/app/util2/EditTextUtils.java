package app.util2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框工具：名称类输入框共用的输入过滤（去掉表情等 BMP 以外的字符）。
 */
public final class EditTextUtils {

    private EditTextUtils() {
    }

    /**
     * A watcher for the given field that removes characters outside the Basic Multilingual Plane
     * (emoji and other surrogate pairs) as they are typed or pasted; other text is left alone.
     */
    public static TextWatcher createTextWatcher(final EditText editText) {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editText.removeTextChangedListener(this);
                for (int i = s.length() - 1; i >= 0; i--) {
                    if (Character.isSurrogate(s.charAt(i))) {
                        s.delete(i, i + 1);
                    }
                }
                editText.addTextChangedListener(this);
            }
        };
    }
}
