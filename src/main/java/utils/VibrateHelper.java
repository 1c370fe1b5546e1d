package utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.brarito.guigui.base.application.App;

/**
 * Short vibrations of the device, for moments the user should feel (a match found).
 */
public final class VibrateHelper {

    private static final VibrateHelper INSTANCE = new VibrateHelper();

    public static VibrateHelper getInstance() {
        return INSTANCE;
    }

    private VibrateHelper() {
    }

    /** Vibrates for the given time (ms); does nothing on devices without a vibrator. */
    public void vibrate(long millis) {
        Vibrator vibrator = (Vibrator) App.appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(millis);
        }
    }
}
