/*
 * Stores lists as JSON strings in one named SharedPreferences file per instance, with Gson
 * converting in both directions. getList rebuilds the element type through
 * TypeToken.getParameterized, so callers pass the element class.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据key保存列表数据到SharedPreferences
 */

public class ListPrefsCache {

    /**
     * Per instance, so each instance keeps its own file.
     */
    private SharedPreferences prefs;

    public ListPrefsCache(Context context, String cacheName) {
        prefs = context.getSharedPreferences(cacheName, Context.MODE_PRIVATE);
    }

    /**
     * An absent key yields a new empty list. Otherwise Gson parses the stored JSON as a list of
     * type, and malformed JSON throws from Gson.
     */
    public <T> List<T> getList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        String listJson = prefs.getString(key, null);

        if (listJson == null)
            return list;

        list = new Gson().fromJson(listJson, TypeToken.getParameterized(List.class, type).getType());

        return list;
    }

    public <T> void remove(String key) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * A null or empty list returns without writing, so the previous value stays; remove is what
     * clears a key. apply writes to disk in the background.
     */
    public <T> void putList(String key, List<T> value) {

        if (value == null || value.size() <= 0)
            return;

        String listJson = new Gson().toJson(value);
        SharedPreferences.Editor editor = prefs.edit();
        // Only the given key is replaced; other keys in the file stay.
        editor.remove(key);
        editor.putString(key, listJson);
        editor.apply();
    }


}
