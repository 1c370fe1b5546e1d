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

/**
 * Holds the views of the dialog_reward_for_success layout. Every field is guaranteed non-null once
 * bind returns.
 */
public final class RewardSuccessBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final FrameLayout flPic;

    @androidx.annotation.NonNull
    public final ImageView ivGoodsPic;

    @androidx.annotation.NonNull
    public final LinearLayout llPic;

    @androidx.annotation.NonNull
    public final TextView tvGoodsName;

    @androidx.annotation.NonNull
    public final TextView tvIn;

    @androidx.annotation.NonNull
    public final TextView tvLevel;

    @androidx.annotation.NonNull
    public final TextView tvOK;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    public RewardSuccessBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                @androidx.annotation.NonNull FrameLayout flPic,
                                @androidx.annotation.NonNull ImageView ivGoodsPic,
                                @androidx.annotation.NonNull LinearLayout llPic,
                                @androidx.annotation.NonNull TextView tvGoodsName,
                                @androidx.annotation.NonNull TextView tvIn,
                                @androidx.annotation.NonNull TextView tvLevel,
                                @androidx.annotation.NonNull TextView tvOK,
                                @androidx.annotation.NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flPic = flPic;
        this.ivGoodsPic = ivGoodsPic;
        this.llPic = llPic;
        this.tvGoodsName = tvGoodsName;
        this.tvIn = tvIn;
        this.tvLevel = tvLevel;
        this.tvOK = tvOK;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RewardSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RewardSuccessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters to the root here. When attachToParent is true it
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_reward_for_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the eight children in field order and throws on the first one that is missing, naming
     * it by its resource name instead of its number.
     */
    @androidx.annotation.NonNull
    public static RewardSuccessBinding bind(@androidx.annotation.NonNull View rootView) {
        // Keeps the id of the view being looked up so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.flPic;
            FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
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

            id = R.id.tvIn;
            TextView tvIn = ViewBindings.findChildViewById(rootView, id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = ViewBindings.findChildViewById(rootView, id);
            if (tvOK == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout whose root is not a ConstraintLayout
            // passes every lookup and then fails here with ClassCastException.
            return new RewardSuccessBinding((ConstraintLayout) rootView, flPic, ivGoodsPic, llPic,
                    tvGoodsName, tvIn, tvLevel, tvOK, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
