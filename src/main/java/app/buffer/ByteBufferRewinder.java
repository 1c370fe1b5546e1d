/*
 * Lets Glide reread a ByteBuffer from its start. The Factory wraps each buffer in a rewinder, and
 * each rewindAndGet resets the position to zero and returns that same buffer object. Because
 * nothing is copied or held elsewhere, cleanup has nothing to release.
 */
package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
   public final ByteBuffer data;

   public ByteBufferRewinder(ByteBuffer byteBuffer) {
      this.data = byteBuffer;
   }

   @Override
   public void cleanup() {
   }

   /**
    * Only the position is moved back to zero and the limit is left alone, so a reader sees the
    * same byte range again on every call.
    */
   @Override
   @NonNull
   public ByteBuffer rewindAndGet() {
      ((Buffer) this.data).position(0);
      return this.data;
   }

   public static class Factory implements DataRewinder.Factory<ByteBuffer> {
      @Override
      @NonNull
      public Class<ByteBuffer> getDataClass() {
         return ByteBuffer.class;
      }

      @Override
      @NonNull
      public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
         return new ByteBufferRewinder(byteBuffer);
      }
   }
}
