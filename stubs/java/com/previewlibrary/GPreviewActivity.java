/*
 * Stand-in for ZoomPreviewPicture's GPreviewActivity (com.previewlibrary, not served): the
 * full-screen picture preview. Shows the screen's layout (setContentLayout, overridden by the
 * app's previews) and keeps the pictures and the index handed over by GPreviewBuilder.
 */
package com.previewlibrary;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {

    private List<IThumbViewInfo> imgUrls = new ArrayList<>();
    private int currentIndex;

    /** The preview's layout; 0 shows a plain frame. */
    public int setContentLayout() {
        return 0;
    }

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
        } else {
            setContentView(new FrameLayout(this));
        }
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
