/*
 * Exposes the views of the dialog_contract layout through one immutable holder: a root
 * LinearLayout, three ImageViews and three TextViews. inflate reads the layout and forwards its
 * root to bind. bind searches for six ids in turn and stops at the first absent one. Only a fully
 * resolved set of views reaches the private constructor, so every child field refers to a view
 * that was found.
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
 * Holds the views of the dialog_contract layout.
 */
public final class DialogContractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAgreementTitle;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivContract;

    @NonNull
    public final TextView tvAccept;

    @NonNull
    public final TextView tvAgentDeny;

    @NonNull
    public final TextView tvName;

    private DialogContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgreementTitle,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivContract, @NonNull TextView tvAccept,
            @NonNull TextView tvAgentDeny, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAgreementTitle = ivAgreementTitle;
        this.ivAvatar = ivAvatar;
        this.ivContract = ivContract;
        this.tvAccept = tvAccept;
        this.tvAgentDeny = tvAgentDeny;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // This is narrower than the View return type of the ViewBinding interface, so callers get
        // the LinearLayout without a cast.
        return rootView;
    }

    @NonNull
    public static DialogContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_contract, parent, false);
        if (attachToParent) {
            // Requires a non-null parent. The root is added with layout parameters already
            // resolved against that parent during inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogContractBinding bind(@NonNull View rootView) {
        int id;
        // Each id constant must match an id declared in the layout; a mismatch surfaces only here,
        // at run time.
        missingId: {
            id = R.id.iv_agreement_title;
            ImageView ivAgreementTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreementTitle == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_contract;
            ImageView ivContract = ViewBindings.findChildViewById(rootView, id);
            if (ivContract == null) {
                break missingId;
            }

            // This id is camel-cased unlike the others, so the resource name reported on failure
            // ends in id/tvAccept.
            id = R.id.tvAccept;
            TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tv_agent_deny;
            TextView tvAgentDeny = ViewBindings.findChildViewById(rootView, id);
            if (tvAgentDeny == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The six views go in the same order as the lookups above. The cast expects the layout
            // root to be a LinearLayout.
            return new DialogContractBinding((LinearLayout) rootView, ivAgreementTitle, ivAvatar, ivContract,
                tvAccept, tvAgentDeny, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only one id is reported. For example, if iv_avatar and tv_name are both absent, the
        // message names iv_avatar, because the search stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
