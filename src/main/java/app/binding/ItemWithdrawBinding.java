/*
 * Wraps an inflated item_withdraw tree and keeps its four TextViews in final fields. Either
 * inflate overload passes the new root to bind, which finds each TextView by id and then calls the
 * private constructor. If any of the four is absent, bind throws before an instance exists.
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
 * Holds the views of the item_withdraw layout.
 */
public final class ItemWithdrawBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind is the one caller, and it has null-checked all four TextViews.
     */
    private ItemWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvDiamond, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDiamond = tvDiamond;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }

    /**
     * Exposes the root with its LinearLayout type, so no cast is needed to add it to a container.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root gets no XML-derived LayoutParams until it is added
     * somewhere.
     */
    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_withdraw, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // break leaves this block and skips the return; the throw below reads the id of the lookup
        // that failed.
        missingId: {
            id = R.id.tv_cancel;
            // The generic result is cast to TextView on assignment, so a view of another class
            // under tv_cancel throws ClassCastException.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_diamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new ItemWithdrawBinding((LinearLayout) rootView, tvCancel, tvDiamond, tvMoney, tvTime);
        }
        // tv_cancel is checked first and tv_time last, so when both tv_money and tv_time are
        // missing, the message names tv_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
