/*
 * Binds the contract_upgrade_dialog layout to nine typed child views under a LinearLayout root: a
 * FrameLayout, a RecyclerView and seven TextViews. inflate builds the view tree and hands it to
 * bind, and bind can also be called directly on a view that is already inflated. bind searches for
 * each child in turn and returns a binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it failed to find. No state is shared between
 * instances; each binding holds only the views of the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the contract_upgrade_dialog layout.
 */
public final class ContractUpgradeDialogBinding implements ViewBinding {
    /**
     * This field is the same object that bind received, cast to LinearLayout, and getRoot returns
     * it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout consumeLayout;

    @NonNull
    public final TextView consumeNum;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RecyclerView goodsRecycler;

    @NonNull
    public final TextView ownedText;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvUse;

    @NonNull
    public final TextView upgradeHint;

    /**
     * The constructor is private; bind calls it only after all nine lookups have succeeded.
     */
    private ContractUpgradeDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout consumeLayout,
            @NonNull TextView consumeNum, @NonNull TextView descText, @NonNull RecyclerView goodsRecycler,
            @NonNull TextView ownedText, @NonNull TextView tvCancel, @NonNull TextView tvUpgrade,
            @NonNull TextView tvUse, @NonNull TextView upgradeHint) {
        this.rootView = rootView;
        this.consumeLayout = consumeLayout;
        this.consumeNum = consumeNum;
        this.descText = descText;
        this.goodsRecycler = goodsRecycler;
        this.ownedText = ownedText;
        this.tvCancel = tvCancel;
        this.tvUpgrade = tvUpgrade;
        this.tvUse = tvUse;
        this.upgradeHint = upgradeHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContractUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached, and the caller must add it to a view hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContractUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.contract_upgrade_dialog, parent, false);
        // This branch requires a non-null parent; when attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ContractUpgradeDialogBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in the order of the fields below, and the first one that returns
        // null ends the search. For example, if goods_recycler and tv_use are both missing, the
        // exception names goods_recycler only. tv_use is reported only after goods_recycler has
        // been restored.
        missingId: {
            id = R.id.consume_layout;
            FrameLayout consumeLayout = ViewBindings.findChildViewById(rootView, id);
            if (consumeLayout == null) {
                break missingId;
            }

            id = R.id.consume_num;
            TextView consumeNum = ViewBindings.findChildViewById(rootView, id);
            if (consumeNum == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.goods_recycler;
            // The generic lookup is cast to the declared type on assignment. A view of another
            // class under this id therefore throws ClassCastException rather than counting as
            // missing.
            RecyclerView goodsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (goodsRecycler == null) {
                break missingId;
            }

            id = R.id.owned_text;
            TextView ownedText = ViewBindings.findChildViewById(rootView, id);
            if (ownedText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_use;
            TextView tvUse = ViewBindings.findChildViewById(rootView, id);
            if (tvUse == null) {
                break missingId;
            }

            id = R.id.upgrade_hint;
            TextView upgradeHint = ViewBindings.findChildViewById(rootView, id);
            if (upgradeHint == null) {
                break missingId;
            }

            // Succeeds only when the layout's root element is a LinearLayout; any other root type
            // fails the cast.
            return new ContractUpgradeDialogBinding((LinearLayout) rootView, consumeLayout, consumeNum,
                descText, goodsRecycler, ownedText, tvCancel, tvUpgrade, tvUse, upgradeHint);
        }
        // Turns the numeric id into its resource name so the message identifies the child view,
        // for example package:id/tv_use.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
