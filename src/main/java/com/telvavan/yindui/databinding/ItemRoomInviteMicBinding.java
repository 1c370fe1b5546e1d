/*
 * Wraps the item_room_invite_mic layout in a ViewBinding whose public fields point at its root
 * LinearLayout and seven required child views. Both inflate overloads end in bind, which looks
 * each child up by id in a fixed order and builds the object only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first field whose view was not found.
 * Callers keep the binding and read its fields instead of repeating findViewById, and getRoot
 * gives the view to place in a list or container.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ItemRoomInviteMicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvInvite;

    @NonNull
    public final TextView idTvLocation;

    @NonNull
    public final FontTextView idTvName;

    @NonNull
    public final TextView idTvOnMic;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final TextView tvUserId;

    /**
     * Stores the views without checking them; bind is the path that guarantees each argument is
     * non-null and was found inside the same root.
     */
    public ItemRoomInviteMicBinding(
            @NonNull LinearLayout rootView,
            @NonNull UserPicView idIvHead,
            @NonNull TextView idTvInvite,
            @NonNull TextView idTvLocation,
            @NonNull FontTextView idTvName,
            @NonNull TextView idTvOnMic,
            @NonNull SexImageView ivSex,
            @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.idTvInvite = idTvInvite;
        this.idTvLocation = idTvLocation;
        this.idTvName = idTvName;
        this.idTvOnMic = idTvOnMic;
        this.ivSex = ivSex;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomInviteMicBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout's own root rather
        // than the parent; passing parent still lets the root's layout_ attributes become
        // LayoutParams of that parent's type.
        View root = inflater.inflate(R.layout.item_room_invite_mic, parent, false);
        // Attaching is done by hand after inflation, so attachToParent may only be true when
        // parent is non-null; otherwise addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a layout missing an id throws only once its root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemRoomInviteMicBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, reported in the exception
        String missingId;
        // A break leaves this block with missingId still holding the name set just before the
        // failed lookup; because the block ends in a return, the throw below is reached only
        // through a break.
        missingId: {
            // Each name is assigned before its lookup so a break reports it; with id_iv_head found
            // but id_tv_invite absent, the exception reads "Missing required view with ID:
            // idTvInvite".
            missingId = "idIvHead";
            // findViewById searches rootView and all its descendants, and the result is cast to
            // the declared view type.
            UserPicView idIvHead = rootView.findViewById(R.id.id_iv_head);
            if (idIvHead == null) {
                break missingId;
            }

            missingId = "idTvInvite";
            TextView idTvInvite = rootView.findViewById(R.id.id_tv_invite);
            if (idTvInvite == null) {
                break missingId;
            }

            missingId = "idTvLocation";
            TextView idTvLocation = rootView.findViewById(R.id.id_tv_location);
            if (idTvLocation == null) {
                break missingId;
            }

            missingId = "idTvName";
            FontTextView idTvName = rootView.findViewById(R.id.id_tv_name);
            if (idTvName == null) {
                break missingId;
            }

            missingId = "idTvOnMic";
            TextView idTvOnMic = rootView.findViewById(R.id.id_tv_on_mic);
            if (idTvOnMic == null) {
                break missingId;
            }

            missingId = "ivSex";
            SexImageView ivSex = rootView.findViewById(R.id.iv_sex);
            if (ivSex == null) {
                break missingId;
            }

            missingId = "tvUserId";
            TextView tvUserId = rootView.findViewById(R.id.tv_user_id);
            if (tvUserId == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here even when all seven children were found.
            return new ItemRoomInviteMicBinding((LinearLayout) rootView, idIvHead, idTvInvite,
                    idTvLocation, idTvName, idTvOnMic, ivSex, tvUserId);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
