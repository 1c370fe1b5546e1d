/*
 * Wraps an online-user row with a LinearLayout root and nine children: a relationship frame, a
 * gender icon, an avatar, a name view, an extra-info view and four text labels. bind finds them by
 * ID in a fixed order and builds the binding only when all are found; otherwise it throws an
 * exception naming the first missing field. Both inflate overloads end in bind, and getRoot
 * returns the LinearLayout that the caller adds to its list or container.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomOnlineUserBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRelationship;

    @NonNull
    public final SexImageView idIvGender;

    @NonNull
    public final UserPicView idIvHead;

    @NonNull
    public final TextView idTvCp;

    @NonNull
    public final TextView idTvForbidden;

    /**
     * Named like a TextView but declared as UserNameView, so the view with id_tv_name must be that
     * class for the cast in bind to succeed.
     */
    @NonNull
    public final UserNameView idTvName;

    @NonNull
    public final TextView idTvRecombine;

    @NonNull
    public final TextView idTvYourCp;

    /**
     * Typed UserInfoExtraView. It is the last lookup, so it is reported missing only when all
     * eight earlier children exist.
     */
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    public ItemRoomOnlineUserBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull SexImageView sexImageView, @NonNull UserPicView userPicView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull UserNameView userNameView, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull UserInfoExtraView userInfoExtraView) {
        this.rootView = linearLayout;
        this.flRelationship = frameLayout;
        this.idIvGender = sexImageView;
        this.idIvHead = userPicView;
        this.idTvCp = textView;
        this.idTvForbidden = textView2;
        this.idTvName = userNameView;
        this.idTvRecombine = textView3;
        this.idTvYourCp = textView4;
        this.tvUserInfoExtra = userInfoExtraView;
    }

    @NonNull
    public static ItemRoomOnlineUserBinding bind(@NonNull View view) {
        // Receives the field name of the first failed lookup, in the order flRelationship,
        // idIvGender, idIvHead, idTvCp, idTvForbidden, idTvName, idTvRecombine, idTvYourCp,
        // tvUserInfoExtra. For a row that has everything except id_tv_cp and id_tv_recombine, the
        // message is "Missing required view with ID: idTvCp".
        String str;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl_relationship);
        if (frameLayout != null) {
            SexImageView sexImageView = (SexImageView) view.findViewById(R.id.id_iv_gender);
            if (sexImageView != null) {
                UserPicView userPicView = (UserPicView) view.findViewById(R.id.id_iv_head);
                if (userPicView != null) {
                    TextView textView = (TextView) view.findViewById(R.id.id_tv_cp);
                    if (textView != null) {
                        TextView textView2 = (TextView) view.findViewById(R.id.id_tv_forbidden);
                        if (textView2 != null) {
                            UserNameView userNameView = (UserNameView) view.findViewById(R.id.id_tv_name);
                            if (userNameView != null) {
                                TextView textView3 = (TextView) view.findViewById(R.id.id_tv_recombine);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) view.findViewById(R.id.id_tv_your_cp);
                                    if (textView4 != null) {
                                        UserInfoExtraView userInfoExtraView = (UserInfoExtraView) view.findViewById(R.id.tv_user_info_extra);
                                        if (userInfoExtraView != null) {
                                            // Argument order must match the constructor. The four
                                            // TextViews are passed by position, so textView
                                            // through textView4 map to cp, forbidden, recombine
                                            // and your-cp in that order.
                                            return new ItemRoomOnlineUserBinding((LinearLayout) view, frameLayout, sexImageView, userPicView, textView, textView2, userNameView, textView3, textView4, userInfoExtraView);
                                        }
                                        str = "tvUserInfoExtra";
                                    } else {
                                        str = "idTvYourCp";
                                    }
                                } else {
                                    str = "idTvRecombine";
                                }
                            } else {
                                str = "idTvName";
                            }
                        } else {
                            str = "idTvForbidden";
                        }
                    } else {
                        str = "idTvCp";
                    }
                } else {
                    str = "idIvHead";
                }
            } else {
                str = "idIvGender";
            }
        } else {
            str = "flRelationship";
        }
        // Thrown only from the failure branches; a full match returns above and never reaches this
        // line.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static ItemRoomOnlineUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoomOnlineUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated against the parent without attaching, so the parent's layout
        // parameters apply; attachToParent then decides whether addView runs.
        View inflate = layoutInflater.inflate(R.layout.item_room_online_user, viewGroup, false);
        if (attachToParent) {
            // If attachToParent is true and the parent is null, this throws instead of returning a
            // binding.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
