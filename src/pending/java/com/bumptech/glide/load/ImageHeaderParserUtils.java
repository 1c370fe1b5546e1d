/*
 * Finds an image's orientation or type by offering the same source to each parser in list order
 * and returning the first answer that is not -1 or ImageType.UNKNOWN. Each public overload wraps
 * one kind of source in an OrientationReader or TypeReader: a file descriptor rewinder, an
 * InputStream or a ByteBuffer. Each reader runs one parser and then puts the source back at its
 * start, so the next parser and the caller both read from the beginning. getOrientationInternal
 * and getTypeInternal hold the shared loop. A null stream or buffer returns -1 or UNKNOWN without
 * calling any parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {

   // Read limit used when marking a stream before handing it to the parsers.
   public static final int MARK_READ_LIMIT = 5242880;

   @RequiresApi(21)
   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool options) throws IOException {
      return getOrientationInternal(parsers, new ImageHeaderParserUtils.OrientationReader() {
         @Override
         public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;

            int res;
            try {
               is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), options);
               res = parser.getOrientation(is, options);
            } finally {
               if(is != null) {
                  is.release();
               }

               // Rewinding in finally leaves the descriptor at its start for the next parser and
               // for the caller, even when the parser throws.
               rewinder.rewindAndGet();
            }

            return res;
         }
      });
   }

   /**
    * A stream without mark support is wrapped in a RecyclableBufferedInputStream so it can be
    * marked once and reset after every parser. From then on, all reads go through the wrapper.
    */
   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
      if(is == null) {
         return -1;
      } else {
         if(!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
         }

         // This literal equals MARK_READ_LIMIT. Under the InputStream contract, a parser that
         // reads beyond this limit may invalidate the mark, and reset can then throw.
         is.mark(5242880);
         // Copied to a final local so the anonymous reader can capture it after the possible
         // reassignment above.
         final InputStream finalIs = is;
         return getOrientationInternal(parsers, new ImageHeaderParserUtils.OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
               int orientation;
               try {
                  orientation = parser.getOrientation(finalIs, byteArrayPool);
               } finally {
                  finalIs.reset();
               }

               return orientation;
            }
         });
      }
   }

   public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer, @NonNull final ArrayPool byteArrayPool) throws IOException {
      // Each parser reads the buffer directly, and ByteBufferUtil.rewind in finally moves it back
      // for the next parser even if the parser throws.
      return buffer == null?-1:getOrientationInternal(parsers, new ImageHeaderParserUtils.OrientationReader() {
         @Override
         public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            int orientation;
            try {
               orientation = parser.getOrientation(buffer, byteArrayPool);
            } finally {
               ByteBufferUtil.rewind(buffer);
            }

            return orientation;
         }
      });
   }

   /**
    * Stops at the first parser that gives an answer. With parsers [A, B, C], if A returns -1 and B
    * returns 6, the result is 6 and C is never called. An empty list, or -1 from every parser,
    * gives -1. An IOException from any parser ends the loop and propagates.
    */
   public static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers, ImageHeaderParserUtils.OrientationReader parser) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         int orientation = parser.getOrientationAndRewind((ImageHeaderParser)parsers.get(i));
         if(orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   @NonNull
   @RequiresApi(21)
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
      return getTypeInternal(parsers, new ImageHeaderParserUtils.TypeReader() {
         @Override
         public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;

            ImageHeaderParser.ImageType type;
            try {
               is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
               type = parser.getType(is);
            } finally {
               if(is != null) {
                  is.release();
               }

               rewinder.rewindAndGet();
            }

            return type;
         }
      });
   }

   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
      if(is == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         if(!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
         }

         is.mark(5242880);
         final InputStream finalIs = is;
         return getTypeInternal(parsers, new ImageHeaderParserUtils.TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
               ImageHeaderParser.ImageType type;
               try {
                  type = parser.getType(finalIs);
               } finally {
                  finalIs.reset();
               }

               return type;
            }
         });
      }
   }

   @NonNull
   public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) throws IOException {
      return buffer == null?ImageHeaderParser.ImageType.UNKNOWN:getTypeInternal(parsers, new ImageHeaderParserUtils.TypeReader() {
         @Override
         public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(buffer);
            } finally {
               ByteBufferUtil.rewind(buffer);
            }

            return type;
         }
      });
   }

   @NonNull
   public static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers, ImageHeaderParserUtils.TypeReader parser) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         ImageHeaderParser.ImageType type = parser.getTypeAndRewind((ImageHeaderParser)parsers.get(i));
         if(type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * Contract for the per-source adapters: run one parser and leave the source rewound whether or
    * not that parser throws.
    */
   public interface TypeReader {

      ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
   }

   /**
    * Orientation counterpart of TypeReader. A result of -1 counts as no answer, and the loop moves
    * on to the next parser.
    */
   public interface OrientationReader {

      int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
   }
}
