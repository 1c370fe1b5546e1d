package app.channel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Reads the channel name written into an APK's zip comment (the comment at the end of the zip's
 * end-of-central-directory record), as channel packaging tools do.
 */
public final class ChannelFileReader {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;

    private ChannelFileReader() {
    }

    /** The channel in the APK's zip comment, or null when the file has none or cannot be read. */
    public static String readChannel(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apkFile, "r")) {
            long length = file.length();
            if (length < EOCD_MIN_SIZE) {
                return null;
            }
            long stop = Math.max(0, length - EOCD_MIN_SIZE - MAX_COMMENT_SIZE);
            for (long pos = length - EOCD_MIN_SIZE; pos >= stop; pos--) {
                file.seek(pos);
                if (Integer.reverseBytes(file.readInt()) != EOCD_SIGNATURE) {
                    continue;
                }
                file.seek(pos + 20);
                int commentLength = Short.reverseBytes(file.readShort()) & 0xffff;
                if (commentLength == 0 || pos + EOCD_MIN_SIZE + commentLength != length) {
                    return null;
                }
                byte[] comment = new byte[commentLength];
                file.readFully(comment);
                String channel = new String(comment, StandardCharsets.UTF_8).trim();
                return channel.isEmpty() ? null : channel;
            }
            return null;
        } catch (IOException e) {
            return null;
        }
    }
}
