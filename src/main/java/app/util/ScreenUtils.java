/*
 * Static screen helpers: px, dp and sp conversions, window flags and orientation, screenshots,
 * display size and status bar queries, and density adaptation. applyDensity and restoreDensity
 * change the activity's and the application's DisplayMetrics in place. After applyDensity, the
 * conversions that take a Context and isDensityChanged see the adapted values, while the
 * Resources.getSystem() variants keep the device values. Many queries read the application context
 * from App.appContext, so it must be set before they run. The reflection-based helpers print the
 * exception and return a fallback (false or -1) when the lookup fails.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brarito.guigui.base.application.App;

import androidx.annotation.RequiresPermission;
import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 获取屏幕相关信息的工具类<br>
 */
public class ScreenUtils {

    /**
     * px 转 sp
     *
     * @return sp大小
     */
    public static int px2sp(float pxValue) {
        // Divides by the system scaled density, which applyDensity never changes, and rounds by
        // adding 0.5 before truncating. For example, 31 px at scaledDensity 2.0 gives 15.5 + 0.5,
        // which truncates to 16.
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static float px2dp(Context context, int pxValue) {
        // Returns an unrounded float and reads the context's metrics, so after applyDensity it
        // uses the adapted density rather than the device density.
        return (pxValue / context.getResources().getDisplayMetrics().density);
    }

    public static float px2sp(Context context, int pxValue) {
        // Like the float px2dp, but divides by scaledDensity, which also carries the user's font
        // scale.
        return (pxValue / context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 获取当前屏幕截图，包含状态栏
     *
     * @param activity activity的实例
     * @return Bitmap
     */
    public static Bitmap screenshot(@NonNull Activity activity) {
        return captureScreen(activity, false);
    }

    /**
     * 获取当前屏幕截图
     *
     * @param activity      activity的实例
     * @param excludeStatus 是否去除状态栏
     * @return Bitmap
     */
    public static Bitmap captureScreen(@NonNull Activity activity, boolean excludeStatus) {
        View view = activity.getWindow().getDecorView();
        // The decor view covers the whole window, status bar area included. Its drawing cache must
        // be enabled before getDrawingCache can return a bitmap.
        view.setDrawingCacheEnabled(true);
        view.setWillNotCacheDrawing(false);
        Bitmap bmp = view.getDrawingCache();
        // When no cache bitmap is produced, the method returns null without cropping anything.
        if (bmp == null) {
            return null;
        }
        DisplayMetrics dm = new DisplayMetrics();
        // The crop size comes from the default display's metrics, not from the size of the cache
        // bitmap.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (excludeStatus) {
            Resources res = activity.getResources();
            // The status bar height comes from the platform's status_bar_height dimension. The
            // crop starts at that row and drops the same height: a 2340 px display with a 96 px
            // bar keeps rows 96 to 2339, a height of 2244.
            int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = res.getDimensionPixelSize(resourceId);
            bmp = Bitmap.createBitmap(bmp, 0, statusBarHeight, dm.widthPixels, dm.heightPixels - statusBarHeight);
        } else {
            bmp = Bitmap.createBitmap(bmp, 0, 0, dm.widthPixels, dm.heightPixels);
        }
        // The cropped bitmap is made from the cache before the cache is destroyed here.
        view.destroyDrawingCache();
        return bmp;
    }

    /**
     * 设置全屏
     *
     * @param activity activity的实例
     */
    public static void setFullScreen(@NonNull Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setLandscape(@NonNull Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 退出全屏
     *
     * @param activity activity的实例
     */
    public static void exitFullScreen(@NonNull Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void setPortrait(@NonNull Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 设置熄屏超时时间
     *
     * @param millis 超时时间（毫秒）
     */
    @RequiresPermission(Manifest.permission.WRITE_SETTINGS)
    public static void setScreenOffTimeout(int millis) {
        // Writes the system-wide setting through the application context's content resolver. The
        // value is in milliseconds and applies to the whole device, not just this app.
        Settings.System.putInt(App.appContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, millis);
    }

    /**
     * sp 转 px
     *
     * @return 像素大小
     */
    public static int sp2px(float spValue) {
        // Multiplies by the system scaled density and rounds by adding 0.5 and truncating, the
        // same scheme as px2sp(float).
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        // Uses the context's scaled density, which may be adapted, and Math.round. For
        // non-negative input this matches the +0.5 truncation of the float-only overload.
        return Math.round(spValue * scale);
    }

    /**
     * 切换全屏
     *
     * @param activity activity的实例
     */
    public static void toggleFullScreen(@NonNull Activity activity) {
        final int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = activity.getWindow();
        // The test is true only when FLAG_FULLSCREEN is set. FLAG_LAYOUT_NO_LIMITS is cleared or
        // added together with it as a pair, although isFullScreen reads only the fullscreen bit.
        if ((window.getAttributes().flags & flag) == flag) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | flag);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | flag);
        }
    }

    /**
     * 按设计图尺寸修改 density，同时修改 Application 的 DisplayMetrics
     *
     * @param activity      目标 {@link Activity}
     * @param size          设计图尺寸
     * @param isBaseOnWidth 是否以宽为基准，否则以高为基准
     */
    public static void applyDensity(Activity activity, int size, boolean isBaseOnWidth) {
        // Density becomes screen pixels divided by the design size, so the chosen side spans
        // exactly size dp. For example, 1080 px wide with size 360 gives density 3.0.
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = App.appContext.getResources().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();
        if (isBaseOnWidth) {
            activityDisplayMetrics.density = activityDisplayMetrics.widthPixels * 1f / size;
        } else {
            activityDisplayMetrics.density = activityDisplayMetrics.heightPixels * 1f / size;
        }

        // Keeps the system ratio of scaledDensity to density, so the user's font scale survives. A
        // system with 3.025 / 2.75 = 1.1 and an adapted density of 3.0 gets a scaledDensity of
        // 3.3.
        activityDisplayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity / systemDisplayMetrics.density
                * activityDisplayMetrics.density;
        // DENSITY_DEFAULT is 160 and the cast truncates: 3.0 gives 480, while 2.997 gives 479.52,
        // which becomes 479.
        activityDisplayMetrics.densityDpi = (int) (activityDisplayMetrics.density * DisplayMetrics.DENSITY_DEFAULT);

        // The activity values are computed first and then copied to the application metrics, so
        // resources resolved through either context agree. isDensityChanged detects this copy.
        appDisplayMetrics.density = activityDisplayMetrics.density;
        appDisplayMetrics.scaledDensity = activityDisplayMetrics.scaledDensity;
        appDisplayMetrics.densityDpi = activityDisplayMetrics.densityDpi;
    }

    public static void adaptHeight(Activity activity, int heightInPx) {
        // heightInPx is used as the design size, meaning the number of dp units the screen height
        // should span.
        applyDensity(activity, heightInPx, false);
    }

    public static void adaptWidth(Activity activity, int widthInPx) {
        // widthInPx is used as the design size, meaning the number of dp units the screen width
        // should span.
        applyDensity(activity, widthInPx, true);
    }

    public static void restoreDensity(Activity activity) {
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = App.appContext.getResources().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

        // Resets every field that applyDensity changes, on both the activity and the application
        // metrics, back to the system values.
        activityDisplayMetrics.density = systemDisplayMetrics.density;
        activityDisplayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity;
        activityDisplayMetrics.densityDpi = systemDisplayMetrics.densityDpi;

        appDisplayMetrics.density = systemDisplayMetrics.density;
        appDisplayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity;
        appDisplayMetrics.densityDpi = systemDisplayMetrics.densityDpi;
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds half up for non-negative input: 10.5 dp at density 2.75 is 28.875,
        // which gives 29.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dp 转 px
     *
     * @return 像素大小
     */
    public static int dp2pxSystem(float dpValue) {
        // Truncates instead of rounding and ignores any adapted density, so the same 10.5 dp at
        // 2.75 gives 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2pxRounded(Context context, float dp) {
        // Math.round gives 29 for the same 10.5 dp at 2.75 and uses the context's density, which
        // may be adapted.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static boolean unlockOrientation(Activity activity) {
        try {
            // Reaches a private framework field by reflection; a missing field or refused access
            // ends in the catch and a false result. Only the stored ActivityInfo is changed, and
            // setRequestedOrientation is never called.
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(activity);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static int getDrawableId(Context context, String name) {
        // getIdentifier returns 0 when this package has no drawable with that name.
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static float getSystemDensity() {
        // Reads system metrics, so the value is unaffected by applyDensity.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getSystemDensityDpi() {
        return Resources.getSystem().getDisplayMetrics().densityDpi;
    }

    /**
     * 获得屏幕实际高度
     *
     * @return 屏幕实际高度，单位：px
     */
    public static int getRealScreenHeight() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        // getRealSize includes system decoration such as the navigation bar, unlike getSize in
        // getScreenHeight and getScreenWidth.
        wm.getDefaultDisplay().getRealSize(outPoint);
        return outPoint.y;
    }

    /**
     * 获得屏幕高度
     *
     * @return screenHeight
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        wm.getDefaultDisplay().getSize(outPoint);
        return outPoint.y;
    }

    /**
     * 获得屏幕宽度
     *
     * @return screenWidth, without system decoration areas, like getScreenHeight
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(Context.WINDOW_SERVICE);
        Point outPoint = new Point();
        wm.getDefaultDisplay().getSize(outPoint);
        return outPoint.x;
    }

    /**
     * 获取屏幕旋转角度
     *
     * @param activity activity的实例
     * @return int
     */
    public static int getRotationDegrees(@NonNull Activity activity) {
        // ROTATION_0 and any value not listed fall through to 0.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                break;
        }
        return 0;
    }

    /**
     * 获得屏幕实际宽度
     *
     * @return 屏幕实际宽度，单位：px
     */

    public static int getRealScreenWidth() {
        WindowManager wm = (WindowManager) App.appContext.getSystemService(Context.WINDOW_SERVICE);
        Point output = new Point();
        wm.getDefaultDisplay().getRealSize(output);
        return output.x;
    }

    public static int getScreenOffTimeout() {
        try {
            // When the setting is absent, the stack trace is printed and -123 is returned.
            return Settings.System.getInt(App.appContext.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return -123;
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and in that case the
        // result stays 0.
        int resourceId = App.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = App.getInstance().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getStatusBarHeightReflect(Context context) {
        int statusBarHeight = -1;
        try {
            // Reads the internal resource id by reflection, turns its text form into an int
            // through SafeTypeParser, and resolves it against the given context. Any exception
            // leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            String height = clazz.getField("status_bar_height").get(object).toString();
            int id = SafeTypeParser.INSTANCE.toInt(height);
            statusBarHeight = context.getResources().getDimensionPixelSize(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    public static boolean isDensityChanged() {
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = App.appContext.getResources().getDisplayMetrics();
        // Compares only density, and only between the system and application metrics; the
        // activity's metrics are not checked.
        return systemDisplayMetrics.density != appDisplayMetrics.density;
    }

    /**
     * Whether the screen has a cutout (notch or drop). Needs the window attached; before Android 9
     * no cutout is reported.
     */
    public static boolean hasNotch(@NonNull Activity activity) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            return false;
        }
        android.view.WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Before the window is attached the insets are null, which yields false.
        return insets != null && insets.getDisplayCutout() != null;
    }

    /**
     * Whether a navigation bar takes part of the display: the real display is larger than the
     * area left to apps.
     */
    public static boolean hasNavigationBar(@NonNull Activity activity) {
        android.view.Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // Either dimension counts, so a bar on the side in landscape is detected as well.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }

    public static boolean isFullScreen(@NonNull Activity activity) {
        // Tests only FLAG_FULLSCREEN, not the FLAG_LAYOUT_NO_LIMITS bit that toggleFullScreen sets
        // alongside it.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static boolean isLandscape() {
        // Reads the application configuration, not an activity's. When the orientation is
        // undefined, both isLandscape and isPortrait return false.
        return App.appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return App.appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isKeyguardLocked() {
        KeyguardManager keyguardManager =
                (KeyguardManager) App.appContext.getSystemService(Context.KEYGUARD_SERVICE);
        // Delegates to KeyguardManager.inKeyguardRestrictedInputMode through the application
        // context.
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    /**
     * 判断是否是大屏设备
     *
     * @return true为大屏设备，false为普通设备
     */
    public static boolean isLargeScreen() {
        // Masks the screen size class bits. Because the comparison is >=, both LARGE and XLARGE
        // count as large.
        return (App.appContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 判断 {@code activity} 是否半透明或者浮动的样式
     *
     * @return true is translucent or floating, false otherwise
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array by reflection and resolves it against the
            // activity's theme.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = activity.obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                // Calls a static method found by reflection, so the receiver is null. The finally
                // block recycles the TypedArray even if invoke throws, and any exception leaves
                // the result false.
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @return dp大小
     */
    public static int px2dp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Truncates with no rounding, so 31 px at density 2.0 gives 15, where px2sp(float) rounds
        // to 16.
        return (int) (pxValue / scale);
    }
}
