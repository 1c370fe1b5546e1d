/*
 * Binds the exchange-result dialog layout to its six text views. inflate creates the view tree and
 * passes it to bind. bind looks each view up under the root in a fixed order and builds the
 * binding only once all six are found. The first view that cannot be found stops the search and is
 * named in the thrown exception.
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
 * 兑换钻石结果dialog样式
 */
public final class DialogExchangeResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDiamondBalanceNum;
    @NonNull
    public final TextView tvExchangeGoldNum;
    @NonNull
    public final TextView tvExchangeGoldTitle;
    @NonNull
    public final TextView tvTransactionTime;
    @NonNull
    public final TextView tvUseDiamondNum;

    public DialogExchangeResultBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel, @NonNull TextView tvDiamondBalanceNum, @NonNull TextView tvExchangeGoldNum, @NonNull TextView tvExchangeGoldTitle, @NonNull TextView tvTransactionTime, @NonNull TextView tvUseDiamondNum) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvDiamondBalanceNum = tvDiamondBalanceNum;
        this.tvExchangeGoldNum = tvExchangeGoldNum;
        this.tvExchangeGoldTitle = tvExchangeGoldTitle;
        this.tvTransactionTime = tvTransactionTime;
        this.tvUseDiamondNum = tvUseDiamondNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent, so the root is not attached and gets no
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exchange_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExchangeResultBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When a lookup returns null and control
        // falls out of the labelled block, id names exactly the view that was missing.
        int id;
        missingId:
        {
            // Lookups search the root's descendants one after another, and each check nests the
            // next, so later views are looked up only if every earlier one was found. For example,
            // if tv_cancel and tv_diamond_balance_num exist but tv_exchange_gold_num does not, the
            // search stops there and id still holds tv_exchange_gold_num.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_diamond_balance_num;
                TextView tvDiamondBalanceNum = ViewBindings.findChildViewById(rootView, id);
                if (tvDiamondBalanceNum != null) {
                    id = R.id.tv_exchange_gold_num;
                    TextView tvExchangeGoldNum = ViewBindings.findChildViewById(rootView, id);
                    if (tvExchangeGoldNum != null) {
                        id = R.id.tv_exchange_gold_title;
                        TextView tvExchangeGoldTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvExchangeGoldTitle != null) {
                            id = R.id.tv_transaction_time;
                            TextView tvTransactionTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvTransactionTime != null) {
                                id = R.id.tv_use_diamond_num;
                                TextView tvUseDiamondNum = ViewBindings.findChildViewById(rootView, id);
                                if (tvUseDiamondNum != null) {
                                    // The root is cast to LinearLayout, so a layout whose top
                                    // element is another type fails here with a
                                    // ClassCastException.
                                    return new DialogExchangeResultBinding((LinearLayout) rootView, tvCancel, tvDiamondBalanceNum, tvExchangeGoldNum, tvExchangeGoldTitle, tvTransactionTime, tvUseDiamondNum);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
