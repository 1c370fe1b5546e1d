/*
 * Binds the dialog_first_silide_num layout to its RelativeLayout root: one
 * EasyRecyclerAndHolderView and two ImageViews, ivButtom and ivSlideTop. The inflate overloads
 * produce the tree, and bind finds each required child by id, throwing on the first gap. The
 * public fields hold direct references, so callers reach these views without their own lookups.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogFirstSilideNumBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EasyRecyclerAndHolderView easyrecyclerandholderview;

    @NonNull
    public final ImageView ivButtom;

    @NonNull
    public final ImageView ivSlideTop;

    public DialogFirstSilideNumBinding(@NonNull final RelativeLayout rootView, @NonNull final EasyRecyclerAndHolderView easyrecyclerandholderview, @NonNull final ImageView ivButtom, @NonNull final ImageView ivSlideTop) {
        this.rootView = rootView;
        this.easyrecyclerandholderview = easyrecyclerandholderview;
        this.ivButtom = ivButtom;
        this.ivSlideTop = ivSlideTop;
    }

    @NonNull
    public static DialogFirstSilideNumBinding inflate(@NonNull final LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attaching; the caller
        // places the root later.
        return DialogFirstSilideNumBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstSilideNumBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false but keeping parent gives the root the parent's layout params while
        // returning the root itself. When attachToParent is true, addView then attaches it, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_first_silide_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogFirstSilideNumBinding.bind(root);
    }

    @NonNull
    public static DialogFirstSilideNumBinding bind(@NonNull final View rootView) {
        String missingId;

        // The recycler view is looked up first. If it is missing, binding stops here with a
        // NullPointerException naming easyrecyclerandholderview, and the two images are never
        // checked.
        int id = R.id.easyrecyclerandholderview;
        EasyRecyclerAndHolderView easyrecyclerandholderview = rootView.findViewById(id);
        if (easyrecyclerandholderview == null) {
            missingId = "easyrecyclerandholderview";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_buttom;
        ImageView ivButtom = rootView.findViewById(id);
        if (ivButtom == null) {
            missingId = "ivButtom";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.iv_slide_top;
        ImageView ivSlideTop = rootView.findViewById(id);
        if (ivSlideTop == null) {
            missingId = "ivSlideTop";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // All three children exist at this point. The cast demands a RelativeLayout root, and any
        // other root type raises ClassCastException.
        return new DialogFirstSilideNumBinding((RelativeLayout) rootView, easyrecyclerandholderview, ivButtom, ivSlideTop);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Gives back the stored root typed as RelativeLayout.
        return rootView;
    }
}
