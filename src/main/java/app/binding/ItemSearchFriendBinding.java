/*
 * Binds the item_search_friend layout to ten typed child views plus its LinearLayout root. inflate
 * builds the tree detached, adds it to the parent on request, and calls bind. bind looks up each
 * id in declaration order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. avatarView and ivPic both require UserPicView instances, and
 * a view of the wrong class under any id fails its assignment with ClassCastException. Once
 * created, the binding's final fields never change.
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
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the item_search_friend layout.
 */
public final class ItemSearchFriendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Requires a UserPicView under avatar_view; ivPic below requires the same class under its own
     * id, so both views must exist in the layout.
     */
    @NonNull
    public final UserPicView avatarView;

    /**
     * Plain View type, so friend_tag may be any widget class.
     */
    @NonNull
    public final View friendTag;

    @NonNull
    public final ImageView ivFriendTag;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvLastActive;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserState;

    private ItemSearchFriendBinding(@NonNull LinearLayout rootView, @NonNull UserPicView avatarView,
            @NonNull View friendTag, @NonNull ImageView ivFriendTag, @NonNull UserPicView ivPic,
            @NonNull TextView tvId, @NonNull TextView tvLastActive, @NonNull TextView tvNickName,
            @NonNull TextView tvUserId, @NonNull TextView tvUserName, @NonNull TextView tvUserState) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.friendTag = friendTag;
        this.ivFriendTag = ivFriendTag;
        this.ivPic = ivPic;
        this.tvId = tvId;
        this.tvLastActive = tvLastActive;
        this.tvNickName = tvNickName;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
        this.tvUserState = tvUserState;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_search_friend, parent, false);
        // When this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemSearchFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ten lookups run in sequence, and each stores its id first. The first null result
            // breaks out with id still set to that lookup, so if tv_last_active is missing, the
            // four later ids are never checked and the message names tv_last_active.
            id = R.id.avatar_view;
            UserPicView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.friend_tag;
            View friendTag = ViewBindings.findChildViewById(rootView, id);
            if (friendTag == null) {
                break missingId;
            }

            id = R.id.iv_friend_tag;
            ImageView ivFriendTag = ViewBindings.findChildViewById(rootView, id);
            if (ivFriendTag == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_last_active;
            TextView tvLastActive = ViewBindings.findChildViewById(rootView, id);
            if (tvLastActive == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_state;
            TextView tvUserState = ViewBindings.findChildViewById(rootView, id);
            if (tvUserState == null) {
                break missingId;
            }

            // Only reached when all ten views were found; the cast requires rootView to be a
            // LinearLayout.
            return new ItemSearchFriendBinding((LinearLayout) rootView, avatarView, friendTag, ivFriendTag,
                ivPic, tvId, tvLastActive, tvNickName, tvUserId, tvUserName, tvUserState);
        }
        // getResourceName resolves the int id through the root's Resources into package:id/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
