// Stand-in for the Yuntongxun kit SDK's CCPAppManager: the app context and the logged-in client user.
package com.yuntongxun.kitsdk.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public final class CCPAppManager {
    public static class ClientUser {
        private final String userId;
        private String userName;

        public ClientUser(String userId) { this.userId = userId; this.userName = userId; }

        public String getUserId() { return userId; }
        public String getUserName() { return userName; }
        public void setUserName(String userName) { this.userName = userName; }
    }

    private static Context context;
    private static ClientUser clientUser;

    private CCPAppManager() {
    }

    public static void setContext(Context ctx) { context = ctx; }
    public static Context getContext() { return context; }
    public static void setClientUser(ClientUser user) { clientUser = user; }
    public static ClientUser getClientUser() { return clientUser; }

    /** Opens a file attachment with the app that views it. */
    public static void doViewFilePrevieIntent(Context ctx, String path) {
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(new File(path)));
        ctx.startActivity(intent);
    }
}
