/*
 * Binds the item_chat_system_notify layout, whose root is a LinearLayout, to six typed child-view
 * fields. Both inflate overloads end in bind. bind finds the children by id in a fixed order and
 * builds the binding only if none is missing; otherwise it throws a NullPointerException naming
 * the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemChatSystemNotifyBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout. getRoot returns it, and the other fields were
     * found beneath it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivMailImg;

    /**
     * Typed as NiceImageView, so bind fails with ClassCastException if the view under
     * iv_station_message is of an unrelated class.
     */
    @NonNull
    public final NiceImageView ivStationMessage;

    @NonNull
    public final LinearLayout llStationMessage;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvStationMessage;

    @NonNull
    public final TextView tvSystemNotify;

    /**
     * Assigns the arguments unchecked; only bind guarantees that they are non-null and come from
     * one inflated layout.
     */
    public ItemChatSystemNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMailImg, @NonNull NiceImageView ivStationMessage, @NonNull LinearLayout llStationMessage, @NonNull TextView tvMessageTime, @NonNull TextView tvStationMessage, @NonNull TextView tvSystemNotify) {
        this.rootView = rootView;
        this.ivMailImg = ivMailImg;
        this.ivStationMessage = ivStationMessage;
        this.llStationMessage = llStationMessage;
        this.tvMessageTime = tvMessageTime;
        this.tvStationMessage = tvStationMessage;
        this.tvSystemNotify = tvSystemNotify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSystemNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply the root's XML layout params, while false keeps
        // the inflater from attaching it. Attaching happens below only on request, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_chat_system_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatSystemNotifyBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported by name.
        int id;
        String missingId;
        // Breaking out of this block skips the return, so the throw after it runs with missingId
        // holding the field name of the first null lookup. For example, if only tvStationMessage
        // is absent, the first four lookups pass and the fifth breaks.
        missingId: {
            id = R.id.iv_mail_img;
            missingId = "ivMailImg";
            ImageView ivMailImg = rootView.findViewById(id);
            if (ivMailImg == null) {
                break missingId;
            }

            id = R.id.iv_station_message;
            missingId = "ivStationMessage";
            NiceImageView ivStationMessage = rootView.findViewById(id);
            if (ivStationMessage == null) {
                break missingId;
            }

            id = R.id.ll_station_message;
            missingId = "llStationMessage";
            LinearLayout llStationMessage = rootView.findViewById(id);
            if (llStationMessage == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            missingId = "tvMessageTime";
            TextView tvMessageTime = rootView.findViewById(id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_station_message;
            missingId = "tvStationMessage";
            TextView tvStationMessage = rootView.findViewById(id);
            if (tvStationMessage == null) {
                break missingId;
            }

            id = R.id.tv_system_notify;
            missingId = "tvSystemNotify";
            TextView tvSystemNotify = rootView.findViewById(id);
            if (tvSystemNotify == null) {
                break missingId;
            }

            // Casting here makes a non-LinearLayout root fail with ClassCastException after all
            // six lookups have passed.
            return new ItemChatSystemNotifyBinding((LinearLayout) rootView, ivMailImg,
                    ivStationMessage, llStationMessage, tvMessageTime, tvStationMessage,
                    tvSystemNotify);
        }
        // The field name, not the resource id, goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
