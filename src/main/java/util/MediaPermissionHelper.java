package util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.brarito.guigui.base.application.App;

/**
 * Storage permission checks for saving pictures to the gallery.
 */
public final class MediaPermissionHelper {

    public static final MediaPermissionHelper INSTANCE = new MediaPermissionHelper();

    private MediaPermissionHelper() {
    }

    /**
     * Whether a picture may be saved now. From Android 10 saving to the shared gallery needs no
     * permission; before it, WRITE_EXTERNAL_STORAGE must be granted.
     */
    public boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }
        return ContextCompat.checkSelfPermission(App.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
