/*
 * Reads a media file's duration in milliseconds from its metadata and formats millisecond counts
 * as elapsed-time strings.
 */
package media.util;

import android.media.MediaMetadataRetriever;
import android.text.format.DateUtils;

import java.io.IOException;

public class MediaDurationUtil {
    
    public static String formatDuration(long duration) {
        // Integer division truncates to whole seconds, so 999 ms gives 0, which is then raised to
        // 1 so a short clip never shows as zero.
        duration /= 1000;
        if (duration == 0) {
            duration = 1;
        }
        
        return DateUtils.formatElapsedTime(duration);
    }
    
    public static long extractDuration(String path) throws IOException {
        MediaMetadataRetriever mmr = null;
        
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);
            return Long.parseLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mmr != null) {
                mmr.release();
            }
        }
        
        // Reached only when opening, reading or parsing fails, so any failure returns 0 rather
        // than throwing.
        return 0;
    }
}
