/*
 * Opens a ZipFile at path, decoding entry names and comments with the given charset.
 */
package app.util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.zip.ZipFile;

public final class ZipFileUtil {

    public static ZipFile openZipFile(String path, Charset charset) throws IOException {
        return new ZipFile(path, charset);
    }
}
