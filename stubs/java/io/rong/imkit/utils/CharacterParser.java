// Stand-in for the RongCloud IMKit's CharacterParser: spells Chinese text in pinyin (for sorting by name),
// using the platform's ICU Han-Latin transliteration.
package io.rong.imkit.utils;

import android.icu.text.Transliterator;

public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();
    private Transliterator transliterator;

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /** "张三" gives "zhangsan"; text without Chinese characters is kept as it is. */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
            }
            StringBuilder out = new StringBuilder();
            for (int i = 0; i < chs.length(); ) {
                int cp = chs.codePointAt(i);
                String ch = new String(Character.toChars(cp));
                out.append(Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN
                        ? transliterator.transliterate(ch).replace(" ", "") : ch);
                i += Character.charCount(cp);
            }
            return out.toString();
        } catch (RuntimeException e) {
            return chs;
        }
    }
}
