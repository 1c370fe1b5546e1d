/*
 * Gives typed access to seven views under the FrameLayout root of slice_room_chat. Both inflate
 * overloads inflate R.layout.slice_room_chat and pass the tree to bind, which resolves the
 * children in a fixed order and calls the private constructor once all are found. Several fields
 * carry names that differ from their ids, so the id used in bind is the place to check when
 * editing the XML.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.CircleProgressView;

/**
 * Holds the views of the slice_room_chat layout: the room's public chat (the message list, the
 * new-message tip, the way back to the previous room, its countdown and the log line).
 */
public final class SliceRoomChatBinding implements ViewBinding {
    /**
     * FrameLayout rather than LinearLayout; bind casts the passed view to it, so a tree whose top
     * element is another type fails there with ClassCastException.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView messageList;

    /**
     * Typed TextView although its id is ll_new_message_tip; the view under that id must be a
     * TextView or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView newMessageTip;

    /**
     * Bound to ll_back_last_room, not to an id matching the field name.
     */
    @NonNull
    public final LinearLayout previousRoomLayout;

    @NonNull
    public final ImageView previousRoomPic;

    @NonNull
    public final ImageView previousRoomIcon;

    /**
     * A CircleProgressView found under count_down_view.
     */
    @NonNull
    public final CircleProgressView countDownView;

    @NonNull
    public final TextView logView;

    private SliceRoomChatBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView messageList,
            @NonNull TextView newMessageTip, @NonNull LinearLayout previousRoomLayout,
            @NonNull ImageView previousRoomPic, @NonNull ImageView previousRoomIcon,
            @NonNull CircleProgressView countDownView, @NonNull TextView logView) {
        this.rootView = rootView;
        this.messageList = messageList;
        this.newMessageTip = newMessageTip;
        this.previousRoomLayout = previousRoomLayout;
        this.previousRoomPic = previousRoomPic;
        this.previousRoomIcon = previousRoomIcon;
        this.countDownView = countDownView;
        this.logView = logView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent only for LayoutParams and attaches afterwards if asked, so parent must be
        // non-null when attachToParent is true; inflate(inflater) passes null, leaving the root's
        // layout_ attributes unapplied.
        View root = inflater.inflate(R.layout.slice_room_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SliceRoomChatBinding bind(@NonNull View rootView) {
        // Set before every lookup, so a break leaves the id that was not found; with message_list
        // checked first and log_view last, a layout missing both reports message_list.
        int id;
        missingId: {
            id = R.id.message_list;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = R.id.ll_new_message_tip;
            TextView newMessageTip = ViewBindings.findChildViewById(rootView, id);
            if (newMessageTip == null) {
                break missingId;
            }

            id = R.id.ll_back_last_room;
            LinearLayout previousRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (previousRoomLayout == null) {
                break missingId;
            }

            id = R.id.previous_room_pic;
            ImageView previousRoomPic = ViewBindings.findChildViewById(rootView, id);
            if (previousRoomPic == null) {
                break missingId;
            }

            id = R.id.previous_room_icon;
            ImageView previousRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (previousRoomIcon == null) {
                break missingId;
            }

            id = R.id.count_down_view;
            CircleProgressView countDownView = ViewBindings.findChildViewById(rootView, id);
            if (countDownView == null) {
                break missingId;
            }

            id = R.id.log_view;
            TextView logView = ViewBindings.findChildViewById(rootView, id);
            if (logView == null) {
                break missingId;
            }

            return new SliceRoomChatBinding((FrameLayout) rootView, messageList, newMessageTip, previousRoomLayout,
                    previousRoomPic, previousRoomIcon, countDownView, logView);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
