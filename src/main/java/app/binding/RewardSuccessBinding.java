/*
 * Binds the dialog_reward_for_success layout, a ConstraintLayout root with eight required
 * children, to typed final fields. inflate builds the tree, and bind looks up each child by id in
 * a fixed order before the constructor stores them. A missing child stops binding with an
 * exception that names its id. Two fields have names that differ from their ids: ivGoods comes
 * from ivGoodsPic and tvDesc from tvLevel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RewardSuccessBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout flPic;

    @androidx.annotation.NonNull
    public final ImageView ivGoods;

    @androidx.annotation.NonNull
    public final LinearLayout llPic;

    @androidx.annotation.NonNull
    public final TextView tvGoodsName;

    @androidx.annotation.NonNull
    public final TextView tvWhereabouts;

    @androidx.annotation.NonNull
    public final TextView tvDesc;

    /**
     * Typed as TextView, so the view under btn_close must be a TextView or a subclass of it, or
     * bind fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final TextView btnClose;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    public RewardSuccessBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                @androidx.annotation.NonNull FrameLayout flPic,
                                @androidx.annotation.NonNull ImageView ivGoods,
                                @androidx.annotation.NonNull LinearLayout llPic,
                                @androidx.annotation.NonNull TextView tvGoodsName,
                                @androidx.annotation.NonNull TextView tvWhereabouts,
                                @androidx.annotation.NonNull TextView tvDesc,
                                @androidx.annotation.NonNull TextView btnClose,
                                @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.ivGoods = ivGoods;
        this.llPic = llPic;
        this.tvGoodsName = tvGoodsName;
        this.tvWhereabouts = tvWhereabouts;
        this.tvDesc = tvDesc;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RewardSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent with false gives the root no parent layout parameters and leaves it
        // unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RewardSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the layout's own top view, and attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_reward_for_success, parent, false);
        // When attachToParent is true, parent must be non-null, or this throws
        // NullPointerException before binding.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RewardSuccessBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the view being looked up so a missing one can be reported by name.
        int id;
        // A null lookup breaks out of this block with id still holding the failed id. flPic is
        // checked first, so it is reported first when several views are missing.
        missingId: {
            id = R.id.flPic;
            FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            // The field is ivGoods, but the layout id is ivGoodsPic.
            id = R.id.ivGoodsPic;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.llPic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_whereabouts;
            TextView tvWhereabouts = ViewBindings.findChildViewById(rootView, id);
            if (tvWhereabouts == null) {
                break missingId;
            }

            // The id is tvLevel, but the view is stored as tvDesc.
            id = R.id.tvLevel;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only after all eight children were found. A root of another class
            // therefore throws ClassCastException only at this point.
            return new RewardSuccessBinding((ConstraintLayout) rootView, flPic, ivGoods, llPic,
                    tvGoodsName, tvWhereabouts, tvDesc, btnClose, tvTitle);
        }
        // Gives the full name of the failed id, for example one ending in id/tvTitle. The
        // exception propagates through inflate to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
