/*
 * Wraps the views of the buy_goods_dialog layout. inflate builds the tree from the layout resource
 * and passes its root to bind. bind finds one ImageView and four TextViews by id and stores them
 * with the root in one immutable object. The first id not found stops bind with a
 * NullPointerException naming that id, so a returned binding never holds a null view.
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
 * Holds the views of the buy_goods_dialog layout.
 */
public final class BuyGoodsDialogBinding implements ViewBinding {
    /**
     * The root of the inflated tree, cast to LinearLayout at the end of bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCount;

    /**
     * Found under tv_desc; BlackGoldLeaderDesBinding uses the same id name, and each lookup
     * searches only its own tree.
     */
    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so construction goes through bind, which has already checked each view for null.
     */
    private BuyGoodsDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
            @NonNull TextView tvBuy, @NonNull TextView tvCount, @NonNull TextView tvDesc,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.tvBuy = tvBuy;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BuyGoodsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without layout parameters generated
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyGoodsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.buy_goods_dialog, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static BuyGoodsDialogBinding bind(@NonNull View rootView) {
        // Holds the id currently searched for; the break leaves it pointing at the first missing
        // view.
        int id;
        missingId: {
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only if iv_goods, tv_buy, tv_count, tv_desc and tv_name were all found; a
            // root that is not a LinearLayout throws ClassCastException here.
            return new BuyGoodsDialogBinding((LinearLayout) rootView, ivGoods, tvBuy, tvCount, tvDesc,
                tvName);
        }
        // For example, if iv_goods is present and tv_buy is missing, id stays R.id.tv_buy, and the
        // message ends in ":id/tv_buy".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
