/*
 * Callback for a click that receives the clicked View as its only argument.
 */
package app.widget;

import android.view.View;

public interface ViewClickListener {

    void onClick(View view);
}
