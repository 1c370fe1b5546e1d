/*
 * Binds the item_contract_goods layout to a holder with a LinearLayout root, a FrameLayout
 * container, four text views and one plain View. inflate creates the tree and delegates to bind.
 * bind finds each id under the root in turn and builds the holder only when all six are present.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_contract_goods layout.
 */
public final class ItemContractGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as FrameLayout, so the view with id item_container must be a FrameLayout or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout itemContainer;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSave;

    /**
     * Declared as plain View, so v_selected may be any widget type; only View methods are
     * available without a cast.
     */
    @NonNull
    public final View vSelected;

    private ItemContractGoodsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemContainer,
            @NonNull TextView tvDays, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice,
            @NonNull TextView tvSave, @NonNull View vSelected) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.tvDays = tvDays;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPrice = tvPrice;
        this.tvSave = tvSave;
        this.vSelected = vSelected;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root is returned detached and without a
        // container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_contract_goods, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemContractGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The first of six lookups; the order decides which id gets reported when more than
            // one view is missing.
            id = R.id.item_container;
            FrameLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_origin_price;
            TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.v_selected;
            View vSelected = ViewBindings.findChildViewById(rootView, id);
            if (vSelected == null) {
                break missingId;
            }

            // Reached only after all six views were found; the root is cast to LinearLayout, which
            // throws ClassCastException for any other root type.
            return new ItemContractGoodsBinding((LinearLayout) rootView, itemContainer, tvDays, tvOriginPrice,
                tvPrice, tvSave, vSelected);
        }
        // Example: if item_container and tv_days are found but tv_origin_price is not, id holds
        // R.id.tv_origin_price here and the remaining three lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
