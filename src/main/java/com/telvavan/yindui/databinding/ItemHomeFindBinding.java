/*
 * Binds the item_home_find layout, a RelativeLayout root with nine required children. These are a
 * FrameLayout, an OvalImageView, a nested RelativeLayout, a TextViewDrawable, a TextView, a
 * FontTextView, a LottieAnimationView, a SexImageView and a UserInfoExtraView. Both inflate
 * overloads inflate the layout and hand the root to bind, which checks the children by id one
 * after another and builds the binding only when all nine exist. The fields are final and set
 * once, so each keeps pointing at the view it was bound to.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeFindBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout flOnlineState;
    @NonNull
    public final OvalImageView idIvHead;
    /**
     * Found at id_rl_content under the root; getRoot returns rootView, not this layout.
     */
    @NonNull
    public final RelativeLayout idRlContent;
    @NonNull
    public final TextViewDrawable idTvActive;
    @NonNull
    public final TextView idTvDesc;
    @NonNull
    public final FontTextView idTvName;
    @NonNull
    public final LottieAnimationView ivOnlineAnim;
    @NonNull
    public final SexImageView ivSex;
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    /**
     * Takes ten references in field order and stores them unchecked; bind is what guarantees each
     * is non-null.
     */
    public ItemHomeFindBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flOnlineState, @NonNull OvalImageView idIvHead, @NonNull RelativeLayout idRlContent, @NonNull TextViewDrawable idTvActive, @NonNull TextView idTvDesc, @NonNull FontTextView idTvName, @NonNull LottieAnimationView ivOnlineAnim, @NonNull SexImageView ivSex, @NonNull UserInfoExtraView tvUserInfoExtra) {
        this.rootView = rootView;
        this.flOnlineState = flOnlineState;
        this.idIvHead = idIvHead;
        this.idRlContent = idRlContent;
        this.idTvActive = idTvActive;
        this.idTvDesc = idTvDesc;
        this.idTvName = idTvName;
        this.ivOnlineAnim = ivOnlineAnim;
        this.ivSex = ivSex;
        this.tvUserInfoExtra = tvUserInfoExtra;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, while attaching is a separate step;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_home_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFindBinding bind(@NonNull View rootView) {
        // Nine lookups run from flOnlineState to tvUserInfoExtra, each nested inside the previous
        // success. If iv_sex were missing, the first seven succeed, tvUserInfoExtra is never
        // looked up, and the exception message is "Missing required view with ID: ivSex".
        String missingId;
        FrameLayout flOnlineState = (FrameLayout) rootView.findViewById(R.id.fl_online_state);
        if (flOnlineState != null) {
            OvalImageView idIvHead = (OvalImageView) rootView.findViewById(R.id.id_iv_head);
            if (idIvHead != null) {
                RelativeLayout idRlContent = (RelativeLayout) rootView.findViewById(R.id.id_rl_content);
                if (idRlContent != null) {
                    // Several lookups cast to specific classes (TextViewDrawable, FontTextView,
                    // LottieAnimationView, SexImageView, UserInfoExtraView). A view of another
                    // class at any of those ids makes bind throw ClassCastException instead of the
                    // missing-view error.
                    TextViewDrawable idTvActive = (TextViewDrawable) rootView.findViewById(R.id.id_tv_active);
                    if (idTvActive != null) {
                        TextView idTvDesc = (TextView) rootView.findViewById(R.id.id_tv_desc);
                        if (idTvDesc != null) {
                            FontTextView idTvName = (FontTextView) rootView.findViewById(R.id.id_tv_name);
                            if (idTvName != null) {
                                LottieAnimationView ivOnlineAnim = (LottieAnimationView) rootView.findViewById(R.id.iv_online_anim);
                                if (ivOnlineAnim != null) {
                                    SexImageView ivSex = (SexImageView) rootView.findViewById(R.id.iv_sex);
                                    if (ivSex != null) {
                                        UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) rootView.findViewById(R.id.tv_user_info_extra);
                                        if (tvUserInfoExtra != null) {
                                            // The root cast requires a RelativeLayout; the root's
                                            // type is checked only after all nine children are
                                            // found.
                                            return new ItemHomeFindBinding((RelativeLayout) rootView, flOnlineState, idIvHead, idRlContent, idTvActive, idTvDesc, idTvName, ivOnlineAnim, ivSex, tvUserInfoExtra);
                                        }
                                        missingId = "tvUserInfoExtra";
                                    } else {
                                        missingId = "ivSex";
                                    }
                                } else {
                                    missingId = "ivOnlineAnim";
                                }
                            } else {
                                missingId = "idTvName";
                            }
                        } else {
                            missingId = "idTvDesc";
                        }
                    } else {
                        missingId = "idTvActive";
                    }
                } else {
                    missingId = "idRlContent";
                }
            } else {
                missingId = "idIvHead";
            }
        } else {
            missingId = "flOnlineState";
        }
        // Only the first missing view is reported, so fixing it may expose the next one on the
        // following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
