/*
 * Binds the activity_achievement_ranking layout, which has thirteen child views under a
 * LinearLayout root, among them a ViewFlipper, a RecyclerView, a ConstraintLayout and the custom
 * BaseToolBar. inflate builds the tree from the layout resource, optionally attaches it, and
 * passes the root to bind. bind resolves the thirteen ids one after another in a labelled block. A
 * single missing id aborts the whole binding with a NullPointerException that names it, so a
 * returned instance never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Holds the views of the activity_achievement_ranking layout.
 */
public final class ActivityAchievementRankingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ViewFlipper bannerFlipper;

    /**
     * Typed View, so the lookup accepts a view of any class under banner_placeholder.
     */
    @NonNull
    public final View bannerPlaceholder;

    @NonNull
    public final ConstraintLayout clMyRank;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivCertificate;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final LinearLayout llLevel;

    @NonNull
    public final RecyclerView rvRank;

    /**
     * Custom BaseToolBar: the view with the toolbar id must be this class or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvGap;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    /**
     * Private, so only bind builds an instance, and only after all thirteen lookups have
     * succeeded.
     */
    private ActivityAchievementRankingBinding(@NonNull LinearLayout rootView,
            @NonNull ViewFlipper bannerFlipper, @NonNull View bannerPlaceholder,
            @NonNull ConstraintLayout clMyRank, @NonNull ImageView ivAvatar, @NonNull ImageView ivCertificate,
            @NonNull ImageView ivLevel, @NonNull LinearLayout llLevel, @NonNull RecyclerView rvRank,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvGap, @NonNull TextView tvLevel,
            @NonNull TextView tvName, @NonNull TextView tvRank) {
        this.rootView = rootView;
        this.bannerFlipper = bannerFlipper;
        this.bannerPlaceholder = bannerPlaceholder;
        this.clMyRank = clMyRank;
        this.ivAvatar = ivAvatar;
        this.ivCertificate = ivCertificate;
        this.ivLevel = ivLevel;
        this.llLevel = llLevel;
        this.rvRank = rvRank;
        this.toolbar = toolbar;
        this.tvGap = tvGap;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAchievementRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: there is no parent to supply layout parameters and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAchievementRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_achievement_ranking, parent, false);
        // parent must be non-null when this is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ActivityAchievementRankingBinding bind(@NonNull View rootView) {
        // Carries the id of the current lookup into the error path after a break.
        int id;
        missingId: {
            id = R.id.banner_flipper;
            // findChildViewById searches under the root, not the root itself, so an id set only on
            // the root is reported as missing.
            ViewFlipper bannerFlipper = ViewBindings.findChildViewById(rootView, id);
            if (bannerFlipper == null) {
                break missingId;
            }

            id = R.id.banner_placeholder;
            View bannerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (bannerPlaceholder == null) {
                break missingId;
            }

            id = R.id.cl_my_rank;
            ConstraintLayout clMyRank = ViewBindings.findChildViewById(rootView, id);
            if (clMyRank == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_certificate;
            ImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
            if (ivCertificate == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ll_level;
            LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
            if (llLevel == null) {
                break missingId;
            }

            id = R.id.rv_rank;
            // The binding only holds the reference; it sets neither an adapter nor a layout
            // manager on the RecyclerView.
            RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
            if (rvRank == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_gap;
            TextView tvGap = ViewBindings.findChildViewById(rootView, id);
            if (tvGap == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            // Reached only after the last lookup, tv_rank, succeeds; the root is cast to
            // LinearLayout here.
            return new ActivityAchievementRankingBinding((LinearLayout) rootView, bannerFlipper,
                bannerPlaceholder, clMyRank, ivAvatar, ivCertificate, ivLevel, llLevel, rvRank, toolbar, tvGap,
                tvLevel, tvName, tvRank);
        }
        // The order of the checks decides the message. If iv_avatar and tv_name are both absent,
        // bind stops at iv_avatar, the fourth lookup, and never reaches tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
