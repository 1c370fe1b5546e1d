/*
 * Inflates or wraps the token_ring_item layout and exposes its root LinearLayout plus fifteen
 * child views. The children form three matching sets named One, Two and Three, each with a box
 * image, a goods icon image, a name text, a number text and a plain wear view. Both inflate
 * overloads end in bind, which looks up the ids and builds the instance through the private
 * constructor, or throws naming the first id it could not find. Fields, constructor parameters and
 * lookups are ordered by name, so the sets come as One, Three, Two rather than by number.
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

/**
 * Holds the views of the token_ring_item layout.
 */
public final class TokenRingItemBinding implements ViewBinding {
    /**
     * Root view, cast from the view given to bind and returned as is by getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Box images of the three sets. As with every group here, the order is One, Three, Two,
     * matching the constructor parameters, so positional arguments must follow that order too.
     */
    @NonNull
    public final ImageView ivBoxOne;

    @NonNull
    public final ImageView ivBoxThree;

    @NonNull
    public final ImageView ivBoxTwo;

    @NonNull
    public final ImageView ivGoodsIconOne;

    @NonNull
    public final ImageView ivGoodsIconThree;

    @NonNull
    public final ImageView ivGoodsIconTwo;

    @NonNull
    public final TextView tvNameOne;

    @NonNull
    public final TextView tvNameThree;

    @NonNull
    public final TextView tvNameTwo;

    @NonNull
    public final TextView tvNumOne;

    @NonNull
    public final TextView tvNumThree;

    @NonNull
    public final TextView tvNumTwo;

    @NonNull
    public final View viewWearOne;

    @NonNull
    public final View viewWearThree;

    @NonNull
    public final View viewWearTwo;

    /**
     * Private and positional: sixteen parameters with many of the same type. Swapping two
     * ImageView or TextView arguments would still compile and store a view in the wrong field.
     */
    private TokenRingItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBoxOne,
            @NonNull ImageView ivBoxThree, @NonNull ImageView ivBoxTwo, @NonNull ImageView ivGoodsIconOne,
            @NonNull ImageView ivGoodsIconThree, @NonNull ImageView ivGoodsIconTwo,
            @NonNull TextView tvNameOne, @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo,
            @NonNull TextView tvNumOne, @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo,
            @NonNull View viewWearOne, @NonNull View viewWearThree, @NonNull View viewWearTwo) {
        this.rootView = rootView;
        this.ivBoxOne = ivBoxOne;
        this.ivBoxThree = ivBoxThree;
        this.ivBoxTwo = ivBoxTwo;
        this.ivGoodsIconOne = ivGoodsIconOne;
        this.ivGoodsIconThree = ivGoodsIconThree;
        this.ivGoodsIconTwo = ivGoodsIconTwo;
        this.tvNameOne = tvNameOne;
        this.tvNameThree = tvNameThree;
        this.tvNameTwo = tvNameTwo;
        this.tvNumOne = tvNumOne;
        this.tvNumThree = tvNumThree;
        this.tvNumTwo = tvNumTwo;
        this.viewWearOne = viewWearOne;
        this.viewWearThree = viewWearThree;
        this.viewWearTwo = viewWearTwo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout parameters and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static TokenRingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, as addView is called on it directly.
     */
    @NonNull
    public static TokenRingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.token_ring_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing id throws while the root may already
        // be in the parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static TokenRingItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing. iv_box_one
            // is checked first and view_wear_two last.
            id = R.id.iv_box_one;
            ImageView ivBoxOne = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxOne == null) {
                break missingId;
            }

            id = R.id.iv_box_three;
            ImageView ivBoxThree = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxThree == null) {
                break missingId;
            }

            id = R.id.iv_box_two;
            ImageView ivBoxTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivBoxTwo == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon_one;
            ImageView ivGoodsIconOne = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIconOne == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon_three;
            ImageView ivGoodsIconThree = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIconThree == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon_two;
            ImageView ivGoodsIconTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIconTwo == null) {
                break missingId;
            }

            id = R.id.tv_name_one;
            TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNameOne == null) {
                break missingId;
            }

            id = R.id.tv_name_three;
            TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
            if (tvNameThree == null) {
                break missingId;
            }

            id = R.id.tv_name_two;
            TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTwo == null) {
                break missingId;
            }

            id = R.id.tv_num_one;
            TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
            if (tvNumOne == null) {
                break missingId;
            }

            id = R.id.tv_num_three;
            TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
            if (tvNumThree == null) {
                break missingId;
            }

            id = R.id.tv_num_two;
            TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTwo == null) {
                break missingId;
            }

            id = R.id.view_wear_one;
            View viewWearOne = ViewBindings.findChildViewById(rootView, id);
            if (viewWearOne == null) {
                break missingId;
            }

            id = R.id.view_wear_three;
            View viewWearThree = ViewBindings.findChildViewById(rootView, id);
            if (viewWearThree == null) {
                break missingId;
            }

            id = R.id.view_wear_two;
            View viewWearTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewWearTwo == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly. The cast requires
            // the layout's top element to be a LinearLayout.
            return new TokenRingItemBinding((LinearLayout) rootView, ivBoxOne, ivBoxThree, ivBoxTwo,
                ivGoodsIconOne, ivGoodsIconThree, ivGoodsIconTwo, tvNameOne, tvNameThree, tvNameTwo, tvNumOne,
                tvNumThree, tvNumTwo, viewWearOne, viewWearThree, viewWearTwo);
        }
        // The name comes back as package:type/entry, for example <package>:id/tv_num_two when only
        // that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
