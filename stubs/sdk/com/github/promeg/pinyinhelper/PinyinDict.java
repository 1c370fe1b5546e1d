// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.PinyinDict), which Maven Central doesn't
// serve: a dictionary of words whose reading differs from the usual reading of their characters.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    /** The words this dictionary knows. */
    Set<String> words();

    /** The pinyin of each character of the word, or null when the word is unknown. */
    String[] toPinyin(String word);
}
