/*
 * Shows one image in a centered popup and closes on either of its two buttons. The image address
 * comes from the view content of the goods item given through setData. If setData was not called
 * before onCreate, null is passed to getImageUrl. The dialog is its own click handler: both
 * buttons are routed to accept, which dismisses.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.CustomerServiceCodeDialogBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public final class CustomerServiceCodeDialog extends CenterPopupView implements Consumer<View> {
    @Nullable
    public CustomGoodsItemBean goodsItem;
    public CustomerServiceCodeDialogBinding binding;

    public final void setData(@NotNull CustomGoodsItemBean customGoods) {
        this.goodsItem = customGoods;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_customer_service_code;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = CustomerServiceCodeDialogBinding.bind(this.getPopupImplView());
        // Both views are routed to accept and do the same thing: dismiss.
        ViewClicks.clicks(binding.ivOff, this);
        ViewClicks.clicks(binding.ivBtn, this);
        ImageUtil.loadBasic(binding.ivCode, UrlManager.getImageUrl(this.goodsItem != null ? this.goodsItem.getViewContent() : null));
    }

    @Override
    public void accept(@Nullable View v) {
        // The id is boxed so that a null view yields null and falls through without dismissing.
        Integer vId = v != null ? v.getId() : null;
        if ((vId != null && vId == R.id.ivOff) || (vId != null && vId == R.id.ivBtn)) {
            this.dismiss();
        }
    }

    public CustomerServiceCodeDialog(@NotNull Context context) {
        super(context);
    }
}
