/*
 * Binds the activity_notify_setting layout to typed fields: five RMSwitch views and a BaseToolBar
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind finds each view
 * in declaration order and either constructs the binding or throws, naming the first view that is
 * missing. Nothing is cached, so every call to bind repeats all six lookups.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityNotifySettingBinding implements ViewBinding {
    @NonNull
    public final RMSwitch switchAddFriend;
    @NonNull
    public final RMSwitch switchApp;
    @NonNull
    public final RMSwitch switchFollowRoomFan;
    @NonNull
    public final RMSwitch switchNewMessage;
    @NonNull
    public final RMSwitch switchRoomNewVisitor;
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final LinearLayout rootView;

    /**
     * The constructor does no checks of its own. Only bind guarantees that these six views were
     * actually found under rootView.
     */
    public ActivityNotifySettingBinding(@NonNull LinearLayout rootView,
            @NonNull RMSwitch switchAddFriend, @NonNull RMSwitch switchApp,
            @NonNull RMSwitch switchFollowRoomFan, @NonNull RMSwitch switchNewMessage,
            @NonNull RMSwitch switchRoomNewVisitor, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.switchAddFriend = switchAddFriend;
        this.switchApp = switchApp;
        this.switchFollowRoomFan = switchFollowRoomFan;
        this.switchNewMessage = switchNewMessage;
        this.switchRoomNewVisitor = switchRoomNewVisitor;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false, so the returned View is the layout root even when a
        // parent is given. A non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifySettingBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        // The first null lookup leaves this block and skips the return, so later views in the
        // order are never looked up and never reported.
        missingId: {
            id = R.id.switch_add_friend;
            missingView = "switchAddFriend";
            // If a view under this ID is not an RMSwitch, the assignment throws ClassCastException
            // rather than reaching the null check.
            RMSwitch switchAddFriend = rootView.findViewById(id);
            if (switchAddFriend == null) {
                break missingId;
            }

            id = R.id.switch_app;
            missingView = "switchApp";
            RMSwitch switchApp = rootView.findViewById(id);
            if (switchApp == null) {
                break missingId;
            }

            id = R.id.switch_follow_room_fan;
            missingView = "switchFollowRoomFan";
            RMSwitch switchFollowRoomFan = rootView.findViewById(id);
            if (switchFollowRoomFan == null) {
                break missingId;
            }

            id = R.id.switch_new_message;
            missingView = "switchNewMessage";
            RMSwitch switchNewMessage = rootView.findViewById(id);
            if (switchNewMessage == null) {
                break missingId;
            }

            id = R.id.switch_room_new_visitor;
            missingView = "switchRoomNewVisitor";
            RMSwitch switchRoomNewVisitor = rootView.findViewById(id);
            if (switchRoomNewVisitor == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingView = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all six lookups succeed. If the root is some
            // other View subclass, it fails here with ClassCastException instead of the named-view
            // message.
            return new ActivityNotifySettingBinding((LinearLayout) rootView, switchAddFriend,
                    switchApp, switchFollowRoomFan, switchNewMessage, switchRoomNewVisitor, toolbar);
        }
        // For example, a layout without switch_new_message passes the first three lookups, breaks
        // on the fourth, and throws "Missing required view with ID: switchNewMessage".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
