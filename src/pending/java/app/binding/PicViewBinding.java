package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.BigImageView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of activity_pic_view. The root must be a RelativeLayout. The background field is
 * the child view with ID background, not the root's drawable background.
 */
public final class PicViewBinding implements b_2 {
    @p0_2
    public final RelativeLayout root;

    @p0_2
    public final ImageView background;

    @p0_2
    public final FrameLayout flLoading;

    @p0_2
    public final BigImageView ivOnePic;

    public PicViewBinding(@p0_2 RelativeLayout root, @p0_2 ImageView background,
            @p0_2 FrameLayout flLoading, @p0_2 BigImageView ivOnePic) {
        this.root = root;
        this.background = background;
        this.flLoading = flLoading;
        this.ivOnePic = ivOnePic;
    }

    @Override
    @p0_2
    public RelativeLayout b() {
        return root;
    }

    @p0_2
    public static PicViewBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static PicViewBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is always the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.activity_pic_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static PicViewBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // With fl_loading and iv_one_pic both missing, the error names fl_loading, the first
        // failed lookup.
        missingId: {
            id = R.id.background;
            ImageView background = (ImageView) c_2.a(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.fl_loading;
            FrameLayout flLoading = (FrameLayout) c_2.a(rootView, id);
            if (flLoading == null) {
                break missingId;
            }

            id = R.id.iv_one_pic;
            // Throws ClassCastException if iv_one_pic exists but is not a BigImageView.
            BigImageView ivOnePic = (BigImageView) c_2.a(rootView, id);
            if (ivOnePic == null) {
                break missingId;
            }

            return new PicViewBinding((RelativeLayout) rootView, background, flLoading, ivOnePic);
        }
        // The message carries the full resource name, e.g. ending in ":id/background".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
