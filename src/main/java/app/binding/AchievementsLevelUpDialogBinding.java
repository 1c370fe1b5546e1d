/*
 * Gives typed access to the views of the dialog_achievements_level_up layout, so callers reach
 * each view through a field instead of looking it up again. Both inflate overloads end in bind,
 * and so does a caller that already holds an inflated root. bind finds each of the thirteen
 * required child views by id and builds an immutable instance around them. If any id is absent,
 * bind throws a NullPointerException naming the first missing id rather than returning a partly
 * filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;
import com.brarito.guigui.userCenter.view.giftDetail.BiographyStartView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every field is final and set once in the constructor, so one instance stays tied to the single
 * view tree it was built from.
 */
public final class AchievementsLevelUpDialogBinding implements ViewBinding {
    /**
     * root is the top view of the inflated layout, and every other field is a view that bind found
     * inside it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppAnimView appAnimView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPromotionPic;
    @NonNull
    public final ImageView ivTurn;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llPromotion;
    @NonNull
    public final LinearLayout llRawer;
    @NonNull
    public final MaxHeightRecyclerView rlReward;
    @NonNull
    public final SVGAImageView svgaImageView;
    @NonNull
    public final TextView tvDeposit;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvPromotionLevel;
    @NonNull
    public final BiographyStartView viewStart;

    /**
     * Stores the arguments without checking them. Only bind guarantees that each one is a non-null
     * view from the same tree.
     */
    public AchievementsLevelUpDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppAnimView appAnimView,
            @NonNull ImageView ivClose,
            @NonNull ImageView ivPromotionPic,
            @NonNull ImageView ivTurn,
            @NonNull LinearLayout llContent,
            @NonNull LinearLayout llPromotion,
            @NonNull LinearLayout llRawer,
            @NonNull MaxHeightRecyclerView rlReward,
            @NonNull SVGAImageView svgaImageView,
            @NonNull TextView tvDeposit,
            @NonNull TextView tvLevel,
            @NonNull TextView tvPromotionLevel,
            @NonNull BiographyStartView viewStart
    ) {
        this.root = rootView;
        this.appAnimView = appAnimView;
        this.ivClose = ivClose;
        this.ivPromotionPic = ivPromotionPic;
        this.ivTurn = ivTurn;
        this.llContent = llContent;
        this.llPromotion = llPromotion;
        this.llRawer = llRawer;
        this.rlReward = rlReward;
        this.svgaImageView = svgaImageView;
        this.tvDeposit = tvDeposit;
        this.tvLevel = tvLevel;
        this.tvPromotionLevel = tvPromotionLevel;
        this.viewStart = viewStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the inflater does not turn the root's XML layout attributes into layout
     * params, and nothing is attached. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static AchievementsLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AchievementsLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // parent is passed only so the inflater can build layout params that fit it. Attaching is
        // always left to the explicit addView below.
        View view = inflater.inflate(R.layout.dialog_achievements_level_up, parent, false);
        // A true attachToRoot needs a non-null parent, because addView is called on it directly.
        if (attachToRoot) {
            parent.addView(view);
        }
        // Both the attached and the detached case go through bind, so the same required ids are
        // checked either way.
        return bind(view);
    }

    /**
     * Accepts any root whose tree holds all the required ids. The root itself must be a
     * ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
     * succeeded.
     */
    @NonNull
    public static AchievementsLevelUpDialogBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        // A failed lookup uses break to jump to the shared error code after the block, and the
        // success path returns from inside the block. Reaching the code after the block therefore
        // always means one lookup returned null.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only one id is
            // reported even when several are absent. For example, if ivTurn and tvLevel are both
            // missing, the first three lookups succeed and the message names only ivTurn's
            // resource.
            id = R.id.appAnimView;
            // findChildViewById returns null when no view under rootView has this id. The result
            // is cast to the declared type on assignment, so a view of another class with this id
            // fails with ClassCastException.
            AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
            if (appAnimView == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivPromotionPic;
            ImageView ivPromotionPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionPic == null) {
                break missingId;
            }

            id = R.id.ivTurn;
            ImageView ivTurn = ViewBindings.findChildViewById(rootView, id);
            if (ivTurn == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llPromotion;
            LinearLayout llPromotion = ViewBindings.findChildViewById(rootView, id);
            if (llPromotion == null) {
                break missingId;
            }

            id = R.id.llRawer;
            LinearLayout llRawer = ViewBindings.findChildViewById(rootView, id);
            if (llRawer == null) {
                break missingId;
            }

            id = R.id.rlReward;
            MaxHeightRecyclerView rlReward = ViewBindings.findChildViewById(rootView, id);
            if (rlReward == null) {
                break missingId;
            }

            id = R.id.svgaImageView;
            SVGAImageView svgaImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgaImageView == null) {
                break missingId;
            }

            id = R.id.tvDeposit;
            TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvDeposit == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvPromotionLevel;
            TextView tvPromotionLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionLevel == null) {
                break missingId;
            }

            id = R.id.view_start;
            BiographyStartView viewStart = ViewBindings.findChildViewById(rootView, id);
            if (viewStart == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups have found a view.
            return new AchievementsLevelUpDialogBinding((ConstraintLayout) rootView, appAnimView,
                    ivClose, ivPromotionPic, ivTurn, llContent, llPromotion, llRawer, rlReward,
                    svgaImageView, tvDeposit, tvLevel, tvPromotionLevel, viewStart);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The method throws instead of returning null, which keeps the @NonNull contract of bind
        // and of both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
