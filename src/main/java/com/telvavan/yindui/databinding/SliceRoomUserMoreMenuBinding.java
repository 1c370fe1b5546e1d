/*
 * Binds the slice_room_user_more_menu layout, a LinearLayout holding nine required children (one
 * LinearLayout and eight RelativeLayout rows), to one holder. inflate builds the tree and passes
 * its root to bind. bind resolves every child by ID in a fixed order and calls the constructor
 * only when all nine were found, so a holder from bind never has a null field. Callers reach the
 * rows through the public final fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomUserMoreMenuBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final LinearLayout rootView;

    /**
     * findViewById also checks the view it is called on, so this may be the same object as
     * rootView when the root carries this ID.
     */
    @NonNull
    public final LinearLayout idSliceRoomUserMoreMenu;

    @NonNull
    public final RelativeLayout rlBanUserVoice;

    /** cancel 取消 */
    @NonNull
    public final RelativeLayout rlCancel;

    /** kick room 踢出 */
    @NonNull
    public final RelativeLayout rlKickRoom;

    @NonNull
    public final RelativeLayout rlOpenUserVoice;

    /** 公屏解禁 */
    @NonNull
    public final RelativeLayout rlPublicClearTaboo;

    /** 公屏禁言 */
    @NonNull
    public final RelativeLayout rlPublicTaboo;

    @NonNull
    public final RelativeLayout rlReportUser;

    @NonNull
    public final RelativeLayout rlUserMenuBan;

    /**
     * Parameters are positional and eight share the RelativeLayout type, so swapping two arguments
     * still compiles but binds the wrong row; bind passes them in the same order as the field
     * list.
     */
    public SliceRoomUserMoreMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idSliceRoomUserMoreMenu,
            @NonNull RelativeLayout rlBanUserVoice, @NonNull RelativeLayout rlCancel,
            @NonNull RelativeLayout rlKickRoom, @NonNull RelativeLayout rlOpenUserVoice,
            @NonNull RelativeLayout rlPublicClearTaboo, @NonNull RelativeLayout rlPublicTaboo,
            @NonNull RelativeLayout rlReportUser, @NonNull RelativeLayout rlUserMenuBan) {
        this.rootView = rootView;
        this.idSliceRoomUserMoreMenu = idSliceRoomUserMoreMenu;
        this.rlBanUserVoice = rlBanUserVoice;
        this.rlCancel = rlCancel;
        this.rlKickRoom = rlKickRoom;
        this.rlOpenUserVoice = rlOpenUserVoice;
        this.rlPublicClearTaboo = rlPublicClearTaboo;
        this.rlPublicTaboo = rlPublicTaboo;
        this.rlReportUser = rlReportUser;
        this.rlUserMenuBan = rlUserMenuBan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomUserMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root takes no layout parameters from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomUserMoreMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attaching happens in the next
        // step, and with attachToParent true a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.slice_room_user_more_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomUserMoreMenuBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each step first records the ID and the field name, then looks the view up, and a null
        // result breaks out of the labeled block with those values intact. For example, if only
        // rl_kick_room is absent, the three earlier lookups succeed, the fourth breaks, and the
        // exception message ends in "rlKickRoom".
        missingId:
        {
            id = R.id.id_slice_room_user_more_menu;
            missingId = "idSliceRoomUserMoreMenu";
            LinearLayout idSliceRoomUserMoreMenu = rootView.findViewById(id);
            if (idSliceRoomUserMoreMenu == null) {
                break missingId;
            }

            id = R.id.rl_ban_user_voice;
            missingId = "rlBanUserVoice";
            RelativeLayout rlBanUserVoice = rootView.findViewById(id);
            if (rlBanUserVoice == null) {
                break missingId;
            }

            id = R.id.rl_cancel;
            missingId = "rlCancel";
            RelativeLayout rlCancel = rootView.findViewById(id);
            if (rlCancel == null) {
                break missingId;
            }

            id = R.id.rl_kick_room;
            missingId = "rlKickRoom";
            RelativeLayout rlKickRoom = rootView.findViewById(id);
            if (rlKickRoom == null) {
                break missingId;
            }

            id = R.id.rl_open_user_voice;
            missingId = "rlOpenUserVoice";
            RelativeLayout rlOpenUserVoice = rootView.findViewById(id);
            if (rlOpenUserVoice == null) {
                break missingId;
            }

            id = R.id.rl_public_clear_taboo;
            missingId = "rlPublicClearTaboo";
            RelativeLayout rlPublicClearTaboo = rootView.findViewById(id);
            if (rlPublicClearTaboo == null) {
                break missingId;
            }

            id = R.id.rl_public_taboo;
            missingId = "rlPublicTaboo";
            RelativeLayout rlPublicTaboo = rootView.findViewById(id);
            if (rlPublicTaboo == null) {
                break missingId;
            }

            id = R.id.rl_report_user;
            missingId = "rlReportUser";
            RelativeLayout rlReportUser = rootView.findViewById(id);
            if (rlReportUser == null) {
                break missingId;
            }

            id = R.id.rl_user_menu_ban;
            missingId = "rlUserMenuBan";
            RelativeLayout rlUserMenuBan = rootView.findViewById(id);
            if (rlUserMenuBan == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the view passed to bind is a
            // LinearLayout.
            return new SliceRoomUserMoreMenuBinding((LinearLayout) rootView, idSliceRoomUserMoreMenu, rlBanUserVoice,
                    rlCancel, rlKickRoom, rlOpenUserVoice, rlPublicClearTaboo, rlPublicTaboo, rlReportUser,
                    rlUserMenuBan);
        }
        // Reached only through a break, since the block otherwise returns, so missingId is always
        // set here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
