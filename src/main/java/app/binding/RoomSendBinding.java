/*
 * Wraps an inflated room_send layout and exposes its root LinearLayout and ten child views, among
 * them an EditText, an EmojiPanelView and several TextViews. Several fields carry names different
 * from the ids they are bound to, so the mapping in bind is the reference for which view each
 * field holds. bind looks up the ten ids in a fixed order and returns the binding only when all
 * are found. If one is missing, it throws with the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.EmojiPanelView;

/**
 * Holds the views of the room_send layout.
 */
public final class RoomSendBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to id iv_kb_emoj.
     */
    @NonNull
    public final ImageView emojiButton;

    @NonNull
    public final EditText inputField;

    /**
     * Bound to id mode_indicator as a plain View, so any view class under that id passes.
     */
    @NonNull
    public final View modeIndicator;

    /**
     * Bound to id phrase_list and typed as EmojiPanelView, so the layout must declare that class
     * under this id.
     */
    @NonNull
    public final EmojiPanelView phraseList;

    /**
     * Bound to id slice_room_send_msg.
     */
    @NonNull
    public final TextView roomSendMsgButton;

    /**
     * Bound to id llSelectMessage and typed as ImageView.
     */
    @NonNull
    public final ImageView selectMessageIcon;

    @NonNull
    public final FrameLayout selectMessageLayout;

    /**
     * Bound to id iv_send and typed as TextView.
     */
    @NonNull
    public final TextView sendButton;

    /**
     * Bound to id iv_send_pic and typed as TextView.
     */
    @NonNull
    public final TextView sendPicButton;

    @NonNull
    public final TextView titleText;

    /**
     * Several parameters share a type (four TextViews, two ImageViews), so arguments must follow
     * the field order; a swapped pair would still compile but expose the wrong view.
     */
    private RoomSendBinding(@NonNull LinearLayout rootView, @NonNull ImageView emojiButton,
            @NonNull EditText inputField, @NonNull View modeIndicator, @NonNull EmojiPanelView phraseList,
            @NonNull TextView roomSendMsgButton, @NonNull ImageView selectMessageIcon,
            @NonNull FrameLayout selectMessageLayout, @NonNull TextView sendButton,
            @NonNull TextView sendPicButton, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.emojiButton = emojiButton;
        this.inputField = inputField;
        this.modeIndicator = modeIndicator;
        this.phraseList = phraseList;
        this.roomSendMsgButton = roomSendMsgButton;
        this.selectMessageIcon = selectMessageIcon;
        this.selectMessageLayout = selectMessageLayout;
        this.sendButton = sendButton;
        this.sendPicButton = sendPicButton;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_send, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomSendBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which becomes the reported id if that lookup
        // fails.
        int id;
        missingId: {
            id = R.id.iv_kb_emoj;
            ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
            if (emojiButton == null) {
                // Leaving the block here skips the remaining nine lookups and the constructor.
                break missingId;
            }

            id = R.id.input_field;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.mode_indicator;
            View modeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (modeIndicator == null) {
                break missingId;
            }

            id = R.id.phrase_list;
            EmojiPanelView phraseList = ViewBindings.findChildViewById(rootView, id);
            if (phraseList == null) {
                break missingId;
            }

            id = R.id.slice_room_send_msg;
            TextView roomSendMsgButton = ViewBindings.findChildViewById(rootView, id);
            if (roomSendMsgButton == null) {
                break missingId;
            }

            // The field selectMessageIcon comes from this id; a maintainer renaming either the id
            // or the field must keep the two in step here.
            id = R.id.llSelectMessage;
            ImageView selectMessageIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectMessageIcon == null) {
                break missingId;
            }

            id = R.id.select_message_layout;
            FrameLayout selectMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectMessageLayout == null) {
                break missingId;
            }

            id = R.id.iv_send;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.iv_send_pic;
            TextView sendPicButton = ViewBindings.findChildViewById(rootView, id);
            if (sendPicButton == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new RoomSendBinding((LinearLayout) rootView, emojiButton, inputField, modeIndicator,
                phraseList, roomSendMsgButton, selectMessageIcon, selectMessageLayout, sendButton,
                sendPicButton, titleText);
        }
        // Example: if iv_send_pic is missing, the seven lookups before it succeed, id equals
        // R.id.iv_send_pic, and the message names package:id/iv_send_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
