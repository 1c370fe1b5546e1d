/*
 * Binds the gift_item layout: a LinearLayout root with five ImageView and four TextView children,
 * each found by id. Both inflate overloads build the tree from the resource and end in `bind`, so
 * `bind` is the single place where ids are checked. Binding either completes with every field set
 * or throws, naming the first id it could not find. The order of lookups matches the order of the
 * fields.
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
 * Holds the views of the gift_item layout.
 */
public final class GiftItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by id icon below the root, never by matching the root itself.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView labelImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView nobleImage;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView secondTitleText;

    /**
     * vip_level_image and vip_lock_image are the last two lookups, so they are searched only after
     * the seven earlier ids are found.
     */
    @NonNull
    public final ImageView vipLevelImage;

    @NonNull
    public final ImageView vipLockImage;

    /**
     * Several parameters share a type, so swapping two ImageViews or two TextViews in the call
     * from `bind` would still compile and bind the wrong views.
     */
    private GiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView labelImage, @NonNull TextView nameText, @NonNull ImageView nobleImage,
            @NonNull TextView numText, @NonNull TextView priceText, @NonNull TextView secondTitleText,
            @NonNull ImageView vipLevelImage, @NonNull ImageView vipLockImage) {
        this.rootView = rootView;
        this.icon = icon;
        this.labelImage = labelImage;
        this.nameText = nameText;
        this.nobleImage = nobleImage;
        this.numText = numText;
        this.priceText = priceText;
        this.secondTitleText = secondTitleText;
        this.vipLevelImage = vipLevelImage;
        this.vipLockImage = vipLockImage;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; use the three-argument overload to get parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            // ViewBindings.findChildViewById returns null for a non-ViewGroup root, so such a root
            // fails here with icon named.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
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

            id = R.id.noble_image;
            ImageView nobleImage = ViewBindings.findChildViewById(rootView, id);
            if (nobleImage == null) {
                break missingId;
            }

            id = R.id.num_text;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.second_title_text;
            TextView secondTitleText = ViewBindings.findChildViewById(rootView, id);
            if (secondTitleText == null) {
                break missingId;
            }

            id = R.id.vip_level_image;
            ImageView vipLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelImage == null) {
                break missingId;
            }

            id = R.id.vip_lock_image;
            ImageView vipLockImage = ViewBindings.findChildViewById(rootView, id);
            if (vipLockImage == null) {
                break missingId;
            }

            // Each found view was already cast at its own assignment above; this cast checks only
            // the root.
            return new GiftItemBinding((LinearLayout) rootView, icon, labelImage, nameText, nobleImage,
                numText, priceText, secondTitleText, vipLevelImage, vipLockImage);
        }
        // If both noble_image and price_text are absent, the block breaks at noble_image, the
        // fourth lookup, and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
