package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;

public class ListViewUtils {

    /** 动态计算 ListView 高度 */
    public static void setListViewHeightToContent(ListView listview) {
        Adapter adapter = listview.getAdapter();
        if (adapter == null) {
            return;
        }
        // 获取 LisView 中 item 的总高度
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listview);
            // 计算子项 View 的宽高
            listItem.measure(0, 0);
            // 计算所有子项的高度总和
            totalHeight += listItem.getMeasuredHeight();
        }
        // 获取 ListView 的布局参数
        ViewGroup.LayoutParams params = listview.getLayoutParams();
        // 设置 ListView 的高度
        params.height = totalHeight + listview.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        // 将参数保存到 ListView 中
        listview.setLayoutParams(params);
    }
}
