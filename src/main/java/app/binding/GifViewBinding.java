/*
 * Binds the view_gif_view layout, a LinearLayout root with an ImageView and a FrameLayout content
 * holder, both required. Either inflate overload ends in bind, which looks up the two children by
 * id and throws on the first absent one before any binding exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GifViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivTriangle;

    /**
     * Declared as FrameLayout. The layout must give ll_content that class or a subclass, or bind
     * throws ClassCastException at the lookup.
     */
    @NonNull
    public final FrameLayout llContent;

    public GifViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTriangle,
            @NonNull FrameLayout llContent) {
        this.rootView = rootView;
        this.ivTriangle = ivTriangle;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GifViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GifViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attachToRoot false, so the result is the layout root itself.
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_gif_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GifViewBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its resource name.
        int id;
        // iv_triangle is checked first, so if both children are absent the message names
        // iv_triangle.
        missingId: {
            id = R.id.iv_triangle;
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.ll_content;
            FrameLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new GifViewBinding((LinearLayout) rootView, ivTriangle, llContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
