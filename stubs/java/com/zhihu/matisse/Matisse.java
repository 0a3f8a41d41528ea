/*
 * Stand-in for Matisse (com.zhihu.matisse, the media picker; not served). from(..) starts a
 * selection; forResult(..) opens the picker screen (PickerActivity, a stand-in that answers with
 * the files handed to it as EXTRA_PICK_PATHS, or with nothing); obtainResult/obtainPathResult read
 * the picked media back from the result Intent.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    final Activity activity;
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }

    public static List<Uri> obtainResult(Intent data) {
        ArrayList<Uri> uris = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris == null) {
            uris = new ArrayList<>();
            for (String p : obtainPathResult(data)) {
                uris.add(Uri.fromFile(new File(p)));
            }
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        return paths == null ? new ArrayList<>() : paths;
    }

    /** Builds the result Intent a picker answers with for the given files. */
    public static Intent resultOf(List<String> paths) {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(paths));
        return data;
    }
}
