/*
 * Provides typed access to the six child views of the dialog_id_contract_sing layout: four
 * ImageViews, a RecyclerView and a TextView. Callers either inflate through one of the two inflate
 * methods or pass an existing root to bind, and both routes end in the same id-by-id search. The
 * search runs in a fixed order, stops at the first id it cannot find and throws a
 * NullPointerException naming it. Otherwise it returns a binding whose fields stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_id_contract_sing layout.
 */
public final class DialogIdContractSignBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final ImageView ivOk;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView rvNumbers;

    @NonNull
    public final TextView tvCount;

    /**
     * Private constructor; bind is the only way an instance is made, which keeps every field
     * non-null.
     */
    private DialogIdContractSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOff,
            @NonNull ImageView ivOk, @NonNull ImageView ivReset, @NonNull ImageView ivTitle,
            @NonNull RecyclerView rvNumbers, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivOff = ivOff;
        this.ivOk = ivOk;
        this.ivReset = ivReset;
        this.ivTitle = ivTitle;
        this.rvNumbers = rvNumbers;
        this.tvCount = tvCount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdContractSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdContractSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_id_contract_sing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogIdContractSignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids here mix camelCase (ivOff, ivOk, ivReset) and snake_case (iv_title,
            // rv_numbers, tv_count), and each must match the layout exactly.
            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.ivOk;
            ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
            if (ivOk == null) {
                break missingId;
            }

            id = R.id.ivReset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.rv_numbers;
            RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
            if (rvNumbers == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new DialogIdContractSignBinding((LinearLayout) rootView, ivOff, ivOk, ivReset, ivTitle,
                rvNumbers, tvCount);
        }
        // Example: if ivOk alone is absent, the block breaks with id set to R.id.ivOk, and that is
        // the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
