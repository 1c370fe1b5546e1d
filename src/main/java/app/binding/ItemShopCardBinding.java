/*
 * Binds the item_shop_card layout, holding its LinearLayout root and twelve child views: text
 * views, images, a LinearLayout, a FrameLayout and a ConstraintLayout. inflate creates the tree
 * detached, adds it to the given parent on request, and calls bind. bind resolves the ids one
 * after another in declaration order and throws a NullPointerException naming the first one
 * absent. Each view is cast to its field's class on assignment, so a view of the wrong class fails
 * with ClassCastException. The private constructor sets every final field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_shop_card layout.
 */
public final class ItemShopCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Must be a LinearLayout in the layout; it is a separate view from rootView, which is also a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView exchangeButton;

    /**
     * The same R.id.expire_text constant is looked up by ItemRewardBinding, so each binding finds
     * its own view only because it searches inside its own root.
     */
    @NonNull
    public final TextView expireText;

    @NonNull
    public final TextView getButton;

    @NonNull
    public final ImageView goodsGifImage;

    @NonNull
    public final ImageView headImage;

    /**
     * The item_layout view must be a FrameLayout or a subclass.
     */
    @NonNull
    public final FrameLayout itemLayout;

    @NonNull
    public final ImageView labelImage;

    @NonNull
    public final TextView nameText;

    /**
     * The only ConstraintLayout field; the price_layout view must be that class or a subclass.
     */
    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sendButton;

    private ItemShopCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull TextView exchangeButton, @NonNull TextView expireText, @NonNull TextView getButton,
            @NonNull ImageView goodsGifImage, @NonNull ImageView headImage, @NonNull FrameLayout itemLayout,
            @NonNull ImageView labelImage, @NonNull TextView nameText, @NonNull ConstraintLayout priceLayout,
            @NonNull TextView priceText, @NonNull TextView sendButton) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.exchangeButton = exchangeButton;
        this.expireText = expireText;
        this.getButton = getButton;
        this.goodsGifImage = goodsGifImage;
        this.headImage = headImage;
        this.itemLayout = itemLayout;
        this.labelImage = labelImage;
        this.nameText = nameText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.sendButton = sendButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is not attached and the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_shop_card, parent, false);
        // When this is true, a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemShopCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Twelve lookups follow, and each assigns id first. For example, if only label_image
            // is missing, the first seven succeed, id is left at R.id.label_image, and the four
            // later ids are never looked up.
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.exchange_button;
            TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
            if (exchangeButton == null) {
                break missingId;
            }

            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.get_button;
            TextView getButton = ViewBindings.findChildViewById(rootView, id);
            if (getButton == null) {
                break missingId;
            }

            id = R.id.goods_gif_image;
            ImageView goodsGifImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsGifImage == null) {
                break missingId;
            }

            id = R.id.head_image;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.item_layout;
            FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.label_image;
            ImageView labelImage = ViewBindings.findChildViewById(rootView, id);
            if (labelImage == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.price_layout;
            ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.send_button;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the root cast requires a LinearLayout.
            return new ItemShopCardBinding((LinearLayout) rootView, bottomLayout, exchangeButton, expireText,
                getButton, goodsGifImage, headImage, itemLayout, labelImage, nameText, priceLayout, priceText,
                sendButton);
        }
        // id here is the lookup that broke out; getResourceName renders it in package:id/entry
        // form, so the message ends in id/label_image for the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
