/*
 * Binds the item_reward layout to typed fields. inflate builds the view tree with its root
 * detached, adds the root to the given parent when asked, and then calls bind. bind fetches the
 * six child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any id is missing, binding stops with a NullPointerException instead of leaving
 * a field null, and a root that is not a LinearLayout fails the cast in bind with
 * ClassCastException.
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
 * Holds the views of the item_reward layout.
 */
public final class ItemRewardBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned unchanged by getRoot; every other field was found by
     * searching inside it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView expireText;

    @NonNull
    public final TextView goodsCount;

    @NonNull
    public final ImageView goodsImage;

    @NonNull
    public final TextView goodsName;

    /**
     * Typed as plain View, so bind accepts any widget class that carries the icon_background id.
     */
    @NonNull
    public final View iconBackground;

    @NonNull
    public final TextView typeText;

    private ItemRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView expireText,
            @NonNull TextView goodsCount, @NonNull ImageView goodsImage, @NonNull TextView goodsName,
            @NonNull View iconBackground, @NonNull TextView typeText) {
        this.rootView = rootView;
        this.expireText = expireText;
        this.goodsCount = goodsCount;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.iconBackground = iconBackground;
        this.typeText = typeText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means nothing is attached, and the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_reward, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so after any break it names exactly the view
            // that was not found; for example, a layout lacking goods_image leaves id at
            // R.id.goods_image, and the message ends in id/goods_image.
            id = R.id.expire_text;
            TextView expireText = ViewBindings.findChildViewById(rootView, id);
            if (expireText == null) {
                break missingId;
            }

            id = R.id.goods_count;
            TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
            if (goodsCount == null) {
                break missingId;
            }

            id = R.id.goods_image;
            ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
            if (goodsImage == null) {
                break missingId;
            }

            id = R.id.goods_name;
            TextView goodsName = ViewBindings.findChildViewById(rootView, id);
            if (goodsName == null) {
                break missingId;
            }

            id = R.id.icon_background;
            View iconBackground = ViewBindings.findChildViewById(rootView, id);
            if (iconBackground == null) {
                break missingId;
            }

            id = R.id.type_text;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new ItemRewardBinding((LinearLayout) rootView, expireText, goodsCount, goodsImage,
                goodsName, iconBackground, typeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
