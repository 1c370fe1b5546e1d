/*
 * Binds the dialog_friendprivacytips layout's LinearLayout root to its two TextViews, know and
 * tvOpenPrivacy. inflate builds the tree and delegates to bind, which checks both ids.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogFriendprivacytipsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView know;

    @NonNull
    public final TextView tvOpenPrivacy;

    public DialogFriendprivacytipsBinding(@NonNull final LinearLayout rootView, @NonNull final TextView know, @NonNull final TextView tvOpenPrivacy) {
        this.rootView = rootView;
        this.know = know;
        this.tvOpenPrivacy = tvOpenPrivacy;
    }

    @NonNull
    public static DialogFriendprivacytipsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached inflate: no parent, no layout params from a container.
        return DialogFriendprivacytipsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFriendprivacytipsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The root is inflated against parent but attached only by the addView below, so bind
        // receives the root rather than the parent. A null parent with attachToParent set to true
        // fails.
        View root = inflater.inflate(R.layout.dialog_friendprivacytips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogFriendprivacytipsBinding.bind(root);
    }

    @NonNull
    public static DialogFriendprivacytipsBinding bind(@NonNull final View rootView) {
        String missingId;
        // The know view is checked before tv_open_privacy, so if both are missing the message
        // names only "know".
        int id = R.id.know;
        TextView know = rootView.findViewById(id);
        if (know == null) {
            missingId = "know";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_open_privacy;
        TextView tvOpenPrivacy = rootView.findViewById(id);
        if (tvOpenPrivacy == null) {
            missingId = "tvOpenPrivacy";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Builds the binding only after both lookups succeed. The root must be a LinearLayout or
        // the cast throws ClassCastException.
        return new DialogFriendprivacytipsBinding((LinearLayout) rootView, know, tvOpenPrivacy);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
