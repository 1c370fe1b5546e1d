/*
 * Binds the item_recently_browse layout, a RelativeLayout root with eight named children: three
 * TextViews, two ImageViews, a NiceImageView, a LinearLayout and a FontTextView. Callers get an
 * instance from inflate or bind, and both paths end in bind. bind checks the ids one after another
 * and keeps the current id and field name in two locals, so a failed lookup can report which child
 * was absent. The constructor runs only when all eight lookups succeed, so bind never returns a
 * partly filled binding.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemRecentlyBrowseBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemLabelTv;
    @androidx.annotation.NonNull
    public final android.widget.TextView itemNumOnlineTv;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLock;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivRoomOnlineNumState;
    @androidx.annotation.NonNull
    public final com.brarito.guigui.common.views.NiceImageView ivRoomPic;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llOnlineNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOnlineNum;
    @androidx.annotation.NonNull
    public final com.brarito.guigui.common.views.font.FontTextView tvRoomName;

    /**
     * Takes the root and eight children in field order and does not check them. Several parameters
     * share a type, for example the three TextViews, so a direct call with two of them swapped
     * still compiles but binds the wrong views.
     */
    public ItemRecentlyBrowseBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull android.widget.TextView itemLabelTv, @androidx.annotation.NonNull android.widget.TextView itemNumOnlineTv, @androidx.annotation.NonNull android.widget.ImageView ivLock, @androidx.annotation.NonNull android.widget.ImageView ivRoomOnlineNumState, @androidx.annotation.NonNull com.brarito.guigui.common.views.NiceImageView ivRoomPic, @androidx.annotation.NonNull android.widget.LinearLayout llOnlineNum, @androidx.annotation.NonNull android.widget.TextView tvOnlineNum, @androidx.annotation.NonNull com.brarito.guigui.common.views.font.FontTextView tvRoomName) {
        this.rootView = rootView;
        this.itemLabelTv = itemLabelTv;
        this.itemNumOnlineTv = itemNumOnlineTv;
        this.ivLock = ivLock;
        this.ivRoomOnlineNumState = ivRoomOnlineNumState;
        this.ivRoomPic = ivRoomPic;
        this.llOnlineNum = llOnlineNum;
        this.tvOnlineNum = tvOnlineNum;
        this.tvRoomName = tvRoomName;
    }

    @androidx.annotation.NonNull
    public static ItemRecentlyBrowseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemRecentlyBrowseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_recently_browse, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemRecentlyBrowseBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id and missingId are overwritten before every lookup, so at a break they hold the values
        // from the lookup that failed; only missingId reaches the exception message.
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = com.telvavan.yindui.R.id.item_label_tv;
            missingId = "itemLabelTv";
            android.widget.TextView itemLabelTv = rootView.findViewById(id);
            if (itemLabelTv == null) {
                break missingId;
            }

            // item_num_online_tv and tv_online_num are separate ids mapped to separate TextView
            // fields, and bind fails if either one is absent.
            id = com.telvavan.yindui.R.id.item_num_online_tv;
            missingId = "itemNumOnlineTv";
            android.widget.TextView itemNumOnlineTv = rootView.findViewById(id);
            if (itemNumOnlineTv == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.iv_lock;
            missingId = "ivLock";
            android.widget.ImageView ivLock = rootView.findViewById(id);
            if (ivLock == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.iv_room_online_num_state;
            missingId = "ivRoomOnlineNumState";
            android.widget.ImageView ivRoomOnlineNumState = rootView.findViewById(id);
            if (ivRoomOnlineNumState == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.iv_room_pic;
            missingId = "ivRoomPic";
            com.brarito.guigui.common.views.NiceImageView ivRoomPic = rootView.findViewById(id);
            if (ivRoomPic == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.ll_online_num;
            missingId = "llOnlineNum";
            // llOnlineNum and tvOnlineNum are both resolved from the root, not from each other, so
            // bind does not check that tvOnlineNum sits inside llOnlineNum.
            android.widget.LinearLayout llOnlineNum = rootView.findViewById(id);
            if (llOnlineNum == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_online_num;
            missingId = "tvOnlineNum";
            android.widget.TextView tvOnlineNum = rootView.findViewById(id);
            if (tvOnlineNum == null) {
                break missingId;
            }

            // Every earlier lookup has already run by this point. A layout that lacks only
            // tv_room_name gets through seven successful searches before the NullPointerException
            // names tvRoomName.
            id = com.telvavan.yindui.R.id.tv_room_name;
            missingId = "tvRoomName";
            com.brarito.guigui.common.views.font.FontTextView tvRoomName = rootView.findViewById(id);
            if (tvRoomName == null) {
                break missingId;
            }

            // The cast comes last, so a root that is not a RelativeLayout passes all eight lookups
            // and then throws ClassCastException.
            return new ItemRecentlyBrowseBinding((android.widget.RelativeLayout) rootView, itemLabelTv,
                    itemNumOnlineTv, ivLock, ivRoomOnlineNumState, ivRoomPic, llOnlineNum,
                    tvOnlineNum, tvRoomName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        // Returns the root field, the same object that was passed to bind.
        return rootView;
    }
}
