/*
 * Holds the root and six text views of one withdraw_success tree in final fields so callers can
 * fill them without searching. inflate produces the tree from the layout resource and passes it to
 * bind; a root inflated elsewhere can go to bind directly. bind looks the six children up in a
 * fixed order and creates the binding only if each was found; otherwise it throws, naming the
 * first id that is absent.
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
 * Holds the views of the withdraw_success layout.
 */
public final class WithdrawSuccessBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Every child here is a TextView, so each lookup succeeds only where the layout places a
     * TextView or subclass under that id.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCompletionTime;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFeeHint;

    @NonNull
    public final TextView tvFeeRate;

    /**
     * Private; only bind calls it, with views it has already checked.
     */
    private WithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvCancel, @NonNull TextView tvCompletionTime, @NonNull TextView tvDesc,
            @NonNull TextView tvFeeHint, @NonNull TextView tvFeeRate) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvCompletionTime = tvCompletionTime;
        this.tvDesc = tvDesc;
        this.tvFeeHint = tvFeeHint;
        this.tvFeeRate = tvFeeRate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.withdraw_success, parent, false);
        // Passing true requires a non-null parent, as addView runs on it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static WithdrawSuccessBinding bind(@NonNull View rootView) {
        // After a break, id names the view not found: with tv_amount, tv_cancel and
        // tv_completion_time found but tv_desc absent, id is R.id.tv_desc and tv_fee_hint and
        // tv_fee_rate are never looked up.
        int id;
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_completion_time;
            TextView tvCompletionTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletionTime == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fee_hint;
            TextView tvFeeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeHint == null) {
                break missingId;
            }

            id = R.id.tv_fee_rate;
            TextView tvFeeRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeRate == null) {
                break missingId;
            }

            // Casts the root, so the layout's root element must be a LinearLayout.
            return new WithdrawSuccessBinding((LinearLayout) rootView, tvAmount, tvCancel, tvCompletionTime,
                tvDesc, tvFeeHint, tvFeeRate);
        }
        // The full package:type/entry name of the failed id is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
