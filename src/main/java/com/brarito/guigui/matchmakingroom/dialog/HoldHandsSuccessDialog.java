/*
 * Center popup that shows a vertical list of paired names. onCreate looks up the RecyclerView,
 * attaches a linear layout manager and the adapter, then loads six labels. HoldHandsAdapter binds
 * each label into both the left and right name views of its row.
 */
package com.brarito.guigui.matchmakingroom.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public final class HoldHandsSuccessDialog extends CenterPopupView {


    public MaxHeightRecyclerView recycler;
    public HoldHandsAdapter adapter;


    public HoldHandsSuccessDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.recycler = this.findViewById(R.id.recycleView);

        // Reuses the adapter if onCreate runs again.
        if (this.adapter == null) {
            this.adapter = new HoldHandsAdapter();
        }

        // The null checks let the popup open without a list when recycleView is absent from the
        // layout. The adapter is still filled.
        if (this.recycler != null) {
            this.recycler.setLayoutManager(new LinearLayoutManager(this.getContext()));
        }

        if (this.recycler != null) {
            this.recycler.setAdapter(this.adapter);
        }

        // The labels are a fixed prefix plus 0 to 5. setNewInstance replaces the list, so a repeat
        // onCreate still shows six rows.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 6; i ++) {
            mList.add("柜柜" + i);
        }

        this.adapter.setNewInstance(mList);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_hold_hands_success;
    }

    public final class HoldHandsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HoldHandsAdapter() {
            super(R.layout.item_hold_hands_success, null);
        }

        @Override
        public void convert(BaseViewHolder holder, String item) {
            holder.setText(R.id.tvLeftMicName, item);
            holder.setText(R.id.tvRightMicName, item);
        }
    }
}
