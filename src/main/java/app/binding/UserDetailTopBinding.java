/*
 * Gives callers typed references to the child views of one layout, so they do not have to look
 * each view up themselves. Either `inflate` overload creates the layout with a `LayoutInflater`
 * and hands its root to `bind`. A caller can also pass an already inflated root straight to
 * `bind`. `bind` looks up every required child id in a fixed order, and the first id it cannot
 * find aborts the binding with a `NullPointerException` naming that id. Only when every lookup
 * succeeds does it call the constructor, which just stores the views in final fields; the binding
 * keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.userCenter.view.CollapsibleTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import org.libpag.PAGView;

/**
 * Every field is public and final, so callers read views directly and the references cannot change
 * after construction; the object registers no listeners and can be dropped together with its view
 * tree.
 */
public final class UserDetailTopBinding implements ViewBinding {
    /**
     * `bind` casts the passed root to `ConstraintLayout`, so the layout's top-level element must
     * be one or a subclass, or `bind` throws `ClassCastException` before any child lookup matters.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRing;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final FrameLayout fl1;

    /**
     * Looked up by `R.id.iv_authenticate`; many fields here convert snake_case ids to camelCase,
     * so when renaming, search the layout by the id used in `bind`, not by the field name.
     */
    @NonNull
    public final AppAnimView ivAuthenticate;

    @NonNull
    public final DynamicSizePagView ivGlitzyName;

    @NonNull
    public final OvalImageView ivOnlineRoomPic;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivUserPicBg;

    @NonNull
    public final LinearLayout llCharm;

    @NonNull
    public final LinearLayout llDuration;

    /**
     * Found by `R.id.ll_info` but typed as `ConstraintLayout`, unlike the `LinearLayout` fields
     * with the same prefix, so the layout element must be a `ConstraintLayout` or `bind` fails
     * with a cast error.
     */
    @NonNull
    public final ConstraintLayout llInfo;

    @NonNull
    public final LinearLayout llIntimacy;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llOnlineRoomGo;

    @NonNull
    public final LinearLayout llRoomFace;

    /**
     * Looked up by `R.id.ll_userId`, which mixes underscore and camelCase, so neither naming
     * pattern alone finds it in the layout.
     */
    @NonNull
    public final LinearLayout llUserId;

    @NonNull
    public final LinearLayout llVisitor;

    @NonNull
    public final LinearLayout llWealth;

    /**
     * Declared as `org.libpag`'s `PAGView`; the layout element must be that class or a subclass
     * because the lookup result is cast to it.
     */
    @NonNull
    public final PAGView pagOnlineRoom;

    /**
     * `bind` sets no adapter on this list, so whatever it displays depends on what callers attach
     * after binding.
     */
    @NonNull
    public final RecyclerView postImages;

    @NonNull
    public final RelativeLayout rlOnlineRoom;

    @NonNull
    public final TextView tvCharmNum;

    @NonNull
    public final TextView tvDurationNum;

    @NonNull
    public final TextView tvIntimacyNum;

    @NonNull
    public final TextViewDrawable tvLastLoginTime;

    @NonNull
    public final UserNameView tvNickName;

    @NonNull
    public final TextView tvOnlineRoomName;

    @NonNull
    public final TextView tvRemarkName;

    @NonNull
    public final TextView tvRoomFansNum;

    @NonNull
    public final TextView tvTitleRing;

    @NonNull
    public final CollapsibleTextView tvUserDesc;

    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final TextView tvUserSurfing;

    @NonNull
    public final TextView tvVisitorNewNum;

    @NonNull
    public final TextView tvVisitorNum;

    @NonNull
    public final TextView tvWealthNum;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    /**
     * Bound as a plain `View`, so any element type in the layout satisfies it; only the id
     * `R.id.view` has to exist under the root.
     */
    @NonNull
    public final View view;

    /**
     * Looked up by `R.id.view_line`, and `viewLine1` below by `R.id.view_line1`; the trailing
     * digit is kept as is.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewPost;

    @NonNull
    public final VipLevelView vipLevel;

    public UserDetailTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRing, @NonNull ColorNameView colorNameView,
            @NonNull FrameLayout fl1, @NonNull AppAnimView ivAuthenticate,
            @NonNull DynamicSizePagView ivGlitzyName,
            @NonNull OvalImageView ivOnlineRoomPic, @NonNull UserPicView ivPic,
            @NonNull ImageView ivRight, @NonNull ImageView ivUserPicBg,
            @NonNull LinearLayout llCharm, @NonNull LinearLayout llDuration,
            @NonNull ConstraintLayout llInfo, @NonNull LinearLayout llIntimacy,
            @NonNull LinearLayout llName, @NonNull LinearLayout llOnlineRoomGo,
            @NonNull LinearLayout llRoomFace, @NonNull LinearLayout llUserId,
            @NonNull LinearLayout llVisitor, @NonNull LinearLayout llWealth,
            @NonNull PAGView pagOnlineRoom, @NonNull RecyclerView postImages,
            @NonNull RelativeLayout rlOnlineRoom, @NonNull TextView tvCharmNum,
            @NonNull TextView tvDurationNum, @NonNull TextView tvIntimacyNum,
            @NonNull TextViewDrawable tvLastLoginTime, @NonNull UserNameView tvNickName,
            @NonNull TextView tvOnlineRoomName, @NonNull TextView tvRemarkName,
            @NonNull TextView tvRoomFansNum, @NonNull TextView tvTitleRing,
            @NonNull CollapsibleTextView tvUserDesc,
            @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserSurfing,
            @NonNull TextView tvVisitorNewNum, @NonNull TextView tvVisitorNum,
            @NonNull TextView tvWealthNum, @NonNull View v1, @NonNull View v2,
            @NonNull View v3, @NonNull View v4, @NonNull View v5,
            @NonNull View view, @NonNull View viewLine, @NonNull View viewLine1,
            @NonNull View viewPost, @NonNull VipLevelView vipLevel) {
        this.rootView = rootView;
        this.clRing = clRing;
        this.colorNameView = colorNameView;
        this.fl1 = fl1;
        this.ivAuthenticate = ivAuthenticate;
        this.ivGlitzyName = ivGlitzyName;
        this.ivOnlineRoomPic = ivOnlineRoomPic;
        this.ivPic = ivPic;
        this.ivRight = ivRight;
        this.ivUserPicBg = ivUserPicBg;
        this.llCharm = llCharm;
        this.llDuration = llDuration;
        this.llInfo = llInfo;
        this.llIntimacy = llIntimacy;
        this.llName = llName;
        this.llOnlineRoomGo = llOnlineRoomGo;
        this.llRoomFace = llRoomFace;
        this.llUserId = llUserId;
        this.llVisitor = llVisitor;
        this.llWealth = llWealth;
        this.pagOnlineRoom = pagOnlineRoom;
        this.postImages = postImages;
        this.rlOnlineRoom = rlOnlineRoom;
        this.tvCharmNum = tvCharmNum;
        this.tvDurationNum = tvDurationNum;
        this.tvIntimacyNum = tvIntimacyNum;
        this.tvLastLoginTime = tvLastLoginTime;
        this.tvNickName = tvNickName;
        this.tvOnlineRoomName = tvOnlineRoomName;
        this.tvRemarkName = tvRemarkName;
        this.tvRoomFansNum = tvRoomFansNum;
        this.tvTitleRing = tvTitleRing;
        this.tvUserDesc = tvUserDesc;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserSurfing = tvUserSurfing;
        this.tvVisitorNewNum = tvVisitorNewNum;
        this.tvVisitorNum = tvVisitorNum;
        this.tvWealthNum = tvWealthNum;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.view = view;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewPost = viewPost;
        this.vipLevel = vipLevel;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored `ConstraintLayout` itself, the same object that was passed to `bind`,
        // not a copy or wrapper.
        return rootView;
    }

    @NonNull
    public static UserDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's `layout_` attributes have nothing to build `LayoutParams`
        // from and are dropped, and the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root rather than the
        // parent; `parent` is still passed so the root gets `LayoutParams` built by that parent
        // from its `layout_` attributes.
        View root = inflater.inflate(R.layout.include_yonghu_detail_top_container_new, parent, false);
        // Passing true requires a non-null `parent`, since `addView` is then called on it; with
        // `attachToParent` false a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        // `bind` only searches below the root, so attaching first does not change which views it
        // finds.
        return bind(root);
    }

    /**
     * Works on any root view, inflated here or elsewhere, as long as it is a `ConstraintLayout`
     * that contains every required id.
     */
    @NonNull
    public static UserDetailTopBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each step writes `id` before its lookup, so a break leaves `id` holding exactly the view
        // that was missing. Lookups run in field order, so when several views are missing only the
        // first in this order is reported. For example, if `clRing` is found but `colorNameView`
        // is not, the block exits with `id` equal to `R.id.colorNameView`.
        missingId: {
            id = R.id.clRing;
            // `ViewBindings.findChildViewById` searches the children of `rootView`, not `rootView`
            // itself, and returns null for a root that is not a `ViewGroup`, so then `clRing` is
            // reported missing. Its generic result is cast to the declared type on assignment, so
            // an element of another class throws `ClassCastException` instead of reaching the null
            // check.
            ConstraintLayout clRing = ViewBindings.findChildViewById(rootView, id);
            if (clRing == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.fl1;
            FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
            if (fl1 == null) {
                break missingId;
            }

            id = R.id.iv_authenticate;
            AppAnimView ivAuthenticate = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthenticate == null) {
                break missingId;
            }

            id = R.id.ivGlitzyName;
            DynamicSizePagView ivGlitzyName = ViewBindings.findChildViewById(rootView, id);
            if (ivGlitzyName == null) {
                break missingId;
            }

            id = R.id.iv_online_room_pic;
            OvalImageView ivOnlineRoomPic = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineRoomPic == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_user_pic_bg;
            ImageView ivUserPicBg = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPicBg == null) {
                break missingId;
            }

            id = R.id.llCharm;
            LinearLayout llCharm = ViewBindings.findChildViewById(rootView, id);
            if (llCharm == null) {
                break missingId;
            }

            id = R.id.llDuration;
            LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            id = R.id.ll_info;
            ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llIntimacy;
            LinearLayout llIntimacy = ViewBindings.findChildViewById(rootView, id);
            if (llIntimacy == null) {
                break missingId;
            }

            id = R.id.llName;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_online_room_go;
            LinearLayout llOnlineRoomGo = ViewBindings.findChildViewById(rootView, id);
            if (llOnlineRoomGo == null) {
                break missingId;
            }

            id = R.id.llRoomFace;
            LinearLayout llRoomFace = ViewBindings.findChildViewById(rootView, id);
            if (llRoomFace == null) {
                break missingId;
            }

            id = R.id.ll_userId;
            LinearLayout llUserId = ViewBindings.findChildViewById(rootView, id);
            if (llUserId == null) {
                break missingId;
            }

            id = R.id.llVisitor;
            LinearLayout llVisitor = ViewBindings.findChildViewById(rootView, id);
            if (llVisitor == null) {
                break missingId;
            }

            id = R.id.llWealth;
            LinearLayout llWealth = ViewBindings.findChildViewById(rootView, id);
            if (llWealth == null) {
                break missingId;
            }

            id = R.id.pag_online_room;
            PAGView pagOnlineRoom = ViewBindings.findChildViewById(rootView, id);
            if (pagOnlineRoom == null) {
                break missingId;
            }

            id = R.id.postImages;
            RecyclerView postImages = ViewBindings.findChildViewById(rootView, id);
            if (postImages == null) {
                break missingId;
            }

            id = R.id.rl_online_room;
            RelativeLayout rlOnlineRoom = ViewBindings.findChildViewById(rootView, id);
            if (rlOnlineRoom == null) {
                break missingId;
            }

            id = R.id.tvCharmNum;
            TextView tvCharmNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmNum == null) {
                break missingId;
            }

            id = R.id.tvDurationNum;
            TextView tvDurationNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationNum == null) {
                break missingId;
            }

            id = R.id.tvIntimacyNum;
            TextView tvIntimacyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyNum == null) {
                break missingId;
            }

            id = R.id.tv_last_login_time;
            // Custom view types such as this one must match the class used in the layout,
            // including its package, or the cast at this assignment fails before the null check
            // runs.
            TextViewDrawable tvLastLoginTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastLoginTime == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            UserNameView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_online_room_name;
            TextView tvOnlineRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRoomName == null) {
                break missingId;
            }

            id = R.id.tvRemarkName;
            TextView tvRemarkName = ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkName == null) {
                break missingId;
            }

            id = R.id.tvRoomFansNum;
            TextView tvRoomFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomFansNum == null) {
                break missingId;
            }

            id = R.id.tvTitleRing;
            TextView tvTitleRing = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRing == null) {
                break missingId;
            }

            id = R.id.tv_user_desc;
            CollapsibleTextView tvUserDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tv_user_surfing;
            TextView tvUserSurfing = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSurfing == null) {
                break missingId;
            }

            id = R.id.tvVisitorNewNum;
            TextView tvVisitorNewNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNewNum == null) {
                break missingId;
            }

            id = R.id.tvVisitorNum;
            TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNum == null) {
                break missingId;
            }

            id = R.id.tvWealthNum;
            TextView tvWealthNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthNum == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(rootView, id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View v4 = ViewBindings.findChildViewById(rootView, id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            View v5 = ViewBindings.findChildViewById(rootView, id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.viewPost;
            View viewPost = ViewBindings.findChildViewById(rootView, id);
            if (viewPost == null) {
                break missingId;
            }

            id = R.id.vipLevel;
            VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
            if (vipLevel == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. Arguments are positional and many share a
            // type (`TextView`, `LinearLayout`, `View`), so swapping two of them still compiles;
            // this order must match the constructor's parameter list exactly.
            return new UserDetailTopBinding((ConstraintLayout) rootView, clRing, colorNameView, fl1,
                    ivAuthenticate, ivGlitzyName, ivOnlineRoomPic, ivPic, ivRight, ivUserPicBg,
                    llCharm, llDuration, llInfo, llIntimacy, llName, llOnlineRoomGo, llRoomFace,
                    llUserId, llVisitor, llWealth, pagOnlineRoom, postImages, rlOnlineRoom,
                    tvCharmNum, tvDurationNum, tvIntimacyNum, tvLastLoginTime, tvNickName,
                    tvOnlineRoomName, tvRemarkName, tvRoomFansNum, tvTitleRing, tvUserDesc,
                    tvUserInfoExtra, tvUserSurfing, tvVisitorNewNum, tvVisitorNum, tvWealthNum, v1,
                    v2, v3, v4, v5, view, viewLine, viewLine1, viewPost, vipLevel);
        }
        // Reached only by a break, with `id` set to the first missing view; `getResourceName`
        // turns the integer into the full `package:type/entry` name, so the message shows the id
        // as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers declare nothing; a layout edit that removes or
        // renames any bound id surfaces here at runtime, the first time `bind` runs on that
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
