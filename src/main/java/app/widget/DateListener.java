/*
 * Callback that is handed the newly chosen Date when it changes.
 */
package app.widget;

import java.util.Date;

public interface DateListener {

    void onDateChanged(Date date);
}
