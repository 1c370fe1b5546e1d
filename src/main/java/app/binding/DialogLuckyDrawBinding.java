/*
 * Binds the dialog_lucky_draw layout's root and nine child views to public final fields: two
 * LottieAnimationViews, three ImageViews, three EasyRecyclerAndHolderView lists and a TextView.
 * Either inflate overload produces the root and hands it to bind, which may also be called on a
 * root inflated elsewhere. bind resolves the ids in declaration order and calls the private
 * constructor only after all nine resolve. The first missing id stops the search and is reported
 * by resource name in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the dialog_lucky_draw layout.
 */
public final class DialogLuckyDrawBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * animView and animationView are separate fields, bound to the different ids anim_view and
     * animation_view.
     */
    @NonNull
    public final LottieAnimationView animView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView buttonImage;

    /**
     * The layout must declare this class, or a subclass, under goods_list_view, or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final EasyRecyclerAndHolderView goodsListView;

    @NonNull
    public final ImageView headerImage;

    /**
     * luckList and luckListView are distinct views, found under luck_list and luck_list_view
     * respectively.
     */
    @NonNull
    public final EasyRecyclerAndHolderView luckList;

    @NonNull
    public final EasyRecyclerAndHolderView luckListView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Instances come only from bind, which ensures all nine child fields are set.
     */
    private DialogLuckyDrawBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animView,
            @NonNull LottieAnimationView animationView, @NonNull ImageView backgroundImage,
            @NonNull ImageView buttonImage, @NonNull EasyRecyclerAndHolderView goodsListView,
            @NonNull ImageView headerImage, @NonNull EasyRecyclerAndHolderView luckList,
            @NonNull EasyRecyclerAndHolderView luckListView, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.animView = animView;
        this.animationView = animationView;
        this.backgroundImage = backgroundImage;
        this.buttonImage = buttonImage;
        this.goodsListView = goodsListView;
        this.headerImage = headerImage;
        this.luckList = luckList;
        this.luckListView = luckListView;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root is not attached to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; the three-argument form fails here when attachToParent is
            // true and the parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the id that was not found.
        int id;
        missingId: {
            id = R.id.anim_view;
            LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
            if (animView == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.button_image;
            ImageView buttonImage = ViewBindings.findChildViewById(rootView, id);
            if (buttonImage == null) {
                break missingId;
            }

            id = R.id.goods_list_view;
            // The generic lookup casts on assignment, so the class found under this id must match
            // the field's type.
            EasyRecyclerAndHolderView goodsListView = ViewBindings.findChildViewById(rootView, id);
            if (goodsListView == null) {
                break missingId;
            }

            id = R.id.header_image;
            ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.luck_list;
            EasyRecyclerAndHolderView luckList = ViewBindings.findChildViewById(rootView, id);
            if (luckList == null) {
                break missingId;
            }

            id = R.id.luck_list_view;
            EasyRecyclerAndHolderView luckListView = ViewBindings.findChildViewById(rootView, id);
            if (luckListView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // None of the lookups checks the root's class, so a root that is not a LinearLayout
            // throws a ClassCastException here.
            return new DialogLuckyDrawBinding((LinearLayout) rootView, animView, animationView,
                backgroundImage, buttonImage, goodsListView, headerImage, luckList, luckListView, tvConfirm);
        }
        // Example: when the first six lookups succeed and luck_list is absent, id holds
        // R.id.luck_list, so luck_list_view and tv_confirm are never searched and the message
        // names luck_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
