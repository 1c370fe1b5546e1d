/*
 * Wraps the item_integral_goods layout in a binding with final fields for a goods picture, a state
 * icon, an exchange container and two text views. inflate builds the view tree and hands the root
 * to bind. bind looks up the five children in turn and constructs the binding only once all are
 * found, so no field is ever null. A missing view ends the search at once with a
 * NullPointerException that names it. The root itself must be a LinearLayout for the cast to
 * succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_integral_goods layout.
 */
public final class ItemIntegralGoodsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final ImageView ivUpState;

    /**
     * A LinearLayout nested inside the root, separate from rootView.
     */
    @NonNull
    public final LinearLayout llExchange;

    @NonNull
    public final TextView tvConsumeNum;

    @NonNull
    public final TextView tvGoodsName;

    private ItemIntegralGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
            @NonNull ImageView ivUpState, @NonNull LinearLayout llExchange, @NonNull TextView tvConsumeNum,
            @NonNull TextView tvGoodsName) {
        this.rootView = rootView;
        this.ivGoodsPic = ivGoodsPic;
        this.ivUpState = ivUpState;
        this.llExchange = llExchange;
        this.tvConsumeNum = tvConsumeNum;
        this.tvGoodsName = tvGoodsName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as inflate(inflater, null, false). The result has no parent and no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIntegralGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_integral_goods, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemIntegralGoodsBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block. Each failed lookup breaks out to the shared error path below, so the
        // throw is written only once.
        missingId: {
            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.iv_up_state;
            ImageView ivUpState = ViewBindings.findChildViewById(rootView, id);
            if (ivUpState == null) {
                break missingId;
            }

            id = R.id.ll_exchange;
            // The result is assigned as a LinearLayout. A view with this id of another class fails
            // here with ClassCastException.
            LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
            if (llExchange == null) {
                break missingId;
            }

            id = R.id.tv_consume_num;
            TextView tvConsumeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumeNum == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            return new ItemIntegralGoodsBinding((LinearLayout) rootView, ivGoodsPic, ivUpState, llExchange,
                tvConsumeNum, tvGoodsName);
        }
        // Example: if ll_exchange is absent, id is R.id.ll_exchange here and the message ends in
        // id/ll_exchange.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
