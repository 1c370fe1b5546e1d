package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Typed references to the views of layout dialog_black_gold_goods_2_buy. When built through bind,
 * every field points to a view that was actually found, so none is null.
 */
public final class DialogBlackGoldGoodsBuyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView goodsBgImage;

    @NonNull
    public final ImageView goodsPicImage;

    @NonNull
    public final ImageView offImage;

    @NonNull
    public final TextView buyText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final FontTextView fragmentNumText;

    @NonNull
    public final TextView goodsNameText;

    @NonNull
    public final TextView originalPriceText;

    /**
     * Stores the references as given. The NonNull annotations are not checked here, so any caller
     * other than bind must pass real views itself.
     */
    public DialogBlackGoldGoodsBuyBinding(@NonNull ConstraintLayout rootLayout,
                                          @NonNull ConstraintLayout priceLayout, @NonNull ImageView iconImage,
                                          @NonNull ImageView goodsBgImage, @NonNull ImageView goodsPicImage,
                                          @NonNull ImageView offImage, @NonNull TextView buyText,
                                          @NonNull TextView descText, @NonNull FontTextView fragmentNumText,
                                          @NonNull TextView goodsNameText, @NonNull TextView originalPriceText) {
        this.rootLayout = rootLayout;
        this.priceLayout = priceLayout;
        this.iconImage = iconImage;
        this.goodsBgImage = goodsBgImage;
        this.goodsPicImage = goodsPicImage;
        this.offImage = offImage;
        this.buyText = buyText;
        this.descText = descText;
        this.fragmentNumText = fragmentNumText;
        this.goodsNameText = goodsNameText;
        this.originalPriceText = originalPriceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogBlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the inflater has no container to build layout parameters for the
        // root. The root's layout_ attributes from the XML are therefore not applied until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind always receives the layout's own root, then
        // attaches by hand. Passing parent still lets the inflater build layout parameters for
        // that container. If attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.dialog_black_gold_goods_2_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlackGoldGoodsBuyBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the view that was
            // not found. Lookups run in this order, and only the first missing view is reported.
            id = R.id.clPrice;
            ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.ivGoodsBg;
            ImageView goodsBgImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsBgImage == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            ImageView goodsPicImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsPicImage == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView offImage = ViewBindings.findChildViewById(rootView, id);
            if (offImage == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView buyText = ViewBindings.findChildViewById(rootView, id);
            if (buyText == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView fragmentNumText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNumText == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
            if (goodsNameText == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            return new DialogBlackGoldGoodsBuyBinding((ConstraintLayout) rootView, priceLayout,
                    iconImage, goodsBgImage, goodsPicImage, offImage, buyText,
                    descText, fragmentNumText, goodsNameText, originalPriceText);
        }
        // Converts the numeric id into its package:type/entry resource name so the message names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
