/*
 * Turns the empty_contract layout into an object with typed fields. inflate builds the tree from
 * the resource, attaches it to a parent if asked, and passes the root to bind. bind fetches five
 * child views by id, in a fixed order, and stores them with the root in final fields. If any of
 * the five is absent, the lookup stops at that view and an exception names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the empty_contract layout.
 */
public final class EmptyContractBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by id below the root, so it is a different view from rootView. The view under
     * cl_container must be a ConstraintLayout, or the assignment in bind fails.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvTip;

    /**
     * There are two ImageViews (ivAdd, ivBg) and two TextViews (tvEmpty, tvTip). Only the order of
     * the arguments ties each field to its id.
     */
    private EmptyContractBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContainer,
            @NonNull ImageView ivAdd, @NonNull ImageView ivBg, @NonNull TextView tvEmpty,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivAdd = ivAdd;
        this.ivBg = ivBg;
        this.tvEmpty = tvEmpty;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.empty_contract, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static EmptyContractBinding bind(@NonNull View rootView) {
        int id;
        // Worked case: if iv_bg is missing, cl_container and iv_add have already been found, id
        // was last set to R.id.iv_bg, and the thrown message names iv_bg. The lookups for tv_empty
        // and tv_tip never run.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new EmptyContractBinding((LinearLayout) rootView, clContainer, ivAdd, ivBg, tvEmpty,
                tvTip);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
