/*
 * Binds the fragment_phone_input layout, a RelativeLayout root with seven children: an EditText,
 * two ImageViews, a nested RelativeLayout and three TextViews. inflate builds the tree from
 * R.layout.fragment_phone_input and passes its root to bind. bind looks each child up by R.id in
 * field order, casts it and hands all of them to the constructor. The first child not found ends
 * bind with a NullPointerException naming its field, so no binding exists with a missing view.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneInputBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as EditText, so the view under R.id.id_et_input_phone_num must be an EditText or a
     * subclass for the cast in bind to pass.
     */
    @NonNull
    public final EditText idEtInputPhoneNum;

    @NonNull
    public final ImageView idIvDelete;

    /**
     * A RelativeLayout nested under the RelativeLayout root; findViewById in bind searches the
     * whole tree, so it is found at any depth.
     */
    @NonNull
    public final RelativeLayout idRlPhone;

    @NonNull
    public final TextView idTvGetCode;

    @NonNull
    public final TextView idTvLabel;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvRegisterTip;

    public FragmentPhoneInputBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText idEtInputPhoneNum, @NonNull ImageView idIvDelete,
            @NonNull RelativeLayout idRlPhone, @NonNull TextView idTvGetCode,
            @NonNull TextView idTvLabel, @NonNull ImageView ivBack,
            @NonNull TextView tvRegisterTip) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into layout parameters, and
        // the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off in this call so the inflater returns the new root rather than parent.
        // Attaching, when asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one names the error.
        int id;
        String missingName;
        missingId: {
            id = R.id.id_et_input_phone_num;
            missingName = "idEtInputPhoneNum";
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

            // The view passed to bind must be a RelativeLayout for this cast to succeed. If only
            // tv_register_tip is absent, six lookups pass and the seventh breaks to the throw with
            // "tvRegisterTip" instead of reaching here.
            return new FragmentPhoneInputBinding((RelativeLayout) rootView, idEtInputPhoneNum,
                    idIvDelete, idRlPhone, idTvGetCode, idTvLabel, ivBack, tvRegisterTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
