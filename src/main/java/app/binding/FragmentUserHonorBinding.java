/*
 * Binds the fragment_user_honor layout to a holder of seventeen child views plus the LinearLayout
 * root. The three-argument inflate builds the tree from the layout resource, adds it to the parent
 * when asked, and passes the root to bind. bind looks the children up one after another in a fixed
 * order and leaves a labelled block at the first one that is absent. Reaching the end of that
 * block calls the private constructor with every view. A missing view ends in a
 * NullPointerException naming its resource instead of in a partly filled holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;

/**
 * Holds the views of the fragment_user_honor layout.
 */
public final class FragmentUserHonorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivInstructions;

    @NonNull
    public final ImageView ivLevelBg;

    @NonNull
    public final ImageView ivLevelIcon;

    /**
     * Held as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    @NonNull
    public final View redDot;

    /**
     * Bound from the tvTabCollectionCard id but declared as View, so text methods need a cast at
     * the call site; the same holds for the other three tab fields.
     */
    @NonNull
    public final View tabCollectionCard;

    @NonNull
    public final View tabDressUp;

    @NonNull
    public final View tabGiftWall;

    @NonNull
    public final View tabMedal;

    @NonNull
    public final TextView tvCollectCardCount;

    @NonNull
    public final TextView tvDecorateCount;

    @NonNull
    public final TextView tvDrawDown;

    @NonNull
    public final TextView tvGoodsWallCount;

    @NonNull
    public final TextView tvLevelScore;

    @NonNull
    public final TextView tvMedalCount;

    @NonNull
    public final TextView tvRingTokenCount;

    /**
     * A ViewPager2 from androidx; the adapter and page handling are set up by whoever uses this
     * binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, which passes a non-null view for each of the
     * eighteen parameters.
     */
    private FragmentUserHonorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDiamond,
            @NonNull ImageView ivInstructions, @NonNull ImageView ivLevelBg, @NonNull ImageView ivLevelIcon,
            @NonNull View redDot, @NonNull View tabCollectionCard, @NonNull View tabDressUp,
            @NonNull View tabGiftWall, @NonNull View tabMedal, @NonNull TextView tvCollectCardCount,
            @NonNull TextView tvDecorateCount, @NonNull TextView tvDrawDown,
            @NonNull TextView tvGoodsWallCount, @NonNull TextView tvLevelScore, @NonNull TextView tvMedalCount,
            @NonNull TextView tvRingTokenCount, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivDiamond = ivDiamond;
        this.ivInstructions = ivInstructions;
        this.ivLevelBg = ivLevelBg;
        this.ivLevelIcon = ivLevelIcon;
        this.redDot = redDot;
        this.tabCollectionCard = tabCollectionCard;
        this.tabDressUp = tabDressUp;
        this.tabGiftWall = tabGiftWall;
        this.tabMedal = tabMedal;
        this.tvCollectCardCount = tvCollectCardCount;
        this.tvDecorateCount = tvDecorateCount;
        this.tvDrawDown = tvDrawDown;
        this.tvGoodsWallCount = tvGoodsWallCount;
        this.tvLevelScore = tvLevelScore;
        this.tvMedalCount = tvMedalCount;
        this.tvRingTokenCount = tvRingTokenCount;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserHonorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters are taken from a container and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_user_honor, parent, false);
        // attachToParent true needs a non-null parent; the root is added before bind checks any
        // child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentUserHonorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup so that the break leaves it holding the id that
            // failed.
            id = R.id.iv_diamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            // Ids in this layout mix camelCase and snake_case names; the binding uses each exactly
            // as declared in the layout.
            id = R.id.ivInstructions;
            ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
            if (ivInstructions == null) {
                break missingId;
            }

            id = R.id.iv_level_bg;
            ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelBg == null) {
                break missingId;
            }

            id = R.id.ivLevelIcon;
            ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelIcon == null) {
                break missingId;
            }

            // Lookups stop at the first null: if iv_diamond through ivLevelIcon are found and
            // red_dot is missing, id is red_dot and the twelve later ids are never searched.
            id = R.id.red_dot;
            View redDot = ViewBindings.findChildViewById(rootView, id);
            if (redDot == null) {
                break missingId;
            }

            // findChildViewById returns the view already typed as the variable, so a layout view
            // of an incompatible type fails only when the result is assigned.
            id = R.id.tvTabCollectionCard;
            View tabCollectionCard = ViewBindings.findChildViewById(rootView, id);
            if (tabCollectionCard == null) {
                break missingId;
            }

            id = R.id.tvTabDressUp;
            View tabDressUp = ViewBindings.findChildViewById(rootView, id);
            if (tabDressUp == null) {
                break missingId;
            }

            id = R.id.tvTabGiftWall;
            View tabGiftWall = ViewBindings.findChildViewById(rootView, id);
            if (tabGiftWall == null) {
                break missingId;
            }

            id = R.id.tvTabMedal;
            View tabMedal = ViewBindings.findChildViewById(rootView, id);
            if (tabMedal == null) {
                break missingId;
            }

            id = R.id.tv_collect_card_count;
            TextView tvCollectCardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectCardCount == null) {
                break missingId;
            }

            id = R.id.tv_decorate_count;
            TextView tvDecorateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvDecorateCount == null) {
                break missingId;
            }

            id = R.id.tvDrawDown;
            TextView tvDrawDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawDown == null) {
                break missingId;
            }

            id = R.id.tv_goods_wall_count;
            TextView tvGoodsWallCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsWallCount == null) {
                break missingId;
            }

            id = R.id.tv_level_score;
            TextView tvLevelScore = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelScore == null) {
                break missingId;
            }

            id = R.id.tv_medal_count;
            TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMedalCount == null) {
                break missingId;
            }

            id = R.id.tv_ring_token_count;
            TextView tvRingTokenCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRingTokenCount == null) {
                break missingId;
            }

            // Last lookup; only when view_pager is found does control fall through to the
            // constructor.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root itself is cast, so the layout's top element must be a LinearLayout or a
            // ClassCastException is thrown.
            return new FragmentUserHonorBinding((LinearLayout) rootView, ivDiamond, ivInstructions, ivLevelBg,
                ivLevelIcon, redDot, tabCollectionCard, tabDressUp, tabGiftWall, tabMedal, tvCollectCardCount,
                tvDecorateCount, tvDrawDown, tvGoodsWallCount, tvLevelScore, tvMedalCount, tvRingTokenCount,
                viewPager);
        }
        // Only the first missing id appears in the message, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
