/*
 * Gives typed access to the views of the item_play_list layout: a RelativeLayout root with a
 * Lottie animation view, an ImageView and two TextViews. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an inflated view to bind
 * directly. bind looks up each child by id in a fixed order. It builds the binding only when all
 * four are found, so a binding returned by bind holds no null child. The fields are final and set
 * once, and getRoot returns the same root each time.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemPlayListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView idAnimPlay;
    @androidx.annotation.NonNull
    public final android.widget.ImageView idIvDelete;
    @androidx.annotation.NonNull
    public final android.widget.TextView idTvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView idTvNumber;

    /**
     * Stores the views as given and checks none of them; the NonNull annotations are not enforced
     * at run time, so only bind guarantees non-null fields.
     */
    public ItemPlayListBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView idAnimPlay, @androidx.annotation.NonNull android.widget.ImageView idIvDelete, @androidx.annotation.NonNull android.widget.TextView idTvName, @androidx.annotation.NonNull android.widget.TextView idTvNumber) {
        this.rootView = rootView;
        this.idAnimPlay = idAnimPlay;
        this.idIvDelete = idIvDelete;
        this.idTvName = idTvName;
        this.idTvNumber = idTvNumber;
    }

    @androidx.annotation.NonNull
    public static ItemPlayListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflater builds no layout parameters for the root, and the root is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPlayListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout attributes resolve against it, but
        // attaching is left to the step below. That way the inflater returns the item's own root,
        // which bind needs, rather than the parent.
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_play_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true, the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemPlayListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = com.telvavan.yindui.R.id.id_anim_play;
            missingId = "idAnimPlay";
            com.airbnb.lottie.LottieAnimationView idAnimPlay = rootView.findViewById(id);
            if (idAnimPlay == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.id_iv_delete;
            missingId = "idIvDelete";
            android.widget.ImageView idIvDelete = rootView.findViewById(id);
            if (idIvDelete == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.id_tv_name;
            missingId = "idTvName";
            android.widget.TextView idTvName = rootView.findViewById(id);
            if (idTvName == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.id_tv_number;
            missingId = "idTvNumber";
            android.widget.TextView idTvNumber = rootView.findViewById(id);
            if (idTvNumber == null) {
                break missingId;
            }

            return new ItemPlayListBinding((android.widget.RelativeLayout) rootView, idAnimPlay,
                    idIvDelete, idTvName, idTvNumber);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }
}
