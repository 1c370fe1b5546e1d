/*
 * Binds a room-card list-item layout with nineteen typed view fields and a RelativeLayout root,
 * among them the LinearLayout llRoomPics and five extra NiceImageView slots. Both inflate
 * overloads inflate this layout and pass it to bind. bind finds each view by ID under the root in
 * field order and constructs the binding only if all nineteen exist; otherwise it throws
 * NullPointerException naming the first absent field. Many IDs match those in
 * ItemVoiceRecommendRoomBinding, but ivLock is a RelativeLayout here, so code written against one
 * binding cannot assume the other's field types.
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

public final class ItemVoiceRecommendRoomKuoquanBinding implements ViewBinding {
    /**
     * The inflated layout's top view; getRoot returns it, and it is the view a container should
     * attach.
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

    /**
     * Unlike the field of the same name in ItemVoiceRecommendRoomBinding, this is a
     * RelativeLayout, so ImageView methods such as setImageResource are not available on it.
     */
    @NonNull
    public final RelativeLayout ivLock;

    @NonNull
    public final ImageView ivRedTip;

    @NonNull
    public final NiceImageView ivRoomPic;

    /**
     * This and the four ivRoomPic1x fields are separate lookups; nothing in this class groups
     * them, so callers address each by its own field.
     */
    @NonNull
    public final NiceImageView ivRoomPic1;

    @NonNull
    public final NiceImageView ivRoomPic11;

    @NonNull
    public final NiceImageView ivRoomPic12;

    @NonNull
    public final NiceImageView ivRoomPic13;

    @NonNull
    public final NiceImageView ivRoomPic14;

    @NonNull
    public final RelativeLayout llContainer;

    @NonNull
    public final LinearLayout llOnlineNum;

    @NonNull
    public final LinearLayout llRoomPics;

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
    public ItemVoiceRecommendRoomKuoquanBinding(@NonNull RelativeLayout rootView,
            @NonNull SVGAImageView doorDynamic, @NonNull ImageView doorStatic,
            @NonNull ImageView ivDefaultRoomBg, @NonNull ImageView ivFootprint,
            @NonNull RelativeLayout ivLock, @NonNull ImageView ivRedTip,
            @NonNull NiceImageView ivRoomPic, @NonNull NiceImageView ivRoomPic1,
            @NonNull NiceImageView ivRoomPic11, @NonNull NiceImageView ivRoomPic12,
            @NonNull NiceImageView ivRoomPic13, @NonNull NiceImageView ivRoomPic14,
            @NonNull RelativeLayout llContainer, @NonNull LinearLayout llOnlineNum,
            @NonNull LinearLayout llRoomPics, @NonNull TextView tvOnlineNum,
            @NonNull FontTextView tvRoomName, @NonNull TextView tvRoomState,
            @NonNull TextView tvRoomTag) {
        this.rootView = rootView;
        this.doorDynamic = doorDynamic;
        this.doorStatic = doorStatic;
        this.ivDefaultRoomBg = ivDefaultRoomBg;
        this.ivFootprint = ivFootprint;
        this.ivLock = ivLock;
        this.ivRedTip = ivRedTip;
        this.ivRoomPic = ivRoomPic;
        this.ivRoomPic1 = ivRoomPic1;
        this.ivRoomPic11 = ivRoomPic11;
        this.ivRoomPic12 = ivRoomPic12;
        this.ivRoomPic13 = ivRoomPic13;
        this.ivRoomPic14 = ivRoomPic14;
        this.llContainer = llContainer;
        this.llOnlineNum = llOnlineNum;
        this.llRoomPics = llRoomPics;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRoomName = tvRoomName;
        this.tvRoomState = tvRoomState;
        this.tvRoomTag = tvRoomTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoiceRecommendRoomKuoquanBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no layout params for the root from the layout
        // file, so the container it is later added to decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoiceRecommendRoomKuoquanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the call returns the item root, not the parent, and
        // bind searches the right tree. Attaching happens by hand below, and a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_voice_recommend_room_kuoquan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoiceRecommendRoomKuoquanBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view is reported by that name.
        String missingId;
        // A break out of this labeled block jumps straight to the throw below, so the return
        // inside is reached only when all nineteen lookups found a view.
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
            // findViewById takes its type from the variable, so a view with the iv_lock ID that is
            // not a RelativeLayout fails here with ClassCastException.
            RelativeLayout ivLock = rootView.findViewById(R.id.iv_lock);
            if (ivLock == null) {
                break missingId;
            }

            missingId = "ivRedTip";
            ImageView ivRedTip = rootView.findViewById(R.id.iv_red_tip);
            if (ivRedTip == null) {
                break missingId;
            }

            missingId = "ivRoomPic";
            NiceImageView ivRoomPic = rootView.findViewById(R.id.iv_room_pic);
            if (ivRoomPic == null) {
                break missingId;
            }

            missingId = "ivRoomPic1";
            // Resource ID iv_room_pic_1 maps to field ivRoomPic1, and the error text uses the
            // field spelling, so its absence is reported as "ivRoomPic1".
            NiceImageView ivRoomPic1 = rootView.findViewById(R.id.iv_room_pic_1);
            if (ivRoomPic1 == null) {
                break missingId;
            }

            missingId = "ivRoomPic11";
            NiceImageView ivRoomPic11 = rootView.findViewById(R.id.iv_room_pic_11);
            if (ivRoomPic11 == null) {
                break missingId;
            }

            missingId = "ivRoomPic12";
            NiceImageView ivRoomPic12 = rootView.findViewById(R.id.iv_room_pic_12);
            if (ivRoomPic12 == null) {
                break missingId;
            }

            missingId = "ivRoomPic13";
            NiceImageView ivRoomPic13 = rootView.findViewById(R.id.iv_room_pic_13);
            if (ivRoomPic13 == null) {
                break missingId;
            }

            missingId = "ivRoomPic14";
            NiceImageView ivRoomPic14 = rootView.findViewById(R.id.iv_room_pic_14);
            if (ivRoomPic14 == null) {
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

            missingId = "llRoomPics";
            LinearLayout llRoomPics = rootView.findViewById(R.id.ll_room_pics);
            if (llRoomPics == null) {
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
            return new ItemVoiceRecommendRoomKuoquanBinding((RelativeLayout) rootView, doorDynamic,
                    doorStatic, ivDefaultRoomBg, ivFootprint, ivLock, ivRedTip, ivRoomPic,
                    ivRoomPic1, ivRoomPic11, ivRoomPic12, ivRoomPic13, ivRoomPic14, llContainer,
                    llOnlineNum, llRoomPics, tvOnlineNum, tvRoomName, tvRoomState, tvRoomTag);
        }
        // If llRoomPics and tvRoomTag were both absent, the break at llRoomPics fires first and
        // the message ends in "llRoomPics"; tvRoomTag is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
