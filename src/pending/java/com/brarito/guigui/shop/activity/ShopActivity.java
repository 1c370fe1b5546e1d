package com.brarito.guigui.shop.activity;

import aa.BaseFragmentPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import db.AnalyticsManager;

import dg.UserInfoUpdateEvent;

import app.binding.ActivityShopBinding;

import ia.ApiCallback;

import io.reactivex.functions.Consumer;

import java.util.List;

import la.ImageUrlBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rf.MallContract;

import utils.AppUtils;
import tg.HeadgearNavigator;
import tg.ClickBinder;
import app.util.EventBusUtil;
import app.image.ImageLoader;

import uf.FirstTabFragment;
import uf.SecondTabFragment;
import uf.ShopFragmentClassification;

import dialog.LoadingDialog;

import app.mall.ShopPresenter;

import yb.GoodsNumStore;
import yb.BannerRepository;

/**
 * mall
 */
public class ShopActivity extends BaseActivity<ActivityShopBinding> implements MallContract.View, Consumer<View> {
    /**
     * Each tab is kept twice: once in its own field and once in the pager array below.
     */
    private ShopPresenter presenter;
    private ShopPagerAdapter pagerAdapter;

    private FirstTabFragment mallFragment;
    private SecondTabFragment outfitFragment;
    private ShopFragmentClassification classificationFragment;

    /**
     * Holds the tab pages in tab order. The adapter indexes this array directly, so its size must
     * equal the number of titles in ShopPagerAdapter (3).
     */
    private final BaseFragmentPage[] fragments = new BaseFragmentPage[3];

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopActivity.class));
    }

    @Override
    public ActivityShopBinding createViewBinding() {
        return ActivityShopBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        // Registered here so onEvent can refresh the gold balance. It is paired with the
        // unregister call in onDestroy.
        EventBusUtil.registerSafely(this);
        presenter = new ShopPresenter(this);

        AnalyticsManager.getInstance().start();

        //刷新余额
        binding.tvGoldNum.setText(GoodsNumStore.getInstance().getGoldNum());
        // The back button, gold bar and my-outfit clicks are all routed to accept(View).
        ClickBinder.bind(binding.toolBarBack, this);
        ClickBinder.bind(binding.llTopBarGold, this);
        ClickBinder.bind(binding.tvMyOutfit, this);

        mallFragment = FirstTabFragment.newInstance();
        fragments[0] = mallFragment;
        outfitFragment = SecondTabFragment.newInstance();
        fragments[1] = outfitFragment;
        classificationFragment = new ShopFragmentClassification();
        fragments[2] = classificationFragment;

        pagerAdapter = new ShopPagerAdapter(getSupportFragmentManager());
        // With 3 pages, an offscreen limit of 3 keeps every page alive, so switching tabs never
        // recreates a fragment.
        binding.viewPager.setOffscreenPageLimit(fragments.length);

        binding.viewPager.setAdapter(pagerAdapter);
        // This must run after setAdapter, because the tabs take their labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        // Failure and success both go through showBanners. Passing null on failure hides the
        // banner.
        BannerRepository.getInstance().load(new ApiCallback<List<ShopBannerItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                showBanners(null);
            }

            @Override
            public void onSuccess(List<ShopBannerItemBean> data) {
                showBanners(data);
            }
        });
    }

    /**
     * Handles clicks by view id. Ids not listed here are ignored.
     */
    @Override
    public void accept(final View v) throws Exception {
        int id = v.getId();
        if (id == R.id.toolBarBack) {
            finish();
        } else if (id == R.id.ll_top_bar_gold) {
            ActivityNavigator.open(MyWalletActivity.class);
        } else if (id == R.id.tvMyOutfit) {
            ActivityNavigator.open(MyPackageNewActivity.class);
        }
    }

    @Override
    public void onClassificationGoods(List<ShopGoodsClassificationInfoBeanListBean> toShowGoodsList, List<ShopGoodsClassificationInfoBeanListBean> allList, List<ShopGoodsClassificationInfoBeanListBean> headgearList) {
        // The loading dialog is dismissed on both the success and the failure callback.
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onHeadgearChanged(int headgearId) {

    }

    @Override
    public void onDressUpMall(DressUpMallBean dressUpMallBean) {

    }

    @Override
    public void onExchangeSuccess(List<GoodsNumInfoBean> list) {

    }

    @Override
    public void onClassificationGoodsFailed(int code) {
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onExchangeFailed(int errorCode) {

    }

    /**
     * The image loader is set on every call. Null or empty data hides the banner and does not
     * start it.
     */
    private void showBanners(List<ShopBannerItemBean> data) {
        binding.banner.setAdapter(new BannerAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder>(null) {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateHolder(android.view.ViewGroup parent, int viewType) { Context context = parent.getContext();
                NiceImageView imageView = new NiceImageView(context);
                imageView.setCornerRadius(8);
                imageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1)); return new androidx.recyclerview.widget.RecyclerView.ViewHolder(imageView) { };
            }

            @Override
            public void onBindView(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object path, int position, int size) { View imageView = holder.itemView;
                // The cast holds because setDatas receives the ShopBannerItemBean list. Any other
                // element type would throw ClassCastException.
                final ShopBannerItemBean item = (ShopBannerItemBean) path;
                ImageLoader.load((ImageView) imageView, ImageUrlBuilder.build(item.pic));
                // The click is rebound on every display, so a reused view opens its current item's
                // target.
                ClickBinder.bind(imageView, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        HeadgearNavigator.openUrl(ShopActivity.this, item.targetUrl);
                    }
                });
            }
        });
        binding.banner.setIndicatorGravity(6);

        if (data != null && data.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(data);
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoUpdateEvent event) {
        //刷新余额
        binding.tvGoldNum.setText(GoodsNumStore.getInstance().getGoldNum());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    public class ShopPagerAdapter extends FragmentPagerAdapter {

        /**
         * The title order must match the fragments order.
         */
        private final String[] titles = new String[]{AppUtils.getString(R.string.text_mall_classification_5),
                AppUtils.getString(R.string.text_mall_classification_6),
                AppUtils.getString(R.string.text_mall_classification_7)};

        public ShopPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
