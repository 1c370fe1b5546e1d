/*
 * Gives BaseFontLoader the file name polyphone.txt and adds no other behaviour.
 */
package app.mvp3;

import android.content.Context;

import app.font.BaseFontLoader;

public class PolyphoneFont extends BaseFontLoader {
    public PolyphoneFont(Context context) {
        super(context);
    }

    @Override
    public String getFileName() {
        return "polyphone.txt";
    }
}
