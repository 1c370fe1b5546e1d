/*
 * Wraps the user-detail header layout so its subviews are reachable as typed, final fields. Both
 * inflate methods end in bind, and bind also accepts a root that is already inflated. bind looks
 * up forty-six descendants by id in a fixed order and casts most of them to project or library
 * view classes. It reuses the root itself as one more field, and then either returns a complete
 * instance or throws naming the first missing id. Once built, the object only hands out these
 * references and changes nothing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.userCenter.view.CollapsibleTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import org.libpag.PAGView;

/**
 * All 48 fields are final; through bind, rootView and rootLayout are the same object and the other
 * 46 come from id lookups under it.
 */
public final class UserDetailTopContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRing;

    /**
     * Never looked up by id, because findChildViewById searches only below the root; bind fills it
     * with the root itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final ImageView ivAuthenticate;

    @NonNull
    public final OvalImageView ivOnlineRoomPic;

    @NonNull
    public final UserPicView ivPic;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSurfingLabel;

    @NonNull
    public final NiceImageView ivUserPicBg;

    @NonNull
    public final LinearLayout llCharm;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final LinearLayout llIntimacy;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llOnlineRoomGo;

    @NonNull
    public final LinearLayout llRoomFace;

    @NonNull
    public final LinearLayout llUserId;

    @NonNull
    public final LinearLayout llUserNum;

    @NonNull
    public final LinearLayout llVisitor;

    @NonNull
    public final LinearLayout llWealth;

    @NonNull
    public final PAGView pagOnlineRoom;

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

    /**
     * This and the next seven View fields keep the base View type, so bind checks only that a view
     * with the id exists, not its class.
     */
    @NonNull
    public final View viewV1;

    @NonNull
    public final View viewV2;

    @NonNull
    public final View viewV3;

    @NonNull
    public final View viewV4;

    @NonNull
    public final View viewV5;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewPost;

    @NonNull
    public final VipLevelView vipLevel;

    @NonNull
    public final WealthAndCharmView wealthAndCharm;

    /**
     * The long positional list must stay in step with the call at the end of bind; two adjacent
     * parameters of the same type, such as the TextView counters, could be swapped without any
     * compile error.
     */
    public UserDetailTopContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRing,
            @NonNull ConstraintLayout rootLayout, @NonNull ColorNameView colorNameView,
            @NonNull ImageView ivAuthenticate, @NonNull OvalImageView ivOnlineRoomPic,
            @NonNull UserPicView ivPic, @NonNull ImageView ivRight, @NonNull ImageView ivSurfingLabel,
            @NonNull NiceImageView ivUserPicBg, @NonNull LinearLayout llCharm,
            @NonNull LinearLayout llDuration, @NonNull LinearLayout llIntimacy,
            @NonNull LinearLayout llName, @NonNull LinearLayout llOnlineRoomGo,
            @NonNull LinearLayout llRoomFace, @NonNull LinearLayout llUserId,
            @NonNull LinearLayout llUserNum, @NonNull LinearLayout llVisitor,
            @NonNull LinearLayout llWealth, @NonNull PAGView pagOnlineRoom,
            @NonNull RecyclerView postImages, @NonNull RelativeLayout rlOnlineRoom,
            @NonNull TextView tvCharmNum, @NonNull TextView tvDurationNum,
            @NonNull TextView tvIntimacyNum, @NonNull TextViewDrawable tvLastLoginTime,
            @NonNull UserNameView tvNickName, @NonNull TextView tvOnlineRoomName,
            @NonNull TextView tvRemarkName, @NonNull TextView tvRoomFansNum,
            @NonNull TextView tvTitleRing, @NonNull CollapsibleTextView tvUserDesc,
            @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserSurfing,
            @NonNull TextView tvVisitorNewNum, @NonNull TextView tvVisitorNum,
            @NonNull TextView tvWealthNum, @NonNull View viewV1, @NonNull View viewV2,
            @NonNull View viewV3, @NonNull View viewV4, @NonNull View viewV5,
            @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewPost,
            @NonNull VipLevelView vipLevel, @NonNull WealthAndCharmView wealthAndCharm) {
        // Only references are stored, so each field is the very view instance that bind found, and
        // changes made through a field show on screen.
        this.rootView = rootView;
        this.clRing = clRing;
        this.rootLayout = rootLayout;
        this.colorNameView = colorNameView;
        this.ivAuthenticate = ivAuthenticate;
        this.ivOnlineRoomPic = ivOnlineRoomPic;
        this.ivPic = ivPic;
        this.ivRight = ivRight;
        this.ivSurfingLabel = ivSurfingLabel;
        this.ivUserPicBg = ivUserPicBg;
        this.llCharm = llCharm;
        this.llDuration = llDuration;
        this.llIntimacy = llIntimacy;
        this.llName = llName;
        this.llOnlineRoomGo = llOnlineRoomGo;
        this.llRoomFace = llRoomFace;
        this.llUserId = llUserId;
        this.llUserNum = llUserNum;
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
        this.viewV1 = viewV1;
        this.viewV2 = viewV2;
        this.viewV3 = viewV3;
        this.viewV4 = viewV4;
        this.viewV5 = viewV5;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
        this.viewPost = viewPost;
        this.vipLevel = vipLevel;
        this.wealthAndCharm = wealthAndCharm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Also reachable as rootLayout; this is the view a caller adds to or removes from a
        // container.
        return rootView;
    }

    @NonNull
    public static UserDetailTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailTopContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; a given parent only supplies layout
        // params for the root.
        View root = inflater.inflate(com.brarito.guigui.R.layout.include_yonghu_detail_top_container, parent, false);
        // A true attachToParent requires a non-null parent; the root is added before bind, so a
        // bind failure leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }

        // Every inflate path runs bind, so a layout lacking any required id fails at inflation
        // rather than at first use of a field.
        return bind(root);
    }

    @NonNull
    public static UserDetailTopContainerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups follow the constructor's field order, minus rootLayout; when several ids are
        // absent only the first in this order is reported, e.g. with both llCharm and tvWealthNum
        // missing the message names llCharm.
        missingId: {
            // As the first lookup, clRing is the id reported for a root that has none of the
            // expected children.
            id = com.brarito.guigui.R.id.clRing;
            // The cast comes before the null test, which works because casting null never throws;
            // only a non-null view of another class fails the cast.
            ConstraintLayout clRing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRing == null) {
                break missingId;
            }

            // Unchecked cast of the root: a root that is not a ConstraintLayout throws
            // ClassCastException here, but only once clRing was found, since a missing clRing
            // exits first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = com.brarito.guigui.R.id.colorNameView;
            ColorNameView colorNameView = (ColorNameView) ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_authenticate;
            ImageView ivAuthenticate = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAuthenticate == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_online_room_pic;
            OvalImageView ivOnlineRoomPic = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineRoomPic == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_pic;
            // Casts to project view classes like this one throw ClassCastException when the view
            // with this id has another class, so changing the tag in the layout means changing the
            // field type too.
            UserPicView ivPic = (UserPicView) ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ivRight;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ivSurfingLabel;
            ImageView ivSurfingLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSurfingLabel == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_user_pic_bg;
            NiceImageView ivUserPicBg = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserPicBg == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llCharm;
            LinearLayout llCharm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCharm == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llDuration;
            LinearLayout llDuration = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llDuration == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llIntimacy;
            LinearLayout llIntimacy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llIntimacy == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llName;
            LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ll_online_room_go;
            LinearLayout llOnlineRoomGo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llOnlineRoomGo == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llRoomFace;
            LinearLayout llRoomFace = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRoomFace == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ll_userId;
            LinearLayout llUserId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserId == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llUserNum;
            LinearLayout llUserNum = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llVisitor;
            LinearLayout llVisitor = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVisitor == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.llWealth;
            LinearLayout llWealth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWealth == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.pag_online_room;
            PAGView pagOnlineRoom = (PAGView) ViewBindings.findChildViewById(rootView, id);
            if (pagOnlineRoom == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.postImages;
            // Only presence is checked; bind sets no adapter or layout manager on this list.
            RecyclerView postImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (postImages == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.rl_online_room;
            RelativeLayout rlOnlineRoom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlOnlineRoom == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvCharmNum;
            TextView tvCharmNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCharmNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvDurationNum;
            TextView tvDurationNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDurationNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvIntimacyNum;
            TextView tvIntimacyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvIntimacyNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_last_login_time;
            TextViewDrawable tvLastLoginTime = (TextViewDrawable) ViewBindings.findChildViewById(rootView, id);
            if (tvLastLoginTime == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_nick_name;
            UserNameView tvNickName = (UserNameView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_online_room_name;
            TextView tvOnlineRoomName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineRoomName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvRemarkName;
            TextView tvRemarkName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvRoomFansNum;
            TextView tvRoomFansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomFansNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvTitleRing;
            TextView tvTitleRing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRing == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_user_desc;
            CollapsibleTextView tvUserDesc = (CollapsibleTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserDesc == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_user_surfing;
            TextView tvUserSurfing = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUserSurfing == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvVisitorNewNum;
            TextView tvVisitorNewNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNewNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvVisitorNum;
            TextView tvVisitorNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tvWealthNum;
            TextView tvWealthNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWealthNum == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v1;
            // No cast, so any view class carrying this id passes; only a null result exits the
            // block.
            View viewV1 = ViewBindings.findChildViewById(rootView, id);
            if (viewV1 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v2;
            View viewV2 = ViewBindings.findChildViewById(rootView, id);
            if (viewV2 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v3;
            View viewV3 = ViewBindings.findChildViewById(rootView, id);
            if (viewV3 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v4;
            View viewV4 = ViewBindings.findChildViewById(rootView, id);
            if (viewV4 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.v5;
            View viewV5 = ViewBindings.findChildViewById(rootView, id);
            if (viewV5 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.viewPost;
            View viewPost = ViewBindings.findChildViewById(rootView, id);
            if (viewPost == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.vipLevel;
            VipLevelView vipLevel = (VipLevelView) ViewBindings.findChildViewById(rootView, id);
            if (vipLevel == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.wealthAndCharm;
            // Last lookup; if only this fails, all 45 earlier views were found but are discarded
            // with the locals.
            WealthAndCharmView wealthAndCharm = (WealthAndCharmView) ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharm == null) {
                break missingId;
            }

            // Reached only when all 46 lookups succeed; the ConstraintLayout cast repeats the one
            // that produced rootLayout, so both arguments are the same object.
            return new UserDetailTopContainerBinding((ConstraintLayout) rootView, clRing, rootLayout, colorNameView,
                    ivAuthenticate, ivOnlineRoomPic, ivPic, ivRight, ivSurfingLabel, ivUserPicBg, llCharm, llDuration,
                    llIntimacy, llName, llOnlineRoomGo, llRoomFace, llUserId, llUserNum, llVisitor, llWealth,
                    pagOnlineRoom, postImages, rlOnlineRoom, tvCharmNum, tvDurationNum, tvIntimacyNum, tvLastLoginTime,
                    tvNickName, tvOnlineRoomName, tvRemarkName, tvRoomFansNum, tvTitleRing, tvUserDesc, tvUserInfoExtra,
                    tvUserSurfing, tvVisitorNewNum, tvVisitorNum, tvWealthNum, viewV1, viewV2, viewV3, viewV4, viewV5,
                    viewLine, viewLine1, viewPost, vipLevel, wealthAndCharm);
        }
        // id still holds the value whose lookup returned null; getResourceName maps it to a
        // package:type/entry string and throws NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message ends with that
        // resource name, so the failing id can be read from the message alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
