/*
 * Binds the activity_home layout, whose root is a RelativeLayout, to one final field for each of
 * twenty-eight views found under it. The views are frame and relative containers, plain and
 * OvalImageView images, a bottom bar, ActivityWindowViews, RoomMatchView and FontTextView
 * instances, and TextViews for counts. inflate builds the tree and hands its root to bind. bind
 * resolves every ID in declaration order and only then calls the constructor, so either all fields
 * are set or a NullPointerException names the first missing view. Callers reach each view through
 * these fields instead of their own findViewById calls.
 */
package com.telvavan.yindui.databinding;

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
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.ActivityWindowViews;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.telvavan.yindui.main.activity.RoomMatchView;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flOnlineCp2;

    @NonNull
    public final FrameLayout flOnlineCp3;

    @NonNull
    public final FrameLayout flPic;

    /**
     * Bound from R.id.id_fl_container; the field name keeps the id_ prefix of its resource ID.
     */
    @NonNull
    public final FrameLayout idFlContainer;

    /**
     * Typed as ActivityWindowViews, so the view at id_home_enter must be that class or a subclass
     * of it, or bind throws ClassCastException.
     */
    @NonNull
    public final ActivityWindowViews idHomeEnter;

    @NonNull
    public final ImageView ivMeIcon;

    @NonNull
    public final ImageView ivMessageIcon;

    /**
     * The OvalImageView fields map digits in the field name to underscores in the ID: ivOnlineCp1
     * comes from iv_online_cp_1, and ivOnlineCp21 from iv_online_cp_2_1, through ivOnlineCp33 from
     * iv_online_cp_3_3.
     */
    @NonNull
    public final OvalImageView ivOnlineCp1;

    @NonNull
    public final OvalImageView ivOnlineCp21;

    @NonNull
    public final OvalImageView ivOnlineCp22;

    @NonNull
    public final OvalImageView ivOnlineCp31;

    @NonNull
    public final OvalImageView ivOnlineCp32;

    @NonNull
    public final OvalImageView ivOnlineCp33;

    @NonNull
    public final ImageView ivVoiceDefault;

    @NonNull
    public final ImageView ivVoiceRefresh;

    @NonNull
    public final LinearLayout llBottomBar;

    @NonNull
    public final RelativeLayout rlCreateRoom;

    /**
     * Resolved from R.id.rl_find_cp, not an ID derived from its own name, so renaming either the
     * field or that ID means changing the matching lookup in bind.
     */
    @NonNull
    public final RelativeLayout rlWelvoDor;

    @NonNull
    public final RelativeLayout rlMe;

    @NonNull
    public final RelativeLayout rlMessage;

    @NonNull
    public final RelativeLayout rlOnlineCp;

    @NonNull
    public final RelativeLayout rlOnlineCpDate;

    /**
     * Declared as TextView even though the rl prefix is shared with the RelativeLayout fields; the
     * view at rl_online_cp_nodate must be a TextView.
     */
    @NonNull
    public final TextView rlOnlineCpNodate;

    @NonNull
    public final RelativeLayout rlVoice;

    @NonNull
    public final RoomMatchView rmMatchRoom;

    /**
     * A FontTextView rather than a plain TextView, so the view at tv_online_cp_num must be that
     * class or a subclass of it.
     */
    @NonNull
    public final FontTextView tvOnlineCpNum;

    @NonNull
    public final TextView tvUnReadMeNum;

    @NonNull
    public final TextView tvUnReadMessageNum;

    public ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOnlineCp2, @NonNull FrameLayout flOnlineCp3, @NonNull FrameLayout flPic, @NonNull FrameLayout idFlContainer, @NonNull ActivityWindowViews idHomeEnter, @NonNull ImageView ivMeIcon, @NonNull ImageView ivMessageIcon, @NonNull OvalImageView ivOnlineCp1, @NonNull OvalImageView ivOnlineCp21, @NonNull OvalImageView ivOnlineCp22, @NonNull OvalImageView ivOnlineCp31, @NonNull OvalImageView ivOnlineCp32, @NonNull OvalImageView ivOnlineCp33, @NonNull ImageView ivVoiceDefault, @NonNull ImageView ivVoiceRefresh, @NonNull LinearLayout llBottomBar, @NonNull RelativeLayout rlCreateRoom, @NonNull RelativeLayout rlWelvoDor, @NonNull RelativeLayout rlMe, @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlOnlineCp, @NonNull RelativeLayout rlOnlineCpDate, @NonNull TextView rlOnlineCpNodate, @NonNull RelativeLayout rlVoice, @NonNull RoomMatchView rmMatchRoom, @NonNull FontTextView tvOnlineCpNum, @NonNull TextView tvUnReadMeNum, @NonNull TextView tvUnReadMessageNum) {
        this.rootView = rootView;
        this.flOnlineCp2 = flOnlineCp2;
        this.flOnlineCp3 = flOnlineCp3;
        this.flPic = flPic;
        this.idFlContainer = idFlContainer;
        this.idHomeEnter = idHomeEnter;
        this.ivMeIcon = ivMeIcon;
        this.ivMessageIcon = ivMessageIcon;
        this.ivOnlineCp1 = ivOnlineCp1;
        this.ivOnlineCp21 = ivOnlineCp21;
        this.ivOnlineCp22 = ivOnlineCp22;
        this.ivOnlineCp31 = ivOnlineCp31;
        this.ivOnlineCp32 = ivOnlineCp32;
        this.ivOnlineCp33 = ivOnlineCp33;
        this.ivVoiceDefault = ivVoiceDefault;
        this.ivVoiceRefresh = ivVoiceRefresh;
        this.llBottomBar = llBottomBar;
        this.rlCreateRoom = rlCreateRoom;
        this.rlWelvoDor = rlWelvoDor;
        this.rlMe = rlMe;
        this.rlMessage = rlMessage;
        this.rlOnlineCp = rlOnlineCp;
        this.rlOnlineCpDate = rlOnlineCpDate;
        this.rlOnlineCpNodate = rlOnlineCpNodate;
        this.rlVoice = rlVoice;
        this.rmMatchRoom = rmMatchRoom;
        this.tvOnlineCpNum = tvOnlineCpNum;
        this.tvUnReadMeNum = tvUnReadMeNum;
        this.tvUnReadMessageNum = tvUnReadMessageNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes get no LayoutParams until the caller
        // adds the root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams, because attachToRoot is false. The addView below
        // does the attaching, and it throws NullPointerException if attachToParent is true with a
        // null parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported
        int id;
        String missingId;
        // Each lookup sets missingId before it searches, so any break leaves the name of the view
        // just tried. The throw after the block is reached only through a break, because the block
        // otherwise ends in the return.
        missingId: {
            id = R.id.fl_online_cp_2;
            missingId = "flOnlineCp2";
            // findViewById searches rootView and all of its descendants. A view with this ID but
            // another type throws ClassCastException here rather than giving null.
            FrameLayout flOnlineCp2 = rootView.findViewById(id);
            if (flOnlineCp2 == null) {
                break missingId;
            }

            id = R.id.fl_online_cp_3;
            missingId = "flOnlineCp3";
            FrameLayout flOnlineCp3 = rootView.findViewById(id);
            if (flOnlineCp3 == null) {
                break missingId;
            }

            id = R.id.fl_pic;
            missingId = "flPic";
            FrameLayout flPic = rootView.findViewById(id);
            if (flPic == null) {
                break missingId;
            }

            id = R.id.id_fl_container;
            missingId = "idFlContainer";
            FrameLayout idFlContainer = rootView.findViewById(id);
            if (idFlContainer == null) {
                break missingId;
            }

            id = R.id.id_home_enter;
            missingId = "idHomeEnter";
            // Same lookup pattern with a custom view type. A view at id_home_enter that is not an
            // ActivityWindowViews fails the cast on assignment.
            ActivityWindowViews idHomeEnter = rootView.findViewById(id);
            if (idHomeEnter == null) {
                break missingId;
            }

            id = R.id.iv_me_icon;
            missingId = "ivMeIcon";
            ImageView ivMeIcon = rootView.findViewById(id);
            if (ivMeIcon == null) {
                break missingId;
            }

            id = R.id.iv_message_icon;
            missingId = "ivMessageIcon";
            ImageView ivMessageIcon = rootView.findViewById(id);
            if (ivMessageIcon == null) {
                break missingId;
            }

            id = R.id.iv_online_cp_1;
            missingId = "ivOnlineCp1";
            OvalImageView ivOnlineCp1 = rootView.findViewById(id);
            if (ivOnlineCp1 == null) {
                break missingId;
            }

            id = R.id.iv_online_cp_2_1;
            missingId = "ivOnlineCp21";
            OvalImageView ivOnlineCp21 = rootView.findViewById(id);
            if (ivOnlineCp21 == null) {
                break missingId;
            }

            id = R.id.iv_online_cp_2_2;
            missingId = "ivOnlineCp22";
            OvalImageView ivOnlineCp22 = rootView.findViewById(id);
            if (ivOnlineCp22 == null) {
                break missingId;
            }

            id = R.id.iv_online_cp_3_1;
            missingId = "ivOnlineCp31";
            OvalImageView ivOnlineCp31 = rootView.findViewById(id);
            if (ivOnlineCp31 == null) {
                break missingId;
            }

            id = R.id.iv_online_cp_3_2;
            missingId = "ivOnlineCp32";
            OvalImageView ivOnlineCp32 = rootView.findViewById(id);
            if (ivOnlineCp32 == null) {
                break missingId;
            }

            id = R.id.iv_online_cp_3_3;
            missingId = "ivOnlineCp33";
            OvalImageView ivOnlineCp33 = rootView.findViewById(id);
            if (ivOnlineCp33 == null) {
                break missingId;
            }

            id = R.id.iv_voice_default;
            missingId = "ivVoiceDefault";
            ImageView ivVoiceDefault = rootView.findViewById(id);
            if (ivVoiceDefault == null) {
                break missingId;
            }

            id = R.id.iv_voice_refresh;
            missingId = "ivVoiceRefresh";
            ImageView ivVoiceRefresh = rootView.findViewById(id);
            if (ivVoiceRefresh == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bar;
            missingId = "llBottomBar";
            LinearLayout llBottomBar = rootView.findViewById(id);
            if (llBottomBar == null) {
                break missingId;
            }

            id = R.id.rl_create_room;
            missingId = "rlCreateRoom";
            RelativeLayout rlCreateRoom = rootView.findViewById(id);
            if (rlCreateRoom == null) {
                break missingId;
            }

            // The resource ID and the field name differ here, so the error message on a miss says
            // "rlWelvoDor", not the ID's name.
            id = R.id.rl_find_cp;
            missingId = "rlWelvoDor";
            RelativeLayout rlWelvoDor = rootView.findViewById(id);
            if (rlWelvoDor == null) {
                break missingId;
            }

            id = R.id.rl_me;
            missingId = "rlMe";
            RelativeLayout rlMe = rootView.findViewById(id);
            if (rlMe == null) {
                break missingId;
            }

            id = R.id.rl_message;
            missingId = "rlMessage";
            RelativeLayout rlMessage = rootView.findViewById(id);
            if (rlMessage == null) {
                break missingId;
            }

            id = R.id.rl_online_cp;
            missingId = "rlOnlineCp";
            RelativeLayout rlOnlineCp = rootView.findViewById(id);
            if (rlOnlineCp == null) {
                break missingId;
            }

            id = R.id.rl_online_cp_date;
            missingId = "rlOnlineCpDate";
            RelativeLayout rlOnlineCpDate = rootView.findViewById(id);
            if (rlOnlineCpDate == null) {
                break missingId;
            }

            id = R.id.rl_online_cp_nodate;
            missingId = "rlOnlineCpNodate";
            // Looked up as a TextView, matching the field type. A RelativeLayout at this ID would
            // throw ClassCastException.
            TextView rlOnlineCpNodate = rootView.findViewById(id);
            if (rlOnlineCpNodate == null) {
                break missingId;
            }

            id = R.id.rl_voice;
            missingId = "rlVoice";
            RelativeLayout rlVoice = rootView.findViewById(id);
            if (rlVoice == null) {
                break missingId;
            }

            id = R.id.rm_match_room;
            missingId = "rmMatchRoom";
            RoomMatchView rmMatchRoom = rootView.findViewById(id);
            if (rmMatchRoom == null) {
                break missingId;
            }

            id = R.id.tv_online_cp_num;
            missingId = "tvOnlineCpNum";
            FontTextView tvOnlineCpNum = rootView.findViewById(id);
            if (tvOnlineCpNum == null) {
                break missingId;
            }

            // The resource IDs tv_unRead_me_num and tv_unRead_message_num keep mixed case, so the
            // lookups must use them exactly as written.
            id = R.id.tv_unRead_me_num;
            missingId = "tvUnReadMeNum";
            TextView tvUnReadMeNum = rootView.findViewById(id);
            if (tvUnReadMeNum == null) {
                break missingId;
            }

            id = R.id.tv_unRead_message_num;
            missingId = "tvUnReadMessageNum";
            TextView tvUnReadMessageNum = rootView.findViewById(id);
            if (tvUnReadMessageNum == null) {
                break missingId;
            }

            // All twenty-eight lookups have succeeded by this point. The cast throws
            // ClassCastException if the layout's root is not a RelativeLayout.
            return new ActivityHomeBinding((RelativeLayout) rootView, flOnlineCp2, flOnlineCp3,
                    flPic, idFlContainer, idHomeEnter, ivMeIcon, ivMessageIcon, ivOnlineCp1,
                    ivOnlineCp21, ivOnlineCp22, ivOnlineCp31, ivOnlineCp32, ivOnlineCp33,
                    ivVoiceDefault, ivVoiceRefresh, llBottomBar, rlCreateRoom, rlWelvoDor, rlMe,
                    rlMessage, rlOnlineCp, rlOnlineCpDate, rlOnlineCpNodate, rlVoice, rmMatchRoom,
                    tvOnlineCpNum, tvUnReadMeNum, tvUnReadMessageNum);
        }
        // Reports only the first missing view. Example: if rl_me and rl_message are both absent,
        // the lookups up to rl_find_cp pass and the break at rl_me gives "Missing required view
        // with ID: rlMe"; rl_message is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
