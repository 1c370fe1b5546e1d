/*
 * Holds typed references to the views of the fragment_edit_user_info_gui layout so callers need
 * not look each one up by ID. inflate builds the view tree from that layout, optionally adds it to
 * a parent, and hands the new root to bind. bind finds thirty-six child views by resource ID, in
 * the same order as the constructor parameters, and stops at the first one that is absent with a
 * NullPointerException naming it. Otherwise bind passes all of them, with the root cast to
 * LinearLayout, into the constructor. The resulting object only stores these references and
 * returns the root from getRoot.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life and holds no other state.
 */
public final class FragmentEditUserInfoGuiBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it, and the other fields were
     * found by searching beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flPicError;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final RelativeLayout rlBirthday;

    @NonNull
    public final RelativeLayout rlBloodType;

    @NonNull
    public final RelativeLayout rlCity;

    @NonNull
    public final RelativeLayout rlDerailmentState;

    @NonNull
    public final RelativeLayout rlDesc;

    @NonNull
    public final RelativeLayout rlEmotionalState;

    @NonNull
    public final RelativeLayout rlFigure;

    @NonNull
    public final RelativeLayout rlFriendPurpose;

    @NonNull
    public final RelativeLayout rlHobby;

    @NonNull
    public final RelativeLayout rlLikeBodyShape;

    @NonNull
    public final RelativeLayout rlLikePersonalityCharacteristics;

    @NonNull
    public final RelativeLayout rlNickName;

    @NonNull
    public final RelativeLayout rlPersonalityCharacteristics;

    @NonNull
    public final RelativeLayout rlRole;

    @NonNull
    public final RelativeLayout rlShapeSelf;

    @NonNull
    public final RelativeLayout rlUserPic;

    /**
     * Typed as the base library's BaseToolBar; bind assigns the view found under R.id.toolbar to
     * this type, so a view of another class under that ID throws ClassCastException rather than
     * being reported as missing.
     */
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvBloodType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvDerailmentState;

    @NonNull
    public final TextView tvEmotionalState;

    @NonNull
    public final TextView tvFigure;

    @NonNull
    public final TextView tvFriendPurpose;

    @NonNull
    public final TextView tvHobby;

    @NonNull
    public final TextView tvLikeBodyShape;

    @NonNull
    public final TextView tvLikePersonalityCharacteristics;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvNobleDesc;

    @NonNull
    public final TextView tvPersonalityCharacteristics;

    @NonNull
    public final TextView tvPicProgress;

    @NonNull
    public final TextView tvRole;

    @NonNull
    public final TextView tvShapeSelf;

    @NonNull
    public final TextView tvTextCompleteIng;

    public FragmentEditUserInfoGuiBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flPicError, @NonNull OvalImageView ivPic,
            @NonNull RelativeLayout rlBirthday, @NonNull RelativeLayout rlBloodType,
            @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlDerailmentState,
            @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlEmotionalState,
            @NonNull RelativeLayout rlFigure, @NonNull RelativeLayout rlFriendPurpose,
            @NonNull RelativeLayout rlHobby, @NonNull RelativeLayout rlLikeBodyShape,
            @NonNull RelativeLayout rlLikePersonalityCharacteristics,
            @NonNull RelativeLayout rlNickName,
            @NonNull RelativeLayout rlPersonalityCharacteristics,
            @NonNull RelativeLayout rlRole, @NonNull RelativeLayout rlShapeSelf,
            @NonNull RelativeLayout rlUserPic, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvBirthday, @NonNull TextView tvBloodType,
            @NonNull TextView tvCity, @NonNull TextView tvDerailmentState,
            @NonNull TextView tvEmotionalState, @NonNull TextView tvFigure,
            @NonNull TextView tvFriendPurpose, @NonNull TextView tvHobby,
            @NonNull TextView tvLikeBodyShape,
            @NonNull TextView tvLikePersonalityCharacteristics,
            @NonNull TextView tvNickName, @NonNull TextView tvNobleDesc,
            @NonNull TextView tvPersonalityCharacteristics,
            @NonNull TextView tvPicProgress, @NonNull TextView tvRole,
            @NonNull TextView tvShapeSelf, @NonNull TextView tvTextCompleteIng) {
        this.rootView = rootView;
        this.flPicError = flPicError;
        this.ivPic = ivPic;
        this.rlBirthday = rlBirthday;
        this.rlBloodType = rlBloodType;
        this.rlCity = rlCity;
        this.rlDerailmentState = rlDerailmentState;
        this.rlDesc = rlDesc;
        this.rlEmotionalState = rlEmotionalState;
        this.rlFigure = rlFigure;
        this.rlFriendPurpose = rlFriendPurpose;
        this.rlHobby = rlHobby;
        this.rlLikeBodyShape = rlLikeBodyShape;
        this.rlLikePersonalityCharacteristics = rlLikePersonalityCharacteristics;
        this.rlNickName = rlNickName;
        this.rlPersonalityCharacteristics = rlPersonalityCharacteristics;
        this.rlRole = rlRole;
        this.rlShapeSelf = rlShapeSelf;
        this.rlUserPic = rlUserPic;
        this.toolbar = toolbar;
        this.tvBirthday = tvBirthday;
        this.tvBloodType = tvBloodType;
        this.tvCity = tvCity;
        this.tvDerailmentState = tvDerailmentState;
        this.tvEmotionalState = tvEmotionalState;
        this.tvFigure = tvFigure;
        this.tvFriendPurpose = tvFriendPurpose;
        this.tvHobby = tvHobby;
        this.tvLikeBodyShape = tvLikeBodyShape;
        this.tvLikePersonalityCharacteristics = tvLikePersonalityCharacteristics;
        this.tvNickName = tvNickName;
        this.tvNobleDesc = tvNobleDesc;
        this.tvPersonalityCharacteristics = tvPersonalityCharacteristics;
        this.tvPicProgress = tvPicProgress;
        this.tvRole = tvRole;
        this.tvShapeSelf = tvShapeSelf;
        this.tvTextCompleteIng = tvTextCompleteIng;
    }

    /**
     * Meets the ViewBinding contract; the LinearLayout return type lets callers use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the tree is built detached, and the root element's layout parameters are not
     * turned into LayoutParams, because the inflater has no parent type to build them for.
     */
    @NonNull
    public static FragmentEditUserInfoGuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, since parent.addView is then
     * called on it directly.
     */
    @NonNull
    public static FragmentEditUserInfoGuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when a parent is given; it then uses the parent
        // only to build fitting LayoutParams, and it returns the new root rather than the parent,
        // which is the view bind must search and cast.
        View root = inflater.inflate(R.layout.fragment_edit_user_info_gui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind can still throw if the layout lacks a required ID, and by then root may already
        // have been added to parent.
        return bind(root);
    }

    /**
     * Works on any already built view tree, not only one made by inflate; findViewById searches
     * rootView and its descendants, and rootView itself must be a LinearLayout for the final cast
     * to succeed.
     */
    @NonNull
    public static FragmentEditUserInfoGuiBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw below; the return is reached only when all thirty-six lookups find a view.
        missingId: {
            // The name is recorded before its lookup so that, on failure, it names that exact
            // view; the name reported is the camelCase field name, not the snake_case resource
            // name.
            missingId = "flPicError";
            FrameLayout flPicError = rootView.findViewById(R.id.fl_pic_error);
            if (flPicError == null) {
                break missingId;
            }

            missingId = "ivPic";
            // A view under iv_pic that is not an OvalImageView fails this assignment with
            // ClassCastException, which escapes bind instead of producing the missing-view
            // message.
            OvalImageView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingId = "rlBirthday";
            RelativeLayout rlBirthday = rootView.findViewById(R.id.rl_birthday);
            if (rlBirthday == null) {
                break missingId;
            }

            missingId = "rlBloodType";
            RelativeLayout rlBloodType = rootView.findViewById(R.id.rl_blood_type);
            if (rlBloodType == null) {
                break missingId;
            }

            missingId = "rlCity";
            RelativeLayout rlCity = rootView.findViewById(R.id.rl_city);
            if (rlCity == null) {
                break missingId;
            }

            missingId = "rlDerailmentState";
            // Example: if the first five lookups succeed but rl_derailment_state is absent,
            // missingId holds rlDerailmentState at the break, and the message reads Missing
            // required view with ID: rlDerailmentState.
            RelativeLayout rlDerailmentState = rootView.findViewById(R.id.rl_derailment_state);
            if (rlDerailmentState == null) {
                break missingId;
            }

            missingId = "rlDesc";
            RelativeLayout rlDesc = rootView.findViewById(R.id.rl_desc);
            if (rlDesc == null) {
                break missingId;
            }

            missingId = "rlEmotionalState";
            RelativeLayout rlEmotionalState = rootView.findViewById(R.id.rl_emotional_state);
            if (rlEmotionalState == null) {
                break missingId;
            }

            missingId = "rlFigure";
            RelativeLayout rlFigure = rootView.findViewById(R.id.rl_figure);
            if (rlFigure == null) {
                break missingId;
            }

            missingId = "rlFriendPurpose";
            RelativeLayout rlFriendPurpose = rootView.findViewById(R.id.rl_friend_purpose);
            if (rlFriendPurpose == null) {
                break missingId;
            }

            missingId = "rlHobby";
            RelativeLayout rlHobby = rootView.findViewById(R.id.rl_hobby);
            if (rlHobby == null) {
                break missingId;
            }

            missingId = "rlLikeBodyShape";
            RelativeLayout rlLikeBodyShape = rootView.findViewById(R.id.rl_like_body_shape);
            if (rlLikeBodyShape == null) {
                break missingId;
            }

            missingId = "rlLikePersonalityCharacteristics";
            RelativeLayout rlLikePersonalityCharacteristics = rootView.findViewById(R.id.rl_like_personality_characteristics);
            if (rlLikePersonalityCharacteristics == null) {
                break missingId;
            }

            missingId = "rlNickName";
            RelativeLayout rlNickName = rootView.findViewById(R.id.rl_nick_name);
            if (rlNickName == null) {
                break missingId;
            }

            missingId = "rlPersonalityCharacteristics";
            RelativeLayout rlPersonalityCharacteristics = rootView.findViewById(R.id.rl_personality_characteristics);
            if (rlPersonalityCharacteristics == null) {
                break missingId;
            }

            missingId = "rlRole";
            RelativeLayout rlRole = rootView.findViewById(R.id.rl_role);
            if (rlRole == null) {
                break missingId;
            }

            missingId = "rlShapeSelf";
            RelativeLayout rlShapeSelf = rootView.findViewById(R.id.rl_shape_self);
            if (rlShapeSelf == null) {
                break missingId;
            }

            missingId = "rlUserPic";
            RelativeLayout rlUserPic = rootView.findViewById(R.id.rl_user_pic);
            if (rlUserPic == null) {
                break missingId;
            }

            missingId = "toolbar";
            // findViewById returns whichever match its search of the tree reaches first, so a
            // second view with the toolbar ID deeper in the tree is never seen here.
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvBirthday";
            TextView tvBirthday = rootView.findViewById(R.id.tv_birthday);
            if (tvBirthday == null) {
                break missingId;
            }

            missingId = "tvBloodType";
            TextView tvBloodType = rootView.findViewById(R.id.tv_blood_type);
            if (tvBloodType == null) {
                break missingId;
            }

            missingId = "tvCity";
            TextView tvCity = rootView.findViewById(R.id.tv_city);
            if (tvCity == null) {
                break missingId;
            }

            missingId = "tvDerailmentState";
            TextView tvDerailmentState = rootView.findViewById(R.id.tv_derailment_state);
            if (tvDerailmentState == null) {
                break missingId;
            }

            missingId = "tvEmotionalState";
            TextView tvEmotionalState = rootView.findViewById(R.id.tv_emotional_state);
            if (tvEmotionalState == null) {
                break missingId;
            }

            missingId = "tvFigure";
            TextView tvFigure = rootView.findViewById(R.id.tv_figure);
            if (tvFigure == null) {
                break missingId;
            }

            missingId = "tvFriendPurpose";
            TextView tvFriendPurpose = rootView.findViewById(R.id.tv_friend_purpose);
            if (tvFriendPurpose == null) {
                break missingId;
            }

            missingId = "tvHobby";
            TextView tvHobby = rootView.findViewById(R.id.tv_hobby);
            if (tvHobby == null) {
                break missingId;
            }

            missingId = "tvLikeBodyShape";
            TextView tvLikeBodyShape = rootView.findViewById(R.id.tv_like_body_shape);
            if (tvLikeBodyShape == null) {
                break missingId;
            }

            missingId = "tvLikePersonalityCharacteristics";
            TextView tvLikePersonalityCharacteristics = rootView.findViewById(R.id.tv_like_personality_characteristics);
            if (tvLikePersonalityCharacteristics == null) {
                break missingId;
            }

            missingId = "tvNickName";
            TextView tvNickName = rootView.findViewById(R.id.tv_nick_name);
            if (tvNickName == null) {
                break missingId;
            }

            missingId = "tvNobleDesc";
            TextView tvNobleDesc = rootView.findViewById(R.id.tv_noble_desc);
            if (tvNobleDesc == null) {
                break missingId;
            }

            missingId = "tvPersonalityCharacteristics";
            TextView tvPersonalityCharacteristics = rootView.findViewById(R.id.tv_personality_characteristics);
            if (tvPersonalityCharacteristics == null) {
                break missingId;
            }

            missingId = "tvPicProgress";
            TextView tvPicProgress = rootView.findViewById(R.id.tv_pic_progress);
            if (tvPicProgress == null) {
                break missingId;
            }

            missingId = "tvRole";
            TextView tvRole = rootView.findViewById(R.id.tv_role);
            if (tvRole == null) {
                break missingId;
            }

            missingId = "tvShapeSelf";
            TextView tvShapeSelf = rootView.findViewById(R.id.tv_shape_self);
            if (tvShapeSelf == null) {
                break missingId;
            }

            missingId = "tvTextCompleteIng";
            // Last lookup; getting past this check with a non-null view means every required view
            // was found.
            TextView tvTextCompleteIng = rootView.findViewById(R.id.tv_text_complete_ing);
            if (tvTextCompleteIng == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root of the wrong type passes
            // all lookups and then throws ClassCastException instead of the NullPointerException
            // below.
            return new FragmentEditUserInfoGuiBinding((LinearLayout) rootView, flPicError, ivPic,
                    rlBirthday, rlBloodType, rlCity, rlDerailmentState, rlDesc, rlEmotionalState,
                    rlFigure, rlFriendPurpose, rlHobby, rlLikeBodyShape,
                    rlLikePersonalityCharacteristics, rlNickName, rlPersonalityCharacteristics,
                    rlRole, rlShapeSelf, rlUserPic, toolbar, tvBirthday, tvBloodType, tvCity,
                    tvDerailmentState, tvEmotionalState, tvFigure, tvFriendPurpose, tvHobby,
                    tvLikeBodyShape, tvLikePersonalityCharacteristics, tvNickName, tvNobleDesc,
                    tvPersonalityCharacteristics, tvPicProgress, tvRole, tvShapeSelf,
                    tvTextCompleteIng);
        }
        // Reached only through a break; concat appends the name stored just before the failed
        // lookup, so the message names a single view even when several are absent, since later IDs
        // were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
