package sticky;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch handling of a list's suspended (sticky) header: SuspendRecyclerView hands it the down and
 * up events before its children; an up that hits the header returns true and the list takes the
 * gesture.
 */
public interface SuspendTouchListener extends RecyclerView.OnItemTouchListener {

    void onTouchDown(MotionEvent event);

    boolean onTouchUp(MotionEvent event);
}
