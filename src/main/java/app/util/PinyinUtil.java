package app.util;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * Pinyin spelling of names, for sorting them the way Chinese users expect.
 */
public final class PinyinUtil {

    private PinyinUtil() {
    }

    /** The pinyin of each Chinese character, other characters kept as they are; "" for null. */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        return Pinyin.toPinyin(text, "");
    }
}
