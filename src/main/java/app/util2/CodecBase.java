package app.util2;

import android.text.TextUtils;

import app.account2.UserSession;

/**
 * Tells which message senders never raise a notification: the signed-in patient's own account
 * (messages it sent itself, e.g. from another device).
 */
public final class CodecBase {

    private CodecBase() {
    }

    public static boolean isIgnoredUser(String fromUserId) {
        String self = UserSession.INSTANCE.getUserUuid();
        return !TextUtils.isEmpty(fromUserId) && !TextUtils.isEmpty(self) && fromUserId.equals(self);
    }
}
