/*
 * Callback that is handed the new index when a selected value changes.
 */
package app.widget;

public interface IndexListener {

   void onValueChanged(int index);
}
