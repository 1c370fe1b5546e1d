/*
 * Binds the color_name layout, whose LinearLayout root holds two ImageViews and one plain View.
 * inflate builds the tree and delegates to bind, which resolves bottom_view, renderer and top_view
 * in that order and stops at the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the color_name layout.
 */
public final class ColorNameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView bottomView;

    /**
     * Typed as View, so the layout may use any view class under this id and the lookup can fail
     * only on absence.
     */
    @NonNull
    public final View renderer;

    @NonNull
    public final ImageView topView;

    private ColorNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomView,
            @NonNull View renderer, @NonNull ImageView topView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.renderer = renderer;
        this.topView = topView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.color_name, parent, false);
        // A true flag with a null parent throws NullPointerException from addView; with a parent,
        // the root is added as its last child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ColorNameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for reporting: if both renderer and top_view are absent, the break at
            // renderer fires first, so only renderer is named.
            id = R.id.bottom_view;
            ImageView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.renderer;
            View renderer = ViewBindings.findChildViewById(rootView, id);
            if (renderer == null) {
                break missingId;
            }

            id = R.id.top_view;
            ImageView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            return new ColorNameBinding((LinearLayout) rootView, bottomView, renderer, topView);
        }
        // getResourceName gives the package:type/entry form, and throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
