/*
 * Wraps the slice_room_message_list layout. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind looks up a LinearLayout, a RecyclerView, a FrameLayout and a
 * TextView in that order and keeps them, with the FrameLayout root, in final fields. The first
 * missing id ends bind with an exception naming its field, so any binding that is returned has
 * every field non-null.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomMessageListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout llNewMessageTip;

    @NonNull
    public final RecyclerView recyclerViewMessage;

    @NonNull
    public final FrameLayout sliceRoomMessageList;

    @NonNull
    public final TextView tvRongState;

    public SliceRoomMessageListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llNewMessageTip, @NonNull RecyclerView recyclerViewMessage, @NonNull FrameLayout sliceRoomMessageList, @NonNull TextView tvRongState) {
        this.rootView = rootView;
        this.llNewMessageTip = llNewMessageTip;
        this.recyclerViewMessage = recyclerViewMessage;
        this.sliceRoomMessageList = sliceRoomMessageList;
        this.tvRongState = tvRongState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SliceRoomMessageListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup is handed to the inflater only so it can build LayoutParams; attaching happens
     * here through addView. viewGroup must therefore be non-null when attachToParent is true, and
     * bind runs after any attach.
     */
    @NonNull
    public static SliceRoomMessageListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.slice_room_message_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks the four ids one after another, each only after the previous was found, and
     * constructs the binding only when all four exist.
     */
    @NonNull
    public static SliceRoomMessageListBinding bind(@NonNull View view) {
        String str;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_new_message_tip);
        if (linearLayout != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_message);
            if (recyclerView != null) {
                // findViewById also matches the view it is called on. If the top FrameLayout
                // carries R.id.slice_room_message_list, this field and rootView are the same
                // object.
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.slice_room_message_list);
                if (frameLayout != null) {
                    TextView textView = (TextView) view.findViewById(R.id.tv_rong_state);
                    if (textView != null) {
                        // The root cast throws ClassCastException unless the layout's top element
                        // is a FrameLayout or subclass.
                        return new SliceRoomMessageListBinding((FrameLayout) view, linearLayout, recyclerView, frameLayout, textView);
                    }
                    str = "tvRongState";
                } else {
                    str = "sliceRoomMessageList";
                }
            } else {
                str = "recyclerViewMessage";
            }
        } else {
            str = "llNewMessageTip";
        }
        // Example: with llNewMessageTip and recyclerViewMessage found but
        // R.id.slice_room_message_list absent, the message is "Missing required view with ID:
        // sliceRoomMessageList", and the tvRongState lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
