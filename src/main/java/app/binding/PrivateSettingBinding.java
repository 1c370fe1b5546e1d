/*
 * Wraps the private_setting layout and exposes eleven views from its LinearLayout root: nine
 * RMSwitch toggles, a FrameLayout under id un_friend_chat_layout and a plain view under id
 * un_friend_chat_line. The inflate overloads build the tree and pass the root to bind. bind
 * searches for the ids one after another and calls the private constructor only when all eleven
 * are found. A missing view ends binding with a NullPointerException that names the first id not
 * found, so no partly filled holder is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the private_setting layout.
 */
public final class PrivateSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each switch field is cast to RMSwitch at its assignment in bind, so the layout must use that
     * class or a subclass under every switch_ id.
     */
    @NonNull
    public final RMSwitch switchAccessHidden;

    @NonNull
    public final RMSwitch switchCpDisturb;

    @NonNull
    public final RMSwitch switchDisturb;

    @NonNull
    public final RMSwitch switchOnlineHidden;

    @NonNull
    public final RMSwitch switchPicProtection;

    @NonNull
    public final RMSwitch switchStealthyVisitMessage;

    @NonNull
    public final RMSwitch switchTrack;

    @NonNull
    public final RMSwitch switchUnFriendChat;

    @NonNull
    public final RMSwitch switchUserChatState;

    /**
     * Typed as FrameLayout, so the view under un_friend_chat_layout must be a FrameLayout or a
     * subclass; a LinearLayout there would throw ClassCastException in bind.
     */
    @NonNull
    public final FrameLayout unFriendChatLayout;

    /**
     * A plain View, so a view of any class under un_friend_chat_line matches.
     */
    @NonNull
    public final View unFriendChatLine;

    /**
     * Private; bind is the only caller and passes the views in field order after checking each for
     * null.
     */
    private PrivateSettingBinding(@NonNull LinearLayout rootView, @NonNull RMSwitch switchAccessHidden,
            @NonNull RMSwitch switchCpDisturb, @NonNull RMSwitch switchDisturb,
            @NonNull RMSwitch switchOnlineHidden, @NonNull RMSwitch switchPicProtection,
            @NonNull RMSwitch switchStealthyVisitMessage, @NonNull RMSwitch switchTrack,
            @NonNull RMSwitch switchUnFriendChat, @NonNull RMSwitch switchUserChatState,
            @NonNull FrameLayout unFriendChatLayout, @NonNull View unFriendChatLine) {
        this.rootView = rootView;
        this.switchAccessHidden = switchAccessHidden;
        this.switchCpDisturb = switchCpDisturb;
        this.switchDisturb = switchDisturb;
        this.switchOnlineHidden = switchOnlineHidden;
        this.switchPicProtection = switchPicProtection;
        this.switchStealthyVisitMessage = switchStealthyVisitMessage;
        this.switchTrack = switchTrack;
        this.switchUnFriendChat = switchUnFriendChat;
        this.switchUserChatState = switchUserChatState;
        this.unFriendChatLayout = unFriendChatLayout;
        this.unFriendChatLine = unFriendChatLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivateSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached; the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivateSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.private_setting, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, otherwise this throws before bind is
            // reached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PrivateSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the current search; each step assigns it first so that the error path
        // below resolves the id that was not found.
        int id;
        missingId: {
            id = R.id.switch_access_hidden;
            RMSwitch switchAccessHidden = ViewBindings.findChildViewById(rootView, id);
            if (switchAccessHidden == null) {
                break missingId;
            }

            id = R.id.switch_cp_disturb;
            RMSwitch switchCpDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchCpDisturb == null) {
                break missingId;
            }

            id = R.id.switch_disturb;
            RMSwitch switchDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchDisturb == null) {
                break missingId;
            }

            id = R.id.switch_online_hidden;
            RMSwitch switchOnlineHidden = ViewBindings.findChildViewById(rootView, id);
            if (switchOnlineHidden == null) {
                break missingId;
            }

            id = R.id.switch_pic_protection;
            RMSwitch switchPicProtection = ViewBindings.findChildViewById(rootView, id);
            if (switchPicProtection == null) {
                break missingId;
            }

            id = R.id.switch_stealthy_visit_message;
            RMSwitch switchStealthyVisitMessage = ViewBindings.findChildViewById(rootView, id);
            if (switchStealthyVisitMessage == null) {
                break missingId;
            }

            id = R.id.switch_track;
            RMSwitch switchTrack = ViewBindings.findChildViewById(rootView, id);
            if (switchTrack == null) {
                break missingId;
            }

            // For example, if switch_un_friend_chat is absent, the seven ids before it were found,
            // the block exits here with id set to it, and the message ends in
            // id/switch_un_friend_chat.
            id = R.id.switch_un_friend_chat;
            RMSwitch switchUnFriendChat = ViewBindings.findChildViewById(rootView, id);
            if (switchUnFriendChat == null) {
                break missingId;
            }

            id = R.id.switch_user_chat_state;
            RMSwitch switchUserChatState = ViewBindings.findChildViewById(rootView, id);
            if (switchUserChatState == null) {
                break missingId;
            }

            id = R.id.un_friend_chat_layout;
            FrameLayout unFriendChatLayout = ViewBindings.findChildViewById(rootView, id);
            if (unFriendChatLayout == null) {
                break missingId;
            }

            id = R.id.un_friend_chat_line;
            View unFriendChatLine = ViewBindings.findChildViewById(rootView, id);
            if (unFriendChatLine == null) {
                break missingId;
            }

            // Reached only once all eleven views were found; the cast also requires the layout
            // root to be a LinearLayout, else ClassCastException.
            return new PrivateSettingBinding((LinearLayout) rootView, switchAccessHidden, switchCpDisturb,
                switchDisturb, switchOnlineHidden, switchPicProtection, switchStealthyVisitMessage,
                switchTrack, switchUnFriendChat, switchUserChatState, unFriendChatLayout, unFriendChatLine);
        }
        // getResourceName gives a name in the form package:id/entry, so the message points at the
        // exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
