/*
 * Spaces and paints dividers between RecyclerView cells: getItemOffsets reserves a gap to the
 * right of cells not in the last column and below every cell, sized from the drawable, and onDraw
 * paints the drawable into those gaps for each child on screen.
 */
package com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the given divider drawable below and to the right of every cell of a list or grid.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public GridItemDecoration(Context context, int dividerRes) {
        this.divider = ContextCompat.getDrawable(context, dividerRes);
    }

    /**
     * Divider thickness along one axis is the drawable's intrinsic width or height, falling back
     * to 1 pixel when the drawable is missing or reports no size.
     */
    private int size(boolean horizontal) {
        if (divider == null) {
            return 1;
        }
        int s = horizontal ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight();
        return s > 0 ? s : 1;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spans = spanCount(parent);
        // Example: with 3 spans, positions 2, 5 and 8 give (position + 1) % 3 == 0, so they get no
        // right gap; a plain list counts as one span, so every row counts as last.
        boolean lastColumn = spans == 1 || (position + 1) % spans == 0;
        outRect.set(0, 0, lastColumn ? 0 : size(true), size(false));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable the offsets still reserve 1 pixel gaps, but nothing is painted.
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + lp.bottomMargin;
            divider.setBounds(child.getLeft(), bottom, child.getRight() + size(true), bottom + size(false));
            divider.draw(c);
            int right = child.getRight() + lp.rightMargin;
            divider.setBounds(right, child.getTop(), right + size(true), child.getBottom());
            divider.draw(c);
        }
    }
}
