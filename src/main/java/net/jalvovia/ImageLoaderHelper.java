package net.jalvovia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide requests behind ImageUtil: a model (URL, file, resource id, bitmap...) is loaded into an
 * ImageView with an optional placeholder, size, cache mode or transformation, or fetched as a
 * bitmap for a callback. An int that is not a resource id (0 or a plain number) sets no
 * placeholder.
 */
public final class ImageLoaderHelper {

    /** Corner radius in px used by loadWithRadius when its int argument is a drawable. */
    public static final int DEFAULT_RADIUS = 15;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoaderHelper() {
    }

    /** Told when a one-shot animation (a GIF played once) ends or is abandoned. */
    public interface ImageLoadListener {
        void onCancel();

        void onComplete();
    }

    /** Receives a preloaded bitmap, or the failure to load one. */
    public interface ImageLoadCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed();
    }

    /** Placeholder and error image both set to placeholder. */
    public static void load(Context context, ImageView view, Object model, int placeholder) {
        if (view == null) {
            return;
        }
        request(context, model).apply(withPlaceholder(placeholder)).into(view);
    }

    public static void loadWithContext(Context context, Object model, ImageView view, int placeholder) {
        load(context, view, model, placeholder);
    }

    public static void loadModel(Context context, ImageView view, Object model, int placeholder) {
        load(context, view, model, placeholder);
    }

    /** No placeholder and no error image. */
    public static void loadBasic(Context context, ImageView view, Object model) {
        if (view == null) {
            return;
        }
        request(context, model).into(view);
    }

    /** Placeholder while loading only; a failed load leaves the placeholder. */
    public static void loadWithPlaceholder(Context context, ImageView view, Object model, int placeholder) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (isResourceId(placeholder)) {
            options = options.placeholder(placeholder);
        }
        request(context, model).apply(options).into(view);
    }

    /** Error image only: nothing shows while loading, the error image if the load fails. */
    public static void loadWithMode(Context context, ImageView view, String url, int errorImage) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (isResourceId(errorImage)) {
            options = options.error(errorImage);
        }
        request(context, url).apply(options).into(view);
    }

    /** The transformation replaces the one Glide would pick from the view's scale type. */
    public static void loadWithTransformation(Context context, ImageView view, Object model, Transformation<Bitmap> transformation) {
        if (view == null) {
            return;
        }
        request(context, model).transform(transformation).into(view);
    }

    /** The view gets scaleType first, so Glide fits the image the same way. */
    public static void loadScaled(Context context, ImageView view, String url, int placeholder, ImageView.ScaleType scaleType) {
        if (view == null) {
            return;
        }
        view.setScaleType(scaleType);
        load(context, view, url, placeholder);
    }

    public static void loadSized(Context context, ImageView view, String url, int width, int height) {
        loadResized(context, view, url, width, height, 0);
    }

    public static void loadWithDimensions(Context context, ImageView view, String url, int width, int height) {
        loadResized(context, view, url, width, height, 0);
    }

    /** Decoded at width x height (when both are positive) instead of the view's size. */
    public static void loadResized(Context context, ImageView view, String url, int width, int height, int placeholder) {
        if (view == null) {
            return;
        }
        RequestOptions options = withPlaceholder(placeholder);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        request(context, url).apply(options).into(view);
    }

    /**
     * Rounded corners. A drawable id is the placeholder and error image, with DEFAULT_RADIUS
     * corners; a plain positive number is the corner radius in px.
     */
    public static void loadWithRadius(Context context, ImageView view, Object model, int radiusOrPlaceholder) {
        if (view == null) {
            return;
        }
        int radius = isResourceId(radiusOrPlaceholder) ? DEFAULT_RADIUS : radiusOrPlaceholder;
        RequestOptions options = withPlaceholder(radiusOrPlaceholder);
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        request(context, model).apply(options).into(view);
    }

    /** A nonzero flag loads afresh, bypassing the memory and disk caches (an image replaced at the same URL). */
    public static void loadWithFlag(Context context, ImageView view, Object model, int flag) {
        if (view == null) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (flag != 0) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        request(context, model).apply(options).into(view);
    }

    /** options and transition may be null; each given one is applied to the request. */
    public static void loadWithOptions(Context context, ImageView view, Object model, RequestOptions options, DrawableTransitionOptions transition) {
        if (view == null) {
            return;
        }
        RequestBuilder<Drawable> builder = request(context, model);
        if (options != null) {
            builder = builder.apply(options);
        }
        if (transition != null) {
            builder = builder.transition(transition);
        }
        builder.into(view);
    }

    /** A width above 0 decodes the image at width x width; cacheMode picks what goes to disk. */
    public static void loadWithCacheMode(Context context, ImageView view, Object model, int width, DiskCacheStrategy cacheMode, int placeholder) {
        if (view == null) {
            return;
        }
        RequestOptions options = withPlaceholder(placeholder).diskCacheStrategy(cacheMode);
        if (width > 0) {
            options = options.override(width);
        }
        request(context, model).apply(options).into(view);
    }

    /** A tenth-size copy shows first, then the full image. */
    public static void loadThumb(Context context, ImageView view, Object model, int placeholder) {
        if (view == null) {
            return;
        }
        RequestBuilder<Drawable> thumb = request(context, model).sizeMultiplier(0.1f);
        request(context, model).apply(withPlaceholder(placeholder)).thumbnail(thumb).into(view);
    }

    /**
     * Loads model as a GIF played once. The listener hears onComplete when the last frame has
     * played, or onCancel when the load fails.
     */
    public static void loadWithListener(Context context, ImageView view, Object model, ImageLoadListener listener) {
        if (view == null) {
            return;
        }
        Glide.with(context).asGif().load(model).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object m, @NonNull Target<GifDrawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onCancel();
                }
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull GifDrawable resource, @NonNull Object m, Target<GifDrawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                resource.setLoopCount(1);
                if (listener != null) {
                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            listener.onComplete();
                        }
                    });
                }
                return false;
            }
        }).into(view);
    }

    /** Fetches url as a bitmap at its own size; the callback runs on the main thread. */
    public static void preload(Context context, String url, ImageLoadCallback callback) {
        preloadSized(context, url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, callback);
    }

    /** Fetches url as a bitmap of at most width x height; the callback runs on the main thread. */
    public static void preloadSized(Context context, String url, int width, int height, ImageLoadCallback callback) {
        // Glide starts requests into targets on the main thread only, so calls from a worker
        // thread are handed over to it.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(context.getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onLoaded(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // The bitmap was handed to the callback; this target keeps no reference.
                    }
                });
            }
        });
    }

    private static RequestBuilder<Drawable> request(Context context, Object model) {
        return Glide.with(context).load(model);
    }

    /** placeholder as both the loading and the error image. */
    private static RequestOptions withPlaceholder(int placeholder) {
        RequestOptions options = new RequestOptions();
        if (isResourceId(placeholder)) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    /** Resource ids carry a package byte in their top 8 bits; sizes, radii and 0 do not. */
    private static boolean isResourceId(int value) {
        return (value >>> 24) != 0;
    }
}
