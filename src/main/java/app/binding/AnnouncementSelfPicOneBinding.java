/*
 * Wraps the view tree inflated from the announcement_your_self_pic_one layout and exposes twenty
 * of its views, the root plus nineteen children, as final fields, so callers reach them without
 * repeated lookups. The inflate overloads build the tree and hand its root to bind. bind looks up
 * each required child by id, stops at the first one that is absent, and otherwise passes all of
 * them to the constructor. Instances keep no state beyond these references. bind is static, so
 * binding the same tree twice gives two holders over the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * concrete view types below it.
 */
public final class AnnouncementSelfPicOneBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a layout
     * whose top element is another type fails there with a ClassCastException rather than with the
     * missing-view error.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clOne;

    @NonNull
    public final FrameLayout clTwo;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final ColorNameView colorNameViewTwo;

    @NonNull
    public final FrameLayout flOne;

    @NonNull
    public final FrameLayout flTwo;

    @NonNull
    public final OvalImageView ivPic;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDiffer;

    @NonNull
    public final TextView tvDifferNum;

    @NonNull
    public final FontTextView tvIndex;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameTwo;

    @NonNull
    public final VipLevelView vipLevel;

    @NonNull
    public final VipLevelView vipLevelTwo;

    @NonNull
    public final WealthAndCharmView wealthAndCharmView;

    @NonNull
    public final WealthAndCharmView wealthAndCharmViewTwo;

    /**
     * Stores each reference as given, with no checks. bind is the path that guarantees every
     * argument is non-null and comes from one tree, so direct callers must uphold that themselves.
     */
    public AnnouncementSelfPicOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clOne, @NonNull FrameLayout clTwo,
            @NonNull ColorNameView colorNameView, @NonNull ColorNameView colorNameViewTwo,
            @NonNull FrameLayout flOne, @NonNull FrameLayout flTwo, @NonNull OvalImageView ivPic,
            @NonNull LinearLayout llNum, @NonNull LinearLayout llOne, @NonNull TextView tvDescription,
            @NonNull TextView tvDiffer, @NonNull TextView tvDifferNum, @NonNull FontTextView tvIndex,
            @NonNull TextView tvName, @NonNull TextView tvNameTwo,
            @NonNull VipLevelView vipLevel, @NonNull VipLevelView vipLevelTwo,
            @NonNull WealthAndCharmView wealthAndCharmView,
            @NonNull WealthAndCharmView wealthAndCharmViewTwo) {
        this.rootView = rootView;
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.colorNameView = colorNameView;
        this.colorNameViewTwo = colorNameViewTwo;
        this.flOne = flOne;
        this.flTwo = flTwo;
        this.ivPic = ivPic;
        this.llNum = llNum;
        this.llOne = llOne;
        this.tvDescription = tvDescription;
        this.tvDiffer = tvDiffer;
        this.tvDifferNum = tvDifferNum;
        this.tvIndex = tvIndex;
        this.tvName = tvName;
        this.tvNameTwo = tvNameTwo;
        this.vipLevel = vipLevel;
        this.vipLevelTwo = vipLevelTwo;
        this.wealthAndCharmView = wealthAndCharmView;
        this.wealthAndCharmViewTwo = wealthAndCharmViewTwo;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static AnnouncementSelfPicOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because the view is then added through
     * parent.addView.
     */
    @NonNull
    public static AnnouncementSelfPicOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from the
        // parent's type without attaching it. Attaching here would make inflate return the parent
        // instead of the layout root that bind expects.
        View root = inflater.inflate(R.layout.announcement_your_self_pic_one, parent, false);
        if (attachToParent) {
            // The view is added only after inflation, so it is attached with the params already
            // generated above.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the listed ids, including one inflated elsewhere.
     * Lookups run in a fixed order and the first absent id ends the search, so only that one is
     * reported even when several are missing.
     */
    @NonNull
    public static AnnouncementSelfPicOneBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Breaking out of this labelled block is the only way to reach the error path; the normal
        // exit is the return at its end.
        missingId: {
            // Each id is stored before its lookup. For example, a tree lacking tvDiffer exits with
            // id equal to R.id.tvDiffer after the ten earlier lookups have succeeded.
            id = R.id.clOne;
            ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
            if (clOne == null) {
                break missingId;
            }

            id = R.id.clTwo;
            FrameLayout clTwo = ViewBindings.findChildViewById(rootView, id);
            if (clTwo == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.colorNameViewTwo;
            ColorNameView colorNameViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (colorNameViewTwo == null) {
                break missingId;
            }

            id = R.id.flOne;
            FrameLayout flOne = ViewBindings.findChildViewById(rootView, id);
            if (flOne == null) {
                break missingId;
            }

            id = R.id.flTwo;
            FrameLayout flTwo = ViewBindings.findChildViewById(rootView, id);
            if (flTwo == null) {
                break missingId;
            }

            // Ids keep the layout's own spelling, so this one is iv_pic while the field is ivPic;
            // renaming the id in the layout requires changing it here too.
            id = R.id.iv_pic;
            OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.llOne;
            LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
            if (llOne == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDiffer;
            TextView tvDiffer = ViewBindings.findChildViewById(rootView, id);
            if (tvDiffer == null) {
                break missingId;
            }

            id = R.id.tvDifferNum;
            TextView tvDifferNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDifferNum == null) {
                break missingId;
            }

            id = R.id.tvIndex;
            FontTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameTwo;
            TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTwo == null) {
                break missingId;
            }

            id = R.id.vipLevel;
            VipLevelView vipLevel = ViewBindings.findChildViewById(rootView, id);
            if (vipLevel == null) {
                break missingId;
            }

            id = R.id.vipLevelTwo;
            VipLevelView vipLevelTwo = ViewBindings.findChildViewById(rootView, id);
            if (vipLevelTwo == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmView;
            WealthAndCharmView wealthAndCharmView = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmView == null) {
                break missingId;
            }

            id = R.id.wealthAndCharmViewTwo;
            WealthAndCharmView wealthAndCharmViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (wealthAndCharmViewTwo == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned views, which is what lets every
            // field carry @NonNull.
            return new AnnouncementSelfPicOneBinding((ConstraintLayout) rootView, clOne, clTwo,
                    colorNameView, colorNameViewTwo, flOne, flTwo, ivPic, llNum, llOne,
                    tvDescription, tvDiffer, tvDifferNum, tvIndex, tvName, tvNameTwo, vipLevel,
                    vipLevelTwo, wealthAndCharmView, wealthAndCharmViewTwo);
        }
        // getResourceName turns the numeric id into its qualified resource name for a readable
        // message. It throws Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException with the resource name appended, so a
        // layout that dropped a required id fails at bind time instead of at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
