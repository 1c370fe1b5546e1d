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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Holds the views of the dialog_reward_for_success layout. Every field is guaranteed non-null once
 * bind returns.
 */
public final class RewardSuccessBinding implements ViewBinding {
    @annotation.NonNull
    public final ConstraintLayout rootView;

    @annotation.NonNull
    public final FrameLayout flPic;

    @annotation.NonNull
    public final ImageView ivGoodsPic;

    @annotation.NonNull
    public final LinearLayout llPic;

    @annotation.NonNull
    public final TextView tvGoodsName;

    @annotation.NonNull
    public final TextView tvIn;

    @annotation.NonNull
    public final TextView tvLevel;

    @annotation.NonNull
    public final TextView tvOK;

    @annotation.NonNull
    public final TextView tvTitle;

    public RewardSuccessBinding(@annotation.NonNull ConstraintLayout rootView,
                                @annotation.NonNull FrameLayout flPic,
                                @annotation.NonNull ImageView ivGoodsPic,
                                @annotation.NonNull LinearLayout llPic,
                                @annotation.NonNull TextView tvGoodsName,
                                @annotation.NonNull TextView tvIn,
                                @annotation.NonNull TextView tvLevel,
                                @annotation.NonNull TextView tvOK,
                                @annotation.NonNull TextView tvTitle) {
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

    @annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @annotation.NonNull
    public static RewardSuccessBinding inflate(@annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @annotation.NonNull
    public static RewardSuccessBinding inflate(@annotation.NonNull LayoutInflater inflater,
                                               @annotation.Nullable ViewGroup parent, boolean attachToParent) {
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
    @annotation.NonNull
    public static RewardSuccessBinding bind(@annotation.NonNull View rootView) {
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
