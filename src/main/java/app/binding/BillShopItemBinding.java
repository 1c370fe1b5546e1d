/*
 * Turns an inflated bill-shop item layout into an object whose final fields hold its typed
 * subviews. Both inflate methods end in bind, and bind can also be called directly on a root that
 * is already inflated. bind looks up nine children by id in a fixed order and casts each one. It
 * then returns a fully populated instance, or throws with the resource name of the first id it
 * could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.common.views.font.FontTextView;

/**
 * An instance built through bind holds views found under a single root; the constructor itself
 * does no checking.
 */
public final class BillShopItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FontTextView itemCountTv;

    @NonNull
    public final TextView itemDateTv;

    @NonNull
    public final ImageView itemGiftIv;

    @NonNull
    public final TextView itemGiftNumTv;

    @NonNull
    public final RelativeLayout itemLeftRl;

    @NonNull
    public final TextView itemMsgTv;

    @NonNull
    public final ImageView itemPicIv;

    @NonNull
    public final LinearLayout llGoldInfo;

    @NonNull
    public final LinearLayout llTopContainer;

    /**
     * Stores each argument as given, with no null checks; the parameter order must match the
     * argument order in bind.
     */
    public BillShopItemBinding(@NonNull RelativeLayout rootView,
            @NonNull FontTextView itemCountTv,
            @NonNull TextView itemDateTv, @NonNull ImageView itemGiftIv,
            @NonNull TextView itemGiftNumTv, @NonNull RelativeLayout itemLeftRl,
            @NonNull TextView itemMsgTv, @NonNull ImageView itemPicIv,
            @NonNull LinearLayout llGoldInfo, @NonNull LinearLayout llTopContainer) {
        this.rootView = rootView;
        this.itemCountTv = itemCountTv;
        this.itemDateTv = itemDateTv;
        this.itemGiftIv = itemGiftIv;
        this.itemGiftNumTv = itemGiftNumTv;
        this.itemLeftRl = itemLeftRl;
        this.itemMsgTv = itemMsgTv;
        this.itemPicIv = itemPicIv;
        this.llGoldInfo = llGoldInfo;
        this.llTopContainer = llTopContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillShopItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; parent is passed only so the root gets layout
        // params from it, and attaching happens below.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_bill_shop_item, parent, false);
        // A true attachToParent requires a non-null parent, and the root is added before bind
        // runs, so if bind throws the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static BillShopItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup; if item_count_tv and item_date_tv are found but
        // item_gift_iv is not, the block exits with id equal to R.id.item_gift_iv and skips every
        // later lookup.
        missingId: {
            id = com.brarito.guigui.R.id.item_count_tv;
            // findChildViewById searches below rootView, not rootView itself; a view with this id
            // of another class causes a ClassCastException here instead of the missing-view
            // exception.
            FontTextView itemCountTv = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCountTv == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.item_date_tv;
            TextView itemDateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemDateTv == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.item_gift_iv;
            ImageView itemGiftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemGiftIv == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.item_gift_num_tv;
            TextView itemGiftNumTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemGiftNumTv == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.item_left_rl;
            RelativeLayout itemLeftRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLeftRl == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.item_msg_tv;
            TextView itemMsgTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemMsgTv == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.item_pic_iv;
            ImageView itemPicIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemPicIv == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ll_gold_info;
            LinearLayout llGoldInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llGoldInfo == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.ll_top_container;
            LinearLayout llTopContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTopContainer == null) {
                break missingId;
            }

            // The RelativeLayout cast of the root is only reached after all nine children were
            // found, so a root of another type fails here.
            return new BillShopItemBinding((RelativeLayout) rootView, itemCountTv, itemDateTv, itemGiftIv, itemGiftNumTv,
                    itemLeftRl, itemMsgTv, itemPicIv, llGoldInfo, llTopContainer);
        }
        // getResourceName yields a package:type/entry string and throws NotFoundException if the
        // id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
