/*
 * Sends files to the platform media scanner by path string or File object; scanPaths and scanFiles
 * pass each entry to scanFile one at a time, so each path becomes its own scan request.
 */
package media.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class MediaScanUtil {
    
    public static void scanPaths(Context context, List<String> paths) {
        Iterator<String> iterator = paths.iterator();
        
        while (iterator.hasNext()) {
            String path = iterator.next();
            scanFile(context, path);
        }
    }
    
    public static void scanFiles(Context context, File... files) {
        int length = files.length;
        
        for (int i = 0; i < length; ++i) {
            File file = files[i];
            scanFile(context, file.getAbsolutePath());
        }
    }
    
    public static void scanFile(Context context, String... paths) {
        // Uses the application context instead of the caller's, with no MIME types and no
        // completion listener, so callers get no notice when scanning ends.
        MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
    }
    
}
