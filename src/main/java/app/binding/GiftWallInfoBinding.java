/*
 * Binds the layout_gift_info view tree, whose root must be a FrameLayout, to six typed child
 * fields, one of them a Lottie animation view. Inflation goes through the inflate overloads into
 * bind, or a caller hands an existing tree to bind. bind checks the ids from fl_gift_bg to
 * tv_gift_num one at a time, in alphabetical order. It either returns a fully populated binding or
 * throws NullPointerException for the first id it cannot find. Nothing here starts, loads or
 * changes any view; it only collects references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;

/**
 * Holds the views of the layout_gift_info layout.
 */
public final class GiftWallInfoBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flGiftBg;

    @NonNull
    public final ImageView ivGiftPic;

    @NonNull
    public final ImageView ivLevel;

    /**
     * Found like the other children, so the lottie_view id must belong to a LottieAnimationView or
     * a subclass. Anything else fails the typed assignment in bind with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvGiftNum;

    private GiftWallInfoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGiftBg,
            @NonNull ImageView ivGiftPic, @NonNull ImageView ivLevel, @NonNull LottieAnimationView lottieView,
            @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum) {
        this.rootView = rootView;
        this.flGiftBg = flGiftBg;
        this.ivGiftPic = ivGiftPic;
        this.ivLevel = ivLevel;
        this.lottieView = lottieView;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftWallInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for a detached root: a null parent supplies no layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftWallInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.layout_gift_info, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftWallInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every null check below breaks out here, so id always names the view that was absent.
        missingId: {
            id = R.id.fl_gift_bg;
            FrameLayout flGiftBg = ViewBindings.findChildViewById(rootView, id);
            if (flGiftBg == null) {
                break missingId;
            }

            id = R.id.iv_gift_pic;
            ImageView ivGiftPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftPic == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.lottie_view;
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_num;
            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root cast throws ClassCastException
            // if the tree's root is not a FrameLayout.
            return new GiftWallInfoBinding((FrameLayout) rootView, flGiftBg, ivGiftPic, ivLevel, lottieView,
                tvGiftName, tvGiftNum);
        }
        // With both iv_level and lottie_view absent, the search stops at iv_level, so only that
        // name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
