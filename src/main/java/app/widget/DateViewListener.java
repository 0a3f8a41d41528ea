/*
 * Callback that receives a clicked Date together with the View that was clicked.
 */
package app.widget;

import android.view.View;

import java.util.Date;

public interface DateViewListener {

    void onDateClicked(Date date,View view);
}
