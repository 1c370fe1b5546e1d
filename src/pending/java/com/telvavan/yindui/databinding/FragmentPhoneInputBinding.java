package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Typed references to the children of R.layout.fragment_phone_input, rooted at a RelativeLayout.
 * Fields are set once, and none is null when the binding is built through bind.
 */
public final class FragmentPhoneInputBinding implements c_2 {
    @j0_2
    public final RelativeLayout rootView;

    @j0_2
    public final EditText idEtInputPhoneNum;

    @j0_2
    public final ImageView idIvDelete;

    @j0_2
    public final RelativeLayout idRlPhone;

    @j0_2
    public final TextView idTvGetCode;

    @j0_2
    public final TextView idTvLabel;

    @j0_2
    public final ImageView ivBack;

    @j0_2
    public final TextView tvRegisterTip;

    /**
     * No checks here. Parameter order must match the fields, and the compiler cannot tell apart
     * several TextView and ImageView arguments.
     */
    public FragmentPhoneInputBinding(@j0_2 RelativeLayout rootView,
            @j0_2 EditText idEtInputPhoneNum, @j0_2 ImageView idIvDelete,
            @j0_2 RelativeLayout idRlPhone, @j0_2 TextView idTvGetCode,
            @j0_2 TextView idTvLabel, @j0_2 ImageView ivBack,
            @j0_2 TextView tvRegisterTip) {
        this.rootView = rootView;
        this.idEtInputPhoneNum = idEtInputPhoneNum;
        this.idIvDelete = idIvDelete;
        this.idRlPhone = idRlPhone;
        this.idTvGetCode = idTvGetCode;
        this.idTvLabel = idTvLabel;
        this.ivBack = ivBack;
        this.tvRegisterTip = tvRegisterTip;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static FragmentPhoneInputBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static FragmentPhoneInputBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params, while the
        // attach happens on the next line. With attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static FragmentPhoneInputBinding bind(@j0_2 View rootView) {
        // Each required child is looked up in turn; the first missing one names the error.
        int id;
        String missingName;
        missingId: {
            id = R.id.id_et_input_phone_num;
            missingName = "idEtInputPhoneNum";
            // In this layout, id_et_input_phone_num must be an EditText; the healthy-model binding
            // looks up the same id only as a TextView.
            EditText idEtInputPhoneNum = ((EditText) rootView.findViewById(id));
            if (idEtInputPhoneNum == null) {
                break missingId;
            }

            id = R.id.id_iv_delete;
            missingName = "idIvDelete";
            ImageView idIvDelete = ((ImageView) rootView.findViewById(id));
            if (idIvDelete == null) {
                break missingId;
            }

            id = R.id.id_rl_phone;
            missingName = "idRlPhone";
            RelativeLayout idRlPhone = ((RelativeLayout) rootView.findViewById(id));
            if (idRlPhone == null) {
                break missingId;
            }

            id = R.id.id_tv_get_code;
            missingName = "idTvGetCode";
            TextView idTvGetCode = ((TextView) rootView.findViewById(id));
            if (idTvGetCode == null) {
                break missingId;
            }

            id = R.id.id_tv_label;
            missingName = "idTvLabel";
            TextView idTvLabel = ((TextView) rootView.findViewById(id));
            if (idTvLabel == null) {
                break missingId;
            }

            id = R.id.iv_back;
            missingName = "ivBack";
            ImageView ivBack = ((ImageView) rootView.findViewById(id));
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_register_tip;
            missingName = "tvRegisterTip";
            TextView tvRegisterTip = ((TextView) rootView.findViewById(id));
            if (tvRegisterTip == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. A miss throws a NullPointerException
            // naming the field, for example "idTvGetCode". The cast of rootView throws if the root
            // is not a RelativeLayout.
            return new FragmentPhoneInputBinding((RelativeLayout) rootView, idEtInputPhoneNum,
                    idIvDelete, idRlPhone, idTvGetCode, idTvLabel, ivBack, tvRegisterTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
