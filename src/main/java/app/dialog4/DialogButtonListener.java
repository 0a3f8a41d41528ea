/*
 * Callback for a dialog button press, given the dialog that owns the button.
 */
package app.dialog4;

import android.app.Dialog;

public interface DialogButtonListener {

    void onClick(Dialog dialog);
}
