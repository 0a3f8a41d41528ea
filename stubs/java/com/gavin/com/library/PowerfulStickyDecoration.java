/*
 * Stand-in for StickyDecoration's PowerfulStickyDecoration (com.gavin.com.library, not served): a
 * RecyclerView decoration that leaves room above the first row of each group (rows of one group share
 * the name PowerGroupListener gives), draws the group's header view there, and keeps the header of the
 * top group pinned at the top of the list. Rows before the header count have no group.
 */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    private int groupHeight = 80;
    private int groupBackground = 0xFFEEEEEE;
    private int divideColor = 0xFFCCCCCC;
    private int divideHeight = 0;
    private boolean cacheEnable;
    private int headerCount;
    /**
     * Stored but never called in this stub, whereas the library calls it when a group header is
     * tapped.
     */
    private OnGroupClickListener clickListener;
    private final SparseArray<View> viewCache = new SparseArray<>();
    private final Paint paint = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
    }

    private String groupName(int position) {
        if (position < headerCount || position < 0) {
            return null;
        }
        return listener.getGroupName(position - headerCount);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (name == null) {
            return false;
        }
        return position == headerCount || !name.equals(groupName(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = groupHeight;
        } else if (groupName(position) != null) {
            outRect.top = divideHeight;
        }
    }

    private View groupView(int position, int width) {
        View view = cacheEnable ? viewCache.get(position) : null;
        if (view == null) {
            view = listener.getGroupView(position - headerCount);
            if (view == null) {
                return null;
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, groupHeight);
            if (cacheEnable) {
                viewCache.put(position, view);
            }
        }
        return view;
    }

    private void drawGroup(Canvas c, int position, int left, int right, int top) {
        paint.setColor(groupBackground);
        c.drawRect(left, top, right, top + groupHeight, paint);
        View view = groupView(position, right - left);
        if (view != null) {
            c.save();
            c.translate(left, top);
            view.draw(c);
            c.restore();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (groupName(position) == null) {
                continue;
            }
            if (i == 0) {
                // the top group's header stays pinned, pushed up by the next group's header
                int top = parent.getPaddingTop();
                int next = parent.getChildAdapterPosition(child) + 1;
                if (count > 1 && isFirstInGroup(next)) {
                    View nextChild = parent.getChildAt(1);
                    top = Math.min(top, nextChild.getTop() - 2 * groupHeight);
                }
                drawGroup(c, position, left, right, top);
            } else if (isFirstInGroup(position)) {
                drawGroup(c, position, left, right, child.getTop() - groupHeight);
            } else if (divideHeight > 0) {
                paint.setColor(divideColor);
                c.drawRect(left, child.getTop() - divideHeight, right, child.getTop(), paint);
            }
        }
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        public Builder setGroupBackground(int color) {
            decoration.groupBackground = color;
            return this;
        }

        public Builder setDivideColor(int color) {
            decoration.divideColor = color;
            return this;
        }

        public Builder setCacheEnable(boolean enable) {
            decoration.cacheEnable = enable;
            return this;
        }

        public Builder setHeaderCount(int count) {
            decoration.headerCount = count;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            decoration.clickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return decoration;
        }
    }
}
