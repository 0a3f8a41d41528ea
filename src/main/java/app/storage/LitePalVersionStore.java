/*
 * Stores one database version number for each database name in the private SharedPreferences file
 * litepal_prefs. Both methods build the key the same way: a null or empty name uses
 * litepal_version, otherwise ".db" is stripped and the name is appended. For example, "user.db"
 * and "user" both use litepal_version_user. A key never written reads as 0.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.bodyfat.AppContextProvider;

public class LitePalVersionStore {

    public static int getVersion(String dbName) {
        Context context = AppContextProvider.getInstance().getContext();
        SharedPreferences preferences = context.getSharedPreferences("litepal_prefs", Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(dbName)) {
            return preferences.getInt("litepal_version", 0);
        } else {
            if (dbName.endsWith(".db")) {
                // replace removes every ".db", not just the suffix, so "a.db.db" becomes "a".
                dbName = dbName.replace(".db", "");
            }
            return preferences.getInt("litepal_version_" + dbName, 0);
        }
    }

    public static void setVersion(String dbName, int version) {
        Context context = AppContextProvider.getInstance().getContext();
        SharedPreferences preferences = context.getSharedPreferences("litepal_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if (TextUtils.isEmpty(dbName)) {
            editor.putInt("litepal_version", version);
        } else {
            if (dbName.endsWith(".db")) {
                dbName = dbName.replace(".db", "");
            }
            editor.putInt("litepal_version_" + dbName, version);
        }
        // apply writes to disk in the background, but getVersion sees the new value at once
        // through the shared in-memory preferences.
        editor.apply();
    }

}
