// Stand-in for the RongCloud IMKit's AndroidEmoji: turns the kit's emoji codes in a text into
// displayable text. The stand-in's emoji are plain Unicode, so the text is kept as it is.
package io.rong.imkit.conversation.extension.component.emoticon;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public class AndroidEmoji {
    public static Spanned ensure(String input) {
        return new SpannableStringBuilder(input == null ? "" : input);
    }
}
