/*
 * Checks that MeasureCircleViewPager turns its pages only while it is attached. It builds a
 * visible activity and puts the pager, backed by an endless adapter, into a root layout. It then
 * starts auto scroll, removes the pager and adds it back. After each phase it waits 450 ms of wall
 * time, lets the main looper run, and compares the current item with the one recorded before.
 * Turning must advance while attached, hold still while detached, and advance again after
 * reattachment.
 */
package com.ellelor.chronos.patient.weiget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The auto-turning pager: it turns its pages only while it is on screen. */
@RunWith(RobolectricTestRunner.class)
public class MeasureCircleViewPagerTest {

    /**
     * Sleeps in real time, then runs every task the main looper has due, so page turns queued
     * while the thread slept are applied before the caller reads the current item.
     */
    private static void runFor(long ms) throws InterruptedException {
        Thread.sleep(ms);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A closed screen's pager stops turning, and turns again when it is shown again. */
    @Test
    public void autoScrollStopsWhenTheScreenClosesAndResumesWhenShownAgain() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // Built with a null attribute set, so no XML attributes are applied.
        MeasureCircleViewPager pager = new MeasureCircleViewPager(activity, null);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An effectively endless count keeps the pager from reaching a last page, so every
                // turn raises the current item.
                return Integer.MAX_VALUE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so identity is the match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The pager is attached before auto scroll starts, so the first phase runs on screen.
        root.addView(pager);
        int first = pager.getCurrentItem();
        pager.startAutoScroll(100, 100, true);
        runFor(450);
        // At least one turn must happen within 450 ms while attached.
        assertTrue(pager.getCurrentItem() > first);

        root.removeView(pager);
        // Lets anything the removal queued on the main looper run before the position is recorded,
        // so a turn that was already due cannot count against the detached phase.
        shadowOf(Looper.getMainLooper()).idle();
        int closed = pager.getCurrentItem();
        runFor(450);
        // No turn at all while detached.
        assertEquals(closed, pager.getCurrentItem());

        // Re-adding the same pager must restart turning without another startAutoScroll call.
        root.addView(pager);
        runFor(450);
        assertTrue(pager.getCurrentItem() > closed);
    }
}
