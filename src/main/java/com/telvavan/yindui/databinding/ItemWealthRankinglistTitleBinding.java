/*
 * Wraps the item_wealth_rankinglist_title layout, whose root is a LinearLayout, and exposes it
 * with thirteen children as final typed fields. The inflate overloads create the tree and delegate
 * to bind, which finds each child by resource ID in alphabetical field order. It builds the object
 * only once all are present, and otherwise throws a NullPointerException naming the first absent
 * field. Several IDs, such as fl_pic and iv_pic, also appear in the item_wealth_rankinglist
 * layout. Each binding searches only inside its own root, so the same ID resolves within each
 * layout separately.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserNameView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemWealthRankinglistTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flOnlineState;
    @NonNull
    public final FrameLayout flPic;
    @NonNull
    public final UserNameView idTvName;
    @NonNull
    public final LottieAnimationView ivOnlineAnim;
    @NonNull
    public final OvalImageView ivPic;
    @NonNull
    public final ImageView ivRankingTop;
    @NonNull
    public final ImageView ivWealthIcon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout rlNodateTag;
    @NonNull
    public final RelativeLayout rlRankingTopBar;
    @NonNull
    public final FontTextView tvIdWealth;
    /**
     * vBotomMarker and vTopMarker are typed as plain View, so any widget carrying their IDs
     * satisfies the lookup without a cast failure.
     */
    @NonNull
    public final View vBotomMarker;
    @NonNull
    public final TextView vBotomMarkerText;
    @NonNull
    public final View vTopMarker;

    /**
     * The parameter order must match the call at the end of bind. FrameLayout, ImageView,
     * RelativeLayout and View each appear twice, so swapping two same-typed arguments compiles and
     * silently crosses the fields.
     */
    public ItemWealthRankinglistTitleBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flOnlineState, @NonNull FrameLayout flPic,
            @NonNull UserNameView idTvName, @NonNull LottieAnimationView ivOnlineAnim,
            @NonNull OvalImageView ivPic, @NonNull ImageView ivRankingTop,
            @NonNull ImageView ivWealthIcon, @NonNull RelativeLayout rlNodateTag,
            @NonNull RelativeLayout rlRankingTopBar, @NonNull FontTextView tvIdWealth,
            @NonNull View vBotomMarker, @NonNull TextView vBotomMarkerText,
            @NonNull View vTopMarker) {
        this.rootView = rootView;
        this.flOnlineState = flOnlineState;
        this.flPic = flPic;
        this.idTvName = idTvName;
        this.ivOnlineAnim = ivOnlineAnim;
        this.ivPic = ivPic;
        this.ivRankingTop = ivRankingTop;
        this.ivWealthIcon = ivWealthIcon;
        this.rlNodateTag = rlNodateTag;
        this.rlRankingTopBar = rlRankingTopBar;
        this.tvIdWealth = tvIdWealth;
        this.vBotomMarker = vBotomMarker;
        this.vBotomMarkerText = vBotomMarkerText;
        this.vTopMarker = vTopMarker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view given to bind, already cast to LinearLayout, so layout-specific calls
        // need no further cast.
        return rootView;
    }

    @NonNull
    public static ItemWealthRankinglistTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a container
        // and is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWealthRankinglistTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the parent, if given, only provides layout parameters.
        // Attachment happens on the next line and needs a non-null parent when attachToParent is
        // true, since addView on null throws NullPointerException.
        View root = inflater.inflate(R.layout.item_wealth_rankinglist_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failed bind leaves the root already in the parent.
        return bind(root);
    }

    /**
     * Checks thirteen children one by one, each nested in the previous success, then casts the
     * given view to LinearLayout. A root of another type throws ClassCastException even when every
     * child exists.
     */
    @NonNull
    public static ItemWealthRankinglistTitleBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        id = R.id.fl_online_state;
        // The variable type fixes the cast of findViewById's generic result. A view found with
        // this ID but of a class other than FrameLayout throws ClassCastException here rather than
        // counting as missing.
        FrameLayout flOnlineState = rootView.findViewById(id);
        if (flOnlineState != null) {
            id = R.id.fl_pic;
            FrameLayout flPic = rootView.findViewById(id);
            if (flPic != null) {
                id = R.id.id_tv_name;
                UserNameView idTvName = rootView.findViewById(id);
                if (idTvName != null) {
                    id = R.id.iv_online_anim;
                    LottieAnimationView ivOnlineAnim = rootView.findViewById(id);
                    if (ivOnlineAnim != null) {
                        id = R.id.iv_pic;
                        OvalImageView ivPic = rootView.findViewById(id);
                        if (ivPic != null) {
                            id = R.id.iv_ranking_top;
                            ImageView ivRankingTop = rootView.findViewById(id);
                            if (ivRankingTop != null) {
                                id = R.id.iv_wealth_icon;
                                ImageView ivWealthIcon = rootView.findViewById(id);
                                if (ivWealthIcon != null) {
                                    id = R.id.rl_nodate_tag;
                                    RelativeLayout rlNodateTag = rootView.findViewById(id);
                                    if (rlNodateTag != null) {
                                        id = R.id.rl_ranking_top_bar;
                                        RelativeLayout rlRankingTopBar = rootView.findViewById(id);
                                        if (rlRankingTopBar != null) {
                                            id = R.id.tv_id_wealth;
                                            FontTextView tvIdWealth = rootView.findViewById(id);
                                            if (tvIdWealth != null) {
                                                id = R.id.v_botom_marker;
                                                View vBotomMarker = rootView.findViewById(id);
                                                if (vBotomMarker != null) {
                                                    id = R.id.v_botom_marker_text;
                                                    TextView vBotomMarkerText = rootView.findViewById(id);
                                                    if (vBotomMarkerText != null) {
                                                        id = R.id.v_top_marker;
                                                        View vTopMarker = rootView.findViewById(id);
                                                        if (vTopMarker != null) {
                                                            // Reached only after all thirteen checks pass. The
                                                            // arguments follow the constructor's order, which
                                                            // here equals the lookup order.
                                                            return new ItemWealthRankinglistTitleBinding((LinearLayout) rootView,
                                                                    flOnlineState, flPic, idTvName, ivOnlineAnim, ivPic, ivRankingTop,
                                                                    ivWealthIcon, rlNodateTag, rlRankingTopBar, tvIdWealth, vBotomMarker,
                                                                    vBotomMarkerText, vTopMarker);
                                                        }
                                                        missingId = "vTopMarker";
                                                    } else {
                                                        // Example: a layout holding every earlier view but
                                                        // no v_botom_marker_text sets missingId to
                                                        // "vBotomMarkerText" and skips the vTopMarker
                                                        // lookup. It then throws "Missing required view with
                                                        // ID: vBotomMarkerText".
                                                        missingId = "vBotomMarkerText";
                                                    }
                                                } else {
                                                    missingId = "vBotomMarker";
                                                }
                                            } else {
                                                missingId = "tvIdWealth";
                                            }
                                        } else {
                                            missingId = "rlRankingTopBar";
                                        }
                                    } else {
                                        missingId = "rlNodateTag";
                                    }
                                } else {
                                    missingId = "ivWealthIcon";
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
                    missingId = "idTvName";
                }
            } else {
                missingId = "flPic";
            }
        } else {
            missingId = "flOnlineState";
        }
        // The message uses the field name rather than the XML resource name, and only one name is
        // ever reported per failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
