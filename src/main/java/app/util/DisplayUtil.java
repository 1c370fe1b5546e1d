/*
 * Changes the font scale that resources resolve against: it copies the current Configuration, sets
 * fontScale, and builds a configuration context from the copy. It can also restart an activity.
 * The passed context and resources are left as they are, so callers must use the returned object.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

/**
 * 提供字体缩放等显示自定义功能。
 */
public class DisplayUtil {

    public static final String TAG = "DisplayUtil__";

    /**
     * 获取一个特殊的Context，其对应的Configuration改变了字体缩放比例。
     */
    public static Context applyFontScale(final Context context, final float scale) {
        // Overwrites fontScale on a copy of the Configuration read from the context's resources, then
        // builds the returned context from that copy.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        Log.i(TAG, "changeActivityFontScaleA " + config.fontScale + ", " + scale);
        config.fontScale = scale;
        return context.createConfigurationContext(config);
    }

    /**
     * Returns the given resources object itself when its fontScale already equals scale. Otherwise
     * it applies the copy taken from resources, not from context, to a new configuration context
     * built from context. The float check is exact, so 1.0f against 1.0001f still builds new
     * resources.
     */
    public static Resources applyFontScaleToResources(Context context, final Resources resources, final float scale) {
        Configuration config = new Configuration(resources.getConfiguration());
        Log.i(TAG, "changeActivityFontScaleR " + config.fontScale + ", " + scale);
        if (config.fontScale != scale) {
            config.fontScale = scale;
            return context.createConfigurationContext(config).getResources();
        }

        return resources;
    }

    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }
}
