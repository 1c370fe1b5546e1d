/*
 * Binds the account_safe layout. inflate builds the view tree from the layout resource, optionally
 * adds its root to a parent, and hands the root to bind. bind can also be called on a tree that is
 * already inflated; it finds eight child views by id and keeps them, with the root, in final
 * public fields. A failed lookup stops construction with a NullPointerException, so every instance
 * holds all nine views, and the private constructor leaves bind as the only way to build one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the account_safe layout.
 */
public final class AccountSafeBinding implements ViewBinding {
    /**
     * The root that bind was given, cast to LinearLayout there; a root of any other class fails in
     * bind with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivPhoneArrow;

    @NonNull
    public final LinearLayout llBindPhone;

    @NonNull
    public final LinearLayout llCancelAccount;

    @NonNull
    public final LinearLayout llThirdLoginFirst;

    @NonNull
    public final LinearLayout llThirdLoginSecond;

    @NonNull
    public final RelativeLayout rlFindAccount;

    @NonNull
    public final TextView tvPhoneStatus;

    @NonNull
    public final TextView tvPhoneTip;

    private AccountSafeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoneArrow,
            @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llCancelAccount,
            @NonNull LinearLayout llThirdLoginFirst, @NonNull LinearLayout llThirdLoginSecond,
            @NonNull RelativeLayout rlFindAccount, @NonNull TextView tvPhoneStatus,
            @NonNull TextView tvPhoneTip) {
        this.rootView = rootView;
        this.ivPhoneArrow = ivPhoneArrow;
        this.llBindPhone = llBindPhone;
        this.llCancelAccount = llCancelAccount;
        this.llThirdLoginFirst = llThirdLoginFirst;
        this.llThirdLoginSecond = llThirdLoginSecond;
        this.rlFindAccount = rlFindAccount;
        this.tvPhoneStatus = tvPhoneStatus;
        this.tvPhoneTip = tvPhoneTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSafeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.account_safe, parent, false);
        // Attaching needs a non-null parent. The one-argument overload always passes false, so it
        // never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static AccountSafeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.iv_phone_arrow;
            // findChildViewById searches the root's descendants, not the root itself. The
            // assignment casts the result, so a view of another class under this id throws
            // ClassCastException.
            ImageView ivPhoneArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneArrow == null) {
                break missingId;
            }

            id = R.id.ll_bind_phone;
            LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (llBindPhone == null) {
                break missingId;
            }

            id = R.id.ll_cancel_account;
            LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
            if (llCancelAccount == null) {
                break missingId;
            }

            id = R.id.ll_third_login_first;
            LinearLayout llThirdLoginFirst = ViewBindings.findChildViewById(rootView, id);
            if (llThirdLoginFirst == null) {
                break missingId;
            }

            id = R.id.ll_third_login_second;
            LinearLayout llThirdLoginSecond = ViewBindings.findChildViewById(rootView, id);
            if (llThirdLoginSecond == null) {
                break missingId;
            }

            id = R.id.rl_find_account;
            RelativeLayout rlFindAccount = ViewBindings.findChildViewById(rootView, id);
            if (rlFindAccount == null) {
                break missingId;
            }

            id = R.id.tv_phone_status;
            TextView tvPhoneStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneStatus == null) {
                break missingId;
            }

            id = R.id.tv_phone_tip;
            TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneTip == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed.
            return new AccountSafeBinding((LinearLayout) rootView, ivPhoneArrow, llBindPhone, llCancelAccount,
                llThirdLoginFirst, llThirdLoginSecond, rlFindAccount, tvPhoneStatus, tvPhoneTip);
        }
        // The checks run in field order, so if tv_phone_status and tv_phone_tip are both missing,
        // only tv_phone_status is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
