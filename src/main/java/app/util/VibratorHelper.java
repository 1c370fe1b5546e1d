/*
 * Lazily created shared holder for the system Vibrator service; init must run before vibrate does
 * anything.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorHelper {
    public static VibratorHelper instance;
    public Vibrator v;

    public static VibratorHelper getInstance() {
        if (instance == null) {
            instance = new VibratorHelper();
        }
        return instance;
    }


    public void init(Context context){

        // Stores the service from the given context; calling it again replaces the stored service.
        v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }


    public void vibrate(long time){
        // Does nothing before init or after release.
        if(v != null){
            v.vibrate(time);
        }
    }

    /** Drops the vibrator service taken from the activity that called init. */
    public void release() {
        v = null;
    }
}
