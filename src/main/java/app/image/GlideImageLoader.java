/*
 * Adapts Glide to the ImageLoader interface. Three methods start asynchronous loads of a Uri into
 * an ImageView, and getBitmap blocks until a decoded Bitmap is ready. Callers reach it through the
 * lazily created shared instance from getInstance. Every request uses the default oval mipmap as
 * both placeholder and error image, and the two drawable-display methods add a cross-fade.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide 图片加载器实现
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * Shared instance; it stays null until the first getInstance call creates it.
     */
    public static GlideImageLoader instance;

    /**
     * Double-checked lazy creation: the outer null test skips locking once the instance exists,
     * and the inner test under the class lock stops two threads that both saw null from each
     * creating one.
     */
    public static GlideImageLoader getInstance() {
        if (instance == null) {
            synchronized (GlideImageLoader.class) {
                if (instance == null) {
                    instance = new GlideImageLoader();
                }
            }
        }
        return instance;
    }

    @Override
    public void display(@NonNull Context mContext, @NonNull Uri imgUri, @NonNull ImageView iv) {
        // The load is asynchronous and tied to mContext through Glide.with. Both placeholder and error get the
        // same default oval mipmap.
        Glide.with(mContext)
                .load(imgUri)
                .placeholder(R.mipmap.ic_pic_default_oval)
                .error(R.mipmap.ic_pic_default_oval)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    /**
     * Sized by reqWidth and reqHeight through submit; get() blocks the calling thread until Glide
     * finishes, and a failed load surfaces as an exception from get().
     */
    @Override
    public Bitmap getBitmap(@NonNull Context mContext, @NonNull Uri imgUri, int reqWidth, int reqHeight) throws Exception {
        return Glide.with(mContext)
                .asBitmap()
                .load(imgUri)
                .placeholder(R.mipmap.ic_pic_default_oval)
                .error(R.mipmap.ic_pic_default_oval)
                .submit(reqWidth, reqHeight)
                .get();
    }

    /**
     * asGif decodes the Uri as an animated GIF, so a source that is not a GIF fails and shows the
     * error mipmap.
     */
    @Override
    public void displayGif(@NonNull Context mContext, @NonNull Uri imgUri, @NonNull ImageView iv) {
        // Same chain as display, with asGif() inserted first.
        Glide.with(mContext)
                .asGif()
                .load(imgUri)
                .placeholder(R.mipmap.ic_pic_default_oval)
                .error(R.mipmap.ic_pic_default_oval)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv);
    }

    /**
     * asBitmap decodes to a static Bitmap, so an animated source shows only one frame.
     */
    @Override
    public void displayBitmap(@NonNull Context context, @NonNull Uri imgUri, @NonNull ImageView iv) {
        // Unlike display and displayGif, this chain has no N1(DrawableTransitionOptions.n()) call.
        Glide.with(context)
                .asBitmap()
                .load(imgUri)
                .placeholder(R.mipmap.ic_pic_default_oval)
                .error(R.mipmap.ic_pic_default_oval)
                .into(iv);
    }
}
