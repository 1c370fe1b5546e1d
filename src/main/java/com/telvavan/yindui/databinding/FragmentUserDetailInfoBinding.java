/*
 * Wraps the fragment_user_detail_info layout in an object with direct, final references to its
 * views: the NestedScrollView root, one RoomInfoView, twelve LinearLayouts and eleven TextViews.
 * inflate(inflater) calls the three-argument inflate, which inflates the layout and passes its
 * root to bind. bind is the only place that resolves views by ID. Callers that already hold an
 * inflated tree can call bind directly. Once built, the object keeps no other state and does no
 * further lookups, so reading a field is a plain reference read.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.brarito.guigui.main.view.RoomInfoView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Instances are immutable holders: the constructor sets every field once and nothing reassigns it
 * later.
 */
public final class FragmentUserDetailInfoBinding implements ViewBinding {
    /**
     * bind casts the passed view to NestedScrollView to give this its type; getRoot returns this
     * same reference.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Comes from R.id.id_room_infor. bind checks it first, so when several views are absent, this
     * is the one reported.
     */
    @NonNull
    public final RoomInfoView idRoomInfor;

    /**
     * Each ll* field comes from the ll_* ID of the same words, for example llFelling from
     * ll_felling. bind refuses to build the object if any of them is absent, so none of these is
     * null in an instance made by bind.
     */
    @NonNull
    public final LinearLayout llBloodType;

    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final LinearLayout llConstellation;

    @NonNull
    public final LinearLayout llFelling;

    @NonNull
    public final LinearLayout llFriendTarget;

    @NonNull
    public final LinearLayout llGayState;

    @NonNull
    public final LinearLayout llHobby;

    @NonNull
    public final LinearLayout llLikeBodyShape;

    @NonNull
    public final LinearLayout llLikePersonalityType;

    @NonNull
    public final LinearLayout llPersonalityType;

    @NonNull
    public final LinearLayout llSelfRoom;

    @NonNull
    public final LinearLayout llShape;

    /**
     * Each tv* field likewise comes from its tv_* ID. tvFeeling follows tv_feeling and llFelling
     * follows ll_felling, so the two names are spelled differently.
     */
    @NonNull
    public final TextView tvBloodType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvFeeling;

    @NonNull
    public final TextView tvFriendTarget;

    @NonNull
    public final TextView tvGayState;

    @NonNull
    public final TextView tvHobby;

    @NonNull
    public final TextView tvLikeBodyShape;

    @NonNull
    public final TextView tvLikePersonalityType;

    @NonNull
    public final TextView tvPersonalityType;

    @NonNull
    public final TextView tvShape;

    public FragmentUserDetailInfoBinding(@NonNull NestedScrollView rootView, @NonNull RoomInfoView idRoomInfor,
                                          @NonNull LinearLayout llBloodType, @NonNull LinearLayout llCity,
                                          @NonNull LinearLayout llConstellation, @NonNull LinearLayout llFelling,
                                          @NonNull LinearLayout llFriendTarget, @NonNull LinearLayout llGayState,
                                          @NonNull LinearLayout llHobby, @NonNull LinearLayout llLikeBodyShape,
                                          @NonNull LinearLayout llLikePersonalityType,
                                          @NonNull LinearLayout llPersonalityType,
                                          @NonNull LinearLayout llSelfRoom, @NonNull LinearLayout llShape,
                                          @NonNull TextView tvBloodType, @NonNull TextView tvCity,
                                          @NonNull TextView tvConstellation, @NonNull TextView tvFeeling,
                                          @NonNull TextView tvFriendTarget, @NonNull TextView tvGayState,
                                          @NonNull TextView tvHobby, @NonNull TextView tvLikeBodyShape,
                                          @NonNull TextView tvLikePersonalityType,
                                          @NonNull TextView tvPersonalityType, @NonNull TextView tvShape) {
        this.rootView = rootView;
        this.idRoomInfor = idRoomInfor;
        this.llBloodType = llBloodType;
        this.llCity = llCity;
        this.llConstellation = llConstellation;
        this.llFelling = llFelling;
        this.llFriendTarget = llFriendTarget;
        this.llGayState = llGayState;
        this.llHobby = llHobby;
        this.llLikeBodyShape = llLikeBodyShape;
        this.llLikePersonalityType = llLikePersonalityType;
        this.llPersonalityType = llPersonalityType;
        this.llSelfRoom = llSelfRoom;
        this.llShape = llShape;
        this.tvBloodType = tvBloodType;
        this.tvCity = tvCity;
        this.tvConstellation = tvConstellation;
        this.tvFeeling = tvFeeling;
        this.tvFriendTarget = tvFriendTarget;
        this.tvGayState = tvGayState;
        this.tvHobby = tvHobby;
        this.tvLikeBodyShape = tvLikeBodyShape;
        this.tvLikePersonalityType = tvLikePersonalityType;
        this.tvPersonalityType = tvPersonalityType;
        this.tvShape = tvShape;
    }

    /**
     * Returns the layout root, which is the view a fragment hands back as its content.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the caller
     * must add it somewhere.
     */
    @NonNull
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, LayoutInflater uses it only to build layout params. Attaching is a
     * separate addView, so the inflated layout root, not the parent, reaches bind. With
     * attachToParent true, parent must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_detail_info, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if the layout lacks a required view, it is already in
            // the parent when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds this layout's IDs, whether inflated here or elsewhere.
     * findViewById searches the root and its descendants. The root is cast to NestedScrollView, so
     * a root of another type fails with ClassCastException, but only after every lookup has
     * succeeded.
     */
    @NonNull
    public static FragmentUserDetailInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is named in the exception.
        String missingId;
        // Each failed check breaks out of the labeled block straight to the throw below. The
        // return inside is reached only when all 24 lookups found a view.
        missingId: {
            // The order of the checks decides which name is reported. For example, with both
            // ll_city and tv_shape absent, checking stops at ll_city and the message ends in
            // llCity.
            RoomInfoView idRoomInfor = rootView.findViewById(R.id.id_room_infor);
            if (idRoomInfor == null) {
                missingId = "idRoomInfor";
                break missingId;
            }
            LinearLayout llBloodType = rootView.findViewById(R.id.ll_blood_type);
            if (llBloodType == null) {
                missingId = "llBloodType";
                break missingId;
            }
            LinearLayout llCity = rootView.findViewById(R.id.ll_city);
            if (llCity == null) {
                missingId = "llCity";
                break missingId;
            }
            LinearLayout llConstellation = rootView.findViewById(R.id.ll_constellation);
            if (llConstellation == null) {
                missingId = "llConstellation";
                break missingId;
            }
            LinearLayout llFelling = rootView.findViewById(R.id.ll_felling);
            if (llFelling == null) {
                missingId = "llFelling";
                break missingId;
            }
            LinearLayout llFriendTarget = rootView.findViewById(R.id.ll_friend_target);
            if (llFriendTarget == null) {
                missingId = "llFriendTarget";
                break missingId;
            }
            LinearLayout llGayState = rootView.findViewById(R.id.ll_gay_state);
            if (llGayState == null) {
                missingId = "llGayState";
                break missingId;
            }
            LinearLayout llHobby = rootView.findViewById(R.id.ll_hobby);
            if (llHobby == null) {
                missingId = "llHobby";
                break missingId;
            }
            LinearLayout llLikeBodyShape = rootView.findViewById(R.id.ll_like_body_shape);
            if (llLikeBodyShape == null) {
                missingId = "llLikeBodyShape";
                break missingId;
            }
            LinearLayout llLikePersonalityType = rootView.findViewById(R.id.ll_like_personality_type);
            if (llLikePersonalityType == null) {
                missingId = "llLikePersonalityType";
                break missingId;
            }
            LinearLayout llPersonalityType = rootView.findViewById(R.id.ll_personality_type);
            if (llPersonalityType == null) {
                missingId = "llPersonalityType";
                break missingId;
            }
            LinearLayout llSelfRoom = rootView.findViewById(R.id.ll_self_room);
            if (llSelfRoom == null) {
                missingId = "llSelfRoom";
                break missingId;
            }
            LinearLayout llShape = rootView.findViewById(R.id.ll_shape);
            if (llShape == null) {
                missingId = "llShape";
                break missingId;
            }
            TextView tvBloodType = rootView.findViewById(R.id.tv_blood_type);
            if (tvBloodType == null) {
                missingId = "tvBloodType";
                break missingId;
            }
            TextView tvCity = rootView.findViewById(R.id.tv_city);
            if (tvCity == null) {
                missingId = "tvCity";
                break missingId;
            }
            TextView tvConstellation = rootView.findViewById(R.id.tv_constellation);
            if (tvConstellation == null) {
                missingId = "tvConstellation";
                break missingId;
            }
            TextView tvFeeling = rootView.findViewById(R.id.tv_feeling);
            if (tvFeeling == null) {
                missingId = "tvFeeling";
                break missingId;
            }
            TextView tvFriendTarget = rootView.findViewById(R.id.tv_friend_target);
            if (tvFriendTarget == null) {
                missingId = "tvFriendTarget";
                break missingId;
            }
            TextView tvGayState = rootView.findViewById(R.id.tv_gay_state);
            if (tvGayState == null) {
                missingId = "tvGayState";
                break missingId;
            }
            TextView tvHobby = rootView.findViewById(R.id.tv_hobby);
            if (tvHobby == null) {
                missingId = "tvHobby";
                break missingId;
            }
            TextView tvLikeBodyShape = rootView.findViewById(R.id.tv_like_body_shape);
            if (tvLikeBodyShape == null) {
                missingId = "tvLikeBodyShape";
                break missingId;
            }
            TextView tvLikePersonalityType = rootView.findViewById(R.id.tv_like_personality_type);
            if (tvLikePersonalityType == null) {
                missingId = "tvLikePersonalityType";
                break missingId;
            }
            TextView tvPersonalityType = rootView.findViewById(R.id.tv_personality_type);
            if (tvPersonalityType == null) {
                missingId = "tvPersonalityType";
                break missingId;
            }
            TextView tvShape = rootView.findViewById(R.id.tv_shape);
            if (tvShape == null) {
                missingId = "tvShape";
                break missingId;
            }
            // The root cast runs only here, after every lookup has passed.
            return new FragmentUserDetailInfoBinding((NestedScrollView) rootView, idRoomInfor, llBloodType,
                    llCity, llConstellation, llFelling, llFriendTarget, llGayState, llHobby, llLikeBodyShape,
                    llLikePersonalityType, llPersonalityType, llSelfRoom, llShape, tvBloodType, tvCity,
                    tvConstellation, tvFeeling, tvFriendTarget, tvGayState, tvHobby, tvLikeBodyShape,
                    tvLikePersonalityType, tvPersonalityType, tvShape);
        }
        // Reached only through a break. The message carries the field name, not the resource name:
        // an absent ll_gay_state gives "Missing required view with ID: llGayState".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
