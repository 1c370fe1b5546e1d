/*
 * Inflates the room_background layout and keeps its FrameLayout root with an ImageView, a plain
 * View and a ScalableVideoView as final fields. The inflate overloads build the tree and hand the
 * root to bind. bind resolves background_image, mask_view and video_view in that order and
 * constructs the holder only when all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.yqritc.scalablevideoview.ScalableVideoView;

/**
 * Holds the views of the room_background layout.
 */
public final class RoomBackgroundBinding implements ViewBinding {
    /**
     * Unlike most holders of this kind, the root is a FrameLayout, and bind casts to that type.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * Typed as plain View, so callers get only View methods on it without casting.
     */
    @NonNull
    public final View maskView;

    @NonNull
    public final ScalableVideoView videoView;

    private RoomBackgroundBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull View maskView, @NonNull ScalableVideoView videoView) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.maskView = maskView;
        this.videoView = videoView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unconverted to LayoutParams until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_background, parent, false);
        // A true attachToParent needs a non-null parent. The root is added before bind runs, so a
        // failure in bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomBackgroundBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups sets which id is named. For example, with mask_view and video_view
        // both absent, the block breaks at mask_view, and that is the id reported.
        missingId: {
            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.mask_view;
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            id = R.id.video_view;
            ScalableVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new RoomBackgroundBinding((FrameLayout) rootView, backgroundImage, maskView, videoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
