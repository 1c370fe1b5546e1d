/*
 * Shows a shop screen of goods with a banner strip, the user's star balance and per-item buy and
 * present actions. initPage shows a loading dialog and asks ShopGoodsPresenter for goods, and the
 * presenter answers through the GoodsSendView callbacks, which fill the recycler list or show the
 * failed view. Tapping an item either fetches a chest's contents over HTTP and opens
 * GoodsPackDialog, or opens GiftCountDialog2, and both dialogs hand the chosen count to
 * presenter.buyGoods. The two dialog fields are shared by the inner item factory and the activity,
 * so each new dialog dismisses the one it replaces, and onShopInfoLoaded and onDestroy dismiss
 * whatever is still open.
 */
package com.brarito.guigui.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import dialog.LoadingDialog;
import dialog.TipDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import adapter.BaseRecyclerAdapter;

import app.api.ApiObserver;

import app.gift2.BackpackManager;

import org.greenrobot.eventbus.EventBus;

import app.constants.ItemBinder;

import contract.GoodsContract;

import app.binding.GoodsItemBinding;
import app.binding.LuckyRoomBinding;

import app.event.GifPackageReadEvent;

import functions.ClickConsumer;

import app.gift.dialog.GiftCountDialog2;
import app.gift.dialog.GoodsPackDialog;

import app.image2.HttpManager;
import app.image2.UrlManager;

import luckdraw.LuckDrawTracker;

import app.download.BalanceManager;
import app.download.ResourceDownloadManager;

import app.mall.ShopGoodsPresenter;

import scheduler.SchedulerUtils;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ShapeBuilder;
import app.util.TimeUtils;
import app.util.ViewClicks;

import java.util.List;

/**
 * Acts as its own click consumer for the toolbar back button and as the presenter's view, so every
 * presenter result comes back through the overridden callbacks below.
 */
public class LuckyRoomActivity extends BaseActivity<LuckyRoomBinding> implements ClickConsumer<View>, GoodsContract.GoodsSendView {

    /**
     * The count dialog opened by the latest non-chest tap; it is replaced in onGoodsClick and
     * dismissed after a purchase result and in onDestroy.
     */
    public GiftCountDialog2 purchaseDialog;
    /**
     * The chest contents dialog opened by the latest successful pack request, handled the same way
     * as purchaseDialog.
     */
    public GoodsPackDialog packDialog;
    /**
     * Created in initPage; the buy listeners of both dialogs call it, so they rely on initPage
     * having run first.
     */
    public ShopGoodsPresenter presenter;

    /**
     * Builds the dialog text as the goods name, "x" and the count, so a name of "Rose" bought 3
     * times reads "Rosex3", then reruns initView to refresh the balance text.
     */
    public final void showPurchaseToast(ShopInfoBean shopInfoBean, int count) {
        TipDialog.createExchangeSuccessDialog(this, shopInfoBean.getGoodsName() + "x" + count).show();
        initView();
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public LuckyRoomBinding createBinding() {
        return LuckyRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.toolBarBack) {
            finish();
        }
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        // Hidden again by onShopListLoaded or onShopGoodsFailed, whichever the presenter reports.
        LoadingDialog.getInstance(this).show();
        // The presenter must exist before loadGoods so its callbacks find a live view; the
        // argument 5 is passed through unchanged.
        presenter = new ShopGoodsPresenter(this);
        presenter.loadGoods(5);
        initView();
        // Each view holder request builds a new GoodsItemCreator, whose create inflates one
        // GoodsItemBinding.
        binding.easyRecyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup viewGroup) {
                return new GoodsItemCreator(viewGroup).create();
            }
        });

        // Banners come from the download manager's list, which may be null or empty; the
        // visibility check below covers both.
        List<IntegralBannerItemBean> integralBanners = ResourceDownloadManager.getInstance().getIntegralBanners();

        BannerImageAdapter<IntegralBannerItemBean> bannerImageAdapter = new BannerImageAdapter<IntegralBannerItemBean>(integralBanners) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, IntegralBannerItemBean integralBannerItemBean, int position, int size) {
                // Falls back to the default banner image while loading or when the URL gives
                // nothing.
                ImageUtil.loadUrl(bannerImageHolder.imageView, UrlManager.getImageUrl(integralBannerItemBean.pic), R.mipmap.ic_default_banner);
                ViewClicks.clicks(bannerImageHolder.imageView, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                    }
                });
            }
        };
        // The lifecycle observer lets the banner library follow this activity's lifecycle for its
        // autoplay.
        binding.banner.setAdapter(bannerImageAdapter).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this));
        // With no banners the strip is hidden and start is never called, so autoplay only runs
        // when there is something to show.
        if (integralBanners != null && integralBanners.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps an open dialog from outliving the activity's window.
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
        }
        if (packDialog != null) {
            packDialog.dismiss();
        }
    }

    @Override
    public void onShopInfoLoaded(ShopInfoBean shopInfoBean, int count, List<GoodsNumInfoBean> list) {
        LoadingDialog.dismiss(this);
        GuiHelper.updateGoodsNumList(list);
        showPurchaseToast(shopInfoBean, count);
        initView();
        if (purchaseDialog != null) {
            purchaseDialog.dismiss();
        }
        if (packDialog != null) {
            packDialog.dismiss();
        }
        // Asks the backpack manager to reload packages and posts an event so subscribers can react
        // to the new items.
        BackpackManager.getInstance().requestPackages(false);
        EventBus.getDefault().post(new GifPackageReadEvent(true));
    }

    @Override
    public void onShopGoodsFailed(int code) {
        // Stops the list's loading state and hides the dialog shown in initPage, leaving the list
        // as it was.
        binding.easyRecyclerView.finishLoading();
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onSendError(int code) {
    }

    @Override
    public void onSendSuccess(List<GoodsNumInfoBean> list) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the star text on every resume, so a balance changed on another screen, such as
        // the lucky draw panel, shows on return.
        binding.integralText.setText(BalanceManager.getInstance().getStarsText());
    }

    @Override
    public void onBuyGoodsFailed(int code) {
        LoadingDialog.dismiss(this);
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onBuyGoodsSuccess(List<GoodsNumInfoBean> list) {
        LoadingDialog.dismiss(this);
    }

    @Override
    public void onShopListLoaded(List<ShopInfoBean> list) {
        LoadingDialog.getInstance(this).dismiss();
        // A null or empty list hides the recycler and shows the failed view; otherwise the failed
        // view is hidden and setNewDate replaces the list data.
        if (list == null || list.isEmpty()) {
            binding.easyRecyclerView.setVisibility(View.GONE);
            binding.failedView.showFailedState();
            binding.failedView.setVisibility(View.VISIBLE);
        } else {
            binding.easyRecyclerView.setVisibility(View.VISIBLE);
            binding.failedView.hideEmptyImage();
            binding.failedView.setVisibility(View.GONE);
            binding.easyRecyclerView.setNewDate(list);
        }
    }

    /**
     * Repeatable setup called from initPage, showPurchaseToast and onShopInfoLoaded; each call
     * re-registers the back click, re-styles the toolbar and reloads the balance text.
     */
    public void initView() {
        ViewClicks.clicks(binding.toolBarBack, this);
        // Gives the balance area a rounded translucent background with a 12 corner radius.
        ShapeBuilder.newBuilder().setCornerRadius(12.0f).setSolidColor(R.color.c_33ffffff).build(binding.myIntegralLayout);
        binding.toolBarTitle.setText(R.string.text_lucky_hut);
        binding.toolBarBg.setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent));
        binding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
        binding.toolBarTitle.setTextColor(GuiHelper.getAppColor(R.color.c_text_main_color));
        binding.toolBarLine.setVisibility(View.GONE);
        binding.integralText.setText(BalanceManager.getInstance().getStarsText());
    }

    /**
     * Non-static so its holders can reach the activity's presenter, dialog fields and context.
     */
    public class GoodsItemCreator extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public GoodsItemCreator(ViewGroup viewGroup) {
            super(viewGroup);
        }

        public class GoodsViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<ShopInfoBean, GoodsItemBinding> {
            public GoodsViewHolder(GoodsItemBinding goodsItemBinding) {
                super(goodsItemBinding);
            }

            @Override
            public void bind(ShopInfoBean shopInfoBean, int position) {
                // Grades 2 to 5 each pick their own background, and every other grade, such as 0,
                // 1 or 7, falls to the default bg_item_mall_1.
                switch (shopInfoBean.getGoodsGrade()) {
                    default:
                        ((GoodsItemBinding) binding).background.setBackgroundResource(R.drawable.bg_item_mall_1);
                        break;
                    case 2:
                        ((GoodsItemBinding) binding).background.setBackgroundResource(R.drawable.bg_item_mall_2);
                        break;
                    case 3:
                        ((GoodsItemBinding) binding).background.setBackgroundResource(R.drawable.bg_item_mall_3);
                        break;
                    case 4:
                        ((GoodsItemBinding) binding).background.setBackgroundResource(R.drawable.bg_item_mall_4);
                        break;
                    case 5:
                        ((GoodsItemBinding) binding).background.setBackgroundResource(R.drawable.bg_item_mall_5);
                        break;
                }

                // The tag shows only when the state is exactly 1; any other value hides it, which
                // also clears it on a recycled holder.
                if (shopInfoBean.getGoodsUpState() == 1) {
                    ((GoodsItemBinding) binding).upStateTag.setVisibility(View.VISIBLE);
                } else {
                    ((GoodsItemBinding) binding).upStateTag.setVisibility(View.GONE);
                }

                // Remaining time is shown only when the goods expire within 30 days
                long duration_l = shopInfoBean.getGoodsEndTime() - System.currentTimeMillis();
                // With an end time 10 days ahead, the difference is 864,000,000 ms, below the
                // 2,592,000,000 limit, so the text shows; an end time of 0 or one already past
                // hides it.
                if (shopInfoBean.getGoodsEndTime() > 0 && duration_l > 0 && duration_l < 2592000000L) {
                    ((GoodsItemBinding) binding).timeText.setVisibility(View.VISIBLE);
                    // Formats the remaining time with precision argument 2 and places it in the
                    // text_retractable template.
                    String duration = TimeUtils.formatDuration(duration_l, 2);
                    ((GoodsItemBinding) binding).timeText.setText(String.format(GuiHelper.getAppString(R.string.text_retractable), duration));
                } else {
                    ((GoodsItemBinding) binding).timeText.setVisibility(View.GONE);
                }

                ImageUtil.loadBasic(((GoodsItemBinding) binding).picture, UrlManager.getImageUrl(shopInfoBean.getGoodsPic()));
                ((GoodsItemBinding) binding).nameText.setText(shopInfoBean.getGoodsName());
                ((GoodsItemBinding) binding).priceText.setText(shopInfoBean.getPrice());
                // Type 2 always shows its worth, even 0; other types show it only when worth is
                // above 0, and otherwise the text is cleared so a recycled row keeps no old value.
                if (shopInfoBean.getGoodsType() == 2) {
                    ((GoodsItemBinding) binding).worthText.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), Integer.valueOf(shopInfoBean.getGoodsWorth())));
                } else if (shopInfoBean.getGoodsWorth() > 0) {
                    ((GoodsItemBinding) binding).worthText.setText(String.format(GuiHelper.getAppString(R.string.worth_gold_d), Integer.valueOf(shopInfoBean.getGoodsWorth())));
                } else {
                    ((GoodsItemBinding) binding).worthText.setText("");
                }

                // Rebinding on every bind makes the listener capture this row's current item and
                // position rather than a recycled row's.
                ViewClicks.clicks(((GoodsItemBinding) binding).clickArea, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        onGoodsClick(shopInfoBean, position);
                    }
                });
                // The present button is shown and wired only for goods that allow presenting, and
                // hidden otherwise.
                if (shopInfoBean.canPresent()) {
                    ((GoodsItemBinding) binding).presentButton.setVisibility(View.VISIBLE);
                    ViewClicks.clicks(((GoodsItemBinding) binding).presentButton, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            purchaseGoods(view, shopInfoBean);
                        }
                    });
                } else {
                    ((GoodsItemBinding) binding).presentButton.setVisibility(View.GONE);
                }
                // An empty or null type name makes the label INVISIBLE rather than GONE, so it
                // keeps its space in the layout.
                String itemName = ItemBinder.INSTANCE.getItemName(shopInfoBean.getGoodsType());
                if (!TextUtils.isEmpty(itemName)) {
                    ((GoodsItemBinding) binding).typeText.setText(itemName);
                    ((GoodsItemBinding) binding).typeText.setVisibility(View.VISIBLE);
                } else {
                    ((GoodsItemBinding) binding).typeText.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            // Inflates without attaching, since the RecyclerView attaches the item view itself.
            return new GoodsViewHolder(GoodsItemBinding.inflate(this.inflater, this.parent, false));
        }

        /**
         * Chests go to requestGoodsPack and never open the count dialog; other goods get a fresh
         * count dialog after any previous one is dismissed, so only one is tracked.
         */
        public void onGoodsClick(ShopInfoBean shopInfoBean, int position) {
            if (shopInfoBean.isChest()) {
                requestGoodsPack(shopInfoBean);
                return;
            }
            if (purchaseDialog != null) {
                purchaseDialog.dismiss();
            }
            purchaseDialog = new GiftCountDialog2(LuckyRoomActivity.this);
            purchaseDialog.setListener(new GiftCountDialog2.GiftListener() {
                @Override
                public void onGift(ShopInfoBean shopInfoBean, int count) {
                    // This loading dialog is hidden only by onShopInfoLoaded or onBuyGoodsFailed,
                    // so the presenter must call one of them.
                    LoadingDialog.show(LuckyRoomActivity.this);
                    // Buys the item and count reported by the dialog, whose listener parameter
                    // shadows the clicked item.
                    presenter.buyGoods(shopInfoBean, count);
                }
            });
            purchaseDialog.setGoods(shopInfoBean);
            purchaseDialog.show();
        }

        /**
         * The star balance is cast to int before comparing, so a fractional part is dropped: 9.8
         * stars against a cost of 10 compares 9 with 10 and shows the failure dialog. Confirm
         * there opens the lucky draw panel with the LUCKROOM source, and cancel only closes it.
         * With enough stars the item and fixed arguments go to openRelationWall.
         */
        public final void purchaseGoods(final View view, final ShopInfoBean shopInfoBean) {
            int consumeGoodsNum = shopInfoBean.getConsumeGoodsNum();
            if (((int) BalanceManager.getInstance().getStars()) < consumeGoodsNum) {
                TipDialog createExchangeFailDialog = TipDialog.createExchangeFailDialog(LuckyRoomActivity.this);
                createExchangeFailDialog.setCallback(new TipDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        createExchangeFailDialog.dismiss();
                        RoomLuckDrawPannelActivity.launchWithSlideAnimation(LuckyRoomActivity.this, LuckDrawTracker.Source.LUCKROOM);
                    }

                    @Override
                    public void onCancel() {
                        createExchangeFailDialog.dismiss();
                    }
                });
                createExchangeFailDialog.show();
                return;
            }
            RouteHelper.openRelationWall(LuckyRoomActivity.this, shopInfoBean, 2, 1);
        }

        public final void requestGoodsPack(final ShopInfoBean shopInfoBean) {
            LoadingDialog.show(LuckyRoomActivity.this);
            // Goods type 14 uses the get_box_gift endpoint and every other chest uses
            // get_goods_pack; both URLs come from resolveUrlOrRelogin.
            String resolveUrlOrRelogin = UrlManager.resolveUrlOrRelogin("get_goods_pack");
            if (14 == shopInfoBean.getGoodsType()) {
                resolveUrlOrRelogin = UrlManager.resolveUrlOrRelogin("get_box_gift");
            }
            // The response is unwrapped from the base bean and run on the scheduler set by
            // applySchedulers; a failure hides the loading dialog and shows a toast chosen by the
            // error code.
            HttpManager.getInstance().getApiService().getGoodsPack(resolveUrlOrRelogin, shopInfoBean.getGoodsId(), shopInfoBean.getGoodsType()).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(new ApiObserver<GoodsPack>() {
                @Override
                public void onFailure(ApiException apiException) {
                    LoadingDialog.dismiss(LuckyRoomActivity.this);
                    GuiHelper.showRequestFailedToast(apiException.getCode());
                }

                @Override
                public void onSuccess(GoodsPack goodsPack) {
                    List<GoodsPack.GoodsPackContent> list;
                    LoadingDialog.dismiss(LuckyRoomActivity.this);
                    // A null pack or a null content list ends the request after hiding the loading
                    // dialog, and no dialog opens.
                    if (goodsPack == null || (list = goodsPack.goodsPackContentList) == null) {
                        return;
                    }
                    // The response can arrive after the activity has started finishing, and a
                    // dialog must not be shown on a closing window, so it is skipped.
                    if (LuckyRoomActivity.this.isFinishing() || LuckyRoomActivity.this.isDestroyed()) {
                        return;
                    }
                    showPackDialog(shopInfoBean, list, goodsPack.chooseNum);
                }
            });
        }

        /**
         * Replaces any open pack dialog with one built from the server's contents and chooseNum.
         */
        public final void showPackDialog(ShopInfoBean shopInfoBean, List<GoodsPack.GoodsPackContent> list, int chooseNum) {
            if (packDialog != null) {
                packDialog.dismiss();
            }
            packDialog = new GoodsPackDialog(LuckyRoomActivity.this, shopInfoBean, list, chooseNum, new GoodsPackDialog.BuyConfirmListener() {
                @Override
                public void onBuy(ShopInfoBean shopInfoBean, int count) {
                    // Same purchase path as the count dialog, so the same presenter callbacks end
                    // the loading dialog.
                    LoadingDialog.show(LuckyRoomActivity.this);
                    presenter.buyGoods(shopInfoBean, count);
                }
            });
            packDialog.show();
        }
    }
}
