/*
 * Keeps one header ViewHolder per header id. The header is created, bound and laid out off-screen
 * the first time a row of that group needs it. getItemOffsets leaves room for the header's height
 * above the first row of each group. onDrawOver paints the headers into that room after the rows,
 * and also paints the top visible row's header at the top edge. Cached headers are never rebound,
 * so the owner must call clearHeaderCache when the groups change.
 */
package header;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws the adapter's group headers (StickyHeaderAdapter): a header above the first row of each
 * group, and the current group's header pinned at the top while its rows scroll under it.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter<RecyclerView.ViewHolder> adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public StickyHeaderDecoration(StickyHeaderAdapter<? extends RecyclerView.ViewHolder> adapter) {
        // The cast is unchecked, but it holds because the only holders handed back to the adapter
        // are ones it created itself.
        this.adapter = (StickyHeaderAdapter<RecyclerView.ViewHolder>) adapter;
    }

    /** Forgets the measured headers, e.g. after the data changed. */
    public void clearHeaderCache() {
        headers.clear();
    }

    private boolean startsGroup(int position) {
        // For example, with header ids 5, 5, 7, positions 0 and 2 start groups.
        return position == 0 || adapter.getHeaderId2(position) != adapter.getHeaderId2(position - 1);
    }

    private View header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId2(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateViewHolder2(parent);
            adapter.onBindViewHolder2(holder, position);
            View v = holder.itemView;
            // The width matches the list exactly and the height is left open, so the header takes
            // its natural height. Laying it out at 0,0 lets onDrawOver place it with a plain
            // translate.
            int w = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(w, h);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed reports NO_POSITION and gets no offset.
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = header(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The first visible child always gets a header, even mid-group, because that is the
            // pinned one. Other children get a header only if they start a group.
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = header(parent, position);
            // The header sits just above its row, and is clamped to 0 so the pinned header stays
            // at the top edge.
            int top = Math.max(0, child.getTop() - header.getHeight());
            // The pinned header is pushed up by the next group's header.
            if (i == 0 && i + 1 < count) {
                View next = parent.getChildAt(i + 1);
                int nextPos = parent.getChildAdapterPosition(next);
                if (nextPos != RecyclerView.NO_POSITION && startsGroup(nextPos)) {
                    // For example, with a 40-pixel header and the next group's first row at top
                    // 60, this gives min(0, -20) = -20. The pinned header then ends at 20, where
                    // the next header begins (60 - 40).
                    top = Math.min(top, next.getTop() - 2 * header.getHeight());
                }
            }
            c.save();
            c.translate(0, top);
            header.draw(c);
            c.restore();
        }
    }
}
