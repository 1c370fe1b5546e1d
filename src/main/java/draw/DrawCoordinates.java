package draw;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Coordinates of graffiti (drawn gifts). Points are stored and sent in a store space that is
 * STORE_WIDTH units wide, so a drawing looks the same on every screen; they are mapped to the
 * screen when shown.
 */
public final class DrawCoordinates {

    /** Width of the store space. */
    public static final int STORE_WIDTH = 375;

    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    /** Size (px) of one gift icon on the canvas. */
    public static final int ICON_SIZE = dp(30);

    /** Size (px) gift pictures are loaded at. */
    public static final int REQUEST_OPTION = ICON_SIZE;

    /** Smallest move (px) before the next icon is placed, so icons don't pile up. */
    public static final int MIN_STEP = ICON_SIZE * 2 / 3;

    /** Height (px) of the drawing area; touches below it are ignored. */
    public static final int VIEW_HEIGHT = dp(300);

    private DrawCoordinates() {
    }

    private static int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, METRICS);
    }

    private static float scale() {
        return METRICS.widthPixels / (float) STORE_WIDTH;
    }

    public static int toStoreX(int viewX) {
        return Math.round(viewX / scale());
    }

    public static int toStoreY(int viewY) {
        return Math.round(viewY / scale());
    }

    public static int toViewX(int storeX) {
        return Math.round(storeX * scale());
    }

    public static int toViewY(int storeY) {
        return Math.round(storeY * scale());
    }

    /** Where to draw a stored point's icon on a canvas. */
    public static float toDrawX(int storeX) {
        return storeX * scale();
    }

    public static float toDrawY(int storeY) {
        return storeY * scale();
    }
}
