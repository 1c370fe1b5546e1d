/*
 * Gives typed access to the six child views of the item_account_select layout under its
 * LinearLayout root. inflate builds the layout, attaches it to the parent on request and calls
 * bind. bind finds each view by id and builds the binding through the private constructor. It
 * throws at the first absent id, so a returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

/**
 * Holds the views of the item_account_select layout that the account picker rows use.
 */
public final class ItemAccountSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * banMask, currentMark and selectedMark are kept as plain View, the type bind assigns them, so
     * any view class works under their ids. Callers that cast them need the matching class.
     */
    @NonNull
    public final View banMask;

    @NonNull
    public final View currentMark;

    /**
     * The view under iv_avatar must be a NiceImageView, or bind's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final NiceImageView ivAvatar;

    @NonNull
    public final View selectedMark;

    @NonNull
    public final TextView tvBanTime;

    @NonNull
    public final TextView tvNickname;

    private ItemAccountSelectBinding(@NonNull LinearLayout rootView, @NonNull View banMask,
            @NonNull View currentMark, @NonNull NiceImageView ivAvatar, @NonNull View selectedMark,
            @NonNull TextView tvBanTime, @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.banMask = banMask;
        this.currentMark = currentMark;
        this.ivAvatar = ivAvatar;
        this.selectedMark = selectedMark;
        this.tvBanTime = tvBanTime;
        this.tvNickname = tvNickname;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This inflate takes a parent, which must be non-null when attachToParent is true, as addView
     * is then called on it.
     */
    @NonNull
    public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_account_select, parent, false);
        if (attachToParent) {
            // Attaching after inflating keeps the LinearLayout root, not the parent, as what bind
            // receives.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemAccountSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming that view. The return inside runs only when
        // all six views were found.
        missingId: {
            id = R.id.ban_mask;
            View banMask = ViewBindings.findChildViewById(rootView, id);
            if (banMask == null) {
                break missingId;
            }

            id = R.id.current_mark;
            View currentMark = ViewBindings.findChildViewById(rootView, id);
            if (currentMark == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            NiceImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.selected_mark;
            View selectedMark = ViewBindings.findChildViewById(rootView, id);
            if (selectedMark == null) {
                break missingId;
            }

            id = R.id.tv_ban_time;
            TextView tvBanTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBanTime == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Arguments follow the constructor order, and three
            // of them share the type View, so a swap would still compile.
            return new ItemAccountSelectBinding((LinearLayout) rootView, banMask, currentMark, ivAvatar,
                    selectedMark, tvBanTime, tvNickname);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if tv_ban_time is absent, the message ends with package:id/tv_ban_time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
