/*
 * Stand-in for Matisse's picker screen (not served; no device gallery here): answers at once with
 * the files passed to it as EXTRA_PICK_PATHS (at most the allowed number), or cancels when none.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class PickerActivity extends Activity {
    public static final String EXTRA_PICK_PATHS = "pick_paths";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PICK_PATHS);
        int max = getIntent().getIntExtra(SelectionCreator.EXTRA_MAX_IMAGES, 1);
        if (paths == null || paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            List<String> picked = paths.size() > max ? paths.subList(0, max) : paths;
            setResult(RESULT_OK, Matisse.resultOf(picked));
        }
        finish();
    }
}
