package ut;

import android.text.SpannableString;

/**
 * A user's nickname as styleable text; a missing nickname gives empty text.
 */
public class NicknameSpannable extends SpannableString {
    public NicknameSpannable(String nickName) {
        super(nickName == null ? "" : nickName);
    }
}
