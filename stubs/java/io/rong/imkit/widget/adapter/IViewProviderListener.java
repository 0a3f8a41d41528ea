// Stand-in for the RongCloud IMKit's io.rong.imkit.widget.adapter.IViewProviderListener: list row events.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
