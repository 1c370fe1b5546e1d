/*
 * Wraps an inflated gift_wall view tree and exposes its LinearLayout root and six child views as
 * final fields. Both inflate overloads end in bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up the child ids in alphabetical order and builds the binding
 * only once all six are found. The first absent id ends the search and becomes a
 * NullPointerException naming it. After construction an instance only holds these references and
 * never changes them.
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
 * Holds the views of the gift_wall layout.
 */
public final class GiftWallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View countBackground;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final View lockBackground;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView senderAvatar;

    /**
     * Private, so instances come only from bind, which never passes a null argument.
     */
    private GiftWallBinding(@NonNull LinearLayout rootView, @NonNull View countBackground,
            @NonNull TextView countText, @NonNull ImageView goodsImage, @NonNull View lockBackground,
            @NonNull TextView nameText, @NonNull ImageView senderAvatar) {
        this.rootView = rootView;
        this.countBackground = countBackground;
        this.countText = countText;
        this.goodsImage = goodsImage;
        this.lockBackground = lockBackground;
        this.nameText = nameText;
        this.senderAvatar = senderAvatar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the root gets no parent layout parameters and is
     * left detached.
     */
    @NonNull
    public static GiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.gift_wall, parent, false);
        // A true flag with a null parent reaches addView on null and throws NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static GiftWallBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labelled block skips the return and leaves id at the last id tried,
        // which the error path below reports.
        missingId: {
            id = R.id.count_background;
            // findChildViewById searches beneath the root's children and returns null when nothing
            // matches. A match of another class throws ClassCastException at the typed assignment.
            View countBackground = ViewBindings.findChildViewById(rootView, id);
            if (countBackground == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.goods_image;
            ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.lock_background;
            View lockBackground = ViewBindings.findChildViewById(rootView, id);
            if (lockBackground == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.sender_avatar;
            ImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
            if (senderAvatar == null) {
                break missingId;
            }

            return new GiftWallBinding((LinearLayout) rootView, countBackground, countText, goodsImage,
                lockBackground, nameText, senderAvatar);
        }
        // If only goods_image is absent, id equals R.id.goods_image here and the message ends in
        // id/goods_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
