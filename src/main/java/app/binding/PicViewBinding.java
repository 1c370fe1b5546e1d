/*
 * Ties the RelativeLayout root of activity_pic_view to its three required children, one of which
 * is the app's BigImageView. inflate builds the view tree and passes it to bind. bind finds the
 * children in the order background, fl_loading, iv_one_pic and constructs the binding, or throws
 * naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.BigImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PicViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final BigImageView ivOnePic;

    public PicViewBinding(@NonNull RelativeLayout root, @NonNull ImageView background,
            @NonNull FrameLayout flLoading, @NonNull BigImageView ivOnePic) {
        this.root = root;
        this.background = background;
        this.flLoading = flLoading;
        this.ivOnePic = ivOnePic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root the binding was built on; it is the view to place on screen when
        // inflate was called without attaching.
        return root;
    }

    @NonNull
    public static PicViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pic_view, parent, false);
        // addView is reached only when attachToParent is true, so a parent must be given in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PicViewBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.background;
            // findChildViewById searches below rootView, so the root itself never matches one of
            // these ids.
            ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            FrameLayout flLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.iv_one_pic;
            BigImageView ivOnePic = (BigImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOnePic == null) {
                break missingId;
            }

            // The root must really be a RelativeLayout; otherwise the cast fails even when all
            // three children were found.
            return new PicViewBinding((RelativeLayout) rootView, background, flLoading, ivOnePic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
