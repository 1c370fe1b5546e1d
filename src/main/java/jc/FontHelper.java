package jc;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Applies the app's display fonts. Each font is loaded once from the assets; when its file is
 * not packaged the text falls back to the bold system font.
 */
public final class FontHelper {

    private static final Map<FontType, Typeface> CACHE = new EnumMap<>(FontType.class);

    private FontHelper() {
    }

    public static void applyFont(TextView view, FontType type) {
        view.setTypeface(getTypeface(view.getContext(), type));
    }

    private static synchronized Typeface getTypeface(Context context, FontType type) {
        Typeface typeface = CACHE.get(type);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), type.assetPath);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT_BOLD;
            }
            CACHE.put(type, typeface);
        }
        return typeface;
    }
}
