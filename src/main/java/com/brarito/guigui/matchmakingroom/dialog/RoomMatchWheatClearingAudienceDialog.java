/*
 * Bottom popup with two horizontal lists and an image that opens a gameplay popup. onCreate first
 * looks up every view, then setupAdapters creates and attaches both adapters, then fillData loads
 * them. fillData dereferences both adapters, so it must run after setupAdapters. The bottom list
 * gets an empty-state layout and the top list gets six labels. A tap on the image shows
 * RoomMatchGameplayDialog above this popup.
 */
package com.brarito.guigui.matchmakingroom.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calremex.ApplyUpMaiAdapter;
import app.calremex.ApplyUpMaiSimpleAdapter;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewClicks;

import com.lxj.xpopup.XPopup;

public final class RoomMatchWheatClearingAudienceDialog extends BottomPopupView {

    public final String tag = "RoomMatchWheatClearingAudienceDialog";
    public TextView btmNum, btmApplyUpMai, btmCancelMai;
    public ApplyUpMaiAdapter btmMaiAdapter;
    public RecyclerView btmRecycler;
    public TextView topNum, topApplyUpMai, topCancelMai;
    public ApplyUpMaiSimpleAdapter topMaiAdapter;
    public RecyclerView topRecycler;
    public ImageView gameplayImage;

    public RoomMatchWheatClearingAudienceDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // All lookups run after super.onCreate, so the inflated views exist. Any id missing from
        // the layout leaves its field null.
        this.btmNum = (TextView) this.findViewById(R.id.tv_btm_num);
        this.btmApplyUpMai = (TextView) this.findViewById(R.id.tv_btm_apply_up_mai);
        this.btmCancelMai = (TextView) this.findViewById(R.id.tv_btm_cancel_mai);
        this.btmRecycler = this.findViewById(R.id.btmRecycle);
        this.topNum = (TextView) this.findViewById(R.id.tv_top_num);
        this.topApplyUpMai = (TextView) this.findViewById(R.id.tv_top_apply_up_mai);
        this.topCancelMai = (TextView) this.findViewById(R.id.tv_top_cancel_mai);
        this.topRecycler = this.findViewById(R.id.topRecycle);
        this.gameplayImage = this.findViewById(R.id.ivGameplay);

        this.setupAdapters();
        this.fillData();

        if (this.gameplayImage != null) {
            ViewClicks.clicks(this.gameplayImage, v -> this.onGameplayClick(this, v));
        }
    }

    /** 设置适配器 */
    private void setupAdapters() {
        // Existing adapters are kept if onCreate runs again.
        if (this.btmMaiAdapter == null) {
            this.btmMaiAdapter = new ApplyUpMaiAdapter();
        }

        // Horizontal and not reversed, so items run left to right and scroll sideways.
        if (this.btmRecycler != null) {
            this.btmRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        }

        if (this.btmRecycler != null) {
            this.btmRecycler.setAdapter(this.btmMaiAdapter);
        }

        if (this.topMaiAdapter == null) {
            this.topMaiAdapter = new ApplyUpMaiSimpleAdapter();
        }

        if (this.topRecycler != null) {
            this.topRecycler.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.HORIZONTAL, false));
        }

        if (this.topRecycler != null) {
            this.topRecycler.setAdapter(this.topMaiAdapter);
        }
    }

    /** 填充数据 */
    private void fillData() {

        List<String> data = new ArrayList<>();
        // The list is built empty here, so the adapter gets item_apply_up_mai_empty_layout as its
        // empty view rather than any rows.
        if (data.isEmpty()) {
            this.btmMaiAdapter.setEmptyView(R.layout.item_apply_up_mai_empty_layout);
        } else {
            this.btmMaiAdapter.setNewInstance(data);
        }


        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 6; i ++) {
            mList.add("柜柜" + i);
        }

        // addData appends instead of replacing, so a second fillData call on the same adapter
        // would leave twelve labels.
        this.topMaiAdapter.addData(mList);

    }

    /**
     * 跳转弹出玩法详情
     */
    private void onGameplayClick(RoomMatchWheatClearingAudienceDialog dialog, View v) {
       // Both parameters are ignored; the click only opens the gameplay popup.
       this.showGameplayDialog();
    }

    private void showGameplayDialog() {
        // Drag is off so the popup stays in place, and isDestroyOnDismiss discards it on close.
        // Each click therefore builds a new RoomMatchGameplayDialog.
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .enableDrag(false)
                .isDestroyOnDismiss(true);

        builder.asCustom(new RoomMatchGameplayDialog(this.getContext())).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_room_match_wheat_clearing_audience;
    }
}
