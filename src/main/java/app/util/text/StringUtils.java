/*
 * Small text helpers: a static list of pattern-to-replacement pairs applied by applyReplacements,
 * plus lookups for string resources, the last slash-separated segment of a path and an all-digits
 * check.
 */
package app.util.text;

import java.util.ArrayList;
import java.util.List;

import app.util.GuiHelper;

public class StringUtils {

    public static final String BLANK = "\u3164";
    public static final String EMPTY = "";
    public static final List<Replacement> replacements;

    static {
        replacements = new ArrayList<>();

        // Registered once in the static block; as the only entry, it makes applyReplacements strip
        // every BLANK character from its input.
        replacements.add(new Replacement(BLANK, EMPTY));
    }


    /**
     * The app's text for a string resource id.
     */
    public static String getString(int id) {
        return GuiHelper.getAppString(id);
    }

    public static String applyReplacements(String value) {
        // Null and empty input come back unchanged.
        if (value == null || value.isEmpty()) {
            return value;
        }
        List<Replacement> replacements = StringUtils.replacements;
        if (replacements.isEmpty()) {
            return value;
        }
        for (Replacement replacement : replacements) {
            // replaceAll reads the pattern as a regular expression and treats $ and backslash in
            // the replacement as special, so new entries must escape those characters.
            value = value.replaceAll(replacement.getPattern(), replacement.getReplacement());
        }
        return value;
    }

    public static String lastPathSegment(String string) {
        if (string == null || string.length() == 0) {
            return "";
        }
        // split drops trailing empty pieces, so "a/b/c" gives "c", "a/b/" gives "b", and "/" gives
        // an empty array, which is why the length is checked.
        String[] arr = string.split("/");
        if (arr.length > 0) {
            return arr[arr.length - 1];
        }
        return "";
    }


    /**
     * 判断字符串是否全为数字
     */
    public static boolean isAllDigits(String str) {
        // An empty string returns true, null throws, and Character.isDigit also accepts non-ASCII
        // digits.
        for (int i = str.length(); --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pairs a regular-expression pattern with its replacement text.
     */
    public static class Replacement {

        public final String pattern;

        public final String replacement;

        public Replacement(String pattern, String replacement) {
            this.pattern = pattern;
            this.replacement = replacement;
        }

        public String getReplacement() {
            return replacement;
        }

        public String getPattern() {
            return pattern;
        }
    }
}
