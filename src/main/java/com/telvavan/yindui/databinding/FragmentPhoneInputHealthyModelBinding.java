/*
 * Binds the fragment_phone_input_healthy_model layout: a RelativeLayout root, a BaseToolBar, a
 * nested RelativeLayout, an ImageView and three TextViews, which bind looks up by ID and keeps in
 * final fields. The inflate methods create the tree, optionally add it to a parent, then call
 * bind, which throws NullPointerException naming the first field whose view is missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentPhoneInputHealthyModelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Uses the same ID name as the EditText field in FragmentPhoneInputBinding but is held as a
     * TextView, so code written for that binding cannot call EditText-only methods on this one
     * without a cast.
     */
    @NonNull
    public final TextView idEtInputPhoneNum;

    @NonNull
    public final ImageView idIvDelete;

    @NonNull
    public final RelativeLayout idRlPhone;

    @NonNull
    public final TextView idTvGetCode;

    @NonNull
    public final TextView idTvLabel;

    /**
     * Typed as the custom BaseToolBar; the view under R.id.toolbar must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final BaseToolBar toolbar;

    public FragmentPhoneInputHealthyModelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView idEtInputPhoneNum, @NonNull ImageView idIvDelete,
            @NonNull RelativeLayout idRlPhone, @NonNull TextView idTvGetCode,
            @NonNull TextView idTvLabel, @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.idEtInputPhoneNum = idEtInputPhoneNum;
        this.idIvDelete = idIvDelete;
        this.idRlPhone = idRlPhone;
        this.idTvGetCode = idTvGetCode;
        this.idTvLabel = idTvLabel;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneInputHealthyModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneInputHealthyModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays off so the inflater returns the new root, not parent; when attachToParent
        // is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_phone_input_healthy_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneInputHealthyModelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one names the error.
        int id;
        String missingName;
        missingId: {
            id = R.id.id_et_input_phone_num;
            missingName = "idEtInputPhoneNum";
            // The lookup is cast to TextView, which an EditText in the layout would also pass,
            // since EditText extends TextView.
            TextView idEtInputPhoneNum = ((TextView) rootView.findViewById(id));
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

            id = R.id.toolbar;
            missingName = "toolbar";
            BaseToolBar toolbar = ((BaseToolBar) rootView.findViewById(id));
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all six lookups found a view; the root given to bind must be a
            // RelativeLayout for this cast.
            return new FragmentPhoneInputHealthyModelBinding((RelativeLayout) rootView,
                    idEtInputPhoneNum, idIvDelete, idRlPhone, idTvGetCode, idTvLabel, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
