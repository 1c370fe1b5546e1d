/*
 * Binds the dialog_friendapplication layout to a FrameLayout root and four children: a UserPicView
 * head, cancel and confirm TextViews, and a FontTextView for the nick name. inflate builds the
 * tree and passes it to bind, which verifies every id before building the binding. Callers then
 * fill the head and name and attach click handling through the final fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogFriendapplicationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvCancel;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final FontTextView tvNickName;

    public DialogFriendapplicationBinding(@NonNull final FrameLayout rootView, @NonNull final UserPicView idIvHead, @NonNull final TextView idTvCancel, @NonNull final TextView idTvConfirm, @NonNull final FontTextView tvNickName) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.tvNickName = tvNickName;
    }

    @NonNull
    public static DialogFriendapplicationBinding inflate(@NonNull final LayoutInflater inflater) {
        // Convenience form with no parent: the root is returned detached and without container
        // layout params.
        return DialogFriendapplicationBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendapplicationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is kept out of the inflate call so the returned view is the layout root rather
        // than the parent, which is what bind expects. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_friendapplication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogFriendapplicationBinding.bind(root);
    }

    @NonNull
    public static DialogFriendapplicationBinding bind(@NonNull final View rootView) {
        String missingId;
        // Lookup order here is head, cancel, confirm, then nick name. The first absent id ends
        // binding with a NullPointerException carrying that field's name, such as idIvHead.
        int id = R.id.id_iv_head;
        UserPicView idIvHead = rootView.findViewById(id);
        if (idIvHead == null) {
            missingId = "idIvHead";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.id_tv_cancel;
        TextView idTvCancel = rootView.findViewById(id);
        if (idTvCancel == null) {
            missingId = "idTvCancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.id_tv_confirm;
        TextView idTvConfirm = rootView.findViewById(id);
        if (idTvConfirm == null) {
            missingId = "idTvConfirm";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_nick_name;
        FontTextView tvNickName = rootView.findViewById(id);
        if (tvNickName == null) {
            missingId = "tvNickName";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Runs only once all four children are found. The FrameLayout cast throws
        // ClassCastException for any other root type.
        return new DialogFriendapplicationBinding((FrameLayout) rootView, idIvHead, idTvCancel, idTvConfirm, tvNickName);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        // Returns the root from the constructor, typed as FrameLayout.
        return rootView;
    }
}
