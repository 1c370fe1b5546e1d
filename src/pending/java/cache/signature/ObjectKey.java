package cache.signature;

import e9.m_2;

import i.p0_2;

import java.security.MessageDigest;

/**
 * object 作为key
 */
public final class ObjectKey implements g8.e_2 {

  public final Object object;

  public ObjectKey(@p0_2 Object object) {
    this.object = m_2.e(object);
  }

  @Override
  public void b(@p0_2 MessageDigest messageDigest) {
    // The digest uses toString() while equals() uses the object's equals, so objects that differ
    // by equals need differing toString output.
    messageDigest.update(object.toString().getBytes(g8.e_2.b));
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
