/*
 * A centered popup lets the user pick a quantity from 1 to 100 of one shop goods item, shows the
 * total and, if discounted, the struck-through original price, then buys through ShopPresenter.
 * setData must run before the popup is created, because onCreate calls initViews, which reads
 * selectedGoods once and fixes selectedSpec. Clicks arrive in accept. Buy checks the balance,
 * shows the shared LoadingDialog and calls buyGoods. The presenter answers through
 * onPurchaseSuccess or onPurchaseError. Both close the loading dialog and the popup, and success
 * also writes balances, reloads the backpack, calls the callback and posts GoodsChangedEvent.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import app.gift2.BackpackManager;
import app.download.BalanceManager;
import app.mall.ShopPresenter;
import app.image2.UrlManager;
import app.binding.BlackGoldGoodsNumBuyBinding;

import contract.ShopContract;

import app.util.ImageUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.ViewClicks;
import app.util.NumberUtils;

import event.GoodsChangedEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The dialog is its own click consumer for every button and the presenter's ShopContract view, so
 * purchase results come back to this instance.
 */
public final class BlackGoldGoodsBuyNumDialog extends CenterPopupView implements Consumer<View>, ShopContract.View {
    public final String TAG;
    public BlackGoldGoodsNumBuyBinding binding;
    /**
     * Set by setData and read only at creation, so setting it after the popup is built does not
     * refresh the name, picture or prices.
     */
    public ShopGoodsInfoListBean selectedGoods;
    /**
     * Always the first entry of the goods' spec list, or null if the goods or list is null. It
     * supplies the prices and the goods-shop id that is bought.
     */
    public ShopGoodsInfoBeanListBean selectedSpec;
    public ShopPresenter purchasePresenter;
    public OnBuyCallBack onBuyCallBack;

    public interface OnBuyCallBack {
        void onBuy();
    }

    public BlackGoldGoodsBuyNumDialog(Context context) {
        super(context);
        this.TAG = "BlackGoldGoodsBuyNumDialog_";
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_goods_num_buy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views must be bound before the click wiring and initViews below, which both dereference
        // binding.
        binding = BlackGoldGoodsNumBuyBinding.bind(getPopupImplView());

        purchasePresenter = new ShopPresenter(this);

        ViewClicks.clicks(binding.ivOff, this);
        ViewClicks.clicks(binding.tvBuy, this);
        ViewClicks.clicksWithDelay(binding.ivNumMinus, this, 300);
        ViewClicks.clicksWithDelay(binding.ivNumAdd, this, 300);

        initViews();
    }

    private void initViews() {
        // OR-ing the strike-through flag into the current flags keeps any paint flags the layout
        // already set.
        binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvGoodsName.setText(selectedGoods != null ? selectedGoods.getGoodsName() : null);
        ImageUtil.loadWithRadius(binding.ivGoodsPic,
                UrlManager.buildImageUrl(selectedGoods != null ? selectedGoods.getGoodsPic() : null, 200),
                R.mipmap.ic_default_main);
        List<ShopGoodsInfoBeanListBean> specList = selectedGoods != null ? selectedGoods.getShopGoodsInfoBeanList() : null;
        selectedSpec = specList != null ? specList.get(0) : null;
        // The starting quantity is whatever the layout's edit text holds, and it must parse as an
        // integer or parseInt throws.
        int initialNum = Integer.parseInt(binding.editNum.getText().toString());
        updatePrice(initialNum);
        // The quantity stays within 1..100; the button at a reached limit is dimmed and disabled
        if (initialNum <= 1) {
            binding.ivNumMinus.setAlpha(0.5f);
            binding.ivNumMinus.setClickable(false);
        }
        if (initialNum >= 100) {
            binding.ivNumAdd.setAlpha(0.5f);
            binding.ivNumAdd.setClickable(false);
        }
    }

    /**
     * Stops at 100. Reaching exactly 100 disables add, and a dimmed minus is re-enabled. Example:
     * 99 becomes 100, the price is recomputed for 100, add goes to half alpha and unclickable, and
     * minus returns to full alpha.
     */
    private void increaseNum() {
        int currentNum = Integer.parseInt(binding.editNum.getText().toString());
        if (currentNum >= 100) return;
        int newNum = currentNum + 1;
        binding.editNum.setText(String.valueOf(newNum));
        updatePrice(newNum);
        if (newNum == 100) {
            binding.ivNumAdd.setAlpha(0.5f);
            binding.ivNumAdd.setClickable(false);
        }
        // Alpha doubles as the disabled marker, so only a button previously dimmed at a limit gets
        // restored.
        if (binding.ivNumMinus.getAlpha() != 1.0f) {
            binding.ivNumMinus.setAlpha(1.0f);
            binding.ivNumMinus.setClickable(true);
        }
    }

    /**
     * Mirror of increaseNum with the floor at 1: reaching 1 disables minus, and a dimmed add is
     * re-enabled.
     */
    private void decreaseNum() {
        int currentNum = Integer.parseInt(binding.editNum.getText().toString());
        if (currentNum <= 1) return;
        int newNum = currentNum - 1;
        binding.editNum.setText(String.valueOf(newNum));
        updatePrice(newNum);
        if (newNum == 1) {
            binding.ivNumMinus.setAlpha(0.5f);
            binding.ivNumMinus.setClickable(false);
        }
        if (binding.ivNumAdd.getAlpha() != 1.0f) {
            binding.ivNumAdd.setAlpha(1.0f);
            binding.ivNumAdd.setClickable(true);
        }
    }

    @Override
    public void accept(View view) {
        // Boxing the id lets a null view fall through every branch and do nothing.
        Integer viewId = view != null ? view.getId() : null;
        if (viewId != null && viewId == R.id.ivOff) {
            dismiss();
        } else if (viewId != null && viewId == R.id.ivNumMinus) {
            decreaseNum();
        } else if (viewId != null && viewId == R.id.ivNumAdd) {
            increaseNum();
        } else if (viewId != null && viewId == R.id.tvBuy) {
            // Without a spec there is no goods-shop id to send, so Buy silently does nothing.
            if (selectedSpec == null) {
                return;
            }
            // Falls back to 0 when no goods is set, which always passes the balance check below.
            int goodsNum = selectedGoods != null ? selectedGoods.getConsumeGoodsNum() : 0;
            // This local check compares the balance with the goods' consume number. A shortage the
            // server finds comes back as code 60003 in onPurchaseError.
            if (BalanceManager.getInstance().getDiamonds() < goodsNum) {
                Toaster.show(GuiHelper.getAppString(R.string.text_black_coin_shortage));
                return;
            }
            // This loading dialog is dismissed in both onPurchaseSuccess and onPurchaseError.
            LoadingDialog.getInstance(getContext()).show();
            Logger.d(TAG, "购买===" + selectedSpec);
            Logger.d(TAG, "购买===" + (selectedSpec != null ? selectedSpec.getGoodsShopId() : null));
            // The quantity is read again from the edit text at purchase time, the same value the
            // plus and minus buttons keep in range.
            int quantity = Integer.parseInt(binding.editNum.getText().toString());
            ShopGoodsInfoBeanListBean spec = selectedSpec;
            if (spec != null && purchasePresenter != null) {
                purchasePresenter.buyGoods(spec.getGoodsShopId(), quantity, spec.vipLock());
            }
        }
    }

    @Override
    public void onPurchaseError(int code) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Known server codes get specific toasts. 60004 and 60020 share one message, and any other
        // code goes to the generic request-failed toast with the code.
        switch (code) {
            case 60003:
                Toaster.show(GuiHelper.getAppString(R.string.text_black_coin_shortage));
                break;
            case 60004:
            case 60020:
                Toaster.show(GuiHelper.getAppString(R.string.text_Item_does_not_exist));
                break;
            case 60024:
                Toaster.show(GuiHelper.getAppString(R.string.text_keep_the_item_forever));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
                break;
        }
        // The popup closes on every error path, so trying again means opening it again.
        dismiss();
    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> goodsList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase));
        if (goodsList != null) {
            for (GoodsNumInfoBean goods : goodsList) {
                // Each returned entry is written into BalanceManager before the backpack reload,
                // the callback and the event below, so those run after the new numbers are stored.
                BalanceManager.getInstance().upsertGoodsWithDiamonds(goods.getGoodsType(), goods.getGoodsNum() / 100);
            }
        }
        BackpackManager.getInstance().init();
        if (onBuyCallBack != null) {
            onBuyCallBack.onBuy();
        }
        EventBus.getDefault().post(new GoodsChangedEvent());
        dismiss();
    }

    /**
     * The remaining ShopContract.View callbacks have empty bodies because this dialog only reacts
     * to purchase results.
     */
    @Override
    public void onPriceTypeChanged(int code) {}

    @Override
    public void onDressUpItemSelected(int rank, DressUpMallBean clothes) {}

    @Override
    public void onItemChanged(int code) {}

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassifications, List<ShopGoodsClassificationInfoBeanListBean> shopGoodsSecondClassifications, List<ShopGoodsClassificationInfoBeanListBean> shopGoodsThirdClassifications) {}

    /**
     * The total is quantity × consumeGoodsNum. The original price is hidden when consumeDiscount
     * is 0 and otherwise shows consumeOriginNum × quantity. Example: quantity 3, origin 50, goods
     * num 40, nonzero discount shows 150 struck through and 120 as the total. With a null spec
     * both show 0.
     */
    public final void updatePrice(int quantity) {
        if (selectedSpec != null && selectedSpec.getConsumeDiscount() == 0) {
            binding.tvOriginalPrice.setVisibility(View.INVISIBLE);
        } else {
            binding.tvOriginalPrice.setVisibility(View.VISIBLE);
            int originalPrice = (selectedSpec != null ? selectedSpec.getConsumeOriginNum() : 0) * quantity;
            binding.tvOriginalPrice.setText(NumberUtils.formatGrouped(originalPrice, 0));
        }
        int totalPrice = quantity * (selectedSpec != null ? selectedSpec.getConsumeGoodsNum() : 0);
        binding.tvFragmentNum.setText(NumberUtils.formatGrouped(totalPrice, 0));
    }

    /**
     * Must be called before the popup is shown, since the views read this only once in onCreate.
     */
    public final void setData(ShopGoodsInfoListBean shopItem) {
        this.selectedGoods = shopItem;
    }

    public final void setOnBuyCallBack(OnBuyCallBack onBuyCallBack) {
        this.onBuyCallBack = onBuyCallBack;
    }
}
