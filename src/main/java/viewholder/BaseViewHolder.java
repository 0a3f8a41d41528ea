package viewholder;

import android.content.Context;
import android.view.View;

import app.report.ui.SparseViewHolder;

/**
 * Row holder of the diet list adapters: the project's view-caching holder under the name those
 * adapters use.
 */
public class BaseViewHolder extends SparseViewHolder {

    public BaseViewHolder(Context context, View itemView) {
        super(context, itemView);
    }
}
