/*
 * Extracts every entry of a zip archive into a target directory, copying file data in 4096-byte
 * chunks. unzip opens the archive, creates the output directory, then handles one entry at a time.
 * Each entry's streams are closed before the next entry, and the archive is closed at the end.
 * closeQuietly does the closing, printing any IOException rather than throwing it.
 */
package app.util;

import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    public static final String TAG = "ZipUtils_";
    public static final int BUFFER_SIZE = 4096;

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void unzip(String zipFilePath, String outPutFileDir) {
        ZipFile zipFile = null;
        try {
            // On API 24 and later the archive is opened through ZipFileUtil with the GBK charset
            // for entry names. If opening fails, the error is printed and the method returns
            // without extracting anything.
            if (Build.VERSION.SDK_INT >= 24) {
                ZipCompat.prepare();
                zipFile = ZipFileUtil.openZipFile(zipFilePath, Charset.forName("gbk"));
            } else {
                zipFile = new ZipFile(zipFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        File file = new File(outPutFileDir);
        // mkdir creates only the final directory, so the parent of outPutFileDir must already
        // exist.
        if (!file.exists()) {
            file.mkdir();
        }
        Enumeration zipEntries = zipFile.entries();
        while (zipEntries.hasMoreElements()) {
            InputStream in = null;
            OutputStream out = null;

            try {
                ZipEntry entry = ((ZipEntry) zipEntries.nextElement());

                String entryName = entry.getName();

                // Entries whose names contain ".." or ":" are logged and skipped instead of being
                // written.
                if (entryName.contains("..") || entryName.contains(":") || entryName.contains("../")) {
                    Logger.w(TAG, "Skipping suspicious entry: " + entryName);
                    continue;
                }

                if (entry.isDirectory()) {
                    // 目录项以 "/" 结尾，去掉末尾字符后用 mkdirs 创建多层文件夹
                    String name = entry.getName();
                    name = name.substring(0, name.length() - 1);
                    new File(outPutFileDir + File.separator + name).mkdirs();

                } else {
                    String temp = outPutFileDir + File.separator + entry.getName();
                    File outFile = new File(temp);
                    // Parent directories are created first because a zip need not list directory
                    // entries before the files inside them.
                    outFile.getParentFile().mkdirs();
                    outFile.createNewFile();
                    in = zipFile.getInputStream(entry);
                    out = new FileOutputStream(outFile);

                    byte[] buffer = new byte[BUFFER_SIZE];
                    int bytesRead;
                    while ((bytesRead = in.read(buffer)) != -1) {
                        out.write(buffer, 0, bytesRead);
                    }
                    out.flush();
                }
            } catch (Exception e) {
                // An error on one entry is printed and the loop moves on to the next. The result
                // can be a partly extracted directory, and the caller is not told.
                e.printStackTrace();
            } finally {
                closeQuietly(in);
                closeQuietly(out);
            }
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
