/*
 * Checks that setTextWithClickablePhoneNumbers turns an eleven-digit number in the text into
 * exactly one ClickableSpan. The span must cover only the digits. A longer digit run must get no
 * span, even though eleven-digit stretches sit inside it.
 */
package com.ellelor.chronos;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomClickableTextViewTest {

    @Test
    public void phoneNumbersInTheTextBecomeLinks() {
        // The view is given a set-up activity as its context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomClickableTextView view = new CustomClickableTextView(activity);
        String text = "如有疑问请拨打 13800138000 联系客服";

        view.setTextWithClickablePhoneNumbers(text);

        Spanned shown = (Spanned) view.getText();
        // Every clickable span over the whole text is collected, so the count checks that nothing
        // else was linked.
        ClickableSpan[] links = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("13800138000", shown.subSequence(shown.getSpanStart(links[0]), shown.getSpanEnd(links[0])).toString());
    }

    @Test
    public void aWaybillNumberTooLongForAPhoneStaysPlainText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomClickableTextView view = new CustomClickableTextView(activity);

        // The waybill run has 21 digits; only the separate eleven-digit number may be linked.
        view.setTextWithClickablePhoneNumbers("运单号 773012345678901234567 派送员 13800138000");

        Spanned shown = (Spanned) view.getText();
        ClickableSpan[] links = shown.getSpans(0, shown.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("13800138000", shown.subSequence(shown.getSpanStart(links[0]), shown.getSpanEnd(links[0])).toString());
    }
}
