/*
 * The preview is started through GPreviewBuilder from a plain FragmentActivity. Robolectric
 * records the launch instead of performing it, so the test takes the recorded intent and builds
 * CustomActivity with it by hand. The assertions then read the pager and the number indicator
 * before and after a page change.
 */
package com.ellelor.chronos.patient.activity.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.ui.model.PhotoModel;
import com.previewlibrary.GPreviewBuilder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chosen photo opens the preview: all the photos in a pager, at the tapped one, with its number. */
@RunWith(RobolectricTestRunner.class)
public class PicturePreviewTest {

    @Test
    public void theTappedPhotoShowsWithItsNumber() {
        FragmentActivity post = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GPreviewBuilder.from(post).to(CustomActivity.class)
                .setData(Arrays.asList(new PhotoModel("/sdcard/a.jpg"), new PhotoModel("/sdcard/b.jpg"), new PhotoModel("/sdcard/c.jpg")))
                .setCurrentIndex(1).setSingleFling(true).setType(GPreviewBuilder.IndicatorType.Number).start();
        // getNextStartedActivity hands over the intent that start() issued, carrying the three
        // photos and index 1.
        CustomActivity preview = Robolectric.buildActivity(CustomActivity.class, shadowOf(post).getNextStartedActivity()).setup().get();

        ViewPager pager = preview.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The indicator counts from one: index 1 of 3 reads "2/3".
        assertEquals("2/3", ((TextView) preview.findViewById(R.id.ltAddDot)).getText().toString());
        // setCurrentItem updates the indicator synchronously, so no looper idling is needed before
        // the next check.
        pager.setCurrentItem(2);
        assertEquals("3/3", ((TextView) preview.findViewById(R.id.ltAddDot)).getText().toString());
    }
}
