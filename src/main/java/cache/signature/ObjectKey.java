/*
 * Glide cache key wrapping any non-null object; equality and hash follow the object, and the
 * digest uses the bytes of its toString.
 */
package cache.signature;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * object 作为key
 */
public final class ObjectKey implements com.bumptech.glide.load.Key {

  public final Object object;

  public ObjectKey(@NonNull Object object) {
    this.object = Preconditions.checkNotNull(object);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Objects that are equal must also print the same string, or equal keys would produce
    // different disk cache digests.
    messageDigest.update(object.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" +
      "object=" + object +
      '}';
  }
}
