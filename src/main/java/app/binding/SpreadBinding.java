/*
 * Binds the spread layout to eight child views: two plain views, two image views, a MarqueeView,
 * an EasyRecyclerAndHolderView and two text views. inflate builds the tree and passes its root to
 * bind. bind checks each id in turn and builds the binding only when all eight are found;
 * otherwise it throws a NullPointerException that names the first missing id. Two field names
 * differ from their ids, so searching the layout for a field name will not always find its view.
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
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.sunfusheng.marqueeview.MarqueeView;

/**
 * Holds the views of the spread layout.
 */
public final class SpreadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed only as View, like noLuckHint, so callers can use only View methods on it without a
     * cast.
     */
    @NonNull
    public final View checkOneHint;

    @NonNull
    public final ImageView ivCheckOne;

    @NonNull
    public final ImageView ivShareMoney;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final View noLuckHint;

    /**
     * Typed as the project's EasyRecyclerAndHolderView; the view behind rv_luck_goods must be of
     * that type.
     */
    @NonNull
    public final EasyRecyclerAndHolderView rvLuckGoods;

    @NonNull
    public final TextView tvLuckCount;

    @NonNull
    public final TextView tvPrizeHistory;

    /**
     * Private; bind passes its results in this parameter order.
     */
    private SpreadBinding(@NonNull LinearLayout rootView, @NonNull View checkOneHint,
            @NonNull ImageView ivCheckOne, @NonNull ImageView ivShareMoney, @NonNull MarqueeView marqueeView,
            @NonNull View noLuckHint, @NonNull EasyRecyclerAndHolderView rvLuckGoods,
            @NonNull TextView tvLuckCount, @NonNull TextView tvPrizeHistory) {
        this.rootView = rootView;
        this.checkOneHint = checkOneHint;
        this.ivCheckOne = ivCheckOne;
        this.ivShareMoney = ivShareMoney;
        this.marqueeView = marqueeView;
        this.noLuckHint = noLuckHint;
        this.rvLuckGoods = rvLuckGoods;
        this.tvLuckCount = tvLuckCount;
        this.tvPrizeHistory = tvPrizeHistory;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpreadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied, and the caller attaches
        // the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.spread, parent, false);
        // The caller must pass a non-null parent when this is true, because addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SpreadBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.check_one_hint;
            View checkOneHint = ViewBindings.findChildViewById(rootView, id);
            if (checkOneHint == null) {
                break missingId;
            }

            // The field ivCheckOne reads from id iv_button_checkone, so the field name does not
            // match the layout id.
            id = R.id.iv_button_checkone;
            ImageView ivCheckOne = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckOne == null) {
                break missingId;
            }

            id = R.id.iv_share_money;
            ImageView ivShareMoney = ViewBindings.findChildViewById(rootView, id);
            if (ivShareMoney == null) {
                break missingId;
            }

            id = R.id.marquee_view;
            MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.no_luck_hint;
            View noLuckHint = ViewBindings.findChildViewById(rootView, id);
            if (noLuckHint == null) {
                break missingId;
            }

            id = R.id.rv_luck_goods;
            EasyRecyclerAndHolderView rvLuckGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvLuckGoods == null) {
                break missingId;
            }

            id = R.id.tv_luck_count;
            TextView tvLuckCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLuckCount == null) {
                break missingId;
            }

            // tvPrizeHistory comes from id tv_button_prizehistory, another field whose name
            // differs from its id.
            id = R.id.tv_button_prizehistory;
            TextView tvPrizeHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvPrizeHistory == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after all eight lookups
            // have succeeded.
            return new SpreadBinding((LinearLayout) rootView, checkOneHint, ivCheckOne, ivShareMoney,
                marqueeView, noLuckHint, rvLuckGoods, tvLuckCount, tvPrizeHistory);
        }
        // Turns the failing id into its package:type/entry name; for a missing check_one_hint the
        // message ends in id/check_one_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
