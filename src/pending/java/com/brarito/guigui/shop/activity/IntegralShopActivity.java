/*
 * Runs a points shop screen with a goods grid loaded through IntegralShopPresenter, a promotional
 * banner and an exchange flow. initData creates the presenter, requests goods with loadGoods(5),
 * styles the toolbar and sets up the item factory and banner. The presenter answers through the
 * IntegralShopContract.View methods, and showGoodsList fills the grid. Tapping an item's exchange
 * area opens ExchangeDialog, whose listener sends the chosen goods and quantity to the presenter
 * and keeps the dialog. onExchangeSuccess then caches the new counts, shows a confirmation, closes
 * that dialog and redraws the balance. The banner auto-plays only between onResume and onPause.
 */
package com.brarito.guigui.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import e8.RedDotManager;

import adapter.BaseRecyclerAdapter;

import app.binding.IntegralShopBinding;
import app.binding.ItemIntegralGoodsBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

import m7.ImageUrlUtils;

import org.greenrobot.eventbus.EventBus;

import utils.AppUtils;
import utils.ClickUtils;
import rc.ImageUtils;
import rc.JumpUtils;
import app.util.LogUtils;
import rc.ShapeUtils;
import com.hjq.toast.Toaster;

import tb.IntegralShopContract;

import ub.ExchangeDialog;

import w8.CommonDialog;

import y8.ShopBannerManager;
import y8.ShopManager;

import zb.IntegralShopPresenter;

import zc.RefreshShopEvent;

/**
 * 功能：幸运小屋
 */
public class IntegralShopActivity extends BaseActivity<IntegralShopBinding> implements Consumer<View>, IntegralShopContract.View {

    /**
     * Created in initData with this activity as its view; item exchange clicks call exchangeGoods
     * on it.
     */
    private IntegralShopPresenter presenter;
    /**
     * Set by the exchange listener right after exchangeGoods is called, and dismissed in
     * onExchangeSuccess.
     */
    private ExchangeDialog exchangeDialog;

    @Override
    public IntegralShopBinding createBinding() {
        return IntegralShopBinding.inflate(getLayoutInflater());
    }

    /**
     * 重置标题栏样式
     */
    public void initToolbar() {
        // Runs on start and again after each exchange; each call reapplies the same fixed styling
        // and reloads tvBalance from ShopManager's current gold text.
        ClickUtils.bind(mBinding.toolBarBack, this);
        // Gives the balance box a rounded translucent background with radius 12.
        ShapeUtils.builder().radius(12.0F).solidColor(R.color.c_33ffffff).into(mBinding.llBalance);
        mBinding.toolBarTitle.setText("幸运小屋");
        // The toolbar is transparent, with a white back icon and the menu hidden.
        mBinding.toolBar.setBackgroundColor(AppUtils.getColor(R.color.c_transparent));
        mBinding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
        mBinding.toolBarTitle.setTextColor(AppUtils.getColor(R.color.c_text_main_color));
        mBinding.toolBarMenu.setVisibility(View.GONE);

        // This line is why initToolbar is re-run after an exchange: it is where the balance text
        // shown in the toolbar changes.
        mBinding.tvBalance.setText(ShopManager.getInstance().getUserGoldText());
    }

    /**
     * Paired with stopBanner through onResume and onPause, so auto-play stops while the screen is
     * not in front.
     */
    public void startBanner() {
        LogUtils.i("启动首页Banner");
        mBinding.banner.startAutoPlay();
    }

    public void stopBanner() {
        LogUtils.i("停止首页Banner");
        mBinding.banner.stopAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBanner();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The goods are not returned here; they arrive later through showGoodsList.
        presenter = new IntegralShopPresenter(this);
        presenter.loadGoods(5);
        initToolbar();
        // Every view type gets a GoodsViewHolder, since viewType is not used.
        mBinding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new GoodsHolderFactory(parent).create();
            }
        });

        // The loader must be set before setDatas and start below. Each image gets rounded corners
        // and opens its item's targetUrl on click.
        mBinding.banner.setAdapter(new com.youth.banner.adapter.BannerAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder>(null) {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) { android.content.Context context = parent.getContext();
                NiceImageView iv = new com.brarito.guigui.common.views.NiceImageView(context);
                // Corner radius 16, with the image filling the page.
                iv.setCornerRadius(16);
                iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1)); return new androidx.recyclerview.widget.RecyclerView.ViewHolder(iv) { };
            }

            @Override
            public void onBindView(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object path, int position, int size) { View imageView = holder.itemView;
                ImageView iv = (ImageView) imageView;
                // The cast holds because the list passed to setDatas below is a
                // List<IntegralBannerItemBean>.
                IntegralBannerItemBean bean = (IntegralBannerItemBean) path;
                ImageUtils.load(iv, ImageUrlUtils.format(bean.pic));
                ClickUtils.bind(imageView, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        JumpUtils.openUrl(IntegralShopActivity.this, bean.targetUrl);
                    }
                });
            }
        });
        mBinding.banner.setIndicatorGravity(6);
        List<IntegralBannerItemBean> list = ShopBannerManager.getInstance().getIntegralBanners();
        // A null or empty banner list hides the banner and skips start.
        if (list != null && list.size() > 0) {
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.banner.setDatas(list);
            mBinding.banner.start();
        } else {
            mBinding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the back button is bound to this listener, in initToolbar.
        if (view.getId() == R.id.toolBarBack) {
            finish();
        }
    }

    @Override
    public void showGoodsList(List<ShopInfoBean> goods) {
        mBinding.recyclerView.setNewDate(goods);
    }

    @Override
    public void onGoodsNumLoaded(List<GoodsNumInfoBean> goodsList) {
    }

    @Override
    public void onGoodsNumUpdated(List<GoodsNumInfoBean> goodsList) {
    }

    @Override
    public void showError(int i) {
        // The error code is not read, so every error shows the same toast.
        Toaster.show(R.string.text_room_op_error);
    }

    @Override
    public void onExchangeSuccess(ShopInfoBean goods, int quantity, List<GoodsNumInfoBean> goodsNumList) {
        // Stores the updated goods counts before anything else. The dialog, toolbar and red dot
        // changes that follow, and RefreshShopEvent(true) for other subscribers, all come after
        // the exchange has succeeded.
        AppUtils.cacheGoodsNum(goodsNumList);
        showExchangeSuccess(goods, quantity);
        // Closes the dialog stored by the exchange listener in GoodsViewHolder.
        exchangeDialog.dismiss();
        initToolbar();
        RedDotManager.getInstance().setShowRedDot(false);
        EventBus.getDefault().post(new RefreshShopEvent(true));
    }

    @Override
    public void onCountChanged(int count) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    /**
     * Builds the message from name, "x", quantity and fixed text; for a goods named Hat with
     * quantity 2 it starts "Hatx2".
     */
    private void showExchangeSuccess(ShopInfoBean goodsInfo, int quantity) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle("兑换成功");
        dialog.setMessage(goodsInfo.getGoodsName() + "x" + quantity + "已经放入背包");
        dialog.setConfirmListener(new CommonDialog.OnConfirmListener() {
            @Override
            public void onConfirm(CommonDialog dialog) {
                // Confirming only closes the dialog.
                dialog.dismiss();
            }
        });
        dialog.show();
        initToolbar();
    }

    /**
     * item 适配器
     */
    public class GoodsHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public GoodsHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            // Inflates with attachToParent false because the RecyclerView attaches item views
            // itself.
            return new GoodsViewHolder(ItemIntegralGoodsBinding.inflate(inflater, parent, false));
        }

        public class GoodsViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<ShopInfoBean, ItemIntegralGoodsBinding> {
            public GoodsViewHolder(ItemIntegralGoodsBinding binding) {
                super(binding);
            }

            @Override
            public void bind(ShopInfoBean bean, int position) {
                // Visibility is reset first because holders are reused, and a holder last bound
                // with state 0 would otherwise stay hidden. States 1 and 2 pick different badge
                // images. Any other value leaves the badge visible with whatever image it last
                // had.
                binding.ivUpState.setVisibility(View.VISIBLE);
                switch (bean.getGoodsUpState()) {
                    case 0:
                        binding.ivUpState.setVisibility(View.GONE);
                        break;
                    case 1:
                        ImageUtils.setResource(binding.ivUpState, R.mipmap.icon_new_up_jia);
                        break;
                    case 2:
                        ImageUtils.setResource(binding.ivUpState, R.mipmap.icon_estimate_down_jia);
                        break;
                }
                ImageUtils.load(binding.ivGoodsPic, ImageUrlUtils.format(bean.getGoodsPic()));
                binding.tvGoodsName.setText(bean.getGoodsName());
                // Concatenating with "" turns the number into text; passing an int straight to
                // setText would be read as a string resource id.
                binding.tvConsumeNum.setText("" + bean.getConsumeGoodsNum());
                // Bound again on each bind, so the click opens the dialog for this holder's
                // current bean.
                ClickUtils.bind(binding.llExchange, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        ExchangeDialog.show(bean, new ExchangeDialog.OnExchangeListener() {
                            @Override
                            public void onExchange(ExchangeDialog dialog, ShopInfoBean selectedGoods, int quantity) {
                                // Sends the goods and quantity chosen in the dialog to the
                                // presenter, and keeps the dialog so onExchangeSuccess can dismiss
                                // it.
                                presenter.exchangeGoods(selectedGoods, quantity);
                                exchangeDialog = dialog;
                            }
                        });
                    }
                });
            }
        }
    }
}
