/*
 * Collects static image helpers for Android. Most loaders forward a view, a model and a
 * placeholder to ImageLoaderHelper, or build a Glide request directly, and use the application
 * context from App when no context is passed. Alongside them sit bitmap routines for grayscale,
 * RenderScript blur, EXIF rotation, sampled decoding, JPEG compression to a size limit and a
 * nine-patch chunk, plus Glide cache size reporting. Two BitmapTransformation classes join a
 * scaled image with a blurred, cropped copy of itself, and their cache keys depend only on their
 * default sizes. loadCachedBitmap chains loadBitmapAsync, which emits a SparseArray, into
 * setBitmapAsync, which grays the bitmap off the main thread.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;



import net.jalvovia.ImageLoaderHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import blur.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.UnitTransformation;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.bitmap.BitmapRecycler;

import app.api.ApiObserver;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import functions.ClickConsumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public class ImageUtil {
    public static final String TAG = "ImageUtil_";
    /**
     * Fallback image for loadUrlWithType and for the error paths of setBitmapAsync and
     * loadCachedBitmap; other loaders name R.mipmap.ic_default_main directly.
     */
    public static final int DEFAULT_IMAGE = R.mipmap.ic_default_main;
    public static final int DEFAULT_RADIUS = 15;

    /**
     * 获取资源文件中的图片
     */
    public static void loadResource(ImageView imageView, int sourceId, int defaultImg) {
        ImageLoaderHelper.load(getAppContext(), imageView, sourceId, defaultImg);
    }

    /**
     * 加载本地文件
     */
    public static void loadFile(ImageView imageView, File file) {
        ImageLoaderHelper.load(getAppContext(), imageView, file, 0);
    }

    /**
     * 加载 assets 下的图片
     */
    public static void loadAsset(ImageView imageView, String fileName) {
        ImageLoaderHelper.load(getAppContext(), imageView, "file:///android_asset/" + fileName, 0);
    }

    /* ------------------------------------------------
     * 1. 基础加载 & 通用封装
     * ------------------------------------------------ */

    public static void loadDefault(ImageView view, Object model) {
        // loadDefault and loadWithDefault pass the same default image and differ only in context:
        // the application context here, the caller's in loadWithDefault.
        ImageLoaderHelper.load(getAppContext(), view, model, R.mipmap.ic_default_main);
    }

    public static void loadPlaceholder(ImageView view, Object model, int placeholder) {
        ImageLoaderHelper.load(getAppContext(), view, model, placeholder);
    }

    public static void loadWithDefault(Context context, ImageView view, Object model) {
        ImageLoaderHelper.load(context, view, model, R.mipmap.ic_default_main);
    }

    public static void loadPlaceholderInContext(Context context, ImageView view, Object model, int placeholder) {
        ImageLoaderHelper.load(context, view, model, placeholder);
    }

    public static void loadWithContext(Context context, Object model, ImageView view, int placeholder) {
        ImageLoaderHelper.loadWithContext(context, model, view, placeholder);
    }


    public static void loadUrl(ImageView view, String url, int placeholder) {
        ImageLoaderHelper.load(getAppContext(), view, url, placeholder);
    }

    public static void loadNoTransform(ImageView view, Object model) {
        // UnitTransformation returns its input unchanged, so the image is shown with no bitmap
        // transformation applied.
        ImageLoaderHelper.loadWithTransformation(getAppContext(), view, model, UnitTransformation.get());
    }

    public static void loadInto(ImageView view, Object model, Transformation<Bitmap> transformation) {
        ImageLoaderHelper.loadWithTransformation(getAppContext(), view, model, transformation);
    }

    public static void loadScaled(ImageView view, String url, ImageView.ScaleType scaleType) {
        ImageLoaderHelper.loadScaled(getAppContext(), view, url, R.mipmap.ic_default_main, scaleType);
    }

    /* ------------------------------------------------
     * 2. 带尺寸加载
     * ------------------------------------------------ */

    public static void loadSized(Context context, ImageView view, String url, int width, int height) {
        ImageLoaderHelper.loadSized(context, view, url, width, height);
    }

    public static void loadWithContextAndSize(Context context, ImageView view, Object model, int width) {
        ImageLoaderHelper.loadWithRadius(context, view, model, width);
    }

    public static void loadWithOptions(Context context, ImageView view, Object model, RequestOptions options, DrawableTransitionOptions cache) {
        ImageLoaderHelper.loadWithOptions(context, view, model, options, cache);
    }

    public static void loadWithRadius(ImageView view, Object model, int radius) {
        ImageLoaderHelper.loadWithRadius(getAppContext(), view, model, radius);
    }

    public static void loadWithFlag(ImageView view, Object model, int flag) {
        ImageLoaderHelper.loadWithFlag(getAppContext(), view, model, flag);
    }

    public static void loadWithListener(ImageView view, Object model, ImageLoaderHelper.ImageLoadListener listener) {
        ImageLoaderHelper.loadWithListener(getAppContext(), view, model, listener);
    }

    public static void loadBasic(ImageView view, Object model) {
        ImageLoaderHelper.loadBasic(getAppContext(), view, model);
    }

    public static void loadNoPlaceholder(ImageView view, Object model) {
        // Passes 0 as the placeholder resource, the same value that loadFile and loadAsset use.
        ImageLoaderHelper.loadModel(getAppContext(), view, model, 0);
    }

    /* ------------------------------------------------
     * 3. 资源加载（本地图片）
     * ------------------------------------------------ */

    public static void loadResourceThumb(ImageView imageView, int sourceId, int defaultImg) {
        // A null view returns silently, so no request is made.
        if (null == imageView) {
            return;
        }
        ImageLoaderHelper.loadThumb(getAppContext(), imageView, sourceId, defaultImg);
    }

    public static void loadResourceIfValid(ImageView view, int resId, int placeholder) {
        // A resource id of zero or below skips the load entirely, so the view keeps its current
        // content and the placeholder is not shown.
        if (resId <= 0) return;
        ImageLoaderHelper.loadWithPlaceholder(getAppContext(), view, resId, placeholder);
    }

    public static void loadResourceAll(ImageView imageView, int sourceId, int width, int defaultImg) {
        if (null == imageView) {
            return;
        }
        ImageLoaderHelper.loadWithCacheMode(getAppContext(), imageView, sourceId, width, DiskCacheStrategy.ALL, defaultImg);
    }

    public static void loadBitmap(ImageView view, Bitmap bitmap, int placeholder) {
        // The model here is an in-memory bitmap; a null view returns before any load is made.
        if (null == view) {
            return;
        }
        ImageLoaderHelper.loadThumb(getAppContext(), view, bitmap, placeholder);
    }

    /* ------------------------------------------------
     * 4. 本地文件加载
     * ------------------------------------------------ */

    public static void loadFileIfExists(ImageView view, File file, int placeholder) {
        // fileExists is false for a missing or null file, and in that case nothing is loaded and
        // the placeholder is not shown either.
        if (!fileExists(file)) return;
        ImageLoaderHelper.loadWithPlaceholder(getAppContext(), view, file, placeholder);
    }

    public static void loadFileAll(ImageView view, File file, int width, int defaultImg) {
        // Only null is rejected here; unlike loadFileIfExists, a file that does not exist is still
        // passed to the loader.
        if (file == null) return;
        ImageLoaderHelper.loadWithCacheMode(getAppContext(), view, file, width, DiskCacheStrategy.ALL, defaultImg);
    }

    /* ------------------------------------------------
     * 5. URL 加载
     * ------------------------------------------------ */

    public static void loadImageWithDefault(ImageView view, String url, int placeholder) {
        ImageLoaderHelper.loadWithPlaceholder(getAppContext(), view, url, placeholder);
    }

    public static void loadUrlSized(ImageView view, String url, int placeholder, int size) {
        // The size goes into the file name as a square suffix, so pic.jpg with 200 becomes
        // pic_200x200.jpg; a url without a dot is loaded as given.
        String newUrl = addSizeToFileName(url, size, size);
        ImageLoaderHelper.load(getAppContext(), view, newUrl, placeholder);
    }

    public static void loadUrlWithSize(ImageView view, String url, int width, int height, int placeholder) {
        ImageLoaderHelper.loadResized(getAppContext(), view, url, width, height, placeholder);
    }

    public static void loadUrlDefault(ImageView imageView, String url, int width) {
        if (null == imageView) {
            return;
        }
        // Same as loadUrlAll, with R.mipmap.ic_default_main as the default image.
        loadUrlAll(imageView, url, width, R.mipmap.ic_default_main);
    }

    public static void loadUrlAll(ImageView imageView, String url, int width, int defaultImg) {
        if (null == imageView) {
            return;
        }
        // DiskCacheStrategy.ALL lets Glide keep both the original data and the transformed result
        // in its disk cache.
        ImageLoaderHelper.loadWithCacheMode(getAppContext(), imageView, url, width, DiskCacheStrategy.ALL, defaultImg);
    }

    public static void loadUrlGuarded(ImageView view, String url, int width, int height) {
        if (view == null) return;
        ImageLoaderHelper.loadWithDimensions(getAppContext(), view, url, width, height);
    }

    public static void loadIntoWithOnError(ImageView view, String url, int placeholder) {
        ImageLoaderHelper.loadWithMode(getAppContext(), view, url, placeholder);
    }

    public static void loadUrlInContext(Context context, ImageView view, String url, int placeholder) {
        ImageLoaderHelper.load(context, view, url, placeholder);
    }

    public static void loadUrlWithType(ImageView imageView, String url, int width, DiskCacheStrategy cacheMode) {
        if (null == imageView) {
            return;
        }
        // The caller picks the disk cache strategy, and DEFAULT_IMAGE is passed as the default
        // image.
        ImageLoaderHelper.loadWithCacheMode(getAppContext(), imageView, url, width, cacheMode, DEFAULT_IMAGE);
    }

    /* ------------------------------------------------
     * 6. 缩略图 / 原图控制
     * ------------------------------------------------ */

    public static void loadThumbnail(ImageView imageView, String url, int width, int iconSize, int scaleSize) {
        // The URL gets a scaleSize by scaleSize suffix before its extension, through
        // addSizeToFileName; width and iconSize are passed on to the loader unchanged.
        String thumbnailUrl = addSizeToFileName(url, scaleSize, scaleSize);
        ImageLoaderHelper.loadWithCacheMode(getAppContext(), imageView, thumbnailUrl, width, DiskCacheStrategy.ALL, iconSize);
    }

    /* ------------------------------------------------
     * 7. 预加载 & 高级操作
     * ------------------------------------------------ */

    public static void preloadUrl(Context context, String url, int width, int height, ImageLoaderHelper.ImageLoadCallback callback) {
        // A null context, or a null or empty url, returns without calling the callback, so a
        // caller waiting on it gets no result at all.
        if (null == context || isEmpty(url)) {
            return;
        }
        ImageLoaderHelper.preloadSized(context, url, width, height, callback);
    }

    public static void preloadUrl(Context context, String url, ImageLoaderHelper.ImageLoadCallback callback) {
        if (null == context || isEmpty(url)) {
            return;
        }
        ImageLoaderHelper.preload(context, url, callback);
    }

    /* ------------------------------------------------
     * 8. 效果增强（圆角 / 灰度 / 滤镜）
     * ------------------------------------------------ */

    public static void loadRoundedCorners(Context context, ImageView view, Object model, int placeholder) {
        // Builds the Glide request directly instead of going through the helper. The placeholder
        // also serves as the error image, original and transformed data are disk cached, and
        // corners are rounded with a fixed 15-pixel radius.
        Glide.with(context)
                .load(model).placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(placeholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .into(view);
    }

    public static void loadGif(ImageView view, String url) {
        // CenterCrop is applied to still images through transform, and is wrapped in
        // GifDrawableTransformation so that each frame of an animated GIF is cropped the same way;
        // optionalTransform applies it only when the resource is a GifDrawable.
        CenterCrop transformation = new CenterCrop();
        Glide.with(getAppContext()).load(url).transform(transformation)
                .optionalTransform(GifDrawable.class, new GifDrawableTransformation(transformation))
                .into(view);
    }

    public static void loadGifFrameAgain(ImageView view, String url) {
        // Uses the same centre-crop setup as loadGif, for still images and for each GIF frame.
        CenterCrop transformation = new CenterCrop();
        Glide.with(getAppContext()).load(url).transform(transformation)
                .optionalTransform(GifDrawable.class, new GifDrawableTransformation(transformation))
                .into(view);
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int imageSize) {
        // The drawable is drawn into a square of imageSize on each side, so a non-square drawable
        // is stretched to fit; setBounds also changes the drawable's own bounds for later draws.
        drawable.setBounds(0, 0, imageSize, imageSize);
        // Only a fully opaque drawable gets RGB_565, which has no alpha and uses 2 bytes per
        // pixel; others need ARGB_8888 to keep alpha. At size 100 that is 20,000 bytes against
        // 40,000.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(imageSize, imageSize, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 判断文件是否存在
     */
    public static boolean fileExists(File file) {
        // A null file throws inside the try, and the catch turns that into false; any other
        // exception from exists() is handled the same way.
        boolean isSuccess = true;
        try {
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * 从 assets 下读取图片
     */
    public static Drawable loadAssetDrawable(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        // Try-with-resources closes the asset stream after decoding; a missing asset raises
        // IOException, and the method then returns null, which callers must handle.
        try (InputStream ims = assetManager.open(fileName)) {
            return Drawable.createFromStream(ims, null);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static String getCacheSizeText() {
        // The size counted is that of the parent of Glide's photo cache directory, so every other
        // file under that parent is included as well.
        File file = Glide.getPhotoCacheDir(getAppContext());
        if (null == file) {
            // With no cache directory the text is "0KB", while a nonzero cache under 1024 bytes is
            // printed as a double with "B", for example "512.0B".
            return "0KB";
        }
        double cacheSize = computeDirSize(file.getParentFile());
        double tempCacheSize = cacheSize;
        if (cacheSize < 1024) {
            return cacheSize + "B";
        }
        // Each step divides the previous, already rounded value by 1024 and stops at the first
        // unit below 1024. For 3,145,728 bytes, 3072 KB is not below 1024, so the next step gives
        // 3 and the text ends in "M".
        tempCacheSize = NumberUtils.roundDouble(cacheSize / 1024f, 2);
        if (tempCacheSize < 1024) {
            return tempCacheSize + "KB";
        }
        tempCacheSize = NumberUtils.roundDouble(tempCacheSize / 1024f, 2);
        if (tempCacheSize < 1024) {
            return tempCacheSize + "M";
        }
        tempCacheSize = NumberUtils.roundDouble(tempCacheSize / 1024f, 2);
        return tempCacheSize + "G";
    }

    public static long getCacheSizeBytes() {
        File file = Glide.getPhotoCacheDir(getAppContext());
        if (null == file) {
            return 0;
        }
        // Measures the same directory as getCacheSizeText but returns raw bytes, and 0 when Glide
        // has no cache directory.
        return computeDirSize(file.getParentFile());
    }

    public static Context getAppContext() {
        // Reads the static App.appContext; every loader here that takes no Context uses it.
        return App.appContext;
    }

    /**
     * 递归计算目录的大小
     *
     * @param dir 目录
     * @return 目录大小
     */
    public static long computeDirSize(File dir) {
        // Recurses into subdirectories and sums file lengths. For a directory child it also adds
        // File.length() of the directory entry itself, whose value the platform defines. A null or
        // non-directory argument gives 0.
        long size = 0;
        if (null == dir) {
            return 0;
        }
        if (!dir.isDirectory()) {
            return 0;
        }
        for (File child : dir.listFiles()) {
            if (child.isFile()) {
                size += child.length();
            } else if (child.isDirectory()) {
                size += child.length();
                size += computeDirSize(child);
            }
        }
        return size;
    }

    /**
     * 为URL添加尺寸参数
     *
     * @param url        原始URL
     * @param thumbWidth 缩略图宽度
     * @param iconSize   缩略图高度
     */
    public static String addSizeToFileName(String url, int thumbWidth, int iconSize) {
        // 检测URL是否为空
        if (TextUtils.isEmpty(url)) {
            // A null or empty url comes back exactly as passed, null included.
            return url;
        }
        // 检测有没有结尾后缀
        int lastIndex = url.lastIndexOf(".");
        // With no dot anywhere there is no extension to insert before, so the url is returned
        // unchanged.
        if (lastIndex < 0) {
            return url;
        }
        String preName = url.substring(0, lastIndex);
        String lastName = url.substring(lastIndex);
        StringBuffer buffer = new StringBuffer();
        buffer.append(preName);
        buffer.append("_").append(thumbWidth).append("x").append(iconSize);
        buffer.append(lastName);
        return buffer.toString();
    }

    public static Bitmap grayscaleCopy(Bitmap src) {
        // Delegates to toGrayscale, which draws into a new ARGB_4444 bitmap and leaves src
        // unchanged.
        return toGrayscale(src);
    }

    public static int readExifRotation(String filePath) {
        int rotate = 0;
        try {
            // Opening an unreadable path throws IOException, and the method then reports 0
            // degrees.
            ExifInterface exifInterface = new ExifInterface(filePath);
            int rotation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            // Only the three pure rotations map to degrees; normal, missing, mirrored or
            // transposed orientations all give 0, so decodeSampledBitmap never undoes mirroring.
            switch (rotation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException ignored) {
            // no-op
        }
        return rotate;
    }

    /**
     * 模糊（高斯）图片
     *
     * @param originBitmap 原始图片
     * @param radius       模糊半径
     */
    public static Bitmap blurBitmap(Bitmap originBitmap, int radius) {
        // 不修改 originBitmap （创建新的 blurredBitmap）
        Bitmap blurredBitmap = originBitmap.copy(originBitmap.getConfig(), true);
        // Initialize RenderScript
        RenderScript rs = RenderScript.create(getAppContext());
        // Create allocation from Bitmap
        Allocation allocation = Allocation.createFromBitmap(
                rs, originBitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
        );
        // Element.U8_4 means four 8-bit channels, matching an ARGB_8888 bitmap.
        // ScriptIntrinsicBlur.setRadius accepts only radii above 0 and up to 25 and throws
        // otherwise, so radius must fall in that range.
        Type t = allocation.getType();
        // Create allocation with the same type
        Allocation blurredAllocation = Allocation.createTyped(rs, t);
        // Create script
        ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // Set blur radius
        scriptIntrinsicBlur.setRadius(radius);
        // Set input for script
        scriptIntrinsicBlur.setInput(allocation);
        // Call script for output allocation
        scriptIntrinsicBlur.forEach(blurredAllocation);
        // Copy script result into bitmap
        blurredAllocation.copyTo(blurredBitmap);
        // The native RenderScript objects are released in reverse order of creation, and only
        // after the result has been copied into blurredBitmap; destroying them earlier would lose
        // the output.
        scriptIntrinsicBlur.destroy();
        blurredAllocation.destroy();
        allocation.destroy();
        rs.destroy();
        return blurredBitmap;
    }

    public static void loadBitmapAsync(ImageView view, String url, int id, ObservableEmitter e) throws Exception {
        // Uses the view's context for the Glide request and forwards the outcome to the emitter. A
        // bitmap-backed drawable arrives wrapped in a one-entry SparseArray under id. Any other
        // drawable, such as an animated GIF, is reported as ApiException with code -9, and so is a
        // failed load.
        Glide.with(view.getContext())
                .load(url)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> animation) {
                        if (resource instanceof BitmapDrawable) {
                            // The id key lets the subscriber in loadCachedBitmap pick this
                            // drawable out with the same id it passed in.
                            SparseArray<BitmapDrawable> sparseArray = new SparseArray<>();
                            sparseArray.put(id, (BitmapDrawable) resource);
                            e.onNext(sparseArray);
                        } else {
                            // 非 BitmapDrawable 时回调错误
                            e.onError(new ApiException(-9, ""));
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        e.onError(new ApiException(-9, ""));
                    }
                });
    }

    /**
     * 把图片变成灰色
     */
    public static final void setGrayscale(ImageView imageView, boolean grayscale) {
        // Works on the view's color filter rather than the bitmap, so the loaded image itself
        // stays in color. Passing false clears any color filter, including one set elsewhere.
        if (grayscale) {
            ColorMatrix colorMatrix = new ColorMatrix();
            //饱和度 0 为灰色
            colorMatrix.setSaturation(0);
            ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
            imageView.setColorFilter(colorMatrixColorFilter);
        } else {
            imageView.setColorFilter(null);
        }
    }


    /**
     * True for both null and empty strings.
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static void loadBlurredVertical(ImageView v, String url, float radius, int verticalBitmapWidth, int verticalBitmapHeight) {
        // radius is truncated to int for BlurTransformation, while the second blur inside
        // BlurVerticalTransformation uses its own fixed 15.
        BlurTransformation blurTransformation = new BlurTransformation((int) radius);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // Both transformations run in the order given, so the image that
        // BlurVerticalTransformation scales and lays out has already been blurred; the
        // bg_me_def_01 image shows while loading.
        Glide.with(v).load(url)
                .placeholder(R.mipmap.bg_me_def_01)
                .apply(options.centerCrop().transform(blurTransformation,
                        new BlurVerticalTransformation(v, verticalBitmapWidth, verticalBitmapHeight))
                )
                .into(v);
    }

    public static void loadBlurredHorizontal(ImageView v, String url, float radius, int horizontalBitmapWidth, int horizontalBitmapHeight) {
        // Same as loadBlurredVertical, except that the layout step is
        // BlurHorizontalTransformation, which fits the image by height.
        BlurTransformation blurTransformation = new BlurTransformation((int) radius);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        Glide.with(v).load(url)
                .placeholder(R.mipmap.bg_me_def_01)
                .apply(options.centerCrop().transform(blurTransformation,
                        new BlurHorizontalTransformation(v, horizontalBitmapWidth, horizontalBitmapHeight))
                )
                .into(v);
    }

    /**
     * Turns a landscape or square bitmap into a view-sized frame: a blurred centre crop at the
     * view's size, combined by BitmapUtil.mergeScaledWidth with the original scaled to that crop's
     * width. Portrait bitmaps pass through unchanged.
     */
    public static class BlurVerticalTransformation extends BitmapTransformation {
        public static final String ID = "com.example.blurimage";
        public final byte[] keyBytes = "com.example.blurimage".getBytes(Key.CHARSET);
        /**
         * The view is read at transform time, both for its current size and for the context of the
         * inner blur.
         */
        public ImageView view;
        public int defaultWidth;
        public int defaultHeight;

        public BlurVerticalTransformation(ImageView view, int defaultWidth, int defaultHeight) {
            this.view = view;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // An unmeasured view reports 0, so the constructor's defaults are used until layout.
            // With defaults 720x1280 and a view still at 0x0, the crop is 720x1280.
            int width = view.getWidth() == 0 ? defaultWidth : view.getWidth();
            int height = view.getHeight() == 0 ? defaultHeight : view.getHeight();
            Bitmap bitmap = toTransform;
            // 竖图不做处理
            if (bitmap.getWidth() < bitmap.getHeight()) {
                Log.d(TAG, "BlurImageVerticalTransformation 111 bitmapBottom.getConfig() " + bitmap.getConfig());
            }else{
                Bitmap bitmapBottom = BitmapUtil.centerCrop(bitmap, width, height);
                Log.d(TAG, "BlurImageVerticalTransformation 222 bitmapBottom.getConfig() " + bitmapBottom.getConfig());

                // The inner blur always uses 15, whatever radius was given to loadBlurredVertical.
                // The scale factor that follows is background width over source width, so a
                // 1200x800 source on a 600-wide background scales by 0.5 to 600x400.
                bitmapBottom = BitmapUtil.blurBitmapWithContext(view.getContext(), bitmapBottom, 15f);
                // 模糊背景与按宽度缩放后的原图合成
                bitmap = BitmapUtil.mergeScaledWidth(bitmapBottom, BitmapUtil.scaleRatio(bitmap, (float) bitmapBottom.getWidth() / bitmap.getWidth()));
                return bitmap;
            }

            return bitmap;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The digest combines the shared id with this form's name and the default sizes; the
            // view takes no part in the cache key.
            messageDigest.update(keyBytes);
            messageDigest.update("vertical".getBytes(Key.CHARSET));
            // The eight bytes hold both ints in ByteBuffer's default big-endian order.
            messageDigest.update(ByteBuffer.allocate(8).putInt(defaultWidth).putInt(defaultHeight).array());
        }

        @Override
        public boolean equals(Object o) {
            // Instances with the same default sizes are equal, whatever view they hold, which
            // matches the digest and hashCode.
            return o instanceof BlurVerticalTransformation
                    && ((BlurVerticalTransformation) o).defaultWidth == defaultWidth
                    && ((BlurVerticalTransformation) o).defaultHeight == defaultHeight;
        }

        @Override
        public int hashCode() {
            // The base constant differs by one from the horizontal class, so equal sizes still
            // hash apart across the two forms. For 720x1280 the added term is 31 * (31 * 720 +
            // 1280) = 731,600.
            return -803300820 + 31 * (31 * defaultWidth + defaultHeight);
        }
    }

    /**
     * Mirrors the vertical form for portrait or square sources: the blurred centre crop is joined
     * with the source scaled to the background's height by BitmapUtil.mergeScaledHeight. Landscape
     * sources pass through unchanged.
     */
    public static class BlurHorizontalTransformation extends BitmapTransformation {
        public static final String ID = "com.example.blurimage";
        public final byte[] keyBytes = "com.example.blurimage".getBytes(Key.CHARSET);
        public ImageView view;
        public int defaultWidth;
        public int defaultHeight;

        public BlurHorizontalTransformation(ImageView view, int defaultWidth, int defaultHeight) {
            this.view = view;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
        }

        @Override
        public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // Uses the same zero-size fallback to the constructor's defaults as the vertical form.
            int width = view.getWidth() == 0 ? defaultWidth : view.getWidth();
            int height = view.getHeight() == 0 ? defaultHeight : view.getHeight();
            Bitmap bitmap = toTransform;
            // 横图不做处理
            if (bitmap.getWidth() > bitmap.getHeight()) {
                Log.d(TAG, "BlurImageHorizontalTransformation 111 bitmap.getConfig() " + bitmap.getConfig());

            }else{
                Bitmap bitmapBottom = BitmapUtil.centerCrop(bitmap, width, height);
                Log.d(TAG, "BlurImageHorizontalTransformation 222 bitmapBottom.getConfig() " + bitmapBottom.getConfig());

                // Here the factor is background height over source height, so an 800x1200 source
                // on a 900-tall background scales by 0.75 to 600x900.
                bitmapBottom = BitmapUtil.blurBitmapWithContext(view.getContext(), bitmapBottom, 15f);
                // 模糊背景与按高度缩放后的原图合成
                bitmap = BitmapUtil.mergeScaledHeight(bitmapBottom, BitmapUtil.scaleRatio(bitmap, (float) bitmapBottom.getHeight() / bitmap.getHeight()));

                return bitmap;
            }

            return bitmap;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Same key scheme as the vertical form, with "horizontal" in place of "vertical".
            messageDigest.update(keyBytes);
            messageDigest.update("horizontal".getBytes(Key.CHARSET));
            messageDigest.update(ByteBuffer.allocate(8).putInt(defaultWidth).putInt(defaultHeight).array());
        }

        @Override
        public boolean equals(Object o) {
            // As in the vertical form, equality ignores the view and compares only the default
            // sizes; a vertical instance is never equal to a horizontal one.
            return o instanceof BlurHorizontalTransformation
                    && ((BlurHorizontalTransformation) o).defaultWidth == defaultWidth
                    && ((BlurHorizontalTransformation) o).defaultHeight == defaultHeight;
        }

        @Override
        public int hashCode() {
            return -803300819 + 31 * (31 * defaultWidth + defaultHeight);
        }
    }

    /**
     * Decodes imgPath sampled down, then lowers JPEG quality until the bytes fit a target based on
     * the pixel count, writes them to outPath and recycles the bitmap. Returns false when decoding
     * or writing fails.
     */
    public static boolean compressToFile(String imgPath, long compressLimitSize, String outPath) {
        Bitmap bitmap = null;
        // The long limit is cast to int and used as both the width and height bound, so here it
        // acts as a pixel size, not a byte count.
        bitmap = decodeSampledBitmap(imgPath, (int) compressLimitSize, (int) compressLimitSize);
        if (null == bitmap) {
            return false;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        int size = 1;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 不断调节 options，使文件大小不超过这个值
        size = (bitmap.getWidth() * bitmap.getHeight()) / 3;

        // The target is one third of the pixel count, in bytes, so a 1000x800 decode must fit in
        // 266,666 bytes. The loop stops once the output fits or quality reaches 0, so the result
        // can still exceed the target.
        while (baos.toByteArray().length > size && options > 0) {
            // 根据图片大小压缩，图片越大压缩越多
            int rate = sampleQualityStep(baos.toByteArray().length / 1024);

            // Each pass recompresses the decoded bitmap rather than the previous JPEG, so losses
            // do not compound; the step size comes from the current output size in KB.
            baos.reset();
            options -= rate;
            // Clamps at 0 so that the last attempt uses quality 0, the lowest that Bitmap.compress
            // accepts; the loop condition then ends the loop.
            if (options < 0) {
                options = 0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

        }
        try {
            File outFile = new File(outPath);
            // A missing file is created first; FileOutputStream then truncates and overwrites any
            // existing content.
            if (!outFile.exists()) {
                outFile.createNewFile();
            }
            try (FileOutputStream fos = new FileOutputStream(outFile)) {
                fos.write(baos.toByteArray());
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        BitmapRecycler.recycle(bitmap);
        return true;
    }

    /**
     * 压缩到指定KB大小 ,返回ByteArray
     */
    public static byte[] compressToKbLimit(Bitmap bitmap, long compressLimitSize) {
        // A null bitmap gives null, not an empty array.
        if (null == bitmap) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 不断调节 options，使文件大小不超过这个值
        long size = 1024L * compressLimitSize;
        // The limit is in KB and is multiplied in long arithmetic, so 200 gives 204,800 bytes. If
        // quality 100 yields 900 KB, the step is 40 and the next attempt uses 60; a 400 KB result
        // then steps by 10, to 50.
        while (baos.toByteArray().length > size && options > 0) {
            // 根据图片大小压缩，图片越大压缩越多
            int rate = sampleQualityStep(baos.toByteArray().length / 1024);

            baos.reset();
            options -= rate;
            if (options < 0) {
                options = 0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

        }
        return baos.toByteArray();
    }

    /**
     * 压缩到指定byte大小 ,返回ByteArray
     */
    public static byte[] compressToByteLimit(Bitmap bitmap, long compressLimitSize) {
        if (null == bitmap) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // 不断调节 options，使文件大小不超过这个值
        long size = compressLimitSize;
        // Same loop as compressToKbLimit, but the limit is in bytes; a limit of 0 or below can
        // never be met, so compression runs down to quality 0 and returns that output.
        while (baos.toByteArray().length > size && options > 0) {
            // 根据图片大小压缩，图片越大压缩越多
            int rate = sampleQualityStep(baos.toByteArray().length / 1024);

            baos.reset();
            options -= rate;
            if (options < 0) {
                options = 0;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);

        }
        return baos.toByteArray();
    }

    public static Bitmap decodeSampledBitmap(String imgPath, int newWidth, int newHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, with no pixels allocated. For an
        // undecodable path both are -1, so sampleSize stays 0 and becomes 1, and the second decode
        // returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        // Calculate inSampleSize
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;
        int sampleSize = 0;
        // Only the longer side is compared with its target (the width for a square image), so one
        // within bounds decodes at full size. The target for the longer side must be nonzero when that
        // side exceeds it, or the integer division throws.
        if (srcWidth >= srcHeight && srcWidth > newWidth) {
            sampleSize = srcWidth / newWidth;
        } else if (srcWidth < srcHeight && srcHeight > newHeight) {
            sampleSize = srcHeight / newHeight;
        }
        if (sampleSize <= 0) sampleSize = 1;
        // BitmapFactory rounds inSampleSize down to a power of two. So 4000x3000 against a width
        // of 1300 gives sampleSize 3 but decodes at half size, 2000x1500.
        options.inSampleSize = sampleSize;// 图片的长或者宽缩小到原来的1/sampleSize,sampleSize=4是1/4;
        options.inJustDecodeBounds = false;
        // Decode bitmap with inSampleSize set
        Bitmap bm = BitmapFactory.decodeFile(imgPath, options);
        if (bm == null) {
            return null;
        }
        // The EXIF rotation is applied by copying through a matrix, so a file tagged 90 degrees
        // comes back with its width and height swapped; at 0 degrees the matrix is the identity.
        int degree = readExifRotation(imgPath);
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, false);
    }

    /**
     * 灰度
     */
    public static Bitmap toGrayscale(Bitmap bitmap) {
        // The output is ARGB_4444, with 4 bits per channel, so a 1000x1000 source takes 2,000,000
        // bytes. Saturation 0 turns each pixel gray, and the source bitmap is only read.
        Bitmap blackWhiteBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(blackWhiteBitmap);
        Paint paint = new Paint();
        int mSaturation = 0;//0,去色，既变灰
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(mSaturation);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorMatrixColorFilter);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return blackWhiteBitmap;
    }

    /**
     * Maps the current JPEG size in KB to the number of quality points to drop: 60 above 1000 KB,
     * 40 above 750, 20 above 500, otherwise 10. The bounds are exclusive, so exactly 500 KB gives
     * 10 and 1001 KB gives 60.
     */
    public static int sampleQualityStep(int sizeK) {
        int rate = 10;
        if (sizeK > 1000) {
            rate = 60;
        } else if (sizeK > 750) {
            rate = 40;
        } else if (sizeK > 500) {
            rate = 20;
        }
        return rate;
    }

    public static void setBitmapAsync(Bitmap bitmap, ImageView view) {
        // Grays the bitmap on an io thread and sets it on the main thread; any error on the way
        // shows DEFAULT_IMAGE instead. A null view is checked only at delivery, so the grayscale
        // work runs regardless.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // grayscaleCopy draws into a new bitmap, so the bitmap passed in is not modified.
                Bitmap dst = grayscaleCopy(bitmap);
                e.onNext(dst);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ClickConsumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                if (view != null) {
                    view.setImageBitmap(bitmap);
                }
            }
        }, new ClickConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (view != null) {
                    view.setImageResource(DEFAULT_IMAGE);
                }
            }
        });
    }

    /**
     * 按 url 加载图片，转为灰度后显示
     */
    public static void loadCachedBitmap(ImageView view, int defId, String url) {
        // The ObservableOnSubscribe runs loadBitmapAsync, whose emitter receives either the
        // SparseArray or an ApiException. The observer takes the drawable back out by the same
        // defId and hands its bitmap to setBitmapAsync.
        RxHelper.subscribeAsync(new ApiObserver<SparseArray<BitmapDrawable>>() {
            @Override
            public void onSuccess(SparseArray<BitmapDrawable> v) {
                BitmapDrawable drawable = v.get(defId);
                // A missing entry ends here, with no change to the view and no fallback image.
                if (null == drawable) {
                    return;
                }
                Bitmap bitmap = drawable.getBitmap();
                setBitmapAsync(bitmap, view);
            }

            @Override
            public void onFailure(ApiException ex) {
                // Failure shows DEFAULT_IMAGE; defId serves only as the SparseArray key and is
                // never shown as an image.
                view.setImageResource(DEFAULT_IMAGE);
            }

        }, new ObservableOnSubscribe<SparseArray<BitmapDrawable>>() {
            @Override
            public void subscribe(ObservableEmitter<SparseArray<BitmapDrawable>> e) throws Exception {
                loadBitmapAsync(view, url, defId, e);
            }
        });

    }

    /**
     * Builds nine-patch chunk bytes whose stretchable area is a 2-pixel band through the centre of
     * each axis. A 100x60 bitmap gets x divs 49 and 51 and y divs 29 and 31.
     */
    public static byte[] createNinePatchChunk(Bitmap bitmap) {
        int divLeft = bitmap.getWidth() / 2 - 1;
        int divRight = bitmap.getWidth() / 2 + 1;

        int divTop = bitmap.getHeight() / 2 - 1;
        int divBottom = bitmap.getHeight() / 2 + 1;

        int[] divsY = new int[]{
                divTop,
                divBottom,
        };

        int[] divsX = new int[]{
                divLeft,
                divRight,
        };

        // Two divs per axis split the bitmap into 3x3 regions, hence nine color entries, all set
        // to 1.
        int[] mColors = new int[9];
        for (int i = 0; i < mColors.length; i++) {
            mColors[i] = 1;
        }
        // The size is 4 header bytes plus 20 ints: seven zero ints, two x divs, two y divs and
        // nine colors, so 4 + 28 + 8 + 8 + 36 = 84 bytes, which is 4 * 21. Every int is written in
        // native byte order.
        ByteBuffer buffer = ByteBuffer.allocate(4 * 21).order(ByteOrder.nativeOrder());
        // The four header bytes are 0x01 followed by the x-div, y-div and color counts, in that
        // order.
        buffer.put((byte) 0x01);
        buffer.put((byte) divsX.length);
        buffer.put((byte) divsY.length);
        buffer.put((byte) mColors.length);

        // Seven zero ints fill the fixed fields that come before the div arrays.
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);

        for (int x : divsX) {
            buffer.putInt(x);
        }

        for (int y : divsY) {
            buffer.putInt(y);
        }

        for (int color : mColors) {
            buffer.putInt(color);
        }

        return buffer.array();
    }

    /**
     * Loads url blurred: the image is shrunk by sampling, then blurred with radius. placeholder
     * shows while loading and when the load fails.
     */
    public static void loadBlurImage(ImageView view, String url, int placeholder, int radius, int sampling) {
        // A null view returns before Glide.with is reached, since that call needs the view.
        if (view == null) {
            return;
        }
        Glide.with(view).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling)))
                .into(view);
    }

}
