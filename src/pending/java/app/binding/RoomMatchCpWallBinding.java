package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of activity_room_match_cp_wall. The root must be a ConstraintLayout and all five
 * children must be present. The layout mixes camelCase IDs (cpWallRecycle, ivBack) with snake_case
 * (fl_top), and the error message uses the ID exactly as declared.
 */
public final class RoomMatchCpWallBinding implements b_2 {
    @p0_2
    public final ConstraintLayout root;

    @p0_2
    public final RecyclerView cpWallRecycle;

    @p0_2
    public final FrameLayout flTop;

    @p0_2
    public final ImageView ivBack;

    @p0_2
    public final ImageView ivTitle;

    @p0_2
    public final TextView tvCpNum;

    /**
     * Stores the views unchecked. ivBack and ivTitle are both ImageView, so swapping them here
     * would compile without error.
     */
    public RoomMatchCpWallBinding(@p0_2 ConstraintLayout root,
            @p0_2 RecyclerView cpWallRecycle, @p0_2 FrameLayout flTop,
            @p0_2 ImageView ivBack, @p0_2 ImageView ivTitle, @p0_2 TextView tvCpNum) {
        this.root = root;
        this.cpWallRecycle = cpWallRecycle;
        this.flTop = flTop;
        this.ivBack = ivBack;
        this.ivTitle = ivTitle;
        this.tvCpNum = tvCpNum;
    }

    @Override
    @p0_2
    public ConstraintLayout b() {
        return root;
    }

    @p0_2
    public static RoomMatchCpWallBinding inflate(@p0_2 LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @p0_2
    public static RoomMatchCpWallBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_room_match_cp_wall, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static RoomMatchCpWallBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // The first missing ID in this order is the one reported. For example, with ivBack and
        // tvCpNum both absent, the error names ivBack.
        missingId: {
            id = R.id.cpWallRecycle;
            RecyclerView cpWallRecycle = (RecyclerView) c_2.a(rootView, id);
            if (cpWallRecycle == null) {
                break missingId;
            }

            id = R.id.fl_top;
            FrameLayout flTop = (FrameLayout) c_2.a(rootView, id);
            if (flTop == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) c_2.a(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = (ImageView) c_2.a(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.tvCpNum;
            TextView tvCpNum = (TextView) c_2.a(rootView, id);
            if (tvCpNum == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast after all children were found.
            return new RoomMatchCpWallBinding((ConstraintLayout) rootView, cpWallRecycle, flTop,
                    ivBack, ivTitle, tvCpNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends in the declared name, e.g. ":id/fl_top" or ":id/cpWallRecycle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
