/*
 * Wraps the cancel-account code layout, exposing an EditText, three TextViews, a RelativeLayout, a
 * BaseToolBar and a plain View under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up all seven children in a fixed order. The binding is built only if every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first absent field, so
 * a returned instance never has a null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityCancelAccountCodeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etInputContent;

    @NonNull
    public final TextView idEtInputPhoneNum;

    @NonNull
    public final RelativeLayout rlPhoneInput;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvCancelAccount;

    @NonNull
    public final TextView tvReGetCode;

    /**
     * Typed as plain View, so any view class carrying the view_line ID satisfies the lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Assigns all seven views without checking them; only bind guarantees they are non-null and
     * come from the same root.
     */
    public ActivityCancelAccountCodeBinding(@NonNull LinearLayout rootView,
                                            @NonNull EditText etInputContent,
                                            @NonNull TextView idEtInputPhoneNum,
                                            @NonNull RelativeLayout rlPhoneInput,
                                            @NonNull BaseToolBar toolbar,
                                            @NonNull TextView tvCancelAccount,
                                            @NonNull TextView tvReGetCode,
                                            @NonNull View viewLine) {
        this.rootView = rootView;
        this.etInputContent = etInputContent;
        this.idEtInputPhoneNum = idEtInputPhoneNum;
        this.rlPhoneInput = rlPhoneInput;
        this.toolbar = toolbar;
        this.tvCancelAccount = tvCancelAccount;
        this.tvReGetCode = tvReGetCode;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout parameters from a parent and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelAccountCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater, so root is the layout's outer view; a given
        // parent only shapes its layout parameters.
        View root = inflater.inflate(R.layout.activity_cancel_account_code, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancelAccountCodeBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        // Lookups run in the order etInputContent, idEtInputPhoneNum, rlPhoneInput, toolbar,
        // tvCancelAccount, tvReGetCode, viewLine, and the first null breaks past the return. A
        // tree missing both tv_re_get_code and view_line reports only "tvReGetCode", and view_line
        // is never searched.
        missingId: {
            missingId = "etInputContent";
            EditText etInputContent = rootView.findViewById(R.id.et_input_content);
            if (etInputContent == null) {
                break missingId;
            }

            missingId = "idEtInputPhoneNum";
            TextView idEtInputPhoneNum = rootView.findViewById(R.id.id_et_input_phone_num);
            if (idEtInputPhoneNum == null) {
                break missingId;
            }

            missingId = "rlPhoneInput";
            RelativeLayout rlPhoneInput = rootView.findViewById(R.id.rl_phone_input);
            if (rlPhoneInput == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "tvCancelAccount";
            TextView tvCancelAccount = rootView.findViewById(R.id.tv_cancel_account);
            if (tvCancelAccount == null) {
                break missingId;
            }

            missingId = "tvReGetCode";
            TextView tvReGetCode = rootView.findViewById(R.id.tv_re_get_code);
            if (tvReGetCode == null) {
                break missingId;
            }

            missingId = "viewLine";
            View viewLine = rootView.findViewById(R.id.view_line);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root cast throws
            // ClassCastException unless the layout's outer element is a LinearLayout.
            return new ActivityCancelAccountCodeBinding((LinearLayout) rootView, etInputContent,
                    idEtInputPhoneNum, rlPhoneInput, toolbar, tvCancelAccount, tvReGetCode, viewLine
            );
        }
        // Message is the fixed prefix plus the field name, for example "Missing required view with
        // ID: etInputContent" when the first lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
