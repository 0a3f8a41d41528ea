/*
 * A ClickableSpan drawn in plain gray with the default typeface and no underline; its own onClick
 * does nothing.
 */
package app.text.spans;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class GrayClickableSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#666666"));
        ds.setTypeface(Typeface.DEFAULT);
        ds.setUnderlineText(false);
    }
}
