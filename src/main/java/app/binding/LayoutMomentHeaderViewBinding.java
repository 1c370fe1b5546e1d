/*
 * Holds typed references to the views of R.layout.layout_moment_header_view, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods, or
 * pass an existing root to bind. bind looks up twelve required children by ID in a fixed order and
 * stops at the first one it cannot find. It then throws with that view's resource name, so a
 * binding object only exists when every view is present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class LayoutMomentHeaderViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is not a child view: bind fills it with the root itself, so it is always the same
     * object as rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout flBackground;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final ShapeImageView ivUserHeader;

    @NonNull
    public final LinearLayout llMessage;

    @NonNull
    public final ShapeImageView mesUserHeader;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvChangeCover;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final View viewTop;

    public LayoutMomentHeaderViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout flBackground, @NonNull ImageView ivBackground,
            @NonNull ImageView ivMask, @NonNull ShapeImageView ivUserHeader,
            @NonNull LinearLayout llMessage, @NonNull ShapeImageView mesUserHeader,
            @NonNull Space space, @NonNull TextView tvChangeCover, @NonNull TextView tvMessage,
            @NonNull TextView tvNickName, @NonNull TextView tvPrompt, @NonNull View viewTop) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.flBackground = flBackground;
        this.ivBackground = ivBackground;
        this.ivMask = ivMask;
        this.ivUserHeader = ivUserHeader;
        this.llMessage = llMessage;
        this.mesUserHeader = mesUserHeader;
        this.space = space;
        this.tvChangeCover = tvChangeCover;
        this.tvMessage = tvMessage;
        this.tvNickName = tvNickName;
        this.tvPrompt = tvPrompt;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMomentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container, and the caller must
        // still add it to a view tree before it shows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMomentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, because attachToRoot is false. When
        // attachToParent is true, the root is added by hand, so a null parent there fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_moment_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMomentHeaderViewBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the first
        // view that came back null.
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException here instead of reporting a missing ID.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.flBackground;
            // findChildViewById searches the views beneath rootView, not rootView itself. Every
            // lookup is required, and the first null leaves the labeled block.
            FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
            if (flBackground == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivMask;
            ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.ivUserHeader;
            ShapeImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.llMessage;
            LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
            if (llMessage == null) {
                break missingId;
            }

            id = R.id.mesUserHeader;
            ShapeImageView mesUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (mesUserHeader == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvChangeCover;
            TextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeCover == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvPrompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups returned a view. The root is
            // passed twice, once as rootView and once as contentLayout.
            return new LayoutMomentHeaderViewBinding((ConstraintLayout) rootView,
                    contentLayout, flBackground, ivBackground, ivMask, ivUserHeader,
                    llMessage, mesUserHeader, space, tvChangeCover, tvMessage, tvNickName, tvPrompt,
                    viewTop);
        }
        // For example, if ivMask is absent, id was last set to R.id.ivMask and the nine later
        // lookups never run. The message then carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
