/*
 * Decodes, rotates and scales images and video thumbnails, and records media files in the
 * MediaStore. Decoding first reads only the image bounds. It then derives an inSampleSize with
 * computeSampleSize against twice the requested pixel area and decodes in RGB_565. For files, it
 * rotates the result by the EXIF orientation through readExifRotation and rotateBitmap.
 * compressImageAsync checks its input on the calling thread and runs the compression through
 * RxHelper, reporting to an ApiObserver. The remaining methods are stateless helpers for drawable
 * conversion, cached video thumbnails and resolving a target view size.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import app.api.ApiObserver;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.util.RxHelper;
import app.util.ScreenUtils;

import com.brarito.guigui.base.request.exception.ApiException;

import java.io.File;
import java.io.IOException;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class MediaUtils {
    public static final int SAMPLE_FACTOR = 2;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    public static Uri insertImage(ContentResolver cr, String fileName) {
        File tempFile = new File(fileName);
        String fName = tempFile.getName();
        // The title is the name before the last dot, and the display name is rebuilt from the
        // title plus the extension, so "IMG_1.jpg" gives the title "IMG_1". A name with no dot
        // makes substring throw.
        int dotIndex = fName.lastIndexOf(".");
        String title = fName.substring(0, dotIndex);
        String name = title + fName.substring(dotIndex);
        // The one-element array supplies an orientation of 0.
        return insertImageRecord(cr, title, System.currentTimeMillis(), null, tempFile.getParent(), name, new int[1]);
    }

    public static Uri insertImageRecord(ContentResolver cr, String title, long dateTaken, Location location, String directory, String name, int[] orientation) {
        File file = new File(directory, name);
        // File.length returns 0 for a file that does not exist, so the record is still inserted,
        // with size 0.
        long size = file.length();
        ContentValues values = new ContentValues(9);
        values.put("title", title);
        values.put("_display_name", name);
        values.put("datetaken", Long.valueOf(dateTaken));
        // The MIME type is fixed to JPEG whatever the file's actual format.
        values.put("mime_type", "image/jpeg");
        values.put("orientation", Integer.valueOf(orientation[0]));
        values.put("_data", file.getAbsolutePath());
        values.put("_size", Long.valueOf(size));
        if (location != null) {
            values.put("latitude", Double.valueOf(location.getLatitude()));
            values.put("longitude", Double.valueOf(location.getLongitude()));
        }
        return cr.insert(IMAGE_URI, values);
    }

    public static Uri insertVideo(ContentResolver cr, String title, long dateTaken, Location location, String directory, String name) {
        String filePath = directory + "/" + name;
        try {
            File file = new File(directory);
            // Creates the target directory when it is missing. Failures are printed, and the
            // insert still goes ahead.
            if (!file.exists()) {
                file.mkdirs();
            }
            File videoFile = new File(directory, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long size = new File(directory, name).length();
        ContentValues values = new ContentValues(9);
        values.put("title", title);
        values.put("_display_name", name);
        values.put("datetaken", Long.valueOf(dateTaken));
        values.put("mime_type", "video/3gpp");
        values.put("_data", filePath);
        values.put("_size", Long.valueOf(size));
        if (location != null) {
            values.put("latitude", Double.valueOf(location.getLatitude()));
            values.put("longitude", Double.valueOf(location.getLongitude()));
        }
        return cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    // Doubles the sample size until the pixel count divided by its square fits the target.
    public static int computeSampleSize(int width, int height) {
        // Callers pass pixel areas, not side lengths. An inSampleSize of n shrinks each side by n
        // and the area by n squared, which is why the divisor is squared. Example: a width of
        // 12,000,000 (4000x3000) against a height of 4,147,200 (twice 1080x1920) gives 12,000,000
        // / 4 = 3,000,000, which fits, so 2 is returned; 48,000,000 would need 4. A source no
        // larger than the target returns 1.
        if (height <= 0) {
            return 1;
        }
        if (width <= height) {
            return 1;
        }
        int sample = 2;
        while (true) {
            int divisor = sample * sample;
            try {
                int reduced = width / divisor;
                if (reduced <= height) {
                    return sample;
                }
                sample *= 2;
            } catch (Exception e) {
                return 1;
            }
        }
    }

    public static final Bitmap decodeSampledFile(String fileName, int maxWidth, int maxHeight) {
        // Files ending in .3gp are treated as video and return a platform thumbnail, with no
        // sampling or rotation.
        if (fileName.endsWith(".3gp")) {
            return ThumbnailUtils.createVideoThumbnail(fileName, 1);
        }
        BitmapFactory.Options options = null;
        try {
            options = new BitmapFactory.Options();
            // This first decode only fills in outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(fileName, options);
            options.inSampleSize = computeSampleSize(options.outWidth * options.outHeight, maxWidth * maxHeight * 2);
            options.inPurgeable = true;
            // RGB_565 uses two bytes per pixel instead of four, which halves the memory of the
            // decoded bitmap.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = false;
            options.inJustDecodeBounds = false;
            return rotateByExif(BitmapFactory.decodeFile(fileName, options), fileName, true);
        } catch (OutOfMemoryError e) {
            // On running out of memory, the decode is retried once with the sample size doubled,
            // which divides the area by four again. A second failure propagates to the caller.
            options.inSampleSize *= 2;
            return rotateByExif(BitmapFactory.decodeFile(fileName, options), fileName, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final Bitmap decodeForScreen(String fileName, Context ctx) {
        WindowManager windowManager = (WindowManager) ctx.getSystemService("window");
        // Targets the full physical screen size, so the result keeps up to about twice the
        // screen's pixel count.
        return decodeSampledFile(fileName, ScreenUtils.getRealScreenWidth(), ScreenUtils.getRealScreenHeight());
    }

    /**
     * Uses the same two-pass decode as decodeSampledFile, but reads from memory and applies no
     * EXIF rotation, since there is no file to read tags from.
     */
    public static final Bitmap decodeSampledBytes(byte[] data, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = null;
        try {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = computeSampleSize(options.outWidth * options.outHeight, maxWidth * maxHeight * 2);
            options.inPurgeable = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inDither = false;
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (OutOfMemoryError e) {
            options.inSampleSize *= 2;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void compressImageAsync(final String oldPath, final int limitKb, final ApiObserver<File> observer) {
        // These checks run on the calling thread and report synchronously with code -9. A file
        // shorter than limitKb is passed back unchanged, without compression.
        if (TextUtils.isEmpty(oldPath)) {
            observer.onFailure(new ApiException(-9, "oldPath is null"));
            return;
        }
        final File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            observer.onFailure(new ApiException(-9, "file no exists"));
        } else if (oldFile.length() < limitKb) {
            observer.onSuccess(oldFile);
        } else {
            // The wrapper forwards both outcomes to the caller's observer. The work below runs
            // through RxHelper.subscribeAsync.
            RxHelper.subscribeAsync(new ApiObserver<File>() {
                @Override
                public void onFailure(ApiException e) {
                    observer.onFailure(e);
                }

                @Override
                public void onSuccess(File file) {
                    observer.onSuccess(file);
                }
            }, new ObservableOnSubscribe<File>() {
                @Override
                public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                    int maxSize;
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(oldPath, newOpts);
                    int nw = newOpts.outWidth;
                    int nh = newOpts.outHeight;
                    // The longer side becomes the size limit passed to ImageUtil.compressToFile,
                    // for example 4000 for a 3000x4000 image.
                    if (nw > nh) {
                        maxSize = nw;
                    } else {
                        maxSize = nh;
                    }
                    // The output goes to a new .png named by the current time in milliseconds, so
                    // each call writes a fresh file.
                    String address = PathUtils.getPicturesDir() + System.currentTimeMillis() + ".png";
                    boolean result = ImageUtil.compressToFile(oldPath, maxSize, address);
                    if (result) {
                        emitter.onNext(new File(address));
                    } else {
                        emitter.onError(new ApiException(-9, "图片压缩发生异常"));
                    }
                }
            });
        }
    }

    public static int readExifRotation(String fileName) {
        int degree = 0;
        try {
            ExifInterface exif = new ExifInterface(fileName);
            // EXIF orientations 3, 6 and 8 mean rotate 180, 90 and 270 degrees. Any other value, a
            // missing tag or an unreadable file all give 0.
            int orientation = exif.getAttributeInt("Orientation", 0);
            switch (orientation) {
                case 3:
                    degree = 180;
                    break;
                case 6:
                    degree = 90;
                    break;
                case 8:
                    degree = 270;
                    break;
            }
            return degree;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap output = null;
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            // Returns the drawable's own bitmap instead of drawing a new one.
            return bitmapDrawable.getBitmap();
        }
        try {
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so its color is drawn into a 2x2 bitmap
                // instead.
                output = Bitmap.createBitmap(2, 2, BITMAP_CONFIG);
            } else {
                // A drawable with no intrinsic size makes createBitmap throw. The exception is
                // caught below and turned into null.
                output = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }
            Canvas canvas = new Canvas(output);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return output;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadVideoThumbnail(String videoPath, int targetWidth, int targetHeight, int kind, BitmapCache cache) {
        // The key joins path, width and height with no separator: "/v.mp4", 120 and 90 give
        // "/v.mp412090".
        String cacheKey = videoPath + targetWidth + targetHeight;
        if (cache != null) {
            Bitmap cachedBm = cache.getBitmap(cacheKey);
            if (cachedBm != null) {
                return cachedBm;
            }
        }
        Bitmap raw = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (raw == null) {
            return null;
        }
        // The final 2 asks extractThumbnail to recycle the raw frame, so only the centre-cropped
        // thumbnail remains.
        Bitmap thumb = ThumbnailUtils.extractThumbnail(raw, targetWidth, targetHeight, 2);
        // Without a cache, every call decodes the video again.
        if (cache != null && thumb != null) {
            cache.putBitmap(thumb, cacheKey, Bitmap.CompressFormat.JPEG);
        }
        return thumb;
    }

    // Falls back to the view size, its layout params, the ImageView max size and finally the screen size.
    public static int[] resolveViewSize(View view, int targetWidth, int targetHeight) {
        Object maxHeightValue;
        Object maxWidthValue;
        // Explicit sizes win outright only when both are positive. A single explicit side is still
        // kept through each later step.
        if (targetWidth > 0 && targetHeight > 0) {
            return new int[]{targetWidth, targetHeight};
        }
        int width = targetWidth;
        int height = targetHeight;
        if (view != null) {
            width = targetWidth > 0 ? targetWidth : view.getWidth();
            height = targetHeight > 0 ? targetHeight : view.getHeight();
            // The view's laid-out size is used once both of its sides are known.
            if (width > 0 && height > 0) {
                return new int[]{width, height};
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                // Layout params only fill in sides that are positive. MATCH_PARENT and
                // WRAP_CONTENT are negative constants, so they are ignored.
                if (layoutParams.width > 0) {
                    width = layoutParams.width;
                }
                if (layoutParams.height > 0) {
                    height = layoutParams.height;
                }
            }
            if (view instanceof ImageView) {
                if (width <= 0 && (maxWidthValue = ((ImageView) view).getMaxWidth()) != null) {
                    int widthTemp = ((Integer) maxWidthValue).intValue();
                    // ImageView reports Integer.MAX_VALUE when no maximum is set, so that value is
                    // skipped.
                    if (widthTemp > 0 && widthTemp < Integer.MAX_VALUE) {
                        width = widthTemp;
                    }
                }
                if (height <= 0 && (maxHeightValue = ((ImageView) view).getMaxHeight()) != null) {
                    int heightTemp = ((Integer) maxHeightValue).intValue();
                    if (heightTemp > 0 && heightTemp < Integer.MAX_VALUE) {
                        height = heightTemp;
                    }
                }
            }
        }
        // Any side that is still unresolved falls back to the real screen size.
        if (width <= 0) {
            width = ScreenUtils.getRealScreenWidth();
        }
        if (height <= 0) {
            height = ScreenUtils.getRealScreenHeight();
        }
        return new int[]{width, height};
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree, boolean autoRecycle) {
        Bitmap rotated;
        Matrix matrix = new Matrix();
        // Rotates about the bitmap's centre. createBitmap sizes the result to the rotated bounds,
        // so 90 degrees turns 400x300 into 300x400.
        matrix.setRotate(degree, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // The input is recycled only after the copy succeeds. On running out of memory the
            // result is null and the input is left intact.
            if (autoRecycle) {
                bitmap.recycle();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            rotated = null;
        }
        return rotated;
    }

    public static Bitmap rotateByExif(Bitmap bitmap, String fileName, boolean autoRecycle) {
        // With no rotation the same bitmap comes back untouched, and autoRecycle has no effect.
        int degree = readExifRotation(fileName);
        if (degree != 0) {
            return rotateBitmap(bitmap, degree, autoRecycle);
        }
        return bitmap;
    }
}
