/*
 * Binds the slice_room_user_join layout. inflate builds the tree and hands its root to bind, which
 * resolves four required children (a text container, a PAG animation view, a RelativeLayout and a
 * user name view) and stores them with the root in one holder. The constructor performs no checks,
 * so bind is where a missing view is caught.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomUserJoinBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTextContainer;

    @NonNull
    public final PAGView pagView;

    /**
     * findViewById also matches the view it is called on, so this may be the root itself when the
     * root carries this ID.
     */
    @NonNull
    public final RelativeLayout sliceRoomUserJoin;

    @NonNull
    public final UserNameView tvUserName;

    public SliceRoomUserJoinBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTextContainer,
            @NonNull PAGView pagView, @NonNull RelativeLayout sliceRoomUserJoin, @NonNull UserNameView tvUserName) {
        this.rootView = rootView;
        this.llTextContainer = llTextContainer;
        this.pagView = pagView;
        this.sliceRoomUserJoin = sliceRoomUserJoin;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomUserJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the parent only lends layout parameters; addView then
        // attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.slice_room_user_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliceRoomUserJoinBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // id and missingId are overwritten before each lookup, so when a lookup returns null the
        // break leaves them naming that view. For example, a layout lacking pag_view throws with
        // "pagView" and never checks the two views after it.
        missingId:
        {
            id = R.id.ll_text_container;
            missingId = "llTextContainer";
            LinearLayout llTextContainer = rootView.findViewById(id);
            if (llTextContainer == null) {
                break missingId;
            }

            id = R.id.pag_view;
            missingId = "pagView";
            PAGView pagView = rootView.findViewById(id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.slice_room_user_join;
            missingId = "sliceRoomUserJoin";
            RelativeLayout sliceRoomUserJoin = rootView.findViewById(id);
            if (sliceRoomUserJoin == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            missingId = "tvUserName";
            UserNameView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a RelativeLayout.
            return new SliceRoomUserJoinBinding((RelativeLayout) rootView, llTextContainer, pagView, sliceRoomUserJoin, tvUserName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
