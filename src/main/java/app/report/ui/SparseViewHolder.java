/*
 * Item holder that caches child view lookups by id in a SparseArray, so findViewById runs once per
 * found id for the holder's lifetime. Each setter resolves its view through findView and returns
 * the holder, so calls can be chained.
 */
package app.report.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 利用SparseArray保存View，避免容器中种无用的View以减少内存使用
 */

public class SparseViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final SparseArray<View> views;
    public View root;

    protected SparseViewHolder(Context context, View itemView) {
        super(itemView);

        this.context = context;
        this.views = new SparseArray<>();
        this.root = itemView;
    }

    public TextView findTextView(int viewId) {
        return this.findView(viewId);
    }

    /**
     * The cast is unchecked, so asking for a type other than the view's real class throws
     * ClassCastException at the caller. An id that is not found caches null, which counts as a
     * miss, so it is searched again on every call.
     */
    protected <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = root.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T)view;
    }


    public SparseViewHolder setBackgroundRes(int viewId, int resId) {
        final View view = findView(viewId);
        view.setBackgroundResource(resId);
        return this;
    }

    public SparseViewHolder setOnClick(int viewId,  View.OnClickListener l) {
        View view = findView(viewId);
        view.setOnClickListener(l);
        return this;
    }

    public SparseViewHolder setTextRes(int viewId, @StringRes int value) {
        // The setters require the id to exist in the item layout; a missing view makes them throw
        // NullPointerException.
        final TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public SparseViewHolder setText2(int viewId, CharSequence value) {
        final TextView view = findView(viewId);
        view.setText(value);
        return this;
    }

    public SparseViewHolder setTextColor2(int viewId, int color) {
        final TextView view = findView(viewId);
        view.setTextColor(color);
        return this;
    }

    public SparseViewHolder setVisibility2(int viewId, int visiblity) {
        View view = findView(viewId);
        view.setVisibility(visiblity);
        return this;
    }

    /** The same as setText2, under the name the analysis detail adapters call. */
    public SparseViewHolder setText(int viewId, CharSequence value) {
        return setText2(viewId, value);
    }

    /** Shows the view, or takes it out of the layout (GONE). */
    public SparseViewHolder setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        return setVisibility2(viewId, visible ? View.VISIBLE : View.GONE);
    }

}
