/*
 * Binds the slice_user_menu layout to fourteen RelativeLayout rows under a LinearLayout root.
 * inflate creates the tree and hands its root to bind, which resolves every row id one after
 * another. The binding is constructed only when all fourteen are present; the first absent one
 * stops the lookups and is named in a NullPointerException. The resulting fields are final, so a
 * binding always refers to the views of the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the slice_user_menu layout.
 */
public final class SliceUserMenuBinding implements ViewBinding {
    /**
     * The same view that bind received, exposed both here and through getRoot.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each of the fourteen row fields is typed as RelativeLayout, so the matching view in the
     * layout must be one for the assignment in bind to succeed.
     */
    @NonNull
    public final RelativeLayout rlBanMic;

    @NonNull
    public final RelativeLayout rlBanMicCancel;

    @NonNull
    public final RelativeLayout rlBanUserVoice;

    @NonNull
    public final RelativeLayout rlCancel;

    @NonNull
    public final RelativeLayout rlKickRoom;

    @NonNull
    public final RelativeLayout rlNoUpdateUser;

    @NonNull
    public final RelativeLayout rlOpenUserVoice;

    @NonNull
    public final RelativeLayout rlPublicClearTaboo;

    @NonNull
    public final RelativeLayout rlPublicTaboo;

    @NonNull
    public final RelativeLayout rlRemark;

    @NonNull
    public final RelativeLayout rlReportUser;

    @NonNull
    public final RelativeLayout rlUserMenuAllBan;

    @NonNull
    public final RelativeLayout rlUserMenuAllReset;

    @NonNull
    public final RelativeLayout rlUserMenuBan;

    /**
     * Private; the parameter order here must match the argument order in bind, because every row
     * has the same type and a swap would not be caught at compile time.
     */
    private SliceUserMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlBanMic,
            @NonNull RelativeLayout rlBanMicCancel, @NonNull RelativeLayout rlBanUserVoice,
            @NonNull RelativeLayout rlCancel, @NonNull RelativeLayout rlKickRoom,
            @NonNull RelativeLayout rlNoUpdateUser, @NonNull RelativeLayout rlOpenUserVoice,
            @NonNull RelativeLayout rlPublicClearTaboo, @NonNull RelativeLayout rlPublicTaboo,
            @NonNull RelativeLayout rlRemark, @NonNull RelativeLayout rlReportUser,
            @NonNull RelativeLayout rlUserMenuAllBan, @NonNull RelativeLayout rlUserMenuAllReset,
            @NonNull RelativeLayout rlUserMenuBan) {
        this.rootView = rootView;
        this.rlBanMic = rlBanMic;
        this.rlBanMicCancel = rlBanMicCancel;
        this.rlBanUserVoice = rlBanUserVoice;
        this.rlCancel = rlCancel;
        this.rlKickRoom = rlKickRoom;
        this.rlNoUpdateUser = rlNoUpdateUser;
        this.rlOpenUserVoice = rlOpenUserVoice;
        this.rlPublicClearTaboo = rlPublicClearTaboo;
        this.rlPublicTaboo = rlPublicTaboo;
        this.rlRemark = rlRemark;
        this.rlReportUser = rlReportUser;
        this.rlUserMenuAllBan = rlUserMenuAllBan;
        this.rlUserMenuAllReset = rlUserMenuAllReset;
        this.rlUserMenuBan = rlUserMenuBan;
    }

    /**
     * Returns the LinearLayout root, a narrower type than ViewBinding's View.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceUserMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_user_menu, parent, false);
        // Only valid with a non-null parent; addView is invoked on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SliceUserMenuBinding bind(@NonNull View rootView) {
        // Updated before each of the fourteen lookups so the failing id survives the break.
        int id;
        missingId: {
            // The order of these lookups decides what is reported. If rl_cancel and rl_remark are
            // both missing, the block exits at rl_cancel, the fourth lookup, and rl_remark is
            // never checked.
            id = R.id.rl_ban_mic;
            RelativeLayout rlBanMic = ViewBindings.findChildViewById(rootView, id);
            if (rlBanMic == null) {
                break missingId;
            }

            id = R.id.rl_ban_mic_cancel;
            RelativeLayout rlBanMicCancel = ViewBindings.findChildViewById(rootView, id);
            if (rlBanMicCancel == null) {
                break missingId;
            }

            id = R.id.rl_ban_user_voice;
            RelativeLayout rlBanUserVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlBanUserVoice == null) {
                break missingId;
            }

            id = R.id.rl_cancel;
            RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
            if (rlCancel == null) {
                break missingId;
            }

            id = R.id.rl_kick_room;
            RelativeLayout rlKickRoom = ViewBindings.findChildViewById(rootView, id);
            if (rlKickRoom == null) {
                break missingId;
            }

            id = R.id.rl_no_update_user;
            RelativeLayout rlNoUpdateUser = ViewBindings.findChildViewById(rootView, id);
            if (rlNoUpdateUser == null) {
                break missingId;
            }

            id = R.id.rl_open_user_voice;
            RelativeLayout rlOpenUserVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlOpenUserVoice == null) {
                break missingId;
            }

            id = R.id.rl_public_clear_taboo;
            RelativeLayout rlPublicClearTaboo = ViewBindings.findChildViewById(rootView, id);
            if (rlPublicClearTaboo == null) {
                break missingId;
            }

            id = R.id.rl_public_taboo;
            RelativeLayout rlPublicTaboo = ViewBindings.findChildViewById(rootView, id);
            if (rlPublicTaboo == null) {
                break missingId;
            }

            id = R.id.rl_remark;
            RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
            if (rlRemark == null) {
                break missingId;
            }

            id = R.id.rl_report_user;
            RelativeLayout rlReportUser = ViewBindings.findChildViewById(rootView, id);
            if (rlReportUser == null) {
                break missingId;
            }

            id = R.id.rl_user_menu_all_ban;
            RelativeLayout rlUserMenuAllBan = ViewBindings.findChildViewById(rootView, id);
            if (rlUserMenuAllBan == null) {
                break missingId;
            }

            id = R.id.rl_user_menu_all_reset;
            RelativeLayout rlUserMenuAllReset = ViewBindings.findChildViewById(rootView, id);
            if (rlUserMenuAllReset == null) {
                break missingId;
            }

            // Last lookup; passing it means all fourteen rows exist under the root.
            id = R.id.rl_user_menu_ban;
            RelativeLayout rlUserMenuBan = ViewBindings.findChildViewById(rootView, id);
            if (rlUserMenuBan == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root passed to bind is not a LinearLayout,
            // even though every row was found.
            return new SliceUserMenuBinding((LinearLayout) rootView, rlBanMic, rlBanMicCancel, rlBanUserVoice,
                rlCancel, rlKickRoom, rlNoUpdateUser, rlOpenUserVoice, rlPublicClearTaboo, rlPublicTaboo,
                rlRemark, rlReportUser, rlUserMenuAllBan, rlUserMenuAllReset, rlUserMenuBan);
        }
        // Produces the full package:type/entry name, such as one ending in id/rl_kick_room, for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
