/*
 * Spaces RecyclerView items and draws dividers between them from a single drawable. getItemOffsets
 * reserves room before every item except the first, along the current LinearLayoutManager
 * orientation. onDrawOver then paints the drawable on top of the children.
 */
package app.report.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description: 自定义分隔线，可以根据RecyclerView的方向（线性排列中）绘制水平或竖直分隔线
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;    /* 用做分割线的图 */

    /* 用于标记当前RecyclerView的放向，从而使用该方向所对应的矩形方向 */
    private int orientation = RecyclerView.VERTICAL;

    /**
     * The drawable is loaded once here and reused for every offset and every draw.
     */
    public DividerItemDecoration(Context context, @DrawableRes int drawableRes) {
        divider = context.getResources().getDrawable(drawableRes);
    }

    /**
     * 确定每个Item的偏移量
     */
    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        if (divider == null) {
            return;
        }

        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            // Orientation is read again on each call, so a change of orientation at runtime takes
            // effect; with other layout managers the last value stays, starting at VERTICAL.
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        }

        //仅对非第一项Item进行偏移
        if (parent.getChildAdapterPosition(view) < 1) {
            // Position 0, and NO_POSITION (-1) for a view that is being removed, get no offset.
            return;
        }

        if (orientation == RecyclerView.VERTICAL) {
            /* 对每项的顶部（上方）设置偏移位置 */
            outRect.top = divider.getIntrinsicHeight();
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = divider.getIntrinsicWidth();
        }
    }

    /**
     * 绘制内容
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }

        final int childCount = parent.getChildCount();
        final int width = parent.getWidth();

        // Every child gets two strips whatever the orientation: one just left of the child
        // spanning its height, and one just above it running from the left padding to the parent's
        // right edge.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left, right;
            int top, bottom;

            //计算绘制位置
            top = child.getTop() + params.topMargin;
            bottom = child.getBottom() + params.bottomMargin;

            right = child.getLeft() - params.leftMargin;
            left = right - divider.getIntrinsicWidth();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

            //绘图
            left = parent.getPaddingLeft() + child.getPaddingLeft();
            right = width;
            bottom = child.getTop() - params.topMargin;
            top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
