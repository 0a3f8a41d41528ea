/*
 * Receives unread message counts for the system and interactive categories.
 */
package app.message;

public interface UnreadListener {
    // 未读消息数回调
    void onUnreadCountChanged(int system, int interactive);
}
