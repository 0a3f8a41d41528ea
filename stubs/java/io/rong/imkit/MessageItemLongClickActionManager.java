// Stand-in for the RongCloud IMKit's MessageItemLongClickActionManager: the long-press menu entries.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class MessageItemLongClickActionManager {
    private static final MessageItemLongClickActionManager INSTANCE = new MessageItemLongClickActionManager();
    private final List<MessageItemLongClickAction> actions = new ArrayList<>();

    public static MessageItemLongClickActionManager getInstance() { return INSTANCE; }

    /** A copy, so callers may remove entries while walking it. */
    public List<MessageItemLongClickAction> getMessageItemLongClickActions() { return new ArrayList<>(actions); }

    public void addMessageItemLongClickAction(MessageItemLongClickAction action) { actions.add(action); }

    public void removeMessageItemLongClickAction(MessageItemLongClickAction action) { actions.remove(action); }
}
