/*
 * Inflates or wraps the account_list layout and exposes its root LinearLayout and four child views
 * as fields. Both inflate methods inflate without attaching, add the root to the parent only on
 * request, and pass the root to bind. bind looks up each child by id and fails on the first one
 * absent, so every field of a returned binding is set. The constructor is private, so bind is the
 * only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the account_list layout.
 */
public final class AccountListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAccounts;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNotify;

    @NonNull
    public final TextView tvSelfNumber;

    private AccountListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAccounts,
            @NonNull TextView tvConfirm, @NonNull TextView tvNotify, @NonNull TextView tvSelfNumber) {
        this.rootView = rootView;
        this.rvAccounts = rvAccounts;
        this.tvConfirm = tvConfirm;
        this.tvNotify = tvNotify;
        this.tvSelfNumber = tvSelfNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.account_list, parent, false);
        // attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static AccountListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being looked up, so a break leaves it naming the missing view; a
        // break skips the return and falls through to the throw below.
        missingId: {
            id = R.id.rv_accounts;
            RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
            if (rvAccounts == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_notify;
            TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
            if (tvNotify == null) {
                break missingId;
            }

            id = R.id.tv_self_number;
            TextView tvSelfNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSelfNumber == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AccountListBinding((LinearLayout) rootView, rvAccounts, tvConfirm, tvNotify,
                tvSelfNumber);
        }
        // For example, when tv_notify is absent, the first two lookups pass, id is R.id.tv_notify,
        // and its full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
