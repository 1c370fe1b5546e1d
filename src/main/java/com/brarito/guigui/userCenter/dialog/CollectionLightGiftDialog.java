/*
 * Shows a bottom sheet of gifts in a five-column grid and returns the gifts the user checks. Each
 * selection change in the adapter recomputes the total price and redraws the pay button label and
 * badge. Pressing pay gives one of two outcomes. If the checked priced items cost more than zero,
 * a confirm dialog appears first. Otherwise the selection is submitted at once. Submitting passes
 * the checked gift data to the caller's callback and closes the sheet, or shows a toast if nothing
 * is checked.
 */
package com.brarito.guigui.userCenter.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import ui.adapter.CollectLightGiftBean;
import ui.adapter.GiftPanelAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import app.binding.CollectionLightGiftDialogBinding;

import dialog.TwoButtonDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.GuiHelper;

@SuppressLint({"ViewConstructor"})
public final class CollectionLightGiftDialog extends BottomPopupView {
    // Gets the checked gift data when the user submits; it is never called with an empty list.
    @NotNull
    public final Function1<List<? extends BaseGiftPanelBean>, Unit> callback;

    public CollectionLightGiftDialogBinding binding;
    @Nullable
    public GiftPanelAdapter adapter;
    @NotNull
    public final List<CollectLightGiftBean> goodsList;

    @SuppressWarnings("unchecked")
    public CollectionLightGiftDialog(@NotNull Context context, @NotNull List<CollectLightGiftBean> goodsList, @NotNull Function1<? super List<? extends BaseGiftPanelBean>, Unit> callback) {
        super(context);
        // The constructor accepts a contravariant function type, so an unchecked cast is needed to
        // store it under the field's narrower type.
        this.callback = (Function1<List<? extends BaseGiftPanelBean>, Unit>) (Function1) callback;
        this.goodsList = goodsList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_collection_light_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = CollectionLightGiftDialogBinding.bind(this.getPopupImplView());
        // The lambda runs updateTotalPrice; it is created after binding is assigned, so the price
        // views already exist when it runs.
        this.adapter = new GiftPanelAdapter(() -> {
            updateTotalPrice();
            return Unit.INSTANCE;
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 5);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // items of view type 0 take the whole row
            @Override
            public int getSpanSize(int position) {
                GiftPanelAdapter panelAdapter = adapter;
                // Before the adapter is assigned, every cell gets span 1.
                Integer viewType = panelAdapter != null ? panelAdapter.getItemViewType(position) : null;
                return viewType != null && viewType == 0 ? 5 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        binding.payButton.setOnClickListener((view) -> {
            this.onPayClick(view);
        });

        if (this.adapter != null) {
            this.adapter.updateList(this.goodsList);
        }

        // Called once directly so the label and badge match the items loaded just above, including
        // any already checked.
        updateTotalPrice();
    }

    private void onPayClick(View view) {
        int totalPrice = getTotalPrice();
        // Only a positive total needs the confirm step; a zero total means no priced item is
        // checked, so the selection is submitted directly.
        if (totalPrice > 0) {
            showSendGiftConfirm(totalPrice);
        } else {
            submitSelectedGifts();
        }
    }

    @NotNull
    public final Function1<List<? extends BaseGiftPanelBean>, Unit> getCallback() {
        return this.callback;
    }

    @NotNull
    public final List<CollectLightGiftBean> getGoodsList() {
        return goodsList;
    }

    // Sums the goods price of items that are checked and have type code 1. Type 0 items are row
    // headers, and other checked types add nothing. For example, checked type 1 items priced 10
    // and 20 plus a checked type 2 item give 30.
    public final int getTotalPrice() {
        int totalPrice = 0;
        GiftPanelAdapter adapterTemp = this.adapter;

        if (adapterTemp != null) {
            List<CollectLightGiftBean> list = adapterTemp.getItems();
            if (list != null) {
                // The filter is stricter than in submitSelectedGifts, so items that are free to
                // send can be submitted but never raise the price.
                List<CollectLightGiftBean> selectedList = list.stream().filter((it) -> {
                    return it.getTypeCode() == 1 && it.isChecked();
                }).collect(Collectors.toList());

                Iterator<CollectLightGiftBean> iterator = selectedList.iterator();

                while (iterator.hasNext()) {
                    CollectLightGiftBean it = iterator.next();
                    BaseGiftPanelBean giftData = it.getGiftData();
                    // Checked items without gift data are skipped, so they add zero.
                    if (giftData != null) {
                        int giftCount = giftData.getGoodsPrice();
                        totalPrice += giftCount;
                    }
                }
            }
        }
        return totalPrice;
    }

    // Collects the gift data of every checked item whose type code is not 0. In the price example
    // it would send all three gifts, although the total counts only two.
    public final void submitSelectedGifts() {
        List<BaseGiftPanelBean> selected;
        if (this.adapter != null) {
            List<CollectLightGiftBean> items = this.adapter.getItems();
            if (items != null) {
                List<CollectLightGiftBean> checkedList = items.stream().filter((it) -> {
                    return it.getTypeCode() != 0 && it.isChecked();
                }).collect(Collectors.toList());
                selected = new ArrayList<>(checkedList.size());
                Iterator<CollectLightGiftBean> iterator = checkedList.iterator();

                while (iterator.hasNext()) {
                    CollectLightGiftBean light = iterator.next();
                    selected.add(light.getGiftData());
                }

                // The callback runs before dismiss, and only when at least one gift is selected.
                if (!selected.isEmpty()) {
                    this.callback.invoke(selected);
                    this.dismiss();
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_please_choose_at_least_one_gift));
                }

                return;
            }
        }

        // Reached only when there is no adapter or item list; the list is always empty, so this
        // path always shows the toast.
        selected = new ArrayList<>();
        if (selected.isEmpty()) {
            Toaster.show(GuiHelper.getAppString(R.string.text_please_choose_at_least_one_gift));
        } else {
            this.callback.invoke(selected);
            this.dismiss();
        }

    }

    public final void updateTotalPrice() {
        int total = getTotalPrice();
        // A zero total leaves the number out of the label. 8 and 0 are View.GONE and View.VISIBLE,
        // so the badge shows only when the total is above zero.
        binding.totalPriceText.setText(String.format(getContext().getString(R.string.text_collection_light_gift_btn), total == 0 ? "" : String.valueOf(total)));
        binding.totalBadge.setVisibility(total == 0 ? 8 : 0);
    }

    public final void showSendGiftConfirm(int total) {
        if (this.getContext() == null) {
            return;
        }

        // The price prompt goes into the cancel text slot of the two-button dialog, with the total
        // as a string.
        TwoButtonDialog confirmDialog = new TwoButtonDialog(this.getContext());
        confirmDialog.setCancelText(String.format(getContext().getString(R.string.text_collect_send_gift_title), String.valueOf(total)));
        confirmDialog.setConfirmRes(R.string.text_collect_send_gift_determine);
        confirmDialog.show();
        confirmDialog.setOnButtonClickListener(new TwoButtonDialog.ButtonClickListener() {

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                // Submitting may also dismiss this sheet; the confirm dialog is closed afterward
                // either way.
                CollectionLightGiftDialog.this.submitSelectedGifts();
                confirmDialog.dismiss();
            }
        });
    }
}
