/*
 * Shows the shop screen: a three-page pager with tabs, a banner carousel and a gold count in the
 * top bar. initView wires everything once. It registers for bus events and binds the three top-bar
 * views back to this activity's accept. It builds the fragments into a fixed array that the pager
 * adapter hands out by position, then loads banners asynchronously. The gold text is read from
 * GoodsNumStore at start and again on each UserInfoUpdateEvent, and onDestroy undoes the mediator
 * and the bus registration.
 */
package com.brarito.guigui.shop.activity;

import base.BaseFragmentPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ShopNewBinding;

import request.ApiCallback;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.tabs.TabLayoutMediator;

import org.greenrobot.eventbus.Subscribe;

import api.contract.ShopContracts.ShopView;

import utils.AppUtils;
import utils.ClickBinder;
import app.util.EventBusUtil;
import utils.HeadgearNavigator;
import app.image.ImageLoader;

import fragment.FirstTabFragment;
import fragment.SecondTabFragment;
import fragment.ShopFragmentClassification;

import dialog.LoadingDialog;

import app.gift.presenter.ShopPresenter;

import manager.BannerRepository;
import manager.GoodsNumStore;

import callback.ClickCallback;

import event.UserInfoUpdateEvent;

import image.ImageUrlBuilder;

public class ShopNewActivity extends BaseActivity<ShopNewBinding> implements ShopView, ClickCallback<View> {

    /**
     * Intent extra key that start writes and initView reads to pick the first visible page.
     */
    private static final String TAB_POSITION_KEY = "TAB_POSITION";

    private ShopPresenter presenter;
    private FirstTabFragment firstTabFragment;
    private SecondTabFragment secondTabFragment;
    private ShopFragmentClassification thirdTabFragment;
    private ShopPagerAdapter pagerAdapter;
    private TabLayoutMediator tabMediator;

    /**
     * Pager pages by position: index i pairs with titles[i], and titles.length sets the page
     * count, so both arrays must stay the same size.
     */
    private final BaseFragmentPage[] fragments = new BaseFragmentPage[3];
    private final String[] titles = new String[]{
            AppUtils.getString(R.string.text_mall_classification_5),
            AppUtils.getString(R.string.text_mall_classification_6),
            AppUtils.getString(R.string.text_mall_classification_7)
    };

    /**
     * tabPosition is not checked here; initView passes it straight to setCurrentItem.
     */
    public static void start(Context context, int tabPosition) {
        Intent it = new Intent(context, ShopNewActivity.class);
        it.putExtra(TAB_POSITION_KEY, tabPosition);
        context.startActivity(it);
    }

    @Override
    public ShopNewBinding createBinding() {
        return ShopNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registered first so onEvent can refresh the gold count; onDestroy unregisters it.
        EventBusUtil.registerSafely(this);

        presenter = new ShopPresenter(this);

        AnalyticsManager.getInstance().init();

        // Initial value only; onEvent keeps it in step afterwards.
        binding.tvGoldNum.setText(GoodsNumStore.getInstance().getNum());

        ClickBinder.bind(binding.toolBarBack, this);
        ClickBinder.bind(binding.llTopBarGold, this);
        ClickBinder.bind(binding.tvMyOutfit, this);

        firstTabFragment = FirstTabFragment.newInstance();
        secondTabFragment = SecondTabFragment.newInstance();
        thirdTabFragment = new ShopFragmentClassification();
        fragments[0] = firstTabFragment;
        fragments[1] = secondTabFragment;
        fragments[2] = thirdTabFragment;

        pagerAdapter = new ShopPagerAdapter(this);
        // -1 is ViewPager2's default offscreen limit, which leaves page retention to its internal
        // RecyclerView.
        binding.viewPager.setOffscreenPageLimit(-1);
        binding.viewPager.setAdapter(pagerAdapter);

        int tabPosition = getIntent().getIntExtra(TAB_POSITION_KEY, 0);
        // The item is set before the mediator attaches, so attach selects the matching tab. With
        // no extra, the first page (0) shows.
        binding.viewPager.setCurrentItem(tabPosition);

        // The two true flags make the mediator rebuild tabs when the adapter changes and scroll
        // smoothly on tab taps. Each tab title is looked up by position in titles.
        tabMediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager, true, true, (tab, position) -> tab.setText(titles[position])
        );
        tabMediator.attach();

        BannerRepository.getInstance().getBanners(new ApiCallback<List<ShopBannerItemBean>>() {
            @Override
            public void onError(ApiException exception) {
                // A failed request is handled like an empty list, which hides the banner.
                showBanners(null);
            }

            @Override
            public void onSuccess(List<ShopBannerItemBean> data) {
                showBanners(data);
            }
        });
    }

    /**
     * Installs a fresh adapter on every call, then either shows and starts the carousel or hides
     * it. Null and empty lists both end in GONE.
     */
    private void showBanners(List<ShopBannerItemBean> datas) {
        binding.banner.setAdapter(new BannerAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder>(null) {
            @Override
            public void onBindView(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object path, int position, int size) { View imageView = holder.itemView;
                final ImageView targetView = (ImageView) imageView;
                // The cast holds only because setDatas receives the ShopBannerItemBean list
                // itself. Passing URLs or other objects would throw here.
                final ShopBannerItemBean bannerItemBean = (ShopBannerItemBean) path;
                ImageLoader.load(targetView, ImageUrlBuilder.build(bannerItemBean.pic));
                // Tapping a bound banner image opens that bean's targetUrl through
                // HeadgearNavigator.
                ClickBinder.bind(imageView, new ClickCallback<View>() {
                    @Override
                    public void accept(View obj) throws Exception {
                        HeadgearNavigator.navigate(ShopNewActivity.this, bannerItemBean.targetUrl);
                    }
                });
            }

            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateHolder(android.view.ViewGroup parent, int viewType) { Context context = parent.getContext();
                // Every page is a NiceImageView with corner radius 8 that fills its parent (-1 is
                // MATCH_PARENT), wrapped in a bare ViewHolder. onBindView relies on itemView being
                // this ImageView.
                NiceImageView niceImageView = new NiceImageView(context);
                niceImageView.setCornerRadius(8);
                niceImageView.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1)); return new androidx.recyclerview.widget.RecyclerView.ViewHolder(niceImageView) { };
            }
        });
        binding.banner.setIndicatorGravity(6);
        if (datas != null && datas.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(datas);
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClassificationsLoaded(List<ShopGoodsClassificationInfoBeanListBean> typeList, List<ShopGoodsClassificationInfoBeanListBean> priceList, List<ShopGoodsClassificationInfoBeanListBean> brandList) {
        // Both this and onRequestFailed dismiss the activity's loading dialog; the three
        // classification lists are not used here.
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onGoodsNumLoaded(List<GoodsNumInfoBean> data) {

    }

    @Override
    public void onDressUpLoaded(DressUpMallBean data) {

    }

    @Override
    public void onRequestFailed(int code) {
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onDestroy() {
        // The mediator is detached and the bus unregistered before super.onDestroy, so later
        // adapter changes or bus posts no longer reach this page's views.
        tabMediator.detach();
        EventBusUtil.unregisterSafely(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoUpdateEvent event) {
        binding.tvGoldNum.setText(GoodsNumStore.getInstance().getNum());
    }

    @Override
    public void accept(View obj) throws Exception {

        // Dispatches by view id for the three views bound in initView; any other id is ignored.
        int id = obj.getId();
        if (id == R.id.toolBarBack) {
            finish();
        } else if (id == R.id.ll_top_bar_gold) {
            navigator.start(MyWalletActivity.class);
        } else if (id == R.id.tvMyOutfit) {
            navigator.start(MyPackageNewActivity.class);
        }
    }

    @Override
    public void onTabSelected(int position) {

    }

    @Override
    public void onItemSelected(int id) {

    }

    /**
     * Inner, non-static class so it can read the activity's fragments and titles arrays.
     */
    public class ShopPagerAdapter extends FragmentStateAdapter {

        public ShopPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance built in initView rather than a new one. Position ranges over 0
            // to 2, as set by getItemCount.
            return fragments[position];
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }
    }
}
