/*
 * Binds the activity_withdraw_sign layout, a LinearLayout root, to thirteen children: four
 * EditText fields, three ImageViews, a LinearLayout, a BaseToolBar and four TextViews. Both
 * inflate overloads pass the tree to bind. bind resolves each child by id in a fixed order and
 * builds the binding once all of them are present. If a child is missing, no binding is created,
 * and a NullPointerException names the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class WithdrawSignBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etAplipyAccount;

    @NonNull
    public final EditText etIdCard;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    public final ImageView ivAgreeSelect;

    @NonNull
    public final ImageView ivIdentityNational;

    @NonNull
    public final ImageView ivIdentityPositive;

    @NonNull
    public final LinearLayout llAgree;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvBindInfo;

    @NonNull
    public final TextView tvCardEndTime;

    @NonNull
    public final TextView tvCardStartTime;

    /**
     * Several parameters share a type: four EditTexts, three ImageViews and four TextViews.
     * Swapping two of them compiles but wires the wrong view, for example etName into etIdCard, so
     * the order must match bind's call.
     */
    public WithdrawSignBinding(@NonNull LinearLayout rootView, @NonNull EditText etAplipyAccount,
            @NonNull EditText etIdCard, @NonNull EditText etName, @NonNull EditText etPhoneNum,
            @NonNull ImageView ivAgreeSelect, @NonNull ImageView ivIdentityNational,
            @NonNull ImageView ivIdentityPositive, @NonNull LinearLayout llAgree,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvAgree, @NonNull TextView tvBindInfo,
            @NonNull TextView tvCardEndTime, @NonNull TextView tvCardStartTime) {
        this.rootView = rootView;
        this.etAplipyAccount = etAplipyAccount;
        this.etIdCard = etIdCard;
        this.etName = etName;
        this.etPhoneNum = etPhoneNum;
        this.ivAgreeSelect = ivAgreeSelect;
        this.ivIdentityNational = ivIdentityNational;
        this.ivIdentityPositive = ivIdentityPositive;
        this.llAgree = llAgree;
        this.toolbar = toolbar;
        this.tvAgree = tvAgree;
        this.tvBindInfo = tvBindInfo;
        this.tvCardEndTime = tvCardEndTime;
        this.tvCardStartTime = tvCardStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawSignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so the parent still
        // supplies layout parameters while attaching stays under this method's control; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_withdraw_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawSignBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // Lookups run in field order, and id is updated before each one. For example, if et_name
        // is missing, et_aplipy_account and et_id_card are found first, the message then names
        // et_name, and the ten later ids are never checked.
        missingId: {
            id = R.id.et_aplipy_account;
            EditText etAplipyAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAplipyAccount == null) {
                break missingId;
            }

            id = R.id.et_id_card;
            EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
            if (etIdCard == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone_num;
            EditText etPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNum == null) {
                break missingId;
            }

            id = R.id.iv_agree_select;
            ImageView ivAgreeSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeSelect == null) {
                break missingId;
            }

            id = R.id.iv_identity_national;
            ImageView ivIdentityNational = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentityNational == null) {
                break missingId;
            }

            id = R.id.iv_identity_positive;
            ImageView ivIdentityPositive = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentityPositive == null) {
                break missingId;
            }

            id = R.id.ll_agree;
            LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
            if (llAgree == null) {
                break missingId;
            }

            // Each lookup searches only the views under this rootView, so a toolbar id that other
            // layouts also use does not interfere here.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_bind_info;
            TextView tvBindInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBindInfo == null) {
                break missingId;
            }

            id = R.id.tv_card_end_time;
            TextView tvCardEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCardEndTime == null) {
                break missingId;
            }

            id = R.id.tv_card_start_time;
            TextView tvCardStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCardStartTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, after all
            // thirteen children were found.
            return new WithdrawSignBinding((LinearLayout) rootView, etAplipyAccount, etIdCard, etName,
                    etPhoneNum, ivAgreeSelect, ivIdentityNational, ivIdentityPositive, llAgree,
                    toolbar, tvAgree, tvBindInfo, tvCardEndTime, tvCardStartTime);
        }
        // This runs only when a break left the block; getResourceName gives the full
        // package:type/entry name of the id held in id at that point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
