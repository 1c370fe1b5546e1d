/*
 * Collects the views of the activity_my_package layout into one object of typed, final references,
 * so callers reach each widget without looking it up themselves. The two inflate methods inflate
 * that layout and hand its root to bind. Callers that already hold an inflated root can call bind
 * directly. bind looks up every required view by ID in a fixed order and either passes them all to
 * the constructor or throws a NullPointerException naming the first view it could not find. The
 * object keeps no state beyond those references, and getRoot returns the FrameLayout at the top of
 * the tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.telvavan.yindui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one public final reference per required view, plus the root. Most fields fall into four
 * parallel groups whose names carry Bubble, Door, Head or Nike, and each group has nine members:
 * three action texts, an icon, a name text, a container, a stars view, a description text and a
 * number text. Seven more views sit outside the groups. Instances come from bind, or from the
 * public constructor with views the caller already holds.
 */
public final class ActivityMyPackageBinding implements ViewBinding {

    /**
     * The top view of the tree, typed as FrameLayout because bind casts the view it receives to
     * that class; getRoot returns this same reference.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * The three TextViews of the Bubble group whose names end in Decompose, Dressup and Uninstall.
     * The Door, Head and Nike groups below repeat the same trio, and bind looks up all twelve in
     * that group order before any other view.
     */
    @NonNull
    public final TextView idBubbleTvDecompose;
    @NonNull
    public final TextView idBubbleTvDressup;
    @NonNull
    public final TextView idBubbleTvUninstall;
    /**
     * Door trio, bound from the IDs beginning id_door_tv_ with the same suffixes as the Bubble
     * trio, and fetched right after it.
     */
    @NonNull
    public final TextView idDoorTvDecompose;
    @NonNull
    public final TextView idDoorTvDressup;
    @NonNull
    public final TextView idDoorTvUninstall;
    /**
     * Head trio. A missing one in this group is reported by its field name, for example
     * idHeadTvDressup, not by its resource name.
     */
    @NonNull
    public final TextView idHeadTvDecompose;
    @NonNull
    public final TextView idHeadTvDressup;
    @NonNull
    public final TextView idHeadTvUninstall;
    /**
     * Nike trio, the last of the twelve action texts; once these three are found, bind moves on to
     * the icon views.
     */
    @NonNull
    public final TextView idNikeTvDecompose;
    @NonNull
    public final TextView idNikeTvDressup;
    @NonNull
    public final TextView idNikeTvUninstall;
    /**
     * Icon and name pair of the Bubble group. Both names start with iv, yet only the icon is an
     * ImageView; ivBubbleIconName is a TextView, so code that sets its text must treat it as one.
     * The Door, Head and Nike pairs follow the same pattern.
     */
    @NonNull
    public final ImageView ivBubbleIcon;
    @NonNull
    public final TextView ivBubbleIconName;
    @NonNull
    public final ImageView ivDoorIcon;
    @NonNull
    public final TextView ivDoorIconName;
    @NonNull
    public final ImageView ivHeadIcon;
    @NonNull
    public final TextView ivHeadIconName;
    /**
     * Typed as AppAnimView rather than ImageView despite its iv prefix, so only that class or a
     * subclass satisfies the lookup in bind; a plain ImageView under iv_name_garnish would fail
     * the cast there.
     */
    @NonNull
    public final AppAnimView ivNameGarnish;
    @NonNull
    public final ImageView ivNikeIcon;
    @NonNull
    public final TextView ivNikeIconName;
    /**
     * User picture view typed as UserPicView. Like every field here it is non-null once bind
     * returns, since bind throws before construction if the ID is absent.
     */
    @NonNull
    public final UserPicView ivUserPic;
    /**
     * RelativeLayout containers, one per group. The Head one is looked up under rl_Head_info,
     * whose capital H differs from its siblings, and resource names are case sensitive, so the
     * layout must spell the ID that way.
     */
    @NonNull
    public final RelativeLayout rlBubbleInfo;
    @NonNull
    public final RelativeLayout rlDoorInfo;
    @NonNull
    public final RelativeLayout rlHeadInfo;
    @NonNull
    public final RelativeLayout rlNikeInfo;
    /**
     * Toolbar typed as ShopToolBar. Its field name is shopToolbar with a lower-case b, which is
     * the name an error from bind would report.
     */
    @NonNull
    public final ShopToolBar shopToolbar;
    /**
     * One StarsLevelView per group, fetched in Bubble, Door, Head, Nike order just after the
     * toolbar.
     */
    @NonNull
    public final StarsLevelView slvBubbleStars;
    @NonNull
    public final StarsLevelView slvDoorStars;
    @NonNull
    public final StarsLevelView slvHeadStars;
    @NonNull
    public final StarsLevelView slvNikeStars;
    /**
     * Tab layout typed as CustomTabLayout, bound from the ID tabLayout, the only ID here written
     * in camel case rather than with underscores.
     */
    @NonNull
    public final CustomTabLayout tabLayout;
    /**
     * Description and number texts of each group, fetched as a pair per group; these eight
     * TextViews come after the tab layout in the lookup order.
     */
    @NonNull
    public final TextView tvBubbleIconDescribe;
    @NonNull
    public final TextView tvBubbleIconNumber;
    @NonNull
    public final TextView tvDoorIconDescribe;
    @NonNull
    public final TextView tvDoorIconNumber;
    @NonNull
    public final TextView tvHeadIconDescribe;
    @NonNull
    public final TextView tvHeadIconNumber;
    @NonNull
    public final TextView tvNikeIconDescribe;
    @NonNull
    public final TextView tvNikeIconNumber;
    /**
     * Time and user name texts, two plain TextViews outside the four groups, looked up just before
     * the pager.
     */
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;
    /**
     * The pager is the last view bind looks up. Its presence is checked only after the forty-two
     * other lookups succeeded, so a layout missing several views reports an earlier one first.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the root and the forty-three child views exactly as passed. The constructor is
     * public, so callers can build an instance without bind. The NonNull annotations are not
     * checked here, so a null argument is stored as is and only shows up when that field is used.
     */
    public ActivityMyPackageBinding(@NonNull FrameLayout rootView,
                                     @NonNull TextView idBubbleTvDecompose, @NonNull TextView idBubbleTvDressup,
                                     @NonNull TextView idBubbleTvUninstall, @NonNull TextView idDoorTvDecompose,
                                     @NonNull TextView idDoorTvDressup, @NonNull TextView idDoorTvUninstall,
                                     @NonNull TextView idHeadTvDecompose, @NonNull TextView idHeadTvDressup,
                                     @NonNull TextView idHeadTvUninstall, @NonNull TextView idNikeTvDecompose,
                                     @NonNull TextView idNikeTvDressup, @NonNull TextView idNikeTvUninstall,
                                     @NonNull ImageView ivBubbleIcon, @NonNull TextView ivBubbleIconName,
                                     @NonNull ImageView ivDoorIcon, @NonNull TextView ivDoorIconName,
                                     @NonNull ImageView ivHeadIcon, @NonNull TextView ivHeadIconName,
                                     @NonNull AppAnimView ivNameGarnish, @NonNull ImageView ivNikeIcon,
                                     @NonNull TextView ivNikeIconName, @NonNull UserPicView ivUserPic,
                                     @NonNull RelativeLayout rlBubbleInfo, @NonNull RelativeLayout rlDoorInfo,
                                     @NonNull RelativeLayout rlHeadInfo, @NonNull RelativeLayout rlNikeInfo,
                                     @NonNull ShopToolBar shopToolbar, @NonNull StarsLevelView slvBubbleStars,
                                     @NonNull StarsLevelView slvDoorStars, @NonNull StarsLevelView slvHeadStars,
                                     @NonNull StarsLevelView slvNikeStars, @NonNull CustomTabLayout tabLayout,
                                     @NonNull TextView tvBubbleIconDescribe, @NonNull TextView tvBubbleIconNumber,
                                     @NonNull TextView tvDoorIconDescribe, @NonNull TextView tvDoorIconNumber,
                                     @NonNull TextView tvHeadIconDescribe, @NonNull TextView tvHeadIconNumber,
                                     @NonNull TextView tvNikeIconDescribe, @NonNull TextView tvNikeIconNumber,
                                     @NonNull TextView tvTime, @NonNull TextView tvUserName,
                                     @NonNull ViewPager viewPager) {
        // Each field is set once from the parameter of the same name. Since most parameters share
        // the type TextView, swapping two arguments at a call site still compiles and leaves
        // fields pointing at the wrong widgets.
        this.rootView = rootView;
        this.idBubbleTvDecompose = idBubbleTvDecompose;
        this.idBubbleTvDressup = idBubbleTvDressup;
        this.idBubbleTvUninstall = idBubbleTvUninstall;
        this.idDoorTvDecompose = idDoorTvDecompose;
        this.idDoorTvDressup = idDoorTvDressup;
        this.idDoorTvUninstall = idDoorTvUninstall;
        this.idHeadTvDecompose = idHeadTvDecompose;
        this.idHeadTvDressup = idHeadTvDressup;
        this.idHeadTvUninstall = idHeadTvUninstall;
        this.idNikeTvDecompose = idNikeTvDecompose;
        this.idNikeTvDressup = idNikeTvDressup;
        this.idNikeTvUninstall = idNikeTvUninstall;
        this.ivBubbleIcon = ivBubbleIcon;
        this.ivBubbleIconName = ivBubbleIconName;
        this.ivDoorIcon = ivDoorIcon;
        this.ivDoorIconName = ivDoorIconName;
        this.ivHeadIcon = ivHeadIcon;
        this.ivHeadIconName = ivHeadIconName;
        this.ivNameGarnish = ivNameGarnish;
        this.ivNikeIcon = ivNikeIcon;
        this.ivNikeIconName = ivNikeIconName;
        this.ivUserPic = ivUserPic;
        this.rlBubbleInfo = rlBubbleInfo;
        this.rlDoorInfo = rlDoorInfo;
        this.rlHeadInfo = rlHeadInfo;
        this.rlNikeInfo = rlNikeInfo;
        this.shopToolbar = shopToolbar;
        this.slvBubbleStars = slvBubbleStars;
        this.slvDoorStars = slvDoorStars;
        this.slvHeadStars = slvHeadStars;
        this.slvNikeStars = slvNikeStars;
        this.tabLayout = tabLayout;
        this.tvBubbleIconDescribe = tvBubbleIconDescribe;
        this.tvBubbleIconNumber = tvBubbleIconNumber;
        this.tvDoorIconDescribe = tvDoorIconDescribe;
        this.tvDoorIconNumber = tvDoorIconNumber;
        this.tvHeadIconDescribe = tvHeadIconDescribe;
        this.tvHeadIconNumber = tvHeadIconNumber;
        this.tvNikeIconDescribe = tvNikeIconDescribe;
        this.tvNikeIconNumber = tvNikeIconNumber;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.viewPager = viewPager;
    }

    /**
     * The return type narrows the View declared by the ViewBinding interface, so callers of this
     * class get a FrameLayout without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same FrameLayout handed to the constructor comes back on every call.
        return rootView;
    }

    /**
     * Inflates the layout with no parent, so LayoutInflater builds no layout parameters for the
     * root and the root is left unattached for the caller to place.
     */
    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToParent keeps the three-argument overload from calling addView
        // on the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the root to parent, then binds it. When attachToParent
     * is true, parent must be non-null because the method calls addView on it. When false, parent
     * may be null and only shapes the root's layout parameters.
     */
    @NonNull
    public static ActivityMyPackageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Given a
        // non-null parent it still creates layout parameters for the root that suit that parent,
        // and the explicit addView below does the attaching. This keeps root the inflated view
        // itself, because asking the inflater to attach would make it return the parent instead.
        View root = inflater.inflate(R.layout.activity_my_package, parent, false);
        // Attaching happens before bind, so bind sees the same tree either way. If a lookup in
        // bind then fails, the exception is thrown with the root already added to parent.
        if (attachToParent) {
            // addView appends the root as the last child of parent, with the layout parameters the
            // inflater built; with a null parent this call throws NullPointerException before bind
            // runs.
            parent.addView(root);
        }
        // Both inflate paths end here, so view lookup and the missing-view error exist only in
        // bind.
        return bind(root);
    }

    /**
     * Builds the holder from an already inflated root, looking up forty-three views by ID below
     * rootView in a fixed order. It never returns null: either every lookup finds a view and the
     * constructor runs, or it throws NullPointerException naming the first missing field. The root
     * must be a FrameLayout because of the cast at construction, and each found view must match
     * its field's class.
     */
    @NonNull
    public static ActivityMyPackageBinding bind(@NonNull View rootView) {
        // Records the field name of each view before looking it up, so a missing one can be reported.
        String missingName;
        // The labeled block gives the failure path a single exit. Each lookup sits inside the
        // previous null check, so the first null skips all deeper blocks and control falls through
        // to the break and the throw after the block.
        missingId:
        {
            // Example: if the layout lacks only iv_door_icon, missingName holds ivDoorIcon when
            // that lookup returns null. The nested ifs unwind, and the thrown message reads
            // Missing required view with ID: ivDoorIcon.
            missingName = "idBubbleTvDecompose";
            // findViewById searches the root and its descendants. The result is assigned to a
            // TextView local, so a view of an unrelated class under this ID throws
            // ClassCastException here rather than the missing-view error.
            TextView idBubbleTvDecompose = rootView.findViewById(R.id.id_bubble_tv_decompose);
            // Null here means the ID is not in this tree, which sends control to the throw with
            // missingName still set to idBubbleTvDecompose.
            if (idBubbleTvDecompose != null) {
                missingName = "idBubbleTvDressup";
                TextView idBubbleTvDressup = rootView.findViewById(R.id.id_bubble_tv_dressup);
                if (idBubbleTvDressup != null) {
                    missingName = "idBubbleTvUninstall";
                    TextView idBubbleTvUninstall = rootView.findViewById(R.id.id_bubble_tv_uninstall);
                    if (idBubbleTvUninstall != null) {
                        // Door trio starts here. Every lookup in this chain follows the same two
                        // steps, setting missingName and then testing the result, so a new view
                        // must follow that pattern and also be added to the constructor call.
                        missingName = "idDoorTvDecompose";
                        TextView idDoorTvDecompose = rootView.findViewById(R.id.id_door_tv_decompose);
                        if (idDoorTvDecompose != null) {
                            missingName = "idDoorTvDressup";
                            TextView idDoorTvDressup = rootView.findViewById(R.id.id_door_tv_dressup);
                            if (idDoorTvDressup != null) {
                                missingName = "idDoorTvUninstall";
                                TextView idDoorTvUninstall = rootView.findViewById(R.id.id_door_tv_uninstall);
                                if (idDoorTvUninstall != null) {
                                    missingName = "idHeadTvDecompose";
                                    TextView idHeadTvDecompose = rootView.findViewById(R.id.id_head_tv_decompose);
                                    if (idHeadTvDecompose != null) {
                                        missingName = "idHeadTvDressup";
                                        TextView idHeadTvDressup = rootView.findViewById(R.id.id_head_tv_dressup);
                                        if (idHeadTvDressup != null) {
                                            missingName = "idHeadTvUninstall";
                                            TextView idHeadTvUninstall = rootView.findViewById(R.id.id_head_tv_uninstall);
                                            if (idHeadTvUninstall != null) {
                                                // Nike trio. Because missingName changes at each
                                                // step, only the view that was not found is named.
                                                missingName = "idNikeTvDecompose";
                                                TextView idNikeTvDecompose = rootView.findViewById(R.id.id_nike_tv_decompose);
                                                if (idNikeTvDecompose != null) {
                                                    missingName = "idNikeTvDressup";
                                                    TextView idNikeTvDressup = rootView.findViewById(R.id.id_nike_tv_dressup);
                                                    if (idNikeTvDressup != null) {
                                                        missingName = "idNikeTvUninstall";
                                                        TextView idNikeTvUninstall = rootView.findViewById(R.id.id_nike_tv_uninstall);
                                                        if (idNikeTvUninstall != null) {
                                                            // After the twelve action texts, lookups switch to
                                                            // the icon and icon name views, alternating
                                                            // ImageView and TextView targets for each group.
                                                            missingName = "ivBubbleIcon";
                                                            ImageView ivBubbleIcon = rootView.findViewById(R.id.iv_bubble_icon);
                                                            if (ivBubbleIcon != null) {
                                                                missingName = "ivBubbleIconName";
                                                                TextView ivBubbleIconName = rootView.findViewById(R.id.iv_bubble_icon_name);
                                                                if (ivBubbleIconName != null) {
                                                                    missingName = "ivDoorIcon";
                                                                    ImageView ivDoorIcon = rootView.findViewById(R.id.iv_door_icon);
                                                                    if (ivDoorIcon != null) {
                                                                        missingName = "ivDoorIconName";
                                                                        TextView ivDoorIconName = rootView.findViewById(R.id.iv_door_icon_name);
                                                                        if (ivDoorIconName != null) {
                                                                            missingName = "ivHeadIcon";
                                                                            ImageView ivHeadIcon = rootView.findViewById(R.id.iv_head_icon);
                                                                            if (ivHeadIcon != null) {
                                                                                missingName = "ivHeadIconName";
                                                                                TextView ivHeadIconName = rootView.findViewById(R.id.iv_head_icon_name);
                                                                                if (ivHeadIconName != null) {
                                                                                    // The target type here is AppAnimView, so the ID
                                                                                    // must resolve to that class or a subclass.
                                                                                    missingName = "ivNameGarnish";
                                                                                    AppAnimView ivNameGarnish = rootView.findViewById(R.id.iv_name_garnish);
                                                                                    if (ivNameGarnish != null) {
                                                                                        missingName = "ivNikeIcon";
                                                                                        ImageView ivNikeIcon = rootView.findViewById(R.id.iv_nike_icon);
                                                                                        if (ivNikeIcon != null) {
                                                                                            missingName = "ivNikeIconName";
                                                                                            TextView ivNikeIconName = rootView.findViewById(R.id.iv_nike_icon_name);
                                                                                            if (ivNikeIconName != null) {
                                                                                                // ivUserPic is looked up between the Nike name text
                                                                                                // and the containers, so its absence is reported
                                                                                                // only when every view above it exists.
                                                                                                missingName = "ivUserPic";
                                                                                                UserPicView ivUserPic = rootView.findViewById(R.id.iv_user_pic);
                                                                                                if (ivUserPic != null) {
                                                                                                    missingName = "rlBubbleInfo";
                                                                                                    RelativeLayout rlBubbleInfo = rootView.findViewById(R.id.rl_bubble_info);
                                                                                                    if (rlBubbleInfo != null) {
                                                                                                        missingName = "rlDoorInfo";
                                                                                                        RelativeLayout rlDoorInfo = rootView.findViewById(R.id.rl_door_info);
                                                                                                        if (rlDoorInfo != null) {
                                                                                                            missingName = "rlHeadInfo";
                                                                                                            // The ID rl_Head_info keeps its capital H while the
                                                                                                            // other containers use lower case; renaming it in
                                                                                                            // the layout must be matched here.
                                                                                                            RelativeLayout rlHeadInfo = rootView.findViewById(R.id.rl_Head_info);
                                                                                                            if (rlHeadInfo != null) {
                                                                                                                missingName = "rlNikeInfo";
                                                                                                                RelativeLayout rlNikeInfo = rootView.findViewById(R.id.rl_nike_info);
                                                                                                                if (rlNikeInfo != null) {
                                                                                                                    // The toolbar lookup comes after all four
                                                                                                                    // containers; on failure the reported name is
                                                                                                                    // shopToolbar.
                                                                                                                    missingName = "shopToolbar";
                                                                                                                    ShopToolBar shopToolbar = rootView.findViewById(R.id.shop_toolbar);
                                                                                                                    if (shopToolbar != null) {
                                                                                                                        missingName = "slvBubbleStars";
                                                                                                                        // Stars views are fetched in group order Bubble,
                                                                                                                        // Door, Head, Nike, each typed as StarsLevelView.
                                                                                                                        StarsLevelView slvBubbleStars = rootView.findViewById(R.id.slv_bubble_stars);
                                                                                                                        if (slvBubbleStars != null) {
                                                                                                                            missingName = "slvDoorStars";
                                                                                                                            StarsLevelView slvDoorStars = rootView.findViewById(R.id.slv_door_stars);
                                                                                                                            if (slvDoorStars != null) {
                                                                                                                                missingName = "slvHeadStars";
                                                                                                                                StarsLevelView slvHeadStars = rootView.findViewById(R.id.slv_head_stars);
                                                                                                                                if (slvHeadStars != null) {
                                                                                                                                    missingName = "slvNikeStars";
                                                                                                                                    StarsLevelView slvNikeStars = rootView.findViewById(R.id.slv_nike_stars);
                                                                                                                                    if (slvNikeStars != null) {
                                                                                                                                        missingName = "tabLayout";
                                                                                                                                        // The tab layout's ID is tabLayout in camel case,
                                                                                                                                        // unlike the snake-case IDs around it.
                                                                                                                                        CustomTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
                                                                                                                                        if (tabLayout != null) {
                                                                                                                                            missingName = "tvBubbleIconDescribe";
                                                                                                                                            // Description and number texts come in pairs per
                                                                                                                                            // group, eight lookups in all after the tab layout.
                                                                                                                                            TextView tvBubbleIconDescribe = rootView.findViewById(R.id.tv_bubble_icon_describe);
                                                                                                                                            if (tvBubbleIconDescribe != null) {
                                                                                                                                                missingName = "tvBubbleIconNumber";
                                                                                                                                                TextView tvBubbleIconNumber = rootView.findViewById(R.id.tv_bubble_icon_number);
                                                                                                                                                if (tvBubbleIconNumber != null) {
                                                                                                                                                    missingName = "tvDoorIconDescribe";
                                                                                                                                                    TextView tvDoorIconDescribe = rootView.findViewById(R.id.tv_door_icon_describe);
                                                                                                                                                    if (tvDoorIconDescribe != null) {
                                                                                                                                                        missingName = "tvDoorIconNumber";
                                                                                                                                                        TextView tvDoorIconNumber = rootView.findViewById(R.id.tv_door_icon_number);
                                                                                                                                                        if (tvDoorIconNumber != null) {
                                                                                                                                                            missingName = "tvHeadIconDescribe";
                                                                                                                                                            TextView tvHeadIconDescribe = rootView.findViewById(R.id.tv_head_icon_describe);
                                                                                                                                                            if (tvHeadIconDescribe != null) {
                                                                                                                                                                missingName = "tvHeadIconNumber";
                                                                                                                                                                TextView tvHeadIconNumber = rootView.findViewById(R.id.tv_head_icon_number);
                                                                                                                                                                if (tvHeadIconNumber != null) {
                                                                                                                                                                    missingName = "tvNikeIconDescribe";
                                                                                                                                                                    TextView tvNikeIconDescribe = rootView.findViewById(R.id.tv_nike_icon_describe);
                                                                                                                                                                    if (tvNikeIconDescribe != null) {
                                                                                                                                                                        missingName = "tvNikeIconNumber";
                                                                                                                                                                        TextView tvNikeIconNumber = rootView.findViewById(R.id.tv_nike_icon_number);
                                                                                                                                                                        if (tvNikeIconNumber != null) {
                                                                                                                                                                            // The time and user name texts close the chain just
                                                                                                                                                                            // before the pager.
                                                                                                                                                                            missingName = "tvTime";
                                                                                                                                                                            TextView tvTime = rootView.findViewById(R.id.tv_time);
                                                                                                                                                                            if (tvTime != null) {
                                                                                                                                                                                missingName = "tvUserName";
                                                                                                                                                                                TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
                                                                                                                                                                                if (tvUserName != null) {
                                                                                                                                                                                    missingName = "viewPager";
                                                                                                                                                                                    // This is the last lookup. Reaching the constructor
                                                                                                                                                                                    // call below requires all forty-three lookups to
                                                                                                                                                                                    // have returned non-null views.
                                                                                                                                                                                    ViewPager viewPager = rootView.findViewById(R.id.view_pager);
                                                                                                                                                                                    if (viewPager != null) {
                                                                                                                                                                                        // The root is cast only after all lookups succeed. A
                                                                                                                                                                                        // root that is not a FrameLayout therefore throws
                                                                                                                                                                                        // ClassCastException here rather than the
                                                                                                                                                                                        // missing-view error, and only when the layout
                                                                                                                                                                                        // otherwise has every view.
                                                                                                                                                                                        return new ActivityMyPackageBinding((FrameLayout) rootView,
                                                                                                                                                                                                idBubbleTvDecompose, idBubbleTvDressup, idBubbleTvUninstall, idDoorTvDecompose,
                                                                                                                                                                                                idDoorTvDressup, idDoorTvUninstall, idHeadTvDecompose, idHeadTvDressup,
                                                                                                                                                                                                idHeadTvUninstall, idNikeTvDecompose, idNikeTvDressup, idNikeTvUninstall,
                                                                                                                                                                                                ivBubbleIcon, ivBubbleIconName, ivDoorIcon, ivDoorIconName,
                                                                                                                                                                                                ivHeadIcon, ivHeadIconName, ivNameGarnish, ivNikeIcon,
                                                                                                                                                                                                ivNikeIconName, ivUserPic, rlBubbleInfo, rlDoorInfo,
                                                                                                                                                                                                rlHeadInfo, rlNikeInfo, shopToolbar, slvBubbleStars,
                                                                                                                                                                                                slvDoorStars, slvHeadStars, slvNikeStars, tabLayout,
                                                                                                                                                                                                tvBubbleIconDescribe, tvBubbleIconNumber, tvDoorIconDescribe, tvDoorIconNumber,
                                                                                                                                                                                                tvHeadIconDescribe, tvHeadIconNumber, tvNikeIconDescribe, tvNikeIconNumber,
                                                                                                                                                                                                tvTime, tvUserName, viewPager);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, since the success path returns from
            // inside the nested blocks. The break leaves the labeled block, so the throw below
            // runs with missingName naming that view.
            break missingId;
        }
        // The message carries the Java field name, not the resource name, for example rlHeadInfo
        // rather than rl_Head_info. NullPointerException is the type thrown for every missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
