/*
 * Builds the dress-up mall screen: a diamond balance line, a tab pager holding one
 * HeadgearFragment, and an optional promotional banner. initPage registers this activity on the
 * EventBus, asks BalanceManager to fetch goods and shows the current balance text. Each
 * GoodsChangedEvent then rewrites that text on the main thread, and onDestroy unregisters. Clicks
 * on the back, balance and outfit views all go to accept, which routes them by view id. The banner
 * reads its items from ResourceDownloadManager, and each image opens its item's targetUrl through
 * RouteHelper.
 */
package com.brarito.guigui.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;

import app.mvp2.BaseLazyFragment;

import app.download.BalanceManager;

import event.GoodsChangedEvent;

import app.binding.ActivityDressUpMallBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.image2.UrlManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AppUtils;
import utils.ClickUtils;
import app.util.EventBusUtil;
import app.image.ImageLoader;
import app.util.RouteHelper;

import androidx.fragment.app.FragmentStatePagerAdapter;

import wb.HeadgearFragment;

import app.download.ResourceDownloadManager;


public class DressUpMallActivity extends BaseActivity<ActivityDressUpMallBinding> implements Consumer<View> {
    /**
     * Backs the pager with one slot, and HeadgearPagerAdapter reads both its count and its pages
     * from this array. Adding a tab therefore needs a new slot here and a matching entry in the
     * adapter's titles array.
     */
    private final BaseLazyFragment<?>[] tabFragments = new BaseLazyFragment<?>[1];
    private HeadgearPagerAdapter pagerAdapter;

    /**
     * The adapter is set before any data, and the banner is shown and started only when
     * ResourceDownloadManager has at least one shop banner.
     */
    private void initBanner() {
        List<ShopBannerItemBean> sbbList = ResourceDownloadManager.getInstance().getShopBanners();
        binding.banner.setAdapter(new com.youth.banner.adapter.BannerAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder>(null) {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateHolder(android.view.ViewGroup parent, int viewType) { android.content.Context context = parent.getContext();
                // Each page is a NiceImageView with corner radius 8 that fills the page; -1 is
                // MATCH_PARENT in both directions.
                NiceImageView iv = new NiceImageView(context);
                iv.setCornerRadius(8);
                iv.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1)); return new androidx.recyclerview.widget.RecyclerView.ViewHolder(iv) { };
            }

            @Override
            public void onBindView(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object path, int position, int size) { View imageView = holder.itemView;
                ImageView iv = (ImageView) imageView;
                // path is the item from the list passed to setDatas, so it is always a
                // ShopBannerItemBean here.
                ShopBannerItemBean bean = (ShopBannerItemBean) path;
                ImageLoader.load(iv, UrlManager.getImageUrl(bean.pic));
                // The click is bound again on every bind, so a recycled holder opens the link of
                // the item it currently shows, not the one it showed before.
                ClickUtils.bind(imageView, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        RouteHelper.handleDeepLink(DressUpMallActivity.this, bean.targetUrl);
                    }
                });
            }
        });
        binding.banner.setIndicatorGravity(6);
        // A null or empty list hides the banner and skips start, so no auto-play runs for an empty
        // banner.
        if (sbbList != null && sbbList.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(sbbList);
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    public static void launch(android.content.Context context) {
        context.startActivity(new android.content.Intent(context, DressUpMallActivity.class));
    }

    @Override
    public ActivityDressUpMallBinding createBinding() {
        return ActivityDressUpMallBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSafely in initPage.
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Runs on the main thread because it sets a TextView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        binding.myGoldNumText.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        EventBusUtil.registerSafely(this);
        // The fetch result is not awaited here: the next line shows whatever text BalanceManager
        // holds now, and onEvent rewrites it on each GoodsChangedEvent.
        BalanceManager.getInstance().fetchGoods();
        binding.myGoldNumText.setText(BalanceManager.getInstance().getDiamondBalanceText());

        // All three views share this activity's accept as their click handler.
        ClickUtils.bind(binding.toolBarBackImage, this);
        ClickUtils.bind(binding.topGoldLayout, this);
        ClickUtils.bind(binding.myOutfitText, this);

        HeadgearFragment headgearFragment = HeadgearFragment.newInstance(3);
        tabFragments[0] = headgearFragment;

        pagerAdapter = new HeadgearPagerAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);
        // Tab labels come from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        initBanner();
    }

    @Override
    public void accept(View view) throws Exception {
        // Routes by view id; an id that matches none of the three branches does nothing.
        int id = view.getId();
        if (id == R.id.toolBarBack) {
            finish();
        } else if (id == R.id.ll_top_bar_gold) {
            navigator.start(MyWalletActivity.class);
        } else if (id == R.id.tvMyOutfit) {
            navigator.start(MyPackageNewActivity.class);
        }
    }

    /**
     * Serves the fragments already built in initPage instead of creating them in getItem, and
     * reads titles by the same position.
     */
    public class HeadgearPagerAdapter extends FragmentStatePagerAdapter {

        private final String[] titles = {AppUtils.getString(R.string.pic_headgear),};

        public HeadgearPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments[position];
        }

        @Override
        public int getCount() {
            return tabFragments.length;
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
