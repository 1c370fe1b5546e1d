/*
 * Exposes the item_membership layout as a binding that holds its root, a plain background view and
 * four text views for discount tag, name, price and sub description. inflate always inflates
 * without attaching, then optionally adds the root to the parent, so both paths end in bind. bind
 * fetches each child by id and stops at the first one missing, throwing with its resource name.
 * Only when all five are present does it call the private constructor.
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
 * Holds the views of the item_membership layout.
 */
public final class ItemMembershipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDiscountTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSubDesc;

    /**
     * Typed only as View, so a view of any class with this id passes the lookup.
     */
    @NonNull
    public final View vBackground;

    private ItemMembershipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiscountTag,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvSubDesc,
            @NonNull View vBackground) {
        this.rootView = rootView;
        this.tvDiscountTag = tvDiscountTag;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSubDesc = tvSubDesc;
        this.vBackground = vBackground;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters declared on the root element are not turned
        // into LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_membership, parent, false);
        // With a null parent, passing true throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemMembershipBinding bind(@NonNull View rootView) {
        int id;
        // break missingId jumps past the return to the throw below, and id still holds the current
        // lookup's id.
        missingId: {
            id = R.id.tv_discount_tag;
            TextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_desc;
            TextView tvSubDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSubDesc == null) {
                break missingId;
            }

            // Looked up last, so it is reported only if all four text views were found.
            id = R.id.v_background;
            View vBackground = ViewBindings.findChildViewById(rootView, id);
            if (vBackground == null) {
                break missingId;
            }

            return new ItemMembershipBinding((LinearLayout) rootView, tvDiscountTag, tvName, tvPrice,
                tvSubDesc, vBackground);
        }
        // Example: if tv_price is absent, id equals R.id.tv_price and the message ends with
        // id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
