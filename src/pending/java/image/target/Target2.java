package image.target;

import android.graphics.drawable.Drawable;

import transition.ImageTransition;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.manager.LifecycleListener;
import request.Request2;

public interface Target2<R> extends LifecycleListener {
    /**
     * Size value that asks for the resource's own dimensions. Integer.MIN_VALUE lies far outside
     * any real width or height.
     */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void getSize(@NonNull SizeCallback cb);

    void onLoadStarted(@Nullable Drawable placeholder);

    @Nullable
    Request2 getRequest();

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void setRequest(@Nullable Request2 request);

    void onResourceReady(@NonNull R resource, @Nullable ImageTransition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);

    void removeSizeCallback(@NonNull SizeCallback cb);
}
