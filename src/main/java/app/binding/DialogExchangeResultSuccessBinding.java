/*
 * Maps the dialog_exchange_result_success layout onto a holder with a root LinearLayout and five
 * TextViews for amount, expend, gold, remain and time. Construction runs inflate, then bind, then
 * the private constructor. bind alone can be used for a root that already exists. A missing child
 * stops bind with a NullPointerException, so a binding is never partly filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_exchange_result_success layout.
 */
public final class DialogExchangeResultSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each child field is public and final, set once from the lookups in bind.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvExpend;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvTime;

    private DialogExchangeResultSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvExpend, @NonNull TextView tvGold, @NonNull TextView tvRemain,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvExpend = tvExpend;
        this.tvGold = tvGold;
        this.tvRemain = tvRemain;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same reference on every call; no new view is created.
        return rootView;
    }

    @NonNull
    public static DialogExchangeResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to a detached root, which the caller attaches later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeResultSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_exchange_result_success, parent, false);
        if (attachToParent) {
            // Runs before bind, so if a lookup then fails, the root stays attached to parent.
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogExchangeResultSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups run in the order tv_amount, tv_expend, tv_gold, tv_remain, tv_time. id is
        // reassigned before each one, so a break carries the failing id out of the block.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_expend;
            TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
            if (tvExpend == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_remain;
            TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the root element of the layout is a LinearLayout.
            return new DialogExchangeResultSuccessBinding((LinearLayout) rootView, tvAmount, tvExpend, tvGold,
                tvRemain, tvTime);
        }
        // For example, a layout with no tv_remain gives a resource name ending in id/tv_remain,
        // appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
