/*
 * Wraps one inflated chat-operation row, a LinearLayout root holding an avatar and three text
 * views, and keeps direct references to those children so callers avoid repeated lookups. Both
 * inflate overloads lead into bind, which finds every child by ID and then builds the instance
 * through the constructor. A row missing any required child never yields a binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomMessageOpBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvName;

    @NonNull
    public final TextView idTvOp;

    @NonNull
    public final TextView tvUserType;

    public ItemRoomMessageOpBinding(@NonNull LinearLayout linearLayout, @NonNull UserPicView userPicView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.idIvHead = userPicView;
        this.idTvName = textView;
        this.idTvOp = textView2;
        this.tvUserType = textView3;
    }

    @NonNull
    public static ItemRoomMessageOpBinding bind(@NonNull View view) {
        // Holds the field name of the first child whose lookup fails, so the exception can name
        // it. Lookups run head, name, op, then user type, and stop at the first gap. For example,
        // a layout lacking only id_tv_op yields "Missing required view with ID: idTvOp".
        String str;
        UserPicView userPicView = (UserPicView) view.findViewById(R.id.id_iv_head);
        if (userPicView != null) {
            TextView textView = (TextView) view.findViewById(R.id.id_tv_name);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.id_tv_op);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_user_type);
                    if (textView3 != null) {
                        // The root is cast to LinearLayout, so binding a view of any other type
                        // throws ClassCastException instead.
                        return new ItemRoomMessageOpBinding((LinearLayout) view, userPicView, textView, textView2, textView3);
                    }
                    str = "tvUserType";
                } else {
                    str = "idTvOp";
                }
            } else {
                str = "idTvName";
            }
        } else {
            str = "idIvHead";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static ItemRoomMessageOpBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoomMessageOpBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater apply the parent's layout
        // parameters, while attachment is left to the next step.
        View inflate = layoutInflater.inflate(R.layout.item_room_message_op, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
