/*
 * Two tests build MultipleStatusView in code, outside any layout, and drive its show methods
 * directly. The first adds a plain TextView as content and walks the loading, error, empty and
 * content states, checking which layouts are visible and that error retry calls the listener. The
 * second sets both retry listeners and checks that the empty page's retry goes only to the empty
 * listener.
 */
package com.ellelor.chronos.patient.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ellelor.chronos.patient.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class MultipleStatusViewTest {

    @Test
    public void switchesBetweenLoadingEmptyErrorAndContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code, so onFinishInflate is not called by the framework and is invoked by hand
        // below.
        MultipleStatusView statusView = new MultipleStatusView(activity);
        TextView content = new TextView(activity);
        // Added before onFinishInflate, so the view can treat it as the content child.
        statusView.addView(content);
        statusView.onFinishInflate();
        activity.setContentView(statusView);

        statusView.showLoading();
        assertEquals(MultipleStatusView.STATUS_LOADING, statusView.getViewStatus());
        // Loading hides the content.
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, statusView.findViewById(R.id.loading_view).getVisibility());

        // A mutable counter that the click lambda can update.
        AtomicInteger retries = new AtomicInteger();
        statusView.setOnRetryClickListener(v -> retries.incrementAndGet());
        statusView.showError();
        // Showing the error replaces the loading layout.
        assertEquals(View.GONE, statusView.findViewById(R.id.loading_view).getVisibility());
        // Clicking the error page's retry view must reach the listener exactly once.
        statusView.findViewById(R.id.error_retry_view).performClick();
        assertEquals(1, retries.get());

        statusView.showEmpty();
        assertEquals(View.VISIBLE, statusView.findViewById(R.id.empty_view).getVisibility());
        // Switching to empty hides the earlier error layout.
        assertEquals(View.GONE, statusView.findViewById(R.id.error_view).getVisibility());

        statusView.showSuccessContent();
        assertEquals(MultipleStatusView.STATUS_CONTENT, statusView.getViewStatus());
        assertEquals(View.VISIBLE, content.getVisibility());
        // Showing content hides the empty layout while the content becomes visible again.
        assertEquals(View.GONE, statusView.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void emptyRetryPrefersItsOwnListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No content child and no onFinishInflate here. Only the empty state is exercised.
        MultipleStatusView statusView = new MultipleStatusView(activity);
        AtomicInteger retry = new AtomicInteger();
        AtomicInteger emptyRetry = new AtomicInteger();
        statusView.setOnRetryClickListener(v -> retry.incrementAndGet());
        statusView.setOnEmptyRetryClickListener(v -> emptyRetry.incrementAndGet());

        statusView.showEmpty();
        // The retry inside the empty layout, which exists only after showEmpty.
        statusView.findViewById(R.id.empty_retry_view).performClick();

        // The general retry listener must not fire when an empty-specific one is set.
        assertEquals(0, retry.get());
        assertEquals(1, emptyRetry.get());
        // With no content child, showing empty leaves exactly one child in the view.
        assertTrue(statusView.getChildCount() == 1);
    }
}
