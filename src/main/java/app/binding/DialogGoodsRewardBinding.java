/*
 * Binds the nine child views of the dialog_goods_reward layout, including a FrameLayout container
 * and a FontTextView, to public final fields. Either inflate overload hands the inflated root to
 * bind, which searches for each id in declaration order and constructs the binding only after the
 * last one resolves. Any absent id stops the search and is reported by resource name through a
 * NullPointerException, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * Holds the views of the dialog_goods_reward layout.
 */
public final class DialogGoodsRewardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout goodsContainer;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsExpire;

    /**
     * Declared as FontTextView, so the layout must place that class, or a subclass, under
     * tv_goods_name.
     */
    @NonNull
    public final FontTextView tvGoodsName;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after every lookup has succeeded.
     */
    private DialogGoodsRewardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout goodsContainer,
            @NonNull ImageView ivGoodsPic, @NonNull TextView tvConfirm, @NonNull TextView tvGoodsCount,
            @NonNull TextView tvGoodsExpire, @NonNull FontTextView tvGoodsName, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.goodsContainer = goodsContainer;
        this.ivGoodsPic = ivGoodsPic;
        this.tvConfirm = tvConfirm;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsExpire = tvGoodsExpire;
        this.tvGoodsName = tvGoodsName;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoodsRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, which leaves the root detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoodsRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_goods_reward, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent fails here, so callers passing true
            // must also pass a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogGoodsRewardBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path below can name whichever id failed.
        int id;
        missingId: {
            id = R.id.goods_container;
            FrameLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
            if (goodsContainer == null) {
                break missingId;
            }

            id = R.id.iv_goods_pic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            // The field tvConfirm is looked up under R.id.id_tv_confirm, so renaming that id in
            // the layout must be matched here.
            id = R.id.id_tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_expire;
            TextView tvGoodsExpire = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsExpire == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            // The cast to FontTextView happens on this assignment; a plain TextView under this id
            // would throw a ClassCastException.
            FontTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout assumes the root itself is that class; none of the lookups
            // above checks it.
            return new DialogGoodsRewardBinding((LinearLayout) rootView, goodsContainer, ivGoodsPic, tvConfirm,
                tvGoodsCount, tvGoodsExpire, tvGoodsName, tvMessage, tvTitle);
        }
        // Example: with goods_container and iv_goods_pic present but id_tv_confirm absent, id
        // equals R.id.id_tv_confirm, and getResourceName gives its package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
