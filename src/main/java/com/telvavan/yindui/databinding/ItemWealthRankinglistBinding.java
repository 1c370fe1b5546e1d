/*
 * Wraps the item_wealth_rankinglist layout so callers reach its root and thirteen child views
 * through typed final fields. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks each child up by resource ID and checks it for null, and only then hands all of
 * them to the constructor. No other state is kept, and every field is set once in the constructor.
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

public final class ItemWealthRankinglistBinding implements ViewBinding {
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
    public final OvalImageView ivPic;
    @NonNull
    public final ImageView ivPositionImg;
    @NonNull
    public final LinearLayout llWealthRight;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlLable;
    @NonNull
    public final TextView tvGiftTag;
    @NonNull
    public final FontTextView tvIdWealth;
    @NonNull
    public final TextView tvPositionText;
    @NonNull
    public final FontTextView tvWealth;

    /**
     * Arguments after rootView follow alphabetical field order, and the call in bind must use the
     * same order. Two FrameLayouts, two ImageViews, two TextViews and two FontTextViews share
     * types, so swapping a pair still compiles but wires each field to the other view.
     */
    public ItemWealthRankinglistBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOnlineState,
            @NonNull FrameLayout flPic, @NonNull UserNameView idTvName,
            @NonNull ImageView ivIconChare, @NonNull LottieAnimationView ivOnlineAnim,
            @NonNull OvalImageView ivPic, @NonNull ImageView ivPositionImg,
            @NonNull LinearLayout llWealthRight, @NonNull RelativeLayout rlLable,
            @NonNull TextView tvGiftTag, @NonNull FontTextView tvIdWealth,
            @NonNull TextView tvPositionText, @NonNull FontTextView tvWealth) {
        this.rootView = rootView;
        this.flOnlineState = flOnlineState;
        this.flPic = flPic;
        this.idTvName = idTvName;
        this.ivIconChare = ivIconChare;
        this.ivOnlineAnim = ivOnlineAnim;
        this.ivPic = ivPic;
        this.ivPositionImg = ivPositionImg;
        this.llWealthRight = llWealthRight;
        this.rlLable = rlLable;
        this.tvGiftTag = tvGiftTag;
        this.tvIdWealth = tvIdWealth;
        this.tvPositionText = tvPositionText;
        this.tvWealth = tvWealth;
    }

    /**
     * Inflation always uses attachToRoot false, so a given parent only supplies layout parameters
     * for the root. Attaching is done afterwards with addView, so attachToParent true needs a
     * non-null parent or the call throws NullPointerException.
     */
    @NonNull
    public static ItemWealthRankinglistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_wealth_rankinglist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Because bind runs after addView, a layout lacking a required child throws here with the
        // root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ItemWealthRankinglistBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater builds no layout parameters for the root, so it has none
        // until a container adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Each lookup is nested in the success of the one before, so the method stops at the first
     * missing child and reports only that one. The final cast also requires the passed view to be
     * a RelativeLayout, otherwise it throws ClassCastException.
     */
    @NonNull
    public static ItemWealthRankinglistBinding bind(@NonNull View rootView) {

        // id tracks the resource ID of the current lookup. missingId gets the field name of the
        // failed lookup and is read only when building the exception.
        int id;
        String missingId;
        id = R.id.fl_online_state;
        // findViewById searches rootView and its descendants. The result type comes from this
        // variable, so a view with this ID but another class fails with ClassCastException here
        // instead of giving null.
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
                            OvalImageView ivPic = rootView.findViewById(id);
                            if (ivPic != null) {
                                id = R.id.iv_position_img;
                                ImageView ivPositionImg = rootView.findViewById(id);
                                if (ivPositionImg != null) {
                                    id = R.id.ll_wealth_right;
                                    LinearLayout llWealthRight = rootView.findViewById(id);
                                    if (llWealthRight != null) {
                                        id = R.id.rl_lable;
                                        RelativeLayout rlLable = rootView.findViewById(id);
                                        if (rlLable != null) {
                                            id = R.id.tv_gift_tag;
                                            TextView tvGiftTag = rootView.findViewById(id);
                                            if (tvGiftTag != null) {
                                                id = R.id.tv_id_wealth;
                                                FontTextView tvIdWealth = rootView.findViewById(id);
                                                if (tvIdWealth != null) {
                                                    id = R.id.tv_position_text;
                                                    TextView tvPositionText = rootView.findViewById(id);
                                                    if (tvPositionText != null) {
                                                        id = R.id.tv_wealth;
                                                        FontTextView tvWealth = rootView.findViewById(id);
                                                        if (tvWealth != null) {
                                                            return new ItemWealthRankinglistBinding((RelativeLayout) rootView, flOnlineState,
                                                                    flPic, idTvName, ivIconChare, ivOnlineAnim, ivPic, ivPositionImg,
                                                                    llWealthRight, rlLable, tvGiftTag, tvIdWealth, tvPositionText,
                                                                    tvWealth);
                                                        }
                                                        missingId = "tvWealth";
                                                    } else {
                                                        missingId = "tvPositionText";
                                                    }
                                                } else {
                                                    missingId = "tvIdWealth";
                                                }
                                            } else {
                                                // Each else names the field, not the XML ID. For
                                                // instance, a layout that has every earlier view but
                                                // lacks tv_gift_tag ends here with "tvGiftTag", and
                                                // tvIdWealth, tvPositionText and tvWealth are never
                                                // looked up.
                                                missingId = "tvGiftTag";
                                            }
                                        } else {
                                            missingId = "rlLable";
                                        }
                                    } else {
                                        missingId = "llWealthRight";
                                    }
                                } else {
                                    missingId = "ivPositionImg";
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
        // Every failed branch meets here, so the message carries exactly one name, for example
        // "Missing required view with ID: flOnlineState" when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same view passed to bind, narrowed to RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
