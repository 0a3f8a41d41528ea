package header;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows fall into groups under a sticky header: rows with the same header id share
 * one header, made and bound by the adapter.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    /** The id of the header group that the row at this position belongs to. */
    long getHeaderId2(int position);

    T onCreateViewHolder2(ViewGroup parent);

    void onBindViewHolder2(T viewholder, int position);
}
