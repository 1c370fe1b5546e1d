package tools;

import android.util.Log;

/**
 * Helpers that run beside the shop presenters.
 */
public final class BackgroundUtils {

    private BackgroundUtils() {
    }

    /**
     * Receives the outcome of each goods purchase made through the shop presenters.
     */
    public static final class LevelBackgroundUtil {
        private static final String TAG = "LevelBackgroundUtil";

        private LevelBackgroundUtil() {
        }

        /** @param code 0 when the purchase succeeded, else the server's error code */
        public static void onBuyResult(int goodsId, int code) {
            if (code == 0) {
                Log.i(TAG, "goods " + goodsId + " bought");
            } else {
                Log.w(TAG, "buying goods " + goodsId + " failed, code " + code);
            }
        }
    }
}
