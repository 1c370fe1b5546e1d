/*
 * Binds the slice_room_ranking layout to thirteen child views: a frame container, four image
 * views, a linear layout, a plain view and six text-type views, one of them a FontTextView. Both
 * inflate overloads inflate the layout and then call bind. bind resolves each id in a fixed
 * sequence and builds the binding only if every lookup succeeds. The first view it cannot find is
 * reported by resource name in a NullPointerException. After construction the fields are final and
 * never re-resolved, so they keep pointing at the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Holds the views of the slice_room_ranking layout.
 */
public final class SliceRoomRankingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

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
    public final LinearLayout idLlFire;

    /**
     * Declared as a plain View, unlike the other container fields, so only View methods are
     * available here without a cast.
     */
    @NonNull
    public final View idLlRank;

    @NonNull
    public final TextView idTvFollow;

    /**
     * The only field typed as FontTextView; bind asks for that type, so the view behind
     * id_tv_follow_num is expected to be one.
     */
    @NonNull
    public final FontTextView idTvFollowNum;

    @NonNull
    public final TextView idTvHot;

    @NonNull
    public final TextView idTvNoRankData;

    @NonNull
    public final TextView idTvRandomInvitation;

    @NonNull
    public final TextView idTvRoomName;

    /**
     * Private, with fourteen parameters matching the field order; bind is the only caller.
     */
    private SliceRoomRankingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout idFlRank,
            @NonNull ImageView idIvClose, @NonNull ImageView idIvGotoRank, @NonNull ImageView idIvLock,
            @NonNull ImageView idIvMore, @NonNull LinearLayout idLlFire, @NonNull View idLlRank,
            @NonNull TextView idTvFollow, @NonNull FontTextView idTvFollowNum, @NonNull TextView idTvHot,
            @NonNull TextView idTvNoRankData, @NonNull TextView idTvRandomInvitation,
            @NonNull TextView idTvRoomName) {
        this.rootView = rootView;
        this.idFlRank = idFlRank;
        this.idIvClose = idIvClose;
        this.idIvGotoRank = idIvGotoRank;
        this.idIvLock = idIvLock;
        this.idIvMore = idIvMore;
        this.idLlFire = idLlFire;
        this.idLlRank = idLlRank;
        this.idTvFollow = idTvFollow;
        this.idTvFollowNum = idTvFollowNum;
        this.idTvHot = idTvHot;
        this.idTvNoRankData = idTvNoRankData;
        this.idTvRandomInvitation = idTvRandomInvitation;
        this.idTvRoomName = idTvRoomName;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
     * concrete root type without casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, which leaves the root's
        // layout_ attributes unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.slice_room_ranking, parent, false);
        // The caller must supply a parent when this is true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SliceRoomRankingBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it holds exactly the id that was not
        // found.
        int id;
        missingId: {
            // Thirteen lookups follow in this order. If, say, id_iv_lock and id_tv_hot are both
            // missing, the block exits at id_iv_lock, and only that id appears in the message.
            id = R.id.id_fl_rank;
            FrameLayout idFlRank = ViewBindings.findChildViewById(rootView, id);
            if (idFlRank == null) {
                break missingId;
            }

            id = R.id.id_iv_close;
            ImageView idIvClose = ViewBindings.findChildViewById(rootView, id);
            if (idIvClose == null) {
                break missingId;
            }

            id = R.id.id_iv_goto_rank;
            ImageView idIvGotoRank = ViewBindings.findChildViewById(rootView, id);
            if (idIvGotoRank == null) {
                break missingId;
            }

            id = R.id.id_iv_lock;
            ImageView idIvLock = ViewBindings.findChildViewById(rootView, id);
            if (idIvLock == null) {
                break missingId;
            }

            id = R.id.id_iv_more;
            ImageView idIvMore = ViewBindings.findChildViewById(rootView, id);
            if (idIvMore == null) {
                break missingId;
            }

            id = R.id.id_ll_fire;
            LinearLayout idLlFire = ViewBindings.findChildViewById(rootView, id);
            if (idLlFire == null) {
                break missingId;
            }

            id = R.id.id_ll_rank;
            View idLlRank = ViewBindings.findChildViewById(rootView, id);
            if (idLlRank == null) {
                break missingId;
            }

            id = R.id.id_tv_follow;
            TextView idTvFollow = ViewBindings.findChildViewById(rootView, id);
            if (idTvFollow == null) {
                break missingId;
            }

            id = R.id.id_tv_follow_num;
            FontTextView idTvFollowNum = ViewBindings.findChildViewById(rootView, id);
            if (idTvFollowNum == null) {
                break missingId;
            }

            id = R.id.id_tv_hot;
            TextView idTvHot = ViewBindings.findChildViewById(rootView, id);
            if (idTvHot == null) {
                break missingId;
            }

            id = R.id.id_tv_no_rank_data;
            TextView idTvNoRankData = ViewBindings.findChildViewById(rootView, id);
            if (idTvNoRankData == null) {
                break missingId;
            }

            id = R.id.id_tv_random_invitation;
            TextView idTvRandomInvitation = ViewBindings.findChildViewById(rootView, id);
            if (idTvRandomInvitation == null) {
                break missingId;
            }

            id = R.id.id_tv_room_name;
            TextView idTvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (idTvRoomName == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new SliceRoomRankingBinding((LinearLayout) rootView, idFlRank, idIvClose, idIvGotoRank,
                idIvLock, idIvMore, idLlFire, idLlRank, idTvFollow, idTvFollowNum, idTvHot, idTvNoRankData,
                idTvRandomInvitation, idTvRoomName);
        }
        // Builds a readable package:type/entry name for the failing id to use in the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
