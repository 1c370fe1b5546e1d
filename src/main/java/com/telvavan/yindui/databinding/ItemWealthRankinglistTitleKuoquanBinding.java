/*
 * Wraps the item_wealth_rankinglist_title_kuoquan layout, a LinearLayout root holding sixteen
 * children, as final typed fields. The children include a CustomTabLayout and a BaseToolBar. Both
 * inflate overloads create the tree and call bind, which resolves each child by resource ID. bind
 * stops with a NullPointerException naming the first absent child, and otherwise passes all of
 * them to the constructor. Fields are set once and the class keeps no other state. The ID iv_pic
 * is shared with the other ranking layouts but is bound here with a different view class.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.userCenter.view.UserNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemWealthRankinglistTitleKuoquanBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flOnlineState;
    @NonNull
    public final FrameLayout flPic;
    @NonNull
    public final UserNameView idTvName;
    @NonNull
    public final ImageView ivIconChare;
    @NonNull
    public final LottieAnimationView ivOnlineAnim;
    @NonNull
    public final NiceImageView ivPic;
    @NonNull
    public final ImageView ivRankingTop;
    @NonNull
    public final LinearLayout llNodateTag;
    @NonNull
    public final LinearLayout llTopBg;
    @NonNull
    public final LinearLayout llWealthRight;
    /**
     * rootView is the view handed to bind, cast to LinearLayout, and is not one of the sixteen ID
     * lookups.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final FontTextView tvIdWealth;
    @NonNull
    public final TextView tvWealthTop;
    @NonNull
    public final View vBotomMarker;
    @NonNull
    public final TextView vBotomMarkerText;

    /**
     * Takes seventeen positional parameters, rootView first and then the fields in alphabetical
     * order. llNodateTag, llTopBg and llWealthRight are all LinearLayouts, and tvWealthTop and
     * vBotomMarkerText are both TextViews. Mixing up same-typed neighbours still compiles but
     * binds fields to the wrong views.
     */
    public ItemWealthRankinglistTitleKuoquanBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flOnlineState, @NonNull FrameLayout flPic,
            @NonNull UserNameView idTvName, @NonNull ImageView ivIconChare,
            @NonNull LottieAnimationView ivOnlineAnim, @NonNull NiceImageView ivPic,
            @NonNull ImageView ivRankingTop, @NonNull LinearLayout llNodateTag,
            @NonNull LinearLayout llTopBg, @NonNull LinearLayout llWealthRight,
            @NonNull CustomTabLayout tabLayout, @NonNull BaseToolBar toolbar,
            @NonNull FontTextView tvIdWealth, @NonNull TextView tvWealthTop,
            @NonNull View vBotomMarker, @NonNull TextView vBotomMarkerText) {
        this.rootView = rootView;
        this.flOnlineState = flOnlineState;
        this.flPic = flPic;
        this.idTvName = idTvName;
        this.ivIconChare = ivIconChare;
        this.ivOnlineAnim = ivOnlineAnim;
        this.ivPic = ivPic;
        this.ivRankingTop = ivRankingTop;
        this.llNodateTag = llNodateTag;
        this.llTopBg = llTopBg;
        this.llWealthRight = llWealthRight;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvIdWealth = tvIdWealth;
        this.tvWealthTop = tvWealthTop;
        this.vBotomMarker = vBotomMarker;
        this.vBotomMarkerText = vBotomMarkerText;
    }

    @NonNull
    public static ItemWealthRankinglistTitleKuoquanBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent generate layout parameters for
        // the root without adding it. The addView that follows needs a non-null parent whenever
        // attachToParent is true, or it throws NullPointerException.
        View root = inflater.inflate(R.layout.item_wealth_rankinglist_title_kuoquan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach happens before bind, so if a required child is missing the exception arrives
        // after the root was already put into the parent.
        return bind(root);
    }

    @NonNull
    public static ItemWealthRankinglistTitleKuoquanBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root comes back detached and without parent-derived
        // layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run in alphabetical field order, each nested inside the success of the previous one,
     * and the first null ends the search. A passed view that is not a LinearLayout throws
     * ClassCastException at the final cast even when all sixteen children are found.
     */
    @NonNull
    public static ItemWealthRankinglistTitleKuoquanBinding bind(@NonNull View rootView) {

        int id;
        // missingId is assigned on exactly one failing path and is read only by the throw at the
        // end. id is reassigned before each lookup.
        String missingId;
        id = R.id.fl_online_state;
        FrameLayout flOnlineState = rootView.findViewById(id);
        if (flOnlineState != null) {
            id = R.id.fl_pic;
            FrameLayout flPic = rootView.findViewById(id);
            if (flPic != null) {
                id = R.id.id_tv_name;
                UserNameView idTvName = rootView.findViewById(id);
                if (idTvName != null) {
                    id = R.id.iv_icon_chare;
                    ImageView ivIconChare = rootView.findViewById(id);
                    if (ivIconChare != null) {
                        id = R.id.iv_online_anim;
                        LottieAnimationView ivOnlineAnim = rootView.findViewById(id);
                        if (ivOnlineAnim != null) {
                            id = R.id.iv_pic;
                            // A view found under iv_pic that is not a NiceImageView fails the
                            // implicit cast of findViewById's generic result here with
                            // ClassCastException, rather than being reported as missing.
                            NiceImageView ivPic = rootView.findViewById(id);
                            if (ivPic != null) {
                                id = R.id.iv_ranking_top;
                                ImageView ivRankingTop = rootView.findViewById(id);
                                if (ivRankingTop != null) {
                                    id = R.id.ll_nodate_tag;
                                    LinearLayout llNodateTag = rootView.findViewById(id);
                                    if (llNodateTag != null) {
                                        id = R.id.ll_top_bg;
                                        LinearLayout llTopBg = rootView.findViewById(id);
                                        if (llTopBg != null) {
                                            id = R.id.ll_wealth_right;
                                            LinearLayout llWealthRight = rootView.findViewById(id);
                                            if (llWealthRight != null) {
                                                // This ID is camelCase rather than snake case like
                                                // the rest, and the field name matches it exactly.
                                                id = R.id.tabLayout;
                                                CustomTabLayout tabLayout = rootView.findViewById(id);
                                                if (tabLayout != null) {
                                                    id = R.id.toolbar;
                                                    BaseToolBar toolbar = rootView.findViewById(id);
                                                    if (toolbar != null) {
                                                        id = R.id.tv_id_wealth;
                                                        FontTextView tvIdWealth = rootView.findViewById(id);
                                                        if (tvIdWealth != null) {
                                                            id = R.id.tv_wealth_top;
                                                            TextView tvWealthTop = rootView.findViewById(id);
                                                            if (tvWealthTop != null) {
                                                                id = R.id.v_botom_marker;
                                                                View vBotomMarker = rootView.findViewById(id);
                                                                if (vBotomMarker != null) {
                                                                    id = R.id.v_botom_marker_text;
                                                                    TextView vBotomMarkerText = rootView.findViewById(id);
                                                                    if (vBotomMarkerText != null) {
                                                                        // Only reached when all sixteen children were found.
                                                                        // The arguments repeat the constructor's order,
                                                                        // which coincides with the lookup order above.
                                                                        return new ItemWealthRankinglistTitleKuoquanBinding((LinearLayout) rootView,
                                                                                flOnlineState, flPic, idTvName, ivIconChare, ivOnlineAnim,
                                                                                ivPic, ivRankingTop, llNodateTag, llTopBg, llWealthRight,
                                                                                tabLayout, toolbar, tvIdWealth, tvWealthTop, vBotomMarker,
                                                                                vBotomMarkerText);
                                                                    }
                                                                    missingId = "vBotomMarkerText";
                                                                } else {
                                                                    missingId = "vBotomMarker";
                                                                }
                                                            } else {
                                                                missingId = "tvWealthTop";
                                                            }
                                                        } else {
                                                            missingId = "tvIdWealth";
                                                        }
                                                    } else {
                                                        missingId = "toolbar";
                                                    }
                                                } else {
                                                    missingId = "tabLayout";
                                                }
                                            } else {
                                                missingId = "llWealthRight";
                                            }
                                        } else {
                                            missingId = "llTopBg";
                                        }
                                    } else {
                                        // Example: a layout that contains fl_online_state through
                                        // iv_ranking_top but no ll_nodate_tag lands here. The
                                        // eight later lookups from llTopBg onward are skipped, and
                                        // the thrown message reads "Missing required view with ID:
                                        // llNodateTag".
                                        missingId = "llNodateTag";
                                    }
                                } else {
                                    missingId = "ivRankingTop";
                                }
                            } else {
                                missingId = "ivPic";
                            }
                        } else {
                            missingId = "ivOnlineAnim";
                        }
                    } else {
                        missingId = "ivIconChare";
                    }
                } else {
                    missingId = "idTvName";
                }
            } else {
                missingId = "flPic";
            }
        } else {
            missingId = "flOnlineState";
        }
        // All failure branches converge on this throw, which uses NullPointerException and the
        // Java field name, not the XML resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
