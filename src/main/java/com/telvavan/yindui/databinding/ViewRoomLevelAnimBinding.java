/*
 * Wraps an inflated view_room_level_anim layout and holds typed references to fifteen of its child
 * views plus the root, so callers can reach them without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which finds every child by ID in a fixed order and
 * builds the binding only when all of them are present. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a FrameLayout. All fields are final and set once in
 * the constructor, so a binding keeps pointing at the same view instances for its whole lifetime.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class ViewRoomLevelAnimBinding implements ViewBinding {
    /**
     * Top-level view of the layout, returned by getRoot; bind fills it with the view it was given,
     * cast to FrameLayout.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flRoomLevelChangeAnim;
    @NonNull
    public final FrameLayout flUpgrade;
    @NonNull
    public final ImageView ivProtectedNameplate;
    @NonNull
    public final OvalImageView ivProtectedPic;
    @NonNull
    public final ImageView ivWealthCharmIcon;
    @NonNull
    public final OvalImageView ivWealthCharmUpgradePic;
    @NonNull
    public final LinearLayout llWealthCharmUpgrade;
    @NonNull
    public final PAGView pagProtectedNameplate;
    @NonNull
    public final PAGView pagView;
    @NonNull
    public final RelativeLayout rlNobleProtected;
    @NonNull
    public final FontTextView tvProtectedDesc;
    @NonNull
    public final FontTextView tvProtectedName;
    @NonNull
    public final FontTextView tvUpgradeDesc;
    @NonNull
    public final FontTextView tvWealthCharmDesc;
    @NonNull
    public final FontTextView tvWealthCharmUpgradeName;
    /**
     * Stores each reference as given without checking for null; bind is the path that guarantees
     * every argument was found, so code calling this constructor directly must make sure of that
     * itself.
     */
    public ViewRoomLevelAnimBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoomLevelChangeAnim, @NonNull FrameLayout flUpgrade, @NonNull ImageView ivProtectedNameplate, @NonNull OvalImageView ivProtectedPic, @NonNull ImageView ivWealthCharmIcon, @NonNull OvalImageView ivWealthCharmUpgradePic, @NonNull LinearLayout llWealthCharmUpgrade, @NonNull PAGView pagProtectedNameplate, @NonNull PAGView pagView, @NonNull RelativeLayout rlNobleProtected, @NonNull FontTextView tvProtectedDesc, @NonNull FontTextView tvProtectedName, @NonNull FontTextView tvUpgradeDesc, @NonNull FontTextView tvWealthCharmDesc, @NonNull FontTextView tvWealthCharmUpgradeName) {
        this.rootView = rootView;
        this.flRoomLevelChangeAnim = flRoomLevelChangeAnim;
        this.flUpgrade = flUpgrade;
        this.ivProtectedNameplate = ivProtectedNameplate;
        this.ivProtectedPic = ivProtectedPic;
        this.ivWealthCharmIcon = ivWealthCharmIcon;
        this.ivWealthCharmUpgradePic = ivWealthCharmUpgradePic;
        this.llWealthCharmUpgrade = llWealthCharmUpgrade;
        this.pagProtectedNameplate = pagProtectedNameplate;
        this.pagView = pagView;
        this.rlNobleProtected = rlNobleProtected;
        this.tvProtectedDesc = tvProtectedDesc;
        this.tvProtectedName = tvProtectedName;
        this.tvUpgradeDesc = tvUpgradeDesc;
        this.tvWealthCharmDesc = tvWealthCharmDesc;
        this.tvWealthCharmUpgradeName = tvWealthCharmUpgradeName;
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
     * cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no LayoutParams are generated for the root and it is not
     * attached anywhere; the caller must add getRoot() to a hierarchy later.
     */
    @NonNull
    public static ViewRoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent still lets the inflater build matching LayoutParams from the root's
        // layout attributes, while attachToRoot false makes it return the layout's own root rather
        // than the parent; bind needs that root, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.view_room_level_anim, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views by ID under rootView and stops at the first one that is missing. Example:
     * if the layout lacks fl_upgrade, flRoomLevelChangeAnim is found, missingId is then set to
     * "flUpgrade", the null check breaks out of the block, and the exception reads "Missing
     * required view with ID: flUpgrade".
     */
    @NonNull
    public static ViewRoomLevelAnimBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, so a missing view is reported by that name.
        String missingId;
        // Any break leaves this labeled block and lands on the throw below; only a complete run of
        // lookups reaches the return inside it, which is why the throw needs no condition.
        missingView: {
            missingId = "flRoomLevelChangeAnim";
            FrameLayout flRoomLevelChangeAnim = (FrameLayout) rootView.findViewById(R.id.fl_room_level_change_anim);
            if (flRoomLevelChangeAnim == null) {
                break missingView;
            }

            missingId = "flUpgrade";
            FrameLayout flUpgrade = (FrameLayout) rootView.findViewById(R.id.fl_upgrade);
            if (flUpgrade == null) {
                break missingView;
            }

            missingId = "ivProtectedNameplate";
            ImageView ivProtectedNameplate = (ImageView) rootView.findViewById(R.id.iv_protected_nameplate);
            if (ivProtectedNameplate == null) {
                break missingView;
            }

            missingId = "ivProtectedPic";
            OvalImageView ivProtectedPic = (OvalImageView) rootView.findViewById(R.id.iv_protected_pic);
            if (ivProtectedPic == null) {
                break missingView;
            }

            missingId = "ivWealthCharmIcon";
            ImageView ivWealthCharmIcon = (ImageView) rootView.findViewById(R.id.iv_wealth_charm_icon);
            if (ivWealthCharmIcon == null) {
                break missingView;
            }

            missingId = "ivWealthCharmUpgradePic";
            OvalImageView ivWealthCharmUpgradePic = (OvalImageView) rootView.findViewById(R.id.iv_wealth_charm_upgrade_pic);
            if (ivWealthCharmUpgradePic == null) {
                break missingView;
            }

            missingId = "llWealthCharmUpgrade";
            LinearLayout llWealthCharmUpgrade = (LinearLayout) rootView.findViewById(R.id.ll_wealth_charm_upgrade);
            if (llWealthCharmUpgrade == null) {
                break missingView;
            }

            missingId = "pagProtectedNameplate";
            PAGView pagProtectedNameplate = (PAGView) rootView.findViewById(R.id.pag_protected_nameplate);
            if (pagProtectedNameplate == null) {
                break missingView;
            }

            missingId = "pagView";
            PAGView pagView = (PAGView) rootView.findViewById(R.id.pag_view);
            if (pagView == null) {
                break missingView;
            }

            missingId = "rlNobleProtected";
            RelativeLayout rlNobleProtected = (RelativeLayout) rootView.findViewById(R.id.rl_noble_protected);
            if (rlNobleProtected == null) {
                break missingView;
            }

            missingId = "tvProtectedDesc";
            FontTextView tvProtectedDesc = (FontTextView) rootView.findViewById(R.id.tv_protected_desc);
            if (tvProtectedDesc == null) {
                break missingView;
            }

            missingId = "tvProtectedName";
            FontTextView tvProtectedName = (FontTextView) rootView.findViewById(R.id.tv_protected_name);
            if (tvProtectedName == null) {
                break missingView;
            }

            missingId = "tvUpgradeDesc";
            FontTextView tvUpgradeDesc = (FontTextView) rootView.findViewById(R.id.tv_upgrade_desc);
            if (tvUpgradeDesc == null) {
                break missingView;
            }

            missingId = "tvWealthCharmDesc";
            FontTextView tvWealthCharmDesc = (FontTextView) rootView.findViewById(R.id.tv_wealth_charm_desc);
            if (tvWealthCharmDesc == null) {
                break missingView;
            }

            missingId = "tvWealthCharmUpgradeName";
            FontTextView tvWealthCharmUpgradeName = (FontTextView) rootView.findViewById(R.id.tv_wealth_charm_upgrade_name);
            if (tvWealthCharmUpgradeName == null) {
                break missingView;
            }

            // rootView is cast to FrameLayout only after every child has been found, so a root of
            // another type passes all the lookups and then fails here with a ClassCastException
            // rather than a missing-view error.
            return new ViewRoomLevelAnimBinding((FrameLayout) rootView, flRoomLevelChangeAnim,
                    flUpgrade, ivProtectedNameplate, ivProtectedPic, ivWealthCharmIcon,
                    ivWealthCharmUpgradePic, llWealthCharmUpgrade, pagProtectedNameplate, pagView,
                    rlNobleProtected, tvProtectedDesc, tvProtectedName, tvUpgradeDesc,
                    tvWealthCharmDesc, tvWealthCharmUpgradeName);
        }
        // missingId is assigned before every break, so it holds the field name of the lookup that
        // failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
