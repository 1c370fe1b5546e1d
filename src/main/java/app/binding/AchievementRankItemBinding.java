/*
 * Binds the views of one achievement ranking row so callers can reach them through typed final
 * fields instead of repeated lookups. Both inflate overloads build the row from
 * item_achievement_rank_view and hand the tree to bind. bind looks up twelve children by ID and
 * passes them, with the root, to the constructor. bind either fills every field or creates no
 * binding at all, because the first missing ID ends binding with an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * Holds no state beyond the view references set once in the constructor, and nothing here reads or
 * changes those views afterward.
 */
public final class AchievementRankItemBinding implements ViewBinding {
    /**
     * The inflated tree's top view. bind casts the view it is given to ConstraintLayout, so a root
     * of any other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flIndex;

    @NonNull
    public final ImageView ivAuthentication;

    @NonNull
    public final ImageView ivIndex;

    @NonNull
    public final ImageView ivLevel;

    /**
     * Looked up under R.id.iv_pic, the only ID in this row whose spelling differs from its field's
     * name.
     */
    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvAddFriend;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelation;

    /**
     * Stores references only and does no lookup or null check, so any caller other than bind must
     * itself supply views taken from this layout.
     */
    public AchievementRankItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flIndex, @NonNull ImageView ivAuthentication,
            @NonNull ImageView ivIndex, @NonNull ImageView ivLevel, @NonNull OvalImageView ivPic,
            @NonNull LinearLayout ll1, @NonNull TextView tv1, @NonNull TextView tvAddFriend,
            @NonNull TextView tvIndex, @NonNull TextView tvLevel, @NonNull TextView tvName,
            @NonNull TextView tvRelation) {
        this.rootView = rootView;
        this.flIndex = flIndex;
        this.ivAuthentication = ivAuthentication;
        this.ivIndex = ivIndex;
        this.ivLevel = ivLevel;
        this.ivPic = ivPic;
        this.ll1 = ll1;
        this.tv1 = tv1;
        this.tvAddFriend = tvAddFriend;
        this.tvIndex = tvIndex;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvRelation = tvRelation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AchievementRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached to
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementRankItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the row's own root rather
        // than the parent. A given parent still supplies the root's layout params, and the attach
        // is done just below.
        View root = inflater.inflate(R.layout.item_achievement_rank_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AchievementRankItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the one error path after it. Because id
        // always holds the last ID tried, the message names the first missing view in lookup
        // order. For example, if flIndex and ivAuthentication are found but ivIndex is not, the
        // break leaves id as R.id.ivIndex.
        missingId: {
            id = R.id.flIndex;
            FrameLayout flIndex = ViewBindings.findChildViewById(rootView, id);
            if (flIndex == null) {
                break missingId;
            }

            id = R.id.ivAuthentication;
            ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthentication == null) {
                break missingId;
            }

            id = R.id.ivIndex;
            ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivIndex == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvAddFriend;
            TextView tvAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvAddFriend == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRelation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new AchievementRankItemBinding((ConstraintLayout) rootView, flIndex,
                    ivAuthentication, ivIndex, ivLevel, ivPic, ll1, tv1, tvAddFriend, tvIndex,
                    tvLevel, tvName, tvRelation);
        }
        // getResourceName turns the numeric ID into its full name of the form package:id/entry, so
        // the message shows, for example, id/ivIndex rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
