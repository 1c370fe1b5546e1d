/*
 * Turns the fragment_account_select layout into an object with typed fields. inflate builds the
 * tree, attaches it if asked, and delegates to bind. bind resolves a ConstraintLayout, a
 * RecyclerView and three TextViews in a fixed order and keeps them with the LinearLayout root. The
 * first view that is absent stops the lookups and is reported by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the fragment_account_select layout.
 */
public final class FragmentAccountSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The lookup uses R.id.clCreateAnAccount, written in camelCase, unlike the snake_case ids
     * around it. The layout has to declare exactly that name.
     */
    @NonNull
    public final ConstraintLayout clCreateAnAccount;

    /**
     * A plain RecyclerView. The id recycler_view is the one searched, so a view under that id of
     * another class fails at the assignment in bind.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAccountCeiling;

    @NonNull
    public final TextView tvAccountNum;

    @NonNull
    public final TextView tvTip;

    /**
     * tvAccountCeiling, tvAccountNum and tvTip are all TextViews, so the order of the arguments is
     * the only link between each field and its id.
     */
    private FragmentAccountSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clCreateAnAccount, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvAccountCeiling, @NonNull TextView tvAccountNum, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.clCreateAnAccount = clCreateAnAccount;
        this.recyclerView = recyclerView;
        this.tvAccountCeiling = tvAccountCeiling;
        this.tvAccountNum = tvAccountNum;
        this.tvTip = tvTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_account_select, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentAccountSelectBinding bind(@NonNull View rootView) {
        int id;
        // Example: if tv_account_num is missing, the first three lookups succeed, id equals
        // R.id.tv_account_num, and the message names it. tv_tip is never searched.
        missingId: {
            id = R.id.clCreateAnAccount;
            ConstraintLayout clCreateAnAccount = ViewBindings.findChildViewById(rootView, id);
            if (clCreateAnAccount == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_account_ceiling;
            TextView tvAccountCeiling = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountCeiling == null) {
                break missingId;
            }

            id = R.id.tv_account_num;
            TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNum == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all five lookups have returned a view. The cast of the root to
            // LinearLayout happens last.
            return new FragmentAccountSelectBinding((LinearLayout) rootView, clCreateAnAccount, recyclerView,
                tvAccountCeiling, tvAccountNum, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
