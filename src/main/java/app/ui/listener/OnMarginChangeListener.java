/*
 * Callback receiving four new margin values, ordered left, top, right, bottom.
 */
package app.ui.listener;

public interface OnMarginChangeListener {

    void onMarginChanged(int leftMargin, int topMargin, int rightMargin,
                         int bottomMargin);
}
