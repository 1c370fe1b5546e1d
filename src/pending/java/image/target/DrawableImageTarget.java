package image.target;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class DrawableImageTarget<T> extends ImageViewTarget<T> {


    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public DrawableImageTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }


    @Override
    public void setResource(@Nullable T resource) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        Drawable drawable = toDrawable(resource);
        // Wrap only when both layout sizes are positive pixel values. MATCH_PARENT (-1),
        // WRAP_CONTENT (-2), 0 or missing params pass the drawable through unwrapped.
        Drawable drawableVar = (layoutParams == null || layoutParams.width <= 0 || layoutParams.height <= 0)
                ? drawable
                : new FixedSizeDrawable(drawable, layoutParams.width, layoutParams.height);
        view.setImageDrawable(drawableVar);

    }

    public abstract Drawable toDrawable(T ext);
}
