/*
 * Shows a centered purchase popup for one shop item, paid from the balance held by BalanceManager.
 * setData supplies the item before creation. onCreate binds the views, creates a ShopPresenter
 * with this dialog as its view, and fills the texts from the first option in the item's list,
 * which becomes selectedGoods. A buy click checks the balance, shows a loading dialog and asks the
 * presenter to buy one unit. The presenter answers through onPurchaseSuccess or onPurchaseError,
 * and each of these hides the loading dialog and dismisses the popup.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import app.download.BalanceManager;
import app.gift2.BackpackManager;
import app.image2.UrlManager;
import app.mall.ShopPresenter;
import contract.ShopContract;
import app.binding.DialogBlackGoldGoodsBuyBinding;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.ViewClicks;

import event.GoodsChangedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

public final class BlackGoldGoodsBuy2Dialog extends CenterPopupView implements Consumer<View>, ShopContract.View {
   @Nullable
   public ShopGoodsInfoListBean goodsInfo;
   /**
    * Set from the first entry of goodsInfo's option list in refreshGoodsInfo; the buy click uses
    * it for both the balance check and the purchase call.
    */
   @Nullable
   public ShopGoodsInfoBeanListBean selectedGoods;
   @Nullable
   public ShopPresenter presenter;
   @Nullable
   public BuyListener buyCallBack;
   public DialogBlackGoldGoodsBuyBinding binding;
   @NotNull
   public final String TAG = "BlackGoldGoodsBuy2Dialog_";

   public BlackGoldGoodsBuy2Dialog(@NotNull Context context) {
      super(context);
   }

   private final void refreshGoodsInfo() {
      // strike through the original price
      this.binding.originalPriceText.setPaintFlags(this.binding.originalPriceText.getPaintFlags() | 16);
      TextView goodsNameText = this.binding.goodsNameText;
      ShopGoodsInfoListBean info = this.goodsInfo;
      goodsNameText.setText(info != null ? info.getGoodsName() : null);
      ImageView goodsPicImage = this.binding.goodsPicImage;
      info = this.goodsInfo;
      ImageUtil.loadWithRadius(goodsPicImage, UrlManager.buildImageUrl(info != null ? info.getGoodsPic() : null, 200), R.mipmap.ic_default_main);
      TextView descText = this.binding.descText;
      info = this.goodsInfo;
      descText.setText(info != null ? info.getGoodsDesc() : null);
      info = this.goodsInfo;
      List<ShopGoodsInfoBeanListBean> shopGoodsInfoBeanList;
      ShopGoodsInfoBeanListBean firstGoods;
      if (info != null && (shopGoodsInfoBeanList = info.getShopGoodsInfoBeanList()) != null) {
         // Only the first option is shown and bought; any later options in the list are ignored.
         firstGoods = shopGoodsInfoBeanList.get(0);
      } else {
         firstGoods = null;
      }

      this.selectedGoods = firstGoods;
      // A discount of 0 hides the original price. When there is a discount, or when there is no
      // option at all, the original price is shown, and in the no-option case it shows as 0.
      if (firstGoods != null && firstGoods.getConsumeDiscount() == 0) {
         this.binding.originalPriceText.setVisibility(View.INVISIBLE);
      } else {
         this.binding.originalPriceText.setVisibility(View.VISIBLE);
         ShopGoodsInfoBeanListBean goods = this.selectedGoods;
         int originNum = goods != null ? goods.getConsumeOriginNum() : 0;
         this.binding.originalPriceText.setText(NumberUtils.formatNumber(originNum, 0));
      }

      ShopGoodsInfoBeanListBean goods = this.selectedGoods;
      int goodsNum = goods != null ? goods.getConsumeGoodsNum() : 0;
      // The price shown here is getConsumeGoodsNum, the same value that accept compares against
      // the balance.
      this.binding.fragmentNumText.setText(NumberUtils.formatNumber(goodsNum, 0));
   }

   /**
    * The shop-screen callbacks this dialog does not use are left empty.
    */
   @Override
   public void onDressUpItemSelected(int code, @Nullable DressUpMallBean bean) {
   }

   @Override
   public void onItemChanged(int code) {
   }

   @Override
   public void onPriceTypeChanged(int code) {
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.binding = DialogBlackGoldGoodsBuyBinding.bind(this.getPopupImplView());
      this.presenter = new ShopPresenter(this);
      // Both views send their clicks to accept, which tells them apart by id.
      ViewClicks.clicks(this.binding.offImage, this);
      ViewClicks.clicks(this.binding.buyText, this);
      this.refreshGoodsInfo();
   }

   @Override
   public void onPurchaseError(int code) {
      LoadingDialog.get(this.getContext()).dismiss();
      // Three codes get their own toasts: 60003 shows the balance-shortage text, 60020 the
      // item-missing text and 60024 the keep-forever text. Any other code gets the generic
      // request-failed toast, and the popup closes in every case.
      if (code != 60003) {
         if (code != 60020) {
            if (code != 60024) {
               GuiHelper.showRequestFailedToast(code);
            } else {
               Toaster.show(GuiHelper.getAppString(R.string.text_keep_the_item_forever));
            }
         } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_Item_does_not_exist));
         }
      } else {
         Toaster.show(GuiHelper.getAppString(R.string.text_black_coin_shortage));
      }

      this.dismiss();
   }

   @Override
   public void onPurchaseSuccess(@Nullable List<GoodsNumInfoBean> list) {
      LoadingDialog.get(this.getContext()).dismiss();
      Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase));
      if (list != null) {
         for (GoodsNumInfoBean bean : list) {
            // Each returned goods count is divided by 100 before it is stored, so 2500 becomes 25
            // and any remainder is dropped.
            BalanceManager.getInstance().upsertGoodsWithDiamonds(bean.getGoodsType(), bean.getGoodsNum() / 100);
         }
      }

      BackpackManager.getInstance().init();
      BuyListener listener = this.buyCallBack;
      if (listener != null) {
         listener.onConfirm();
      }

      // The event is posted to EventBus subscribers only after the buy listener has run.
      EventBus.getDefault().post(new GoodsChangedEvent());
      this.dismiss();
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.dialog_black_gold_goods_2_buy;
   }

   @Override
   public void accept(@Nullable View view) {
      Integer id;
      if (view != null) {
         id = view.getId();
      } else {
         id = null;
      }

      // A null view or an unrecognised id does nothing; only ivOff dismisses the popup and only
      // tvBuy starts a purchase.
      if (id == null || id != R.id.ivOff) {
         if (id != null && id == R.id.tvBuy) {
            if (this.selectedGoods == null) {
               return;
            }

            int price = this.selectedGoods.getConsumeGoodsNum();
            // The balance is checked before any request is made: with a balance of 50 and a price
            // of 80, the shortage toast shows and no request is sent.
            if (BalanceManager.getInstance().getDiamonds() < price) {
               Toaster.show(GuiHelper.getAppString(R.string.text_black_coin_shortage));
               return;
            }

            // The loading dialog is dismissed only in onPurchaseSuccess or onPurchaseError.
            LoadingDialog.get(this.getContext()).show();
            Logger.log(this.TAG, "\u8d2d\u4e70===" + this.selectedGoods);
            ShopGoodsInfoBeanListBean goods = this.selectedGoods;
            Logger.log(this.TAG, "\u8d2d\u4e70===" + (goods != null ? Integer.valueOf(goods.getGoodsShopId()) : null));
            goods = this.selectedGoods;
            if (goods != null) {
               ShopPresenter shopPresenter = this.presenter;
               if (shopPresenter != null) {
                  // Buys one unit of the selected option, passing its shop id and its vipLock
                  // value.
                  shopPresenter.buyGoods(goods.getGoodsShopId(), 1, goods.vipLock());
               }
            }
         }
      } else {
         this.dismiss();
      }
   }

   @Override
   public void onClassificationLoaded(@Nullable List<ShopGoodsClassificationInfoBeanListBean> list,
         @Nullable List<ShopGoodsClassificationInfoBeanListBean> list1,
         @Nullable List<ShopGoodsClassificationInfoBeanListBean> list2) {
   }

   /**
    * Must be called before the popup is created, because refreshGoodsInfo reads goodsInfo only
    * during onCreate.
    */
   public final void setData(@NotNull ShopGoodsInfoListBean shopItem) {
      this.goodsInfo = shopItem;
   }

   public final void setOnBuyCallBack(@NotNull BuyListener onBuyCallBack) {
      this.buyCallBack = onBuyCallBack;
   }

   public interface BuyListener {
      void onConfirm();
   }
}
