/*
 * Binds the diamond_recharge layout: six required views under a LinearLayout root. They are two
 * EasyRecyclerAndHolderView lists, an amount text, a delete image, a confirm text and a
 * green-diamond text. inflate produces the tree and delegates to bind, which finds each view by id
 * in a fixed order. bind returns a holder only when all six are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

/**
 * Holds the views of the diamond_recharge layout.
 */
public final class DiamondRechargeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound as a TextView, not a Button.
     */
    @NonNull
    public final TextView btnConfirm;

    /**
     * Bound as a TextView rather than an EditText, so the field offers no EditText methods.
     */
    @NonNull
    public final TextView etAmount;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Both lists use the app's EasyRecyclerAndHolderView class. The cast at lookup time requires
     * the layout to declare that exact class, or a subclass, under these ids.
     */
    @NonNull
    public final EasyRecyclerAndHolderView rvNumberKeys;

    @NonNull
    public final EasyRecyclerAndHolderView rvPresetAmounts;

    @NonNull
    public final TextView tvGreenDiamond;

    private DiamondRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull TextView etAmount, @NonNull ImageView ivDelete,
            @NonNull EasyRecyclerAndHolderView rvNumberKeys,
            @NonNull EasyRecyclerAndHolderView rvPresetAmounts, @NonNull TextView tvGreenDiamond) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etAmount = etAmount;
        this.ivDelete = ivDelete;
        this.rvNumberKeys = rvNumberKeys;
        this.rvPresetAmounts = rvPresetAmounts;
        this.tvGreenDiamond = tvGreenDiamond;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiamondRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiamondRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.diamond_recharge, parent, false);
        // True requires a non-null parent, since addView is reached with no null check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DiamondRechargeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_amount;
            TextView etAmount = ViewBindings.findChildViewById(rootView, id);
            if (etAmount == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The assignment target fixes the generic type of findChildViewById. A view of another
            // class under rv_number_keys therefore throws ClassCastException here, not later.
            id = R.id.rv_number_keys;
            EasyRecyclerAndHolderView rvNumberKeys = ViewBindings.findChildViewById(rootView, id);
            if (rvNumberKeys == null) {
                break missingId;
            }

            id = R.id.rv_preset_amounts;
            EasyRecyclerAndHolderView rvPresetAmounts = ViewBindings.findChildViewById(rootView, id);
            if (rvPresetAmounts == null) {
                break missingId;
            }

            id = R.id.tv_green_diamond;
            TextView tvGreenDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvGreenDiamond == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the inflated root is
            // another view type.
            return new DiamondRechargeBinding((LinearLayout) rootView, btnConfirm, etAmount, ivDelete,
                rvNumberKeys, rvPresetAmounts, tvGreenDiamond);
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource, and that
        // exception would replace the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
