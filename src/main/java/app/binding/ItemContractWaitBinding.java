/*
 * Binds the item_contract_wait layout, holding its LinearLayout root, two text views and two image
 * views. The inflate methods build the tree and pass it to bind. bind looks up the four ids in
 * order and constructs the binding only if all are found. A missing one produces an exception
 * naming it.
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
 * Holds the views of the item_contract_wait layout.
 */
public final class ItemContractWaitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as TextView, so the view with id btn_action must be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView btnAction;

    @NonNull
    public final ImageView ivContractTag;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvNickname;

    /**
     * Private, so only bind creates instances, and every field it sets comes from a successful
     * lookup.
     */
    private ItemContractWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
            @NonNull ImageView ivContractTag, @NonNull ImageView ivHead, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.ivContractTag = ivContractTag;
        this.ivHead = ivHead;
        this.tvNickname = tvNickname;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_contract_wait, parent, false);
        // With attachToParent true a null parent fails here with a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemContractWaitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is written to the shared variable before its lookup so a break leaves the
            // failing id behind for the error message.
            id = R.id.btn_action;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.iv_contract_tag;
            ImageView ivContractTag = ViewBindings.findChildViewById(rootView, id);
            if (ivContractTag == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes the layout's root element is a LinearLayout.
            return new ItemContractWaitBinding((LinearLayout) rootView, btnAction, ivContractTag, ivHead,
                tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if btn_action is found but iv_contract_tag is missing, the message names
        // iv_contract_tag and iv_head is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
