/*
 * Binds the item_invite_mic layout. inflate loads it and passes the root to bind. bind fetches the
 * avatar, name and invite views with findViewById and constructs the binding from them. All three
 * views are fetched before any check, and one combined test rejects the root if any is absent, so
 * the error message does not say which view was missing.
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

import com.brarito.guigui.R;

/**
 * Holds the views of the item_invite_mic layout.
 */
public final class ItemInviteMicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvInvite;

    private ItemInviteMicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName,
            @NonNull TextView tvInvite) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvInvite = tvInvite;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_invite_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps the root view and finds the avatar, name and invite views in it.
     */
    @NonNull
    public static ItemInviteMicBinding bind(@NonNull View rootView) {
        // This explicit guard throws a NullPointerException with the message rootView, even though
        // the parameter is marked non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // findViewById on the root matches the root itself if it carries the id, and otherwise
        // searches its descendants.
        ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
        TextView tvName = rootView.findViewById(R.id.tv_name);
        TextView tvInvite = rootView.findViewById(R.id.tv_invite);
        // One missing view is enough. For example, a null tvInvite alone triggers the throw even
        // if the avatar and name were found.
        if (ivAvatar == null || tvName == null || tvInvite == null) {
            throw new NullPointerException("Missing required view in item_invite_mic");
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new ItemInviteMicBinding((LinearLayout) rootView, ivAvatar, tvName, tvInvite);
    }
}
