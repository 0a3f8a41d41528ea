/*
 * Checks the image pager in show-only mode. Two photo items are passed in the intent, and the
 * pager is opened on the second of them.
 */
package com.ellelor.chronos.patient.activity.diet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.module_business.model.image.ImageItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chosen record photo opens the pager at that photo; shown only, it offers no delete. */
@RunWith(RobolectricTestRunner.class)
public class ImagePagerTest {

    @Test
    public void aShownPhotoOpensAtItsPlaceWithoutDelete() {
        // Only each item's path is set, so the pager gets no other photo data.
        ArrayList<ImageItem> photos = new ArrayList<>();
        for (String path : new String[] {"/sdcard/record1.jpg", "/sdcard/record2.jpg"}) {
            ImageItem item = new ImageItem();
            item.setPath(path);
            photos.add(item);
        }
        // The attach index is zero-based, so 1 selects the second of the two photos.
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class,
                new Intent().putExtra("data", photos).putExtra("attach", 1).putExtra("only_show", true)).setup().get();

        // The title shows a one-based position over the total, so index 1 of two reads 2/2.
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.txt_include_title_title)).getText().toString());
        // With only_show set, this view must be GONE rather than merely hidden.
        assertEquals(View.GONE, pager.findViewById(R.id.TextView_save_weight_book).getVisibility());
    }
}
