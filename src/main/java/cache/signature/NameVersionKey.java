/*
 * Glide cache key made of a name, a long stamp and an int version, where keys that are equal feed
 * identical bytes to the disk cache digest.
 */
package cache.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class NameVersionKey implements com.bumptech.glide.load.Key {

  @NonNull
  public final String name;
  public final long stamp;
  public final int version;

  public NameVersionKey(@Nullable String name, long stamp, int version) {
    // A null name is stored as an empty string, which keeps equals and hashCode free of null
    // checks and makes a null name equal to an empty one.
    this.name = name == null ? "" : name;
    this.stamp = stamp;
    this.version = version;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // The 12 bytes are the 8-byte stamp followed by the 4-byte version, both big-endian, and they
    // come before the name bytes.
    messageDigest.update(ByteBuffer.allocate(12)
      .putLong(stamp)
      .putInt(version)
      .array());
    messageDigest.update(name.getBytes(com.bumptech.glide.load.Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NameVersionKey key = (NameVersionKey) o;
    if (stamp != key.stamp) {
      return false;
    }
    if (version != key.version) {
      return false;
    }
    return name.equals(key.name);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + (int) (stamp ^ (stamp >>> 32));
    result = 31 * result + version;
    return result;
  }
}
