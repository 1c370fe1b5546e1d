/*
 * Wraps an inflated item_treasure_goods view tree and keeps seven of its child views in final
 * fields, so callers avoid repeated id lookups. Both inflate overloads end in bind, which finds
 * every child by id and passes the results to the private constructor. bind can also be called
 * directly on a view inflated elsewhere. bind throws rather than return when a required id is
 * absent, so a finished object holds no null references.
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
 * Holds the views of the item_treasure_goods layout.
 */
public final class ItemTreasureGoodsBinding implements ViewBinding {
    /**
     * The view that bind received, narrowed to LinearLayout; getRoot hands back this same object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvGoodsType;

    /**
     * Declared as plain View, so any view class carrying view_background or view_selected passes
     * its lookup.
     */
    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewSelected;

    /**
     * Private, so instances come from bind alone, after every argument has been checked for null.
     */
    private ItemTreasureGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
            @NonNull TextView tvExpireTime, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
            @NonNull TextView tvGoodsType, @NonNull View viewBackground, @NonNull View viewSelected) {
        this.rootView = rootView;
        this.ivGoodsPic = ivGoodsPic;
        this.tvExpireTime = tvExpireTime;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsType = tvGoodsType;
        this.viewBackground = viewBackground;
        this.viewSelected = viewSelected;
    }

    /**
     * Returns the narrowed LinearLayout type rather than View, so callers can use it without
     * casting.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container from which to build LayoutParams, so the
     * root's layout_ attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static ItemTreasureGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTreasureGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_treasure_goods, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if a view is missing the exception is thrown
        // with the root already attached.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemTreasureGoodsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the throw below, while id
        // still holds the id that failed.
        missingId: {
            id = R.id.iv_goods_pic;
            // findChildViewById is generic, so assigning the result to ImageView inserts a cast; a
            // view of another class under this id throws ClassCastException instead of reaching
            // the null check.
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.tv_expire_time;
            TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireTime == null) {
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

            id = R.id.tv_goods_type;
            TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsType == null) {
                break missingId;
            }

            id = R.id.view_background;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_selected;
            View viewSelected = ViewBindings.findChildViewById(rootView, id);
            if (viewSelected == null) {
                break missingId;
            }

            // Reached when all seven lookups succeed; this cast throws ClassCastException if the
            // root passed in is not a LinearLayout.
            return new ItemTreasureGoodsBinding((LinearLayout) rootView, ivGoodsPic, tvExpireTime, tvGoodsName,
                tvGoodsNum, tvGoodsType, viewBackground, viewSelected);
        }
        // Turns the int id back into its package:type/entry name. The checks run in source order,
        // so if tv_expire_time and view_selected are both absent, the message names
        // tv_expire_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
