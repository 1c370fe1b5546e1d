/*
 * Maps the item_dialog_chili_recharge_price layout to typed fields: a content LinearLayout and
 * five TextViews inside a RelativeLayout root. bind walks the six children in one fixed order, and
 * inflate is a thin wrapper that loads the layout and then calls bind. Every field is final and
 * non-null once construction succeeds, so callers can use any of them without checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemDialogChiliRechargePriceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvCoinNum;

    @NonNull
    public final TextView tvCustomMoney;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRewardBalance;

    @NonNull
    public final TextView tvTag;

    public ItemDialogChiliRechargePriceBinding(@NonNull RelativeLayout root,
                                               @NonNull LinearLayout llContent, @NonNull TextView tvCoinNum,
                                               @NonNull TextView tvCustomMoney, @NonNull TextView tvPrice,
                                               @NonNull TextView tvRewardBalance, @NonNull TextView tvTag) {
        this.root = root;
        this.llContent = llContent;
        this.tvCoinNum = tvCoinNum;
        this.tvCustomMoney = tvCustomMoney;
        this.tvPrice = tvPrice;
        this.tvRewardBalance = tvRewardBalance;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDialogChiliRechargePriceBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // For example, if ll_content and tv_coin_num are found but tv_custom_money is not, id
        // equals R.id.tv_custom_money at the break. The exception then names that id, and
        // tv_price, tv_rewardBalance and tv_tag are never searched for.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_coin_num;
            TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_custom_money;
            TextView tvCustomMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomMoney == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // This id mixes an underscore with camel case. The lookup matches only if the layout
            // spells it exactly the same way.
            id = R.id.tv_rewardBalance;
            TextView tvRewardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardBalance == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout and not searched for, since the child lookup does
            // not include rootView itself.
            return new ItemDialogChiliRechargePriceBinding((RelativeLayout) rootView, llContent,
                    tvCoinNum, tvCustomMoney, tvPrice, tvRewardBalance, tvTag);
        }
        // Converting id to its resource name gives a readable message such as one ending in
        // id/tv_custom_money. The throw is a NullPointerException, not a checked exception, so
        // callers are not forced to handle it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDialogChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
        // This form passes a null parent and never attaches, so any layout_ attributes on the root
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the item root. Attaching is
        // done by addView only when the caller asks for it.
        View root = inflater.inflate(R.layout.item_dialog_chili_recharge_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
