/*
 * Gives typed access to the ten child views of the item_bill_item layout, whose root must be a
 * RelativeLayout. inflate creates the view tree and forwards its root to bind. bind resolves the
 * children one by one in a fixed order, and any absent ID aborts the whole binding with a
 * NullPointerException naming that field. Two of the children are FontTextView, so the layout must
 * declare those exact classes at item_count_tv and item_mei_count_tv, or the typed assignment
 * fails. Every reference is final and fixed at construction.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemBillItemBinding implements ViewBinding {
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
    public final FontTextView itemMeiCountTv;
    @NonNull
    public final ImageView itemMeiPicIv;
    @NonNull
    public final TextView itemMsgTv;
    @NonNull
    public final ImageView itemPicIv;
    @NonNull
    public final LinearLayout llGoldInfo;

    public ItemBillItemBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView itemCountTv, @NonNull TextView itemDateTv, @NonNull ImageView itemGiftIv, @NonNull TextView itemGiftNumTv, @NonNull RelativeLayout itemLeftRl, @NonNull FontTextView itemMeiCountTv, @NonNull ImageView itemMeiPicIv, @NonNull TextView itemMsgTv, @NonNull ImageView itemPicIv, @NonNull LinearLayout llGoldInfo) {
        this.rootView = rootView;
        this.itemCountTv = itemCountTv;
        this.itemDateTv = itemDateTv;
        this.itemGiftIv = itemGiftIv;
        this.itemGiftNumTv = itemGiftNumTv;
        this.itemLeftRl = itemLeftRl;
        this.itemMeiCountTv = itemMeiCountTv;
        this.itemMeiPicIv = itemMeiPicIv;
        this.itemMsgTv = itemMsgTv;
        this.itemPicIv = itemPicIv;
        this.llGoldInfo = llGoldInfo;
    }

    @NonNull
    public static ItemBillItemBinding bind(@NonNull View root) {
        // Set in whichever else branch runs first. For example, if item_date_tv and item_msg_tv
        // are both missing, only "itemDateTv" is recorded, because the lookups after it never run.
        String missingId;
        // The lookup result is assigned straight to a FontTextView. If the view at this ID is some
        // other TextView, the implicit cast throws ClassCastException rather than the
        // NullPointerException used for missing views.
        FontTextView itemCountTv = root.findViewById(R.id.item_count_tv);
        if (itemCountTv != null) {
            TextView itemDateTv = root.findViewById(R.id.item_date_tv);
            if (itemDateTv != null) {
                ImageView itemGiftIv = root.findViewById(R.id.item_gift_iv);
                if (itemGiftIv != null) {
                    TextView itemGiftNumTv = root.findViewById(R.id.item_gift_num_tv);
                    if (itemGiftNumTv != null) {
                        RelativeLayout itemLeftRl = root.findViewById(R.id.item_left_rl);
                        if (itemLeftRl != null) {
                            FontTextView itemMeiCountTv = root.findViewById(R.id.item_mei_count_tv);
                            if (itemMeiCountTv != null) {
                                ImageView itemMeiPicIv = root.findViewById(R.id.item_mei_pic_iv);
                                if (itemMeiPicIv != null) {
                                    TextView itemMsgTv = root.findViewById(R.id.item_msg_tv);
                                    if (itemMsgTv != null) {
                                        ImageView itemPicIv = root.findViewById(R.id.item_pic_iv);
                                        if (itemPicIv != null) {
                                            // ll_gold_info is the last lookup, so it is checked
                                            // only after the other nine views exist.
                                            LinearLayout llGoldInfo = root.findViewById(R.id.ll_gold_info);
                                            if (llGoldInfo != null) {
                                                // The root is cast to RelativeLayout only after all
                                                // ten lookups succeed. A root of another type
                                                // therefore still throws ClassCastException at this
                                                // point.
                                                return new ItemBillItemBinding((RelativeLayout) root, itemCountTv, itemDateTv, itemGiftIv, itemGiftNumTv, itemLeftRl, itemMeiCountTv, itemMeiPicIv, itemMsgTv, itemPicIv, llGoldInfo);
                                            }
                                            missingId = "llGoldInfo";
                                        } else {
                                            missingId = "itemPicIv";
                                        }
                                    } else {
                                        missingId = "itemMsgTv";
                                    }
                                } else {
                                    missingId = "itemMeiPicIv";
                                }
                            } else {
                                missingId = "itemMeiCountTv";
                            }
                        } else {
                            missingId = "itemLeftRl";
                        }
                    } else {
                        missingId = "itemGiftNumTv";
                    }
                } else {
                    missingId = "itemGiftIv";
                }
            } else {
                missingId = "itemDateTv";
            }
        } else {
            missingId = "itemCountTv";
        }
        // The message names the Java field, for example "itemGiftNumTv", not the resource ID
        // item_gift_num_tv.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBillItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes get no layout parameters, so the item's
        // size is left to whichever container later adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so that the inflater returns the item root, which bind needs to
        // find the children. The root is attached by hand below, only when requested, and parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_bill_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
