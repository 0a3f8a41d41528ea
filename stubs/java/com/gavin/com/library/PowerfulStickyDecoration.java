// Stand-in for StickyDecoration's com.gavin.com.library.PowerfulStickyDecoration (library not
// served): a RecyclerView decoration that puts a header view above the first row of each group
// (rows whose group name differs from the row before) and keeps the current group's header stuck
// to the top while scrolling. Headers come from the listener, measured to the list width and the
// group height; rows before the header count get no group.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {

    private final PowerGroupListener listener;
    private int groupHeight = 120;
    private int groupBackground = 0xFFFFFFFF;
    private int divideColor = 0xFFCCCCCC;
    private boolean cacheEnable;
    private int headerCount;
    private OnGroupClickListener clickListener;
    private final Map<Integer, View> cache = new HashMap<>();
    private final Paint paint = new Paint();

    private PowerfulStickyDecoration(PowerGroupListener listener) {
        this.listener = listener;
    }

    String groupOf(int position) {
        if (position < headerCount) {
            return null;
        }
        return listener.getGroupName(position - headerCount);
    }

    boolean isFirstOfGroup(int position) {
        String group = groupOf(position);
        if (group == null) {
            return false;
        }
        return position == headerCount || !group.equals(groupOf(position - 1));
    }

    public OnGroupClickListener getOnGroupClickListener() {
        return clickListener;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position != RecyclerView.NO_POSITION && isFirstOfGroup(position) ? groupHeight : 0;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int width = parent.getWidth();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || groupOf(position) == null) {
                continue;
            }
            boolean first = isFirstOfGroup(position);
            if (i != 0 && !first) {
                continue;
            }
            int bottom = Math.max(groupHeight, child.getTop());
            if (i == 0) {
                // The stuck header is pushed up by the next group's header.
                View next = i + 1 < parent.getChildCount() ? parent.getChildAt(i + 1) : null;
                int nextPos = next == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(next);
                if (nextPos != RecyclerView.NO_POSITION && isFirstOfGroup(nextPos) && next.getTop() - groupHeight < groupHeight) {
                    bottom = Math.max(0, next.getTop() - groupHeight);
                }
            }
            paint.setColor(groupBackground);
            c.drawRect(0, bottom - groupHeight, width, bottom, paint);
            View header = header(position, width);
            if (header != null) {
                c.save();
                c.translate(0, bottom - groupHeight);
                header.draw(c);
                c.restore();
            }
            paint.setColor(divideColor);
            c.drawLine(0, bottom, width, bottom, paint);
        }
    }

    private View header(int position, int width) {
        View view = cacheEnable ? cache.get(position) : null;
        if (view == null) {
            view = listener.getGroupView(position - headerCount);
            if (view == null) {
                return null;
            }
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, groupHeight);
            if (cacheEnable) {
                cache.put(position, view);
            }
        }
        return view;
    }

    public static class Builder {
        private final PowerfulStickyDecoration decoration;

        private Builder(PowerGroupListener listener) {
            decoration = new PowerfulStickyDecoration(listener);
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            decoration.groupHeight = groupHeight;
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

        public Builder setCacheEnable(boolean cacheEnable) {
            decoration.cacheEnable = cacheEnable;
            return this;
        }

        public Builder setHeaderCount(int headerCount) {
            decoration.headerCount = headerCount;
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
