/*
 * Holds typed references to the views of R.layout.fragment_phone_login_phone_a. inflate builds the
 * tree and passes its root to bind. bind looks up ten child views by ID in a fixed order and, only
 * if all are found, hands them with the root to the constructor. A binding made this way has every
 * field set, and getRoot returns the RelativeLayout root. The first missing view stops bind with a
 * NullPointerException naming its field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.login.view.LoginAgreeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneLoginPhoneABinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText idEtInputPhoneNum;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Typed as LinearLayout, so the view under iv_login_qq must be a LinearLayout, or the
     * assignment in bind throws ClassCastException; the same holds for ivLoginWeChat.
     */
    @NonNull
    public final LinearLayout ivLoginQq;

    @NonNull
    public final LinearLayout ivLoginWeChat;

    @NonNull
    public final RelativeLayout rlPhoneInput;

    /**
     * Typed as ImageView, so the view under tv_get_code must be an ImageView for bind to succeed.
     */
    @NonNull
    public final ImageView tvGetCode;

    @NonNull
    public final TextView tvNobleDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LoginAgreeView viewLoginAgree;

    public FragmentPhoneLoginPhoneABinding(@NonNull RelativeLayout rootView,
            @NonNull EditText idEtInputPhoneNum, @NonNull ImageView ivBack,
            @NonNull ImageView ivDelete, @NonNull LinearLayout ivLoginQq,
            @NonNull LinearLayout ivLoginWeChat, @NonNull RelativeLayout rlPhoneInput,
            @NonNull ImageView tvGetCode, @NonNull TextView tvNobleDesc, @NonNull TextView tvTitle,
            @NonNull LoginAgreeView viewLoginAgree) {
        this.rootView = rootView;
        this.idEtInputPhoneNum = idEtInputPhoneNum;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivLoginQq = ivLoginQq;
        this.ivLoginWeChat = ivLoginWeChat;
        this.rlPhoneInput = rlPhoneInput;
        this.tvGetCode = tvGetCode;
        this.tvNobleDesc = tvNobleDesc;
        this.tvTitle = tvTitle;
        this.viewLoginAgree = viewLoginAgree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root takes its layout params
     * from no container and nothing is attached.
     */
    @NonNull
    public static FragmentPhoneLoginPhoneABinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneLoginPhoneABinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself rather than the parent, which
        // bind needs. addView then attaches it when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phone_login_phone_a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneLoginPhoneABinding bind(@NonNull View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        // Every lookup sets missingId before it runs, so a break lands at the throw with the name
        // of the failed lookup. Lookups stop at the first null, so only one name is reported: if
        // both iv_delete and tv_title are absent, the message names ivDelete.
        missingId: {
            missingId = "idEtInputPhoneNum";
            EditText idEtInputPhoneNum = rootView.findViewById(R.id.id_et_input_phone_num);
            if (idEtInputPhoneNum == null) {
                break missingId;
            }

            missingId = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            missingId = "ivDelete";
            ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                break missingId;
            }

            missingId = "ivLoginQq";
            LinearLayout ivLoginQq = rootView.findViewById(R.id.iv_login_qq);
            if (ivLoginQq == null) {
                break missingId;
            }

            missingId = "ivLoginWeChat";
            LinearLayout ivLoginWeChat = rootView.findViewById(R.id.iv_login_weChat);
            if (ivLoginWeChat == null) {
                break missingId;
            }

            missingId = "rlPhoneInput";
            RelativeLayout rlPhoneInput = rootView.findViewById(R.id.rl_phone_input);
            if (rlPhoneInput == null) {
                break missingId;
            }

            missingId = "tvGetCode";
            ImageView tvGetCode = rootView.findViewById(R.id.tv_get_code);
            if (tvGetCode == null) {
                break missingId;
            }

            missingId = "tvNobleDesc";
            TextView tvNobleDesc = rootView.findViewById(R.id.tv_noble_desc);
            if (tvNobleDesc == null) {
                break missingId;
            }

            missingId = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingId = "viewLoginAgree";
            LoginAgreeView viewLoginAgree = rootView.findViewById(R.id.view_login_agree);
            if (viewLoginAgree == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated or given root is not a RelativeLayout.
            return new FragmentPhoneLoginPhoneABinding((RelativeLayout) rootView, idEtInputPhoneNum,
                    ivBack, ivDelete, ivLoginQq, ivLoginWeChat, rlPhoneInput, tvGetCode,
                    tvNobleDesc, tvTitle, viewLoginAgree);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
