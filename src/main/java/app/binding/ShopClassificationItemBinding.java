/*
 * Wraps an inflated shop_classification_item layout, a LinearLayout root plus five child views
 * found by id. Either inflate overload ends in bind, which performs the lookups and alone calls
 * the private constructor, so an instance exists only when all five children were found. Three of
 * the fields, badge, divider and redDot, are typed as plain View, so only the base View API is
 * available on them without a cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the shop_classification_item layout.
 */
public final class ShopClassificationItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as View, so whatever widget sits under badge is accepted without a type-based cast
     * failure.
     */
    @NonNull
    public final View badge;

    @NonNull
    public final TextView classificationName;

    @NonNull
    public final View divider;

    @NonNull
    public final View redDot;

    @NonNull
    public final TextView tvName;

    private ShopClassificationItemBinding(@NonNull LinearLayout rootView, @NonNull View badge,
            @NonNull TextView classificationName, @NonNull View divider, @NonNull View redDot,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.badge = badge;
        this.classificationName = classificationName;
        this.divider = divider;
        this.redDot = redDot;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopClassificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopClassificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.shop_classification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ShopClassificationItemBinding bind(@NonNull View rootView) {
        // Holds the id being searched; after a break it is still the id of the absent view, which
        // the message below resolves to its resource name. Lookups run badge, classification_name,
        // divider, red_dot, tv_name, so with divider and tv_name both absent the error names
        // divider.
        int id;
        missingId: {
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.classification_name;
            TextView classificationName = ViewBindings.findChildViewById(rootView, id);
            if (classificationName == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.red_dot;
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ShopClassificationItemBinding((LinearLayout) rootView, badge, classificationName,
                divider, redDot, tvName);
        }
        // getResourceName turns the numeric id into a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
