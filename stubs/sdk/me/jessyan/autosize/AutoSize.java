// Stand-in for AndroidAutoSize's AutoSize (me.jessyan.autosize): rescales an activity's density so
// that the design size in dp spans the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Only density, densityDpi and scaledDensity change here; AndroidAutoSize also updates the
 * Configuration's screenWidthDp and screenHeightDp.
 */
public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? Math.min(system.widthPixels, system.heightPixels)
                : Math.max(system.widthPixels, system.heightPixels);
        if (screenSize <= 0 || system.density <= 0) {
            return;
        }
        float density = screenSize / sizeInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() ? 1f : system.scaledDensity / system.density;
        apply(activity.getResources().getDisplayMetrics(), density, fontScale);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
