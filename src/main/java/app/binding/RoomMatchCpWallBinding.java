/*
 * Exposes the ConstraintLayout root of activity_room_match_cp_wall and five required children as
 * public final fields. inflate creates the tree from the layout resource and hands it to bind,
 * which can also be called on its own. bind resolves the five ids in declaration order and only
 * then calls the constructor, so a finished binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMatchCpWallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView cpWallRecycle;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final TextView tvCpNum;

    /**
     * The argument order matches the order in which bind finds the views. Swapping two arguments
     * of the same type, such as ivBack and ivTitle, would still compile but would bind the wrong
     * views.
     */
    public RoomMatchCpWallBinding(@NonNull ConstraintLayout root,
            @NonNull RecyclerView cpWallRecycle, @NonNull FrameLayout flTop,
            @NonNull ImageView ivBack, @NonNull ImageView ivTitle, @NonNull TextView tvCpNum) {
        this.root = root;
        this.cpWallRecycle = cpWallRecycle;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.tvCpNum = tvCpNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomMatchCpWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the tree is built detached, and its root is not
        // given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMatchCpWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching is left to the addView call below,
        // so that the inflated root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.activity_room_match_cp_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMatchCpWallBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // Example: in a layout that lacks fl_top, bind stops after cpWallRecycle is found. id then
        // equals R.id.fl_top, and ivBack, ivTitle and tvCpNum are never looked up.
        missingId: {
            id = R.id.cpWallRecycle;
            RecyclerView cpWallRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (cpWallRecycle == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tvCpNum;
            TextView tvCpNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCpNum == null) {
                break missingId;
            }

            return new RoomMatchCpWallBinding((ConstraintLayout) rootView, cpWallRecycle, flTop,
                    ivBack, ivTitle, tvCpNum);
        }
        // Only the first absent id is reported, even when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
