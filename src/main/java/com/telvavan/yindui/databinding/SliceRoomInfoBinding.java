/*
 * Holds direct references to the views of the slice_room_info layout so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates
 * R.layout.slice_room_info and hands the result to bind, or by calling bind on a view tree
 * inflated elsewhere. bind resolves thirteen child views by ID and passes them with the root to
 * the constructor, so a binding it returns never holds a null field. The fields are final and set
 * once, so a binding stays tied to the one view tree it was built from, and a re-inflated tree
 * needs a new binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout.
 */
public final class SliceRoomInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind supplies it by casting the view it was
     * given to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout idFlRank;

    @NonNull
    public final ImageView idIvClose;

    @NonNull
    public final ImageView idIvGotoRank;

    @NonNull
    public final ImageView idIvLock;

    @NonNull
    public final ImageView idIvMore;

    @NonNull
    public final LinearLayout idLlName;

    @NonNull
    public final RelativeLayout idRlRank;

    @NonNull
    public final RelativeLayout idSliceRoomInfo;

    @NonNull
    public final TextView idTvFollow;

    @NonNull
    public final FontTextView idTvFollowNum;

    @NonNull
    public final TextView idTvNoRankData;

    @NonNull
    public final TextView idTvRandomInvitation;

    @NonNull
    public final TextView idTvRoomName;

    /**
     * Stores the resolved views as given and does no lookup or null check of its own; bind is the
     * path that makes sure each argument was found.
     */
    public SliceRoomInfoBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout idFlRank,
            @NonNull ImageView idIvClose, @NonNull ImageView idIvGotoRank,
            @NonNull ImageView idIvLock, @NonNull ImageView idIvMore,
            @NonNull LinearLayout idLlName, @NonNull RelativeLayout idRlRank,
            @NonNull RelativeLayout idSliceRoomInfo, @NonNull TextView idTvFollow,
            @NonNull FontTextView idTvFollowNum, @NonNull TextView idTvNoRankData,
            @NonNull TextView idTvRandomInvitation, @NonNull TextView idTvRoomName) {
        this.rootView = rootView;
        this.idFlRank = idFlRank;
        this.idIvClose = idIvClose;
        this.idIvGotoRank = idIvGotoRank;
        this.idIvLock = idIvLock;
        this.idIvMore = idIvMore;
        this.idLlName = idLlName;
        this.idRlRank = idRlRank;
        this.idSliceRoomInfo = idSliceRoomInfo;
        this.idTvFollow = idTvFollow;
        this.idTvFollowNum = idTvFollowNum;
        this.idTvNoRankData = idTvNoRankData;
        this.idTvRandomInvitation = idTvRandomInvitation;
        this.idTvRoomName = idTvRoomName;
    }

    /**
     * Returns the same RelativeLayout on every call, narrowing ViewBinding's View return type so
     * callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is returned
     * detached; the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static SliceRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here,
        // and attaching is done by the explicit addView below; when attachToParent is true, parent
        // must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.slice_room_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout lacking any expected ID fails here
        // at once rather than later at first use.
        return bind(root);
    }

    @NonNull
    public static SliceRoomInfoBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its field name.
        int id;
        String missingId;
        // Each step sets id and missingId before its lookup, then breaks out of this labeled block
        // on null, skipping the return and landing on the throw; for example, if id_iv_lock is
        // absent after the first three views are found, missingId is left at idIvLock and the
        // remaining nine views are never looked up.
        missingId: {
            id = R.id.id_fl_rank;
            missingId = "idFlRank";
            FrameLayout idFlRank = rootView.findViewById(id);
            if (idFlRank == null) {
                break missingId;
            }

            id = R.id.id_iv_close;
            missingId = "idIvClose";
            ImageView idIvClose = rootView.findViewById(id);
            if (idIvClose == null) {
                break missingId;
            }

            id = R.id.id_iv_goto_rank;
            missingId = "idIvGotoRank";
            ImageView idIvGotoRank = rootView.findViewById(id);
            if (idIvGotoRank == null) {
                break missingId;
            }

            id = R.id.id_iv_lock;
            missingId = "idIvLock";
            ImageView idIvLock = rootView.findViewById(id);
            if (idIvLock == null) {
                break missingId;
            }

            id = R.id.id_iv_more;
            missingId = "idIvMore";
            ImageView idIvMore = rootView.findViewById(id);
            if (idIvMore == null) {
                break missingId;
            }

            id = R.id.id_ll_name;
            missingId = "idLlName";
            LinearLayout idLlName = rootView.findViewById(id);
            if (idLlName == null) {
                break missingId;
            }

            id = R.id.id_rl_rank;
            missingId = "idRlRank";
            RelativeLayout idRlRank = rootView.findViewById(id);
            if (idRlRank == null) {
                break missingId;
            }

            id = R.id.id_slice_room_info;
            missingId = "idSliceRoomInfo";
            RelativeLayout idSliceRoomInfo = rootView.findViewById(id);
            if (idSliceRoomInfo == null) {
                break missingId;
            }

            id = R.id.id_tv_follow;
            missingId = "idTvFollow";
            TextView idTvFollow = rootView.findViewById(id);
            if (idTvFollow == null) {
                break missingId;
            }

            id = R.id.id_tv_follow_num;
            missingId = "idTvFollowNum";
            FontTextView idTvFollowNum = rootView.findViewById(id);
            if (idTvFollowNum == null) {
                break missingId;
            }

            id = R.id.id_tv_no_rank_data;
            missingId = "idTvNoRankData";
            TextView idTvNoRankData = rootView.findViewById(id);
            if (idTvNoRankData == null) {
                break missingId;
            }

            id = R.id.id_tv_random_invitation;
            missingId = "idTvRandomInvitation";
            TextView idTvRandomInvitation = rootView.findViewById(id);
            if (idTvRandomInvitation == null) {
                break missingId;
            }

            id = R.id.id_tv_room_name;
            missingId = "idTvRoomName";
            TextView idTvRoomName = rootView.findViewById(id);
            if (idTvRoomName == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed; the cast still throws
            // ClassCastException if rootView is not a RelativeLayout.
            return new SliceRoomInfoBinding((RelativeLayout) rootView, idFlRank, idIvClose,
                    idIvGotoRank, idIvLock, idIvMore, idLlName, idRlRank, idSliceRoomInfo,
                    idTvFollow, idTvFollowNum, idTvNoRankData, idTvRandomInvitation, idTvRoomName);
        }
        // Only a break reaches this line, so missingId always holds the name of the view whose
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
