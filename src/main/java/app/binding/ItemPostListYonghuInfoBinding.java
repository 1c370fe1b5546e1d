/*
 * Maps the item_post_list_yonghu_info layout to typed fields: a background FrameLayout and
 * ImageView, a NiceImageView, three TextViews and a top View, all inside a ConstraintLayout root.
 * bind resolves the seven children in a fixed order, and the first one it cannot find ends the
 * build with an exception. inflate only loads the layout, attaches it on request, and hands it to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemPostListYonghuInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout flBackground;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final NiceImageView ivUserPic;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvUserDesc;

    @NonNull
    public final View viewTop;

    public ItemPostListYonghuInfoBinding(@NonNull ConstraintLayout root,
                                         @NonNull FrameLayout flBackground, @NonNull ImageView ivBackground,
                                         @NonNull NiceImageView ivUserPic, @NonNull TextView tvNickName,
                                         @NonNull TextView tvPrompt, @NonNull TextView tvUserDesc, @NonNull View viewTop) {
        this.root = root;
        this.flBackground = flBackground;
        this.ivBackground = ivBackground;
        this.ivUserPic = ivUserPic;
        this.tvNickName = tvNickName;
        this.tvPrompt = tvPrompt;
        this.tvUserDesc = tvUserDesc;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemPostListYonghuInfoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The ids here mix camel case (flBackground, tvPrompt, viewTop) with snake case
        // (iv_user_pic, tv_nick_name, tv_user_desc). Each must match the layout exactly as
        // written.
        missingId: {
            id = R.id.flBackground;
            FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
            if (flBackground == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            // The cast to NiceImageView is applied at this assignment, so a view with this id but
            // a different class throws a ClassCastException instead of breaking out.
            id = R.id.iv_user_pic;
            NiceImageView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            // For example, if the first four children exist but tvPrompt does not, id is
            // R.id.tvPrompt at the break. The message names it, and tv_user_desc and viewTop are
            // never searched for.
            id = R.id.tvPrompt;
            TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrompt == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            TextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.viewTop;
            // viewTop is a plain View, so any widget with this id passes. Only its presence is
            // checked.
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after all seven children are found. A root of
            // another type still fails here.
            return new ItemPostListYonghuInfoBinding((ConstraintLayout) rootView, flBackground,
                    ivBackground, ivUserPic, tvNickName, tvPrompt, tvUserDesc, viewTop);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemPostListYonghuInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the root element are dropped, and the view is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostListYonghuInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the item root. Attaching to the parent
        // happens below, and only when asked for.
        View root = inflater.inflate(R.layout.item_post_list_yonghu_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
