/*
 * Binds the admin_row layout, a LinearLayout row with a name text, a text control found by
 * tv_set_admin, a user picture view, a user extra-info view and a tag view found by
 * party_room_tag. inflate creates the tree and hands the root to bind. bind resolves the five ids
 * in order and builds the binding only when all of them exist.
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
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * Holds the views of the admin_row layout.
 */
public final class AdminRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as a plain View, so the lookup accepts whatever widget carries party_room_tag.
     */
    @NonNull
    public final View partyRoomTag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSetAdmin;

    @NonNull
    public final UserInfoExtraView userInfoExtraView;

    @NonNull
    public final UserPicView userPicView;

    /**
     * Private; the arguments come from bind and have already been checked as non-null.
     */
    private AdminRowBinding(@NonNull LinearLayout rootView, @NonNull View partyRoomTag,
            @NonNull TextView tvName, @NonNull TextView tvSetAdmin,
            @NonNull UserInfoExtraView userInfoExtraView, @NonNull UserPicView userPicView) {
        this.rootView = rootView;
        this.partyRoomTag = partyRoomTag;
        this.tvName = tvName;
        this.tvSetAdmin = tvSetAdmin;
        this.userInfoExtraView = userInfoExtraView;
        this.userPicView = userPicView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdminRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container resolves the row's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdminRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.admin_row, parent, false);
        // With a true flag and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static AdminRowBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the failure path knows which id broke out of the block.
        int id;
        missingId: {
            id = R.id.party_room_tag;
            View partyRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (partyRoomTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_set_admin;
            TextView tvSetAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAdmin == null) {
                break missingId;
            }

            id = R.id.user_info_extra_view;
            // Lookups after a failure are skipped; e.g. a missing user_info_extra_view breaks with
            // id at R.id.user_info_extra_view, and user_pic_view is never searched.
            UserInfoExtraView userInfoExtraView = ViewBindings.findChildViewById(rootView, id);
            if (userInfoExtraView == null) {
                break missingId;
            }

            id = R.id.user_pic_view;
            UserPicView userPicView = ViewBindings.findChildViewById(rootView, id);
            if (userPicView == null) {
                break missingId;
            }

            // Throws a ClassCastException if the row root is not a LinearLayout.
            return new AdminRowBinding((LinearLayout) rootView, partyRoomTag, tvName, tvSetAdmin,
                userInfoExtraView, userPicView);
        }
        // Turns the leftover id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
