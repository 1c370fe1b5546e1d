// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin), which Maven Central doesn't
// serve: spells Chinese text in upper-case pinyin without tones (ü as V), one reading per
// character, with the characters' readings joined by a separator. Words found in the dictionaries
// of the Config given to init take their reading from there (longest word first); the other
// Chinese characters are read with the platform's ICU Han-Latin transliterator; any other
// character is kept as it is.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Pinyin {
    private static final Map<String, String[]> words = new HashMap<>();

    private static int longestWord;

    private static Transliterator hanLatin;

    private Pinyin() {
    }

    /** The dictionaries to read words with. */
    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    /** Replaces the dictionaries with those of the config (none when it is null). */
    public static synchronized void init(Config config) {
        words.clear();
        longestWord = 0;
        if (config == null) {
            return;
        }
        for (PinyinDict dict : config.dicts) {
            for (String word : dict.words()) {
                String[] pinyin = dict.toPinyin(word);
                if (word != null && !word.isEmpty() && pinyin != null && pinyin.length == word.length()) {
                    words.put(word, pinyin);
                    longestWord = Math.max(longestWord, word.length());
                }
            }
        }
    }

    /** For example toPinyin("重庆ab", "-") gives "CHONG-QING-a-b" once CnCityDict is in the config. */
    public static synchronized String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] readings = null;
            for (int length = Math.min(longestWord, str.length() - i); length > 1 && readings == null; length--) {
                readings = words.get(str.substring(i, i + length));
            }
            if (readings == null) {
                readings = new String[]{read(str.charAt(i))};
            }
            for (String reading : readings) {
                if (out.length() > 0 && separator != null) {
                    out.append(separator);
                }
                out.append(reading);
            }
            i += readings.length;
        }
        return out.toString();
    }

    private static String read(char c) {
        boolean chinese = (c >= '\u4E00' && c <= '\u9FA5') || c == '\u3007';
        if (!chinese) {
            return String.valueOf(c);
        }
        String[] single = words.get(String.valueOf(c));
        if (single != null) {
            return single[0];
        }
        if (hanLatin == null) {
            hanLatin = Transliterator.getInstance("Han-Latin");
        }
        String latin = hanLatin.transliterate(String.valueOf(c)).trim().replaceAll("[üǖǘǚǜ]", "v");
        return Normalizer.normalize(latin, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
    }
}
