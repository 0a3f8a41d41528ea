// Stand-in for the ZoomPreviewPicture library (com.previewlibrary), which is not served:
// the preview screen keeps the pictures and index it was started with and shows the subclass's layout.
package com.previewlibrary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends AppCompatActivity {
    private List<IThumbViewInfo> imgUrls = new ArrayList<>();
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        if (list != null) {
            imgUrls = list;
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        int layout = setContentLayout();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    /** The subclass's own layout; 0 shows none. */
    public int setContentLayout() {
        return 0;
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
