/*
 * Base holder for user rows that can recolour part of their text after a search. Subclasses bind a
 * UserInfo and implement updateHighlight, usually by calling highlightKeyword on the stored user's
 * text. highlightKeyword colours the first case-insensitive match of the keyword with one colour
 * and the rest of the text with another.
 */
package room.blacklist;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.brarito.guigui.login.bean.UserInfo;

import adapter.BaseRecyclerAdapter;

public abstract class HighlightUserHolder<T extends androidx.viewbinding.ViewBinding> extends BaseRecyclerAdapter.BaseViewHolder2<UserInfo, T> {

    /**
     * Lets the row holders hand a chosen user back to their screen.
     */
    public interface UserSelectListener {
        void onUserSelected(UserInfo user);
    }

    public abstract void updateHighlight(String searchKey);

    public HighlightUserHolder(T itemView) {
        super(itemView);
    }

    @org.jetbrains.annotations.NotNull
    public SpannableStringBuilder highlightKeyword(String keyword, String text, int color, int colorHighlight) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // Without a match the text comes back with no spans. Only the first match is coloured:
        // keyword "an" in "Anna" is found at index 0, so characters 0 to 2 get colorHighlight and
        // 2 to 4 get color.
        int startIndex = text.toLowerCase().indexOf(keyword.toLowerCase());
        if (startIndex < 0) {
            return ssb;
        }
        if (text.length() < keyword.length()) {
            return ssb;
        }
        String prefix = text.substring(0, startIndex);
        String matched = text.substring(startIndex, startIndex + keyword.length());

        // 使用传入的 color 和 colorHighlight
        ssb.setSpan(new ForegroundColorSpan(color),
                0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(colorHighlight),
                prefix.length(), prefix.length() + matched.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ssb.setSpan(new ForegroundColorSpan(color),
                prefix.length() + matched.length(), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return ssb;
    }

}
