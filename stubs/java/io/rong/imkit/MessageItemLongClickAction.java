// Stand-in for the RongCloud IMKit's MessageItemLongClickAction: one entry of a message's long-press menu.
package io.rong.imkit;

import android.content.Context;

import io.rong.imkit.model.UiMessage;

public class MessageItemLongClickAction {
    public interface MessageItemLongClickListener {
        boolean onMessageItemLongClick(Context context, UiMessage message);
    }

    public interface Filter {
        boolean filter(UiMessage message);
    }

    private int titleResId;
    private String title;
    private MessageItemLongClickListener listener;
    private Filter filter;

    public String getTitle(Context context) {
        return title != null ? title : context.getString(titleResId);
    }

    public boolean filter(UiMessage message) {
        return filter == null || filter.filter(message);
    }

    public boolean onClick(Context context, UiMessage message) {
        return listener != null && listener.onMessageItemLongClick(context, message);
    }

    public static class Builder {
        private final MessageItemLongClickAction action = new MessageItemLongClickAction();

        public Builder titleResId(int resId) { action.titleResId = resId; return this; }
        public Builder title(String title) { action.title = title; return this; }
        public Builder actionListener(MessageItemLongClickListener l) { action.listener = l; return this; }
        public Builder showFilter(Filter f) { action.filter = f; return this; }
        public MessageItemLongClickAction build() { return action; }
    }
}
