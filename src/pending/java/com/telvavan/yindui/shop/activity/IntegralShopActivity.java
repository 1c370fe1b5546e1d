/*
 * Shows a points-exchange shop screen: a transparent toolbar with the current points balance, an
 * image carousel fed from config, and a list of goods, each with an exchange button. init creates
 * the presenter, requests the shop list, then wires the list row creator and the carousel. Results
 * arrive through the ShopCallback.Listener methods implemented here. Tapping exchange opens an
 * ExchangeDialog whose listener calls presenter.exchange and keeps the dialog, which
 * onExchangeSuccess later closes. Carousel auto-play follows onResume and onPause.
 */
package com.telvavan.yindui.shop.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ci.ShopCallback;

import app.image.ImageLoader;
import cj.LogUtil;
import cj.ResUtils;
import app.util.ShapeBuilder;
import cj.ToastUtil;
import cj.UserInfoNavigator;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.telvavan.yindui.databinding.IntegralShopActivityBinding;
import com.telvavan.yindui.databinding.ItemViewIntegralBinding;
import com.telvavan.yindui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.Nullable;

import ge.LoadingManager;

import dialog.TipDialog;

import app.mall.ShopPresenter;

import java.util.List;

import app.download.BalanceManager;
import jf.ConfigManager;

import org.greenrobot.eventbus.EventBus;

import mj.ShopUpdateEvent;

import adapter.BaseRecyclerAdapter;

import di.ExchangeDialog;

import tl.ClickListener;

import vd.ImageUrlHelper;

public class IntegralShopActivity extends BaseActivity<IntegralShopActivityBinding> implements ClickListener<View>, ShopCallback.Listener {

    public ShopPresenter presenter;
    /**
     * Null until the user confirms an exchange in a dialog, then holds that dialog;
     * onExchangeSuccess dismisses it, so that callback expects an exchange started from a row's
     * dialog.
     */
    public ExchangeDialog exchangeDialog;

    @Override
    public IntegralShopActivityBinding createBinding() {
        return IntegralShopActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Must be created first: getShopList uses it right away, and every row's exchange click
        // calls it later.
        presenter = new ShopPresenter(this);
        //获取商店数据
        presenter.getShopList(5);
        // Besides setting toolbar colours and title, this binds the back button to this activity's
        // onClick; it runs again after each exchange so the balance text is re-read.
        refreshTopNotice();
        // The position argument is ignored, so every row is built the same way through a new
        // ShopItemCreator.
        binding.easyrecyclerandholderview.setViewHolderCreator(new BaseRecyclerAdapter.ViewHolderCreator() {
            @Override
            public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(int position, ViewGroup parent) {
                return new ShopItemCreator(parent).create();
            }
        });

                //轮播图
                binding.banner.setAdapter(new BannerAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder>(null) {
                    @Override
                    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) { Context context = parent.getContext();
                        NiceImageView niceImageView = new NiceImageView(context);
                        niceImageView.setCornerRadius(16);
                        niceImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1)); return new androidx.recyclerview.widget.RecyclerView.ViewHolder(niceImageView) { };
                    }

                    @Override
                    public void onBindView(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object data, int position, int size) { View imageView = holder.itemView;
                        ImageView img = (ImageView) imageView;
                        final IntegralBannerItemBean bannerItem = (IntegralBannerItemBean) data;
                        ImageLoader.loadImage(img, ImageUrlHelper.getUrl(bannerItem.pic));
                        ViewClickBinder.bind(imageView, new ClickListener<View>() {
                            @Override
                            public void onClick(View view) throws Exception {
                                UserInfoNavigator.navigate(IntegralShopActivity.this, bannerItem.targetUrl);
                            }
                        });
                    }
                });

                binding.banner.setIndicatorGravity(6);

                List<IntegralBannerItemBean> bannerDataBeans = ConfigManager.getInstance().getIntegralBannerList();
                // A null or empty config list hides the carousel and skips start, so it shows no
                // pages.
                if (bannerDataBeans != null && bannerDataBeans.size() > 0) {
                    binding.banner.setVisibility(View.VISIBLE);
                    //设置banner数据
                    binding.banner.setDatas(bannerDataBeans);
                    // 开启轮播
                    binding.banner.start();
                } else {
                    binding.banner.setVisibility(View.GONE);
                }

    }

    public void refreshTopNotice() {
        ViewClickBinder.bind(binding.toolBarBack, this);
        ShapeBuilder.newBuilder().setRadius(12).setSolidColor(R.color.c_33ffffff).applyTo(binding.llMyIntegral);
        binding.toolBarTitle.setText("幸运小屋");
        binding.toolBarBg.setBackgroundColor(ResUtils.getColor(R.color.c_transparent));
        binding.toolBarBack.setImageResource(R.mipmap.ic_back_white);
        binding.toolBarTitle.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
        binding.toolBarLine.setVisibility(View.GONE);
        // Reads the balance from BalanceManager on each call, so repeated calls show the latest
        // value.
        binding.idTvIntegral.setText(BalanceManager.getInstance().getIntegral());
    }

    @Override
    public void onExchangeFailed(int code) {
        // The error code is not used; every failure shows the same toast.
        ToastUtil.show(R.string.text_room_op_error);
    }

    /**
     * The goods-count callbacks and onShopListFailed have empty bodies; this screen does not react
     * to them.
     */
    @Override
    public void onGoodsNumListSuccess(List<GoodsNumInfoBean> dataList) {

    }

    @Override
    public void onShopListSuccess(List<ShopInfoBean> dataList) {
        // Replaces the whole list with the newly received goods.
        binding.easyrecyclerandholderview.setNewDate(dataList);
    }

    @Override
    public void onGoodsNumListUpdated(List<GoodsNumInfoBean> dataList) {

    }

    //兑换成功
    @Override
    public void onExchangeSuccess(ShopInfoBean bean, int count, List<GoodsNumInfoBean> bagDataList) {
        // Steps run in this order: store the returned bag counts, show the success tip, close the
        // exchange dialog, redraw the balance, refresh LoadingManager, then post
        // ShopUpdateEvent(true) so other EventBus subscribers can update.
        ResUtils.updateGoodsNumList(bagDataList);
        showSucc(bean, count);
        exchangeDialog.dismiss();
        refreshTopNotice();
        LoadingManager.getInstance().refresh(false);
        EventBus.getDefault().post(new ShopUpdateEvent(true));
    }

    //点击弹出兑换弹窗
    public class ShopItemCreator extends BaseRecyclerAdapter.ViewHolder.Creator {
        public ShopItemCreator(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.ViewHolder create() {
            return new ShopItemCreator.ShopItemHolder(ItemViewIntegralBinding.inflate(inflater, parent, false));
        }

        public class ShopItemHolder extends BaseRecyclerAdapter.ViewHolder<ShopInfoBean, ItemViewIntegralBinding> {

            public ShopItemHolder(ItemViewIntegralBinding binding) {
                super(binding);
            }

            @Override
            public void bindData(final ShopInfoBean goods, int position) {
                // Rows are reused, so the tag is made visible again before the switch; otherwise a
                // row last bound with state 0 would stay hidden. A state other than 0, 1 or 2
                // leaves the tag visible with whatever image the reused view held.
                binding.tlvTag.setVisibility(View.VISIBLE);
                switch (goods.getGoodsUpState()) {
                    case 0: //  0 正常不显示
                        binding.tlvTag.setVisibility(View.GONE);
                        break;
                    case 1: // 1 上架
                        ImageLoader.loadResource(binding.tlvTag, R.mipmap.icon_new_up_jia);
                        break;
                    case 2: // 2 下架
                        ImageLoader.loadResource(binding.tlvTag, R.mipmap.icon_estimate_down_jia);
                        break;
                }
                ImageLoader.loadImage(binding.ivHeadgearIcon, ImageUrlHelper.getUrl(goods.getGoodsPic()));
                binding.tvHeadgearName.setText(goods.getGoodsName());
                // Prefixing "" turns the number into text; passing an int to setText would be read
                // as a string resource id.
                binding.tvFragmentNum.setText("" + goods.getConsumeGoodsNum());


                ViewClickBinder.bind(binding.tvExchange, new ClickListener<View>() {
                    @Override
                    public void onClick(View v) throws Exception {
                        // The dialog is opened for the goods captured at bind time; confirming
                        // sends the chosen count to the presenter and keeps the dialog so a later
                        // success can close it.
                        ExchangeDialog.open(goods, new ExchangeDialog.OnExchangeListener() {
                            @Override
                            public void onExchange(ExchangeDialog dialog, ShopInfoBean bean, int count) {
                                presenter.exchange(bean, count);
                                exchangeDialog = dialog;
                            }
                        });

                    }
                });
            }
        }
    }

    private void showSucc(ShopInfoBean goodsInfoBean, int count) {
        TipDialog tipDialog = new TipDialog(IntegralShopActivity.this);
        tipDialog.setTitleText("兑换成功");
        // For a goods name "Hat" and count 2, the content reads "Hatx2已经放入背包".
        tipDialog.setContentText(goodsInfoBean.getGoodsName() + "x" + count + "已经放入背包");
        tipDialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onConfirm(TipDialog dialog) {
                dialog.dismiss();
            }
        });
        tipDialog.show();
        // onExchangeSuccess also calls refreshTopNotice right after this, so the balance is
        // redrawn twice per success.
        refreshTopNotice();
    }

    @Override
    public boolean hasFloatingView() {
        // Returns false, so this screen reports that it has no floating view.
        return false;
    }

    @Override
    public void onClick(View v) throws Exception {
        // Only the back button is bound to this listener, through refreshTopNotice.
        if (v.getId() == R.id.toolBarBack) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops carousel auto-play while the screen is not in front.
        stopBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes auto-play each time the screen returns, including the first resume after init.
        startBanner();
    }

    @Override
    public void onShopListFailed(int code) {

    }

    @Override
    public void onGoodsNumListFailed(int code) {

    }

    public void startBanner() {
        //开启轮播
        LogUtil.d("启动首页Banner");
        // Unlike start in init, this only resumes auto-play of the data already set.
        binding.banner.startAutoPlay();
    }

    public void stopBanner() {
        //停止轮播
        LogUtil.d("停止首页Banner");
        binding.banner.stopAutoPlay();
    }
}
