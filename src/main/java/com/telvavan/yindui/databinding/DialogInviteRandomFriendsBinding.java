/*
 * Binds the dialog_invite_random_friends layout, a LinearLayout root with six required child
 * views, into final fields. inflate builds the tree and forwards its root to bind. bind resolves
 * id_tv_cancel, id_tv_confirm, id_tv_user_name, iv_login_notify, iv_self_pic and ll_login_notify
 * in that order. It returns an instance only when all six are found and otherwise throws
 * NullPointerException naming the first absent field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class DialogInviteRandomFriendsBinding implements ViewBinding {
    @NonNull
    public final TextView idTvCancel;
    @NonNull
    public final TextView idTvConfirm;
    @NonNull
    public final TextView idTvUserName;
    @NonNull
    public final ImageView ivLoginNotify;
    /**
     * Typed as OvalImageView, so bind's cast fails with ClassCastException if iv_self_pic holds
     * another ImageView subclass.
     */
    @NonNull
    public final OvalImageView ivSelfPic;
    @NonNull
    public final LinearLayout llLoginNotify;
    @NonNull
    public final LinearLayout rootView;

    /**
     * bind passes the children in this same order after checking each for null.
     */
    public DialogInviteRandomFriendsBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvCancel, @NonNull TextView idTvConfirm, @NonNull TextView idTvUserName, @NonNull ImageView ivLoginNotify, @NonNull OvalImageView ivSelfPic, @NonNull LinearLayout llLoginNotify) {
        this.rootView = rootView;
        this.idTvCancel = idTvCancel;
        this.idTvConfirm = idTvConfirm;
        this.idTvUserName = idTvUserName;
        this.ivLoginNotify = ivLoginNotify;
        this.ivSelfPic = ivSelfPic;
        this.llLoginNotify = llLoginNotify;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogInviteRandomFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteRandomFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for LayoutParams; attaching is left to addView below.
        View root = inflater.inflate(R.layout.dialog_invite_random_friends, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInviteRandomFriendsBinding bind(@NonNull View rootView) {
        // If iv_self_pic is absent, the four lookups before it succeed, the fifth returns null,
        // and the error names ivSelfPic without ll_login_notify being looked up.
        View cancelView = rootView.findViewById(R.id.id_tv_cancel);
        String missingId;
        if (cancelView != null) {
            TextView textView = (TextView) cancelView;
            TextView textView2 = (TextView) rootView.findViewById(R.id.id_tv_confirm);
            if (textView2 != null) {
                TextView textView3 = (TextView) rootView.findViewById(R.id.id_tv_user_name);
                if (textView3 != null) {
                    ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_login_notify);
                    if (imageView != null) {
                        OvalImageView ovalImageView = (OvalImageView) rootView.findViewById(R.id.iv_self_pic);
                        if (ovalImageView != null) {
                            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.ll_login_notify);
                            if (linearLayout != null) {
                                // The root cast to LinearLayout happens only after all six
                                // children are found.
                                return new DialogInviteRandomFriendsBinding((LinearLayout) rootView, textView, textView2, textView3, imageView, ovalImageView, linearLayout);
                            }
                            missingId = "llLoginNotify";
                        } else {
                            missingId = "ivSelfPic";
                        }
                    } else {
                        missingId = "ivLoginNotify";
                    }
                } else {
                    missingId = "idTvUserName";
                }
            } else {
                missingId = "idTvConfirm";
            }
        } else {
            missingId = "idTvCancel";
        }
        // missingId is assigned on every failing branch, so the message always names exactly one
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
