/*
 * Gives typed access to the views of the item_goods_prize layout. inflate loads the layout and
 * hands its root to bind. bind looks up six child views by id and passes them, with the root, to
 * the private constructor. Fields are final and set only there, so a built binding never changes
 * which views it points at. bind throws a NullPointerException naming the first id it cannot find,
 * and it casts the root to LinearLayout, so the layout's root must be one.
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
 * Holds the views of the item_goods_prize layout.
 */
public final class ItemGoodsPrizeBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, after the cast. getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View borderView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameText;

    /**
     * Like the other view fields, this is never null, because bind throws before the constructor
     * runs if any lookup returns null.
     */
    @NonNull
    public final TextView priceText;

    private ItemGoodsPrizeBinding(@NonNull LinearLayout rootView, @NonNull View backgroundView,
            @NonNull View borderView, @NonNull TextView countText, @NonNull ImageView iconView,
            @NonNull TextView nameText, @NonNull TextView priceText) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.borderView = borderView;
        this.countText = countText;
        this.iconView = iconView;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodsPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach. The root gets no layout parameters from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_goods_prize, parent, false);
        // When attachToParent is true, parent must be non-null. A null parent fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemGoodsPrizeBinding bind(@NonNull View rootView) {
        // Holds the id currently being tried, so after a break it still identifies the view that
        // was missing.
        int id;
        missingId: {
            // The order of the lookups decides which id is reported. If count_text and price_text
            // are both absent, the message names count_text.
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.border_view;
            View borderView = ViewBindings.findChildViewById(rootView, id);
            if (borderView == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemGoodsPrizeBinding((LinearLayout) rootView, backgroundView, borderView, countText,
                iconView, nameText, priceText);
        }
        // Only a break reaches this line. getResourceName turns the id into a name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
