/*
 * Wraps the inflated friend_item layout, a LinearLayout root with seven views including the custom
 * UserPicView, TextViewDrawable, UserNameView and UserInfoExtraView, in typed final fields. Both
 * inflate overloads produce a root and hand it to bind. bind resolves all seven ids in field order
 * and only then calls the private constructor, so a returned binding never has a null field. The
 * first id not found under the root ends bind with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TextViewDrawable;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the friend_item layout.
 */
public final class FriendItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UserPicView ivHead;

    @NonNull
    public final LinearLayout llContractTags;

    @NonNull
    public final TextViewDrawable tvActiveTime;

    @NonNull
    public final TextView tvInRoom;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final UserNameView tvUserName;

    @NonNull
    public final UserInfoExtraView userInfoExtra;

    /**
     * Arguments arrive here only from bind, each already checked for null.
     */
    private FriendItemBinding(@NonNull LinearLayout rootView, @NonNull UserPicView ivHead,
            @NonNull LinearLayout llContractTags, @NonNull TextViewDrawable tvActiveTime,
            @NonNull TextView tvInRoom, @NonNull TextView tvInvite, @NonNull UserNameView tvUserName,
            @NonNull UserInfoExtraView userInfoExtra) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.llContractTags = llContractTags;
        this.tvActiveTime = tvActiveTime;
        this.tvInRoom = tvInRoom;
        this.tvInvite = tvInvite;
        this.tvUserName = tvUserName;
        this.userInfoExtra = userInfoExtra;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root is returned detached and takes no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.friend_item, parent, false);
        // When true, parent must not be null, or addView throws NullPointerException before bind
        // is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FriendItemBinding bind(@NonNull View rootView) {
        int id;
        // Every break from this block skips the constructor call and lands on the throw, with id
        // still holding the lookup that failed; if iv_head through tv_invite resolve but
        // tv_user_name does not, id is R.id.tv_user_name and user_info_extra is never searched.
        missingId: {
            id = R.id.iv_head;
            UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_contract_tags;
            LinearLayout llContractTags = ViewBindings.findChildViewById(rootView, id);
            if (llContractTags == null) {
                break missingId;
            }

            id = R.id.tv_active_time;
            // The generic lookup's type comes from this local, so a view under tv_active_time that
            // is not a TextViewDrawable causes ClassCastException here.
            TextViewDrawable tvActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveTime == null) {
                break missingId;
            }

            id = R.id.tv_in_room;
            TextView tvInRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvInRoom == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            UserNameView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_info_extra;
            UserInfoExtraView userInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (userInfoExtra == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new FriendItemBinding((LinearLayout) rootView, ivHead, llContractTags, tvActiveTime,
                tvInRoom, tvInvite, tvUserName, userInfoExtra);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
