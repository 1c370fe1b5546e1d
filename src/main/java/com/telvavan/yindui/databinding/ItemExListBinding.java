/*
 * Binds the item_ex_list row layout to five typed child views plus its RelativeLayout root. The
 * inflate overloads create the tree and delegate to bind. bind looks up each child by id in field
 * order and builds the holder only when all of them are found. Otherwise it throws with the name
 * of the first field that could not be resolved, so callers either get a fully populated binding
 * or an exception.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemExListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NiceImageView idIvHead;

    @NonNull
    public final TextView idTvBreakTime;

    @NonNull
    public final TextView idTvDuration;

    @NonNull
    public final FontTextView idTvName;

    @NonNull
    public final ImageView ivUserBan;

    /**
     * Stores the references exactly as given. The NonNull annotations are not checked at runtime,
     * so only the bind path guarantees that every field is non-null.
     */
    public ItemExListBinding(@NonNull RelativeLayout rootView, @NonNull NiceImageView idIvHead,
                              @NonNull TextView idTvBreakTime, @NonNull TextView idTvDuration,
                              @NonNull FontTextView idTvName, @NonNull ImageView ivUserBan) {
        this.rootView = rootView;
        this.idIvHead = idIvHead;
        this.idTvBreakTime = idTvBreakTime;
        this.idTvDuration = idTvDuration;
        this.idTvName = idTvName;
        this.ivUserBan = ivUserBan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the root's layout_ attributes become parent-specific layout params.
        // Attaching is done separately so the value handed to bind is always the inflated root.
        View root = inflater.inflate(R.layout.item_ex_list, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExListBinding bind(@NonNull View rootView) {
        // Leaves the block with the field name of the first missing view.
        int id;
        String missingId;
        missingId:
        {
            // Lookups run in the same order as the fields, and each search covers the whole
            // subtree under rootView.
            id = R.id.id_iv_head;
            missingId = "idIvHead";
            // findViewById is generic, so the assignment inserts a cast. If the view with
            // id_iv_head is not a NiceImageView, ClassCastException is thrown instead of the
            // message below.
            NiceImageView idIvHead = rootView.findViewById(id);
            if (idIvHead == null) {
                break missingId;
            }

            id = R.id.id_tv_break_time;
            missingId = "idTvBreakTime";
            TextView idTvBreakTime = rootView.findViewById(id);
            if (idTvBreakTime == null) {
                break missingId;
            }

            id = R.id.id_tv_duration;
            missingId = "idTvDuration";
            TextView idTvDuration = rootView.findViewById(id);
            if (idTvDuration == null) {
                break missingId;
            }

            id = R.id.id_tv_name;
            missingId = "idTvName";
            FontTextView idTvName = rootView.findViewById(id);
            if (idTvName == null) {
                break missingId;
            }

            id = R.id.iv_user_ban;
            missingId = "ivUserBan";
            ImageView ivUserBan = rootView.findViewById(id);
            if (ivUserBan == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws, even when every child lookup
            // succeeded.
            return new ItemExListBinding((RelativeLayout) rootView, idIvHead, idTvBreakTime,
                    idTvDuration, idTvName, ivUserBan);
        }
        // For example, if id_tv_name is missing, the first three lookups succeed and missingId was
        // last set to "idTvName", which becomes the message. iv_user_ban is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
