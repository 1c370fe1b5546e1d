/*
 * Gives typed access to the item_gift layout: its root LinearLayout and eleven children, seven
 * image views and four text views. inflate builds the view tree and then calls bind. bind resolves
 * each child by id in the order the fields are declared and passes them all to the private
 * constructor in one step. Because the constructor runs only after every lookup returns non-null,
 * the public final fields are never null on a built instance. A missing child ends bind with a
 * NullPointerException naming the first id not found, and the root must be a LinearLayout for the
 * cast to succeed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_gift layout.
 */
public final class ItemGiftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivGoodsExtra;

    @NonNull
    public final ImageView ivGoodsIcon;

    @NonNull
    public final ImageView ivLabel;

    @NonNull
    public final ImageView ivNobleLevel;

    /**
     * The only field typed as AppCompatImageView. The iv_vip_level view must be that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivVipLevel;

    @NonNull
    public final ImageView ivVipLock;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSecondTitle;

    /**
     * Parameters are positional and several share the type ImageView or TextView. The argument
     * order in bind must therefore match this list, because a swapped pair still compiles and
     * binds the wrong views.
     */
    private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoods,
            @NonNull ImageView ivGoodsExtra, @NonNull ImageView ivGoodsIcon, @NonNull ImageView ivLabel,
            @NonNull ImageView ivNobleLevel, @NonNull AppCompatImageView ivVipLevel,
            @NonNull ImageView ivVipLock, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
            @NonNull TextView tvPrice, @NonNull TextView tvSecondTitle) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.ivGoodsExtra = ivGoodsExtra;
        this.ivGoodsIcon = ivGoodsIcon;
        this.ivLabel = ivLabel;
        this.ivNobleLevel = ivNobleLevel;
        this.ivVipLevel = ivVipLevel;
        this.ivVipLock = ivVipLock;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvPrice = tvPrice;
        this.tvSecondTitle = tvSecondTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout parameters are generated from the root's layout_ attributes at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        // Needs a non-null parent when true; the one-argument overload never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the resource just tried and jumps past the return to
        // the throw.
        missingId: {
            // The order of these lookups decides which missing id is reported. For example, with
            // iv_label and tv_price both absent, iv_label is named because it is checked first.
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.iv_goods_extra;
            ImageView ivGoodsExtra = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsExtra == null) {
                break missingId;
            }

            id = R.id.iv_goods_icon;
            ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsIcon == null) {
                break missingId;
            }

            id = R.id.iv_label;
            ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivLabel == null) {
                break missingId;
            }

            id = R.id.iv_noble_level;
            ImageView ivNobleLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivNobleLevel == null) {
                break missingId;
            }

            id = R.id.iv_vip_level;
            // Assigning to an AppCompatImageView variable inserts a cast. A plain ImageView under
            // this id throws ClassCastException, not the NullPointerException below.
            AppCompatImageView ivVipLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLevel == null) {
                break missingId;
            }

            id = R.id.iv_vip_lock;
            ImageView ivVipLock = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLock == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_second_title;
            TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            // The root is cast only now, after all eleven lookups; a root of another class throws
            // ClassCastException here.
            return new ItemGiftBinding((LinearLayout) rootView, ivGoods, ivGoodsExtra, ivGoodsIcon, ivLabel,
                ivNobleLevel, ivVipLevel, ivVipLock, tvGoodsName, tvGoodsNum, tvPrice, tvSecondTitle);
        }
        // getResourceName returns package:type/entry. A layout lacking tv_second_title, with all
        // earlier views present, yields a message ending in :id/tv_second_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
