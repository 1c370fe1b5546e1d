/*
 * Binds the room-card list-item layout to fourteen typed view fields plus its RelativeLayout root.
 * Both inflate overloads inflate the same layout and hand it to bind. bind finds every view by ID
 * under the root and builds the binding only when all are present; otherwise it throws
 * NullPointerException naming the first absent field. The fields are final and set once by the
 * constructor, so a binding always refers to one view tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemVoiceRecommendRoomBinding implements ViewBinding {
    /**
     * The inflated layout's top view; getRoot returns it, and it is the view an adapter or
     * container should attach.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SVGAImageView doorDynamic;

    @NonNull
    public final ImageView doorStatic;

    @NonNull
    public final ImageView ivDefaultRoomBg;

    @NonNull
    public final ImageView ivFootprint;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivRedTip;

    @NonNull
    public final ImageView ivRoomOnlineNumState;

    @NonNull
    public final NiceImageView ivRoomPic;

    @NonNull
    public final RelativeLayout llContainer;

    @NonNull
    public final LinearLayout llOnlineNum;

    @NonNull
    public final TextView tvOnlineNum;

    @NonNull
    public final FontTextView tvRoomName;

    @NonNull
    public final TextView tvRoomState;

    @NonNull
    public final TextView tvRoomTag;

    /**
     * Stores the views exactly as given and checks nothing; the null checks live only in bind.
     */
    public ItemVoiceRecommendRoomBinding(@NonNull RelativeLayout rootView,
            @NonNull SVGAImageView doorDynamic, @NonNull ImageView doorStatic,
            @NonNull ImageView ivDefaultRoomBg, @NonNull ImageView ivFootprint,
            @NonNull ImageView ivLock, @NonNull ImageView ivRedTip,
            @NonNull ImageView ivRoomOnlineNumState, @NonNull NiceImageView ivRoomPic,
            @NonNull RelativeLayout llContainer, @NonNull LinearLayout llOnlineNum,
            @NonNull TextView tvOnlineNum, @NonNull FontTextView tvRoomName,
            @NonNull TextView tvRoomState, @NonNull TextView tvRoomTag) {
        this.rootView = rootView;
        this.doorDynamic = doorDynamic;
        this.doorStatic = doorStatic;
        this.ivDefaultRoomBg = ivDefaultRoomBg;
        this.ivFootprint = ivFootprint;
        this.ivLock = ivLock;
        this.ivRedTip = ivRedTip;
        this.ivRoomOnlineNumState = ivRoomOnlineNumState;
        this.ivRoomPic = ivRoomPic;
        this.llContainer = llContainer;
        this.llOnlineNum = llOnlineNum;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRoomName = tvRoomName;
        this.tvRoomState = tvRoomState;
        this.tvRoomTag = tvRoomTag;
    }

    /**
     * Declared to return RelativeLayout rather than plain View, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root from the layout
        // file, so the container it is later added to decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the item root, not the parent, and
        // bind searches the right tree. Attaching happens by hand below, and a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_voice_recommend_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRecommendRoomBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingId;
        // A break out of this labeled block jumps straight to the throw below, so the return
        // inside is reached only when all fourteen lookups found a view.
        missingId: {
            // Lookups run in field order, so when several views are absent only the first one in
            // this order is reported.
            missingId = "doorDynamic";
            SVGAImageView doorDynamic = rootView.findViewById(R.id.door_dynamic);
            if (doorDynamic == null) {
                break missingId;
            }

            missingId = "doorStatic";
            ImageView doorStatic = rootView.findViewById(R.id.door_static);
            if (doorStatic == null) {
                break missingId;
            }

            missingId = "ivDefaultRoomBg";
            ImageView ivDefaultRoomBg = rootView.findViewById(R.id.iv_default_room_bg);
            if (ivDefaultRoomBg == null) {
                break missingId;
            }

            missingId = "ivFootprint";
            ImageView ivFootprint = rootView.findViewById(R.id.iv_footprint);
            if (ivFootprint == null) {
                break missingId;
            }

            missingId = "ivLock";
            ImageView ivLock = rootView.findViewById(R.id.iv_lock);
            if (ivLock == null) {
                break missingId;
            }

            missingId = "ivRedTip";
            ImageView ivRedTip = rootView.findViewById(R.id.iv_red_tip);
            if (ivRedTip == null) {
                break missingId;
            }

            missingId = "ivRoomOnlineNumState";
            ImageView ivRoomOnlineNumState = rootView.findViewById(R.id.iv_room_online_num_state);
            if (ivRoomOnlineNumState == null) {
                break missingId;
            }

            missingId = "ivRoomPic";
            // findViewById takes its type from the variable, so a view with this ID that is not a
            // NiceImageView fails here with ClassCastException rather than being skipped.
            NiceImageView ivRoomPic = rootView.findViewById(R.id.iv_room_pic);
            if (ivRoomPic == null) {
                break missingId;
            }

            missingId = "llContainer";
            RelativeLayout llContainer = rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            missingId = "llOnlineNum";
            LinearLayout llOnlineNum = rootView.findViewById(R.id.ll_online_num);
            if (llOnlineNum == null) {
                break missingId;
            }

            missingId = "tvOnlineNum";
            TextView tvOnlineNum = rootView.findViewById(R.id.tv_online_num);
            if (tvOnlineNum == null) {
                break missingId;
            }

            missingId = "tvRoomName";
            FontTextView tvRoomName = rootView.findViewById(R.id.tv_room_name);
            if (tvRoomName == null) {
                break missingId;
            }

            missingId = "tvRoomState";
            TextView tvRoomState = rootView.findViewById(R.id.tv_room_state);
            if (tvRoomState == null) {
                break missingId;
            }

            missingId = "tvRoomTag";
            TextView tvRoomTag = rootView.findViewById(R.id.tv_room_tag);
            if (tvRoomTag == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout whose top view is another type throws
            // ClassCastException here even though every child was found.
            return new ItemVoiceRecommendRoomBinding((RelativeLayout) rootView, doorDynamic,
                    doorStatic, ivDefaultRoomBg, ivFootprint, ivLock, ivRedTip,
                    ivRoomOnlineNumState, ivRoomPic, llContainer, llOnlineNum, tvOnlineNum,
                    tvRoomName, tvRoomState, tvRoomTag);
        }
        // If tv_room_state were the only absent view, the message would end in "tvRoomState",
        // which is the field spelling, not the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
