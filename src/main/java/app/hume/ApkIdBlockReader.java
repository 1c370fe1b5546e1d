/*
 * Reads id-keyed byte blocks out of an APK file and returns the values for the ids a caller asks
 * for. readIdBlocks opens the file read-only and asks ApkBlockParser to find a block through the
 * file channel and parse it into an id-to-buffer map. It closes the channel and the file in
 * finally and returns null on any IOException. readByteBlocks copies each requested buffer into a
 * byte array at the same index, and readStrings decodes those arrays as UTF-8.
 */
package app.hume;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkIdBlockReader {

  /**
   * Returns null when the map could not be read or ids is empty. Otherwise the result is parallel
   * to ids, and slots for ids missing from the map stay null.
   */
  public static byte[][] readByteBlocks(File apkPath, int[] ids) {
    Map<Integer, ByteBuffer> idValues = readIdBlocks(apkPath);
    byte[][] values = null;
    if (idValues != null && ids.length > 0) {
      values = new byte[ids.length][];
      ByteBuffer b;
      for (int i = 0; i < ids.length; i++) {
        b = idValues.get(ids[i]);
        if (b == null) {
          continue;
        }
        values[i] = toByteArray(b);
      }
    }
    return values;
  }

  /**
   * Null slots from readByteBlocks become "", so a non-null result has no null entries for missing
   * ids.
   */
  public static String[] readStrings(File apkPath, int[] ids) {
    byte[][] values = readByteBlocks(apkPath, ids);
    if (values == null) {
      return null;
    }
    String[] strValues = new String[ids.length];
    try {
      for (int i = 0; i < ids.length; i++) {
        byte[] value = values[i];
        if (value != null) {
          strValues[i] = new String(value, "UTF-8");
        } else {
          strValues[i] = "";
        }
      }
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    return strValues;
  }

  /**
   * Copies only the bytes between position and limit, shifted by arrayOffset so that slices of a
   * larger backing array work. For example, arrayOffset 4, position 2 and limit 10 copy
   * buf[6..14).
   */
  public static byte[] toByteArray(ByteBuffer bb) {
    byte[] buf = bb.array();
    int offset = bb.arrayOffset();
    return Arrays.copyOfRange(buf, offset + bb.position(), offset + bb.limit());
  }

  public static Map<Integer, ByteBuffer> readIdBlocks(File apk) {
    Map<Integer, ByteBuffer> idValues = null;
    RandomAccessFile raf = null;
    FileChannel channel = null;
    try {
      raf = new RandomAccessFile(apk, "r");
      channel = raf.getChannel();
      // Only the first element of the pair returned by findBlock is parsed.
      idValues = ApkBlockParser.parseIdValues((ByteBuffer) ApkBlockParser.findBlock(channel).getFirst());
    } catch (IOException ignored) {

    } finally {
      if (channel != null) {
        try {
          channel.close();
        } catch (IOException ignored) {
        }
      }
      if (raf != null) {
        try {
          raf.close();
        } catch (IOException ignored) {

        }
      }
    }
    return idValues;
  }
}
