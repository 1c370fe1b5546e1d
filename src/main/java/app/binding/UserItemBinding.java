/*
 * Binds the user_item layout, the largest tree here, with twenty-two named children. Those
 * children mix platform widgets with the app's own view classes for the avatar, colored name,
 * animated name, extra info and user name. Callers inflate it with or without a parent, and both
 * paths end in bind. bind fetches each child by id in alphabetical id order, verifies it is
 * present, and passes all of them plus the root to the private constructor. The binding exposes
 * only final references and sets no text, images or listeners, and a missing child stops bind with
 * a NullPointerException naming the id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the user_item layout.
 */
public final class UserItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Must be a DynamicSizePagView or a subclass; a view of another class with this id fails the
     * typed assignment in bind.
     */
    @NonNull
    public final DynamicSizePagView animatedNameView;

    @NonNull
    public final TextView applyButton;

    /**
     * avatarView and ivAvatar are separate children with their own ids, and bind requires both to
     * exist.
     */
    @NonNull
    public final UserPicView avatarView;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final TextView cpLabel;

    @NonNull
    public final TextView extraButton;

    /**
     * Held as a FrameLayout. gameLevelText and gameZoneText are looked up from the root
     * independently, so bind does not check that they sit inside this layout.
     */
    @NonNull
    public final FrameLayout gameInfoLayout;

    @NonNull
    public final TextView gameLevelText;

    @NonNull
    public final TextView gameZoneText;

    @NonNull
    public final ImageView ivAttr;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * The left and right avatar and nickname views form two pairs, and bind insists on all four.
     */
    @NonNull
    public final ImageView ivLeftAvatar;

    @NonNull
    public final ImageView ivRightAvatar;

    @NonNull
    public final ImageView ivRing;

    @NonNull
    public final ImageView ivUserEffect;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvLeftNickname;

    @NonNull
    public final TextView tvRightNickname;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final UserInfoExtraView userExtraView;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final UserNameView userNameView;

    /**
     * Private, so bind is the only way to build an instance, and all twenty-two presence checks
     * run before any field is set.
     */
    private UserItemBinding(@NonNull LinearLayout rootView, @NonNull DynamicSizePagView animatedNameView,
            @NonNull TextView applyButton, @NonNull UserPicView avatarView,
            @NonNull ColorNameView colorNameView, @NonNull TextView cpLabel, @NonNull TextView extraButton,
            @NonNull FrameLayout gameInfoLayout, @NonNull TextView gameLevelText,
            @NonNull TextView gameZoneText, @NonNull ImageView ivAttr, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivLeftAvatar, @NonNull ImageView ivRightAvatar, @NonNull ImageView ivRing,
            @NonNull ImageView ivUserEffect, @NonNull TextView tvAppName, @NonNull TextView tvLeftNickname,
            @NonNull TextView tvRightNickname, @NonNull TextView tvUserName,
            @NonNull UserInfoExtraView userExtraView, @NonNull TextView userIdText,
            @NonNull UserNameView userNameView) {
        this.rootView = rootView;
        this.animatedNameView = animatedNameView;
        this.applyButton = applyButton;
        this.avatarView = avatarView;
        this.colorNameView = colorNameView;
        this.cpLabel = cpLabel;
        this.extraButton = extraButton;
        this.gameInfoLayout = gameInfoLayout;
        this.gameLevelText = gameLevelText;
        this.gameZoneText = gameZoneText;
        this.ivAttr = ivAttr;
        this.ivAvatar = ivAvatar;
        this.ivLeftAvatar = ivLeftAvatar;
        this.ivRightAvatar = ivRightAvatar;
        this.ivRing = ivRing;
        this.ivUserEffect = ivUserEffect;
        this.tvAppName = tvAppName;
        this.tvLeftNickname = tvLeftNickname;
        this.tvRightNickname = tvRightNickname;
        this.tvUserName = tvUserName;
        this.userExtraView = userExtraView;
        this.userIdText = userIdText;
        this.userNameView = userNameView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root then carries no parent-made layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.user_item, parent, false);
        // attachToParent set to true with a null parent fails at this call, so the flag must come
        // with a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static UserItemBinding bind(@NonNull View rootView) {
        // Carries the id of the lookup in progress so that the failure path after the block can
        // name it.
        int id;
        missingId: {
            id = R.id.animated_name_view;
            // The declared variable type drives the generic lookup's cast, so a view with this id
            // of another class throws ClassCastException, not the missing-view error.
            DynamicSizePagView animatedNameView = ViewBindings.findChildViewById(rootView, id);
            if (animatedNameView == null) {
                break missingId;
            }

            id = R.id.apply_button;
            TextView applyButton = ViewBindings.findChildViewById(rootView, id);
            if (applyButton == null) {
                break missingId;
            }

            id = R.id.avatar_view;
            // UserPicView, ColorNameView, UserInfoExtraView and UserNameView are app classes; the
            // layout must declare those classes or subclasses for their ids.
            UserPicView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.color_name_view;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.cp_label;
            TextView cpLabel = ViewBindings.findChildViewById(rootView, id);
            if (cpLabel == null) {
                break missingId;
            }

            id = R.id.extra_button;
            TextView extraButton = ViewBindings.findChildViewById(rootView, id);
            if (extraButton == null) {
                break missingId;
            }

            id = R.id.game_info_layout;
            // Found by id from the root like every other child; nothing here links it to the two
            // game text views that follow.
            FrameLayout gameInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (gameInfoLayout == null) {
                break missingId;
            }

            id = R.id.game_level_text;
            TextView gameLevelText = ViewBindings.findChildViewById(rootView, id);
            if (gameLevelText == null) {
                break missingId;
            }

            id = R.id.game_zone_text;
            TextView gameZoneText = ViewBindings.findChildViewById(rootView, id);
            if (gameZoneText == null) {
                break missingId;
            }

            id = R.id.iv_attr;
            ImageView ivAttr = ViewBindings.findChildViewById(rootView, id);
            if (ivAttr == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_left_avatar;
            ImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftAvatar == null) {
                break missingId;
            }

            id = R.id.iv_right_avatar;
            ImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRightAvatar == null) {
                break missingId;
            }

            id = R.id.iv_ring;
            ImageView ivRing = ViewBindings.findChildViewById(rootView, id);
            if (ivRing == null) {
                break missingId;
            }

            id = R.id.iv_user_effect;
            ImageView ivUserEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivUserEffect == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_left_nickname;
            TextView tvLeftNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftNickname == null) {
                break missingId;
            }

            id = R.id.tv_right_nickname;
            TextView tvRightNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvRightNickname == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_extra_view;
            UserInfoExtraView userExtraView = ViewBindings.findChildViewById(rootView, id);
            if (userExtraView == null) {
                break missingId;
            }

            id = R.id.user_id_text;
            TextView userIdText = ViewBindings.findChildViewById(rootView, id);
            if (userIdText == null) {
                break missingId;
            }

            // Last of the twenty-two lookups; passing it means every required child is present.
            id = R.id.user_name_view;
            UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
            if (userNameView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the lookup order.
            // Swapping two views of the same type here would still compile but bind them to the
            // wrong fields.
            return new UserItemBinding((LinearLayout) rootView, animatedNameView, applyButton, avatarView,
                colorNameView, cpLabel, extraButton, gameInfoLayout, gameLevelText, gameZoneText, ivAttr,
                ivAvatar, ivLeftAvatar, ivRightAvatar, ivRing, ivUserEffect, tvAppName, tvLeftNickname,
                tvRightNickname, tvUserName, userExtraView, userIdText, userNameView);
        }
        // Example: if iv_ring were absent, the fourteenth lookup breaks, id equals R.id.iv_ring,
        // and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
