/*
 * Stand-in for ZoomPreviewPicture's GPreviewActivity (com.previewlibrary, not served): the
 * full-screen picture preview. Shows the screen's layout (setContentLayout, overridden by the
 * app's previews; as the library's own, it holds the pager viewPager and the number ltAddDot) and
 * pages through the pictures handed over by GPreviewBuilder from the given index, each shown by
 * ZoomMediaLoader's loader, with "n/total" in ltAddDot.
 */
package com.previewlibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
        ViewPager pager = findViewById(R.id.viewPager);
        TextView number = findViewById(R.id.ltAddDot);
        if (pager == null) {
            return;
        }
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return imgUrls.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString(PhotoFragment.KEY_PATH, imgUrls.get(position).getUrl());
                PhotoFragment page = new PhotoFragment();
                page.setArguments(args);
                return page;
            }
        });
        if (number != null) {
            number.setText((currentIndex + 1) + "/" + imgUrls.size());
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    currentIndex = position;
                    number.setText((position + 1) + "/" + imgUrls.size());
                }
            });
        }
        pager.setCurrentItem(currentIndex, false);
    }

    /** One picture of the preview, shown by the app's loader (ZoomMediaLoader). */
    public static class PhotoFragment extends Fragment {
        static final String KEY_PATH = "path";

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ImageView image = new ImageView(inflater.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (ZoomMediaLoader.getInstance().getLoader() != null) {
                ZoomMediaLoader.getInstance().getLoader().displayImage(this, requireArguments().getString(KEY_PATH), image);
            }
            return image;
        }
    }

    public List<IThumbViewInfo> getImgUrls() {
        return imgUrls;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
