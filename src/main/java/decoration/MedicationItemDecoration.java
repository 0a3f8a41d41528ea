package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.common.MyApplication;

/**
 * Spacing of the medication plan list: a 10 dp gap above every plan and below the last one of
 * the adapter it was made for.
 */
public class MedicationItemDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView.Adapter<?> adapter;

    public MedicationItemDecoration(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int gap = (int) (10 * MyApplication.getInstance().getDensity());
        int position = parent.getChildAdapterPosition(view);
        outRect.top = gap;
        outRect.bottom = position == adapter.getItemCount() - 1 ? gap : 0;
    }
}
