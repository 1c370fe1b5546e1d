/*
 * Wraps an inflated room_match_activity layout and exposes its root LinearLayout and five child
 * views as final fields. Both inflate methods end in bind, and a caller that already holds an
 * inflated root can call bind directly. bind looks up each child by id in a fixed order and builds
 * the instance only when all five are found. If one is missing, it throws with the resource name
 * of the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of the room_match_activity layout.
 */
public final class RoomMatchActivityBinding implements ViewBinding {
    /**
     * Is the same object that was passed to bind, and getRoot returns it unchanged.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to id iv_room_type and typed as SVGAImageView here, so the layout must declare a view
     * of that class under this id.
     */
    @NonNull
    public final SVGAImageView ivRoomType;

    @NonNull
    public final SVGAImageView svgaRandomMatch;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMatchStatus;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, and only after every argument has been looked up
     * and found non-null.
     */
    private RoomMatchActivityBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivRoomType,
            @NonNull SVGAImageView svgaRandomMatch, @NonNull TextView tvCancel,
            @NonNull TextView tvMatchStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivRoomType = ivRoomType;
        this.svgaRandomMatch = svgaRandomMatch;
        this.tvCancel = tvCancel;
        this.tvMatchStatus = tvMatchStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMatchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_match_activity, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomMatchActivityBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a failed lookup it still holds the id of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.iv_room_type;
            SVGAImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomType == null) {
                // Leaves the labelled block early, which skips the remaining lookups and the
                // constructor and goes straight to the exception below.
                break missingId;
            }

            id = R.id.svga_random_match;
            SVGAImageView svgaRandomMatch = ViewBindings.findChildViewById(rootView, id);
            if (svgaRandomMatch == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_match_status;
            TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchStatus == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new RoomMatchActivityBinding((LinearLayout) rootView, ivRoomType, svgaRandomMatch, tvCancel,
                tvMatchStatus, tvTitle);
        }
        // Example: if only tv_cancel is absent, id still equals R.id.tv_cancel, and
        // getResourceName gives the full package:id/tv_cancel name that ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
