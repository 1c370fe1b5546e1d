package files;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content uris for the app's own picture files, shared through the app's FileProvider.
 */
public class FileUriUtils {
    public static final String AUTHORITY = "com.brarito.guigui.provider";

    /**
     * A FileProvider uri from Android 7 on, a file uri before; null when there is no path.
     */
    public static Uri getUri(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return getUri(context, new File(path));
    }

    /**
     * Tells observers of the file's uri that its content changed, for a file just written (such
     * as a new camera capture), and returns that uri.
     */
    public static Uri updateUri(Context context, File file) {
        Uri uri = getUri(context, file);
        context.getContentResolver().notifyChange(uri, null);
        return uri;
    }

    private static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
