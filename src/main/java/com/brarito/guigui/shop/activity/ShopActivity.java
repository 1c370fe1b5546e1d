/*
 * Shows the shop screen: a three-tab pager of fragments, the diamond balance, toolbar buttons and
 * a banner carousel. initPage registers with the event bus, creates the presenter and fills the
 * fragments array that ShopPagerAdapter reads by position. It then attaches the pager and requests
 * banners; both a banner result and a failure end in showBanners. A GoodsChangedEvent redraws the
 * balance text, and onDestroy undoes the event-bus registration. Most presenter callbacks are
 * empty; two of them only dismiss the loading dialog.
 */
package com.brarito.guigui.shop.activity;

import app.mvp2.BaseLazyFragment;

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

import db.EventTracker;

import event.GoodsChangedEvent;

import app.binding.ActivityShopBinding;

import app.api.ApiObserver;

import io.reactivex.functions.Consumer;

import java.util.List;

import app.image2.UrlManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import contract.ShopContract;

import utils.AppUtils;
import app.util.RouteHelper;
import utils.ClickUtils;
import app.util.EventBusUtil;
import app.image.ImageLoader;

import app.backpack.ShopMallTabFragment;
import app.backpack.ShopMallFragment;
import app.backpack.MallTabsFragment;

import dialog.LoadingDialog;

import app.mall.ShopPresenter;

import app.download.BalanceManager;
import app.download.ResourceDownloadManager;

/**
 * mall
 */
public class ShopActivity extends BaseActivity<ActivityShopBinding> implements ShopContract.View, Consumer<View> {
    private ShopPresenter presenter;
    private ShopPagerAdapter pagerAdapter;

    private ShopMallTabFragment mallFragment;
    private ShopMallFragment outfitFragment;
    private MallTabsFragment classificationFragment;

    /**
     * Shared with ShopPagerAdapter, which serves these entries by index, so index order is tab
     * order. All three slots must be filled before the adapter is attached in initPage, or getItem
     * would hand the pager a null fragment.
     */
    private final BaseLazyFragment<?>[] fragments = new BaseLazyFragment<?>[3];

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopActivity.class));
    }

    @Override
    public ActivityShopBinding createBinding() {
        return ActivityShopBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Pairs with unregisterSafely in onDestroy; without it the @Subscribe handler below never
        // receives GoodsChangedEvent.
        EventBusUtil.registerSafely(this);
        presenter = new ShopPresenter(this);

        EventTracker.getInstance().init();

        //刷新余额
        binding.tvGoldNum.setText(BalanceManager.getInstance().getDiamondBalanceText());
        ClickUtils.bind(binding.toolBarBack, this);
        ClickUtils.bind(binding.llTopBarGold, this);
        ClickUtils.bind(binding.tvMyOutfit, this);

        // The fragments are created before the adapter below, because getItem returns the array
        // entries directly.
        mallFragment = ShopMallTabFragment.companion.newInstance();
        fragments[0] = mallFragment;
        outfitFragment = ShopMallFragment.companion.newInstance();
        fragments[1] = outfitFragment;
        classificationFragment = new MallTabsFragment();
        fragments[2] = classificationFragment;

        pagerAdapter = new ShopPagerAdapter(getSupportFragmentManager());
        // With three pages, a limit equal to fragments.length keeps every page alive while
        // switching tabs, so none is rebuilt.
        binding.viewPager.setOffscreenPageLimit(fragments.length);

        binding.viewPager.setAdapter(pagerAdapter);
        // The tab labels come from ShopPagerAdapter.getPageTitle, so titles and fragments must
        // stay in the same order.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        ResourceDownloadManager.getInstance().loadShopBanners(new ApiObserver<List<ShopBannerItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // A failure passes null, which showBanners treats like an empty list and hides the
                // carousel.
                showBanners(null);
            }

            @Override
            public void onSuccess(List<ShopBannerItemBean> data) {
                showBanners(data);
            }
        });
    }

    /**
     * Dispatches the clicks bound in initPage by view id. Ids that match no branch are ignored.
     */
    @Override
    public void accept(final View v) throws Exception {
        int id = v.getId();
        if (id == R.id.toolBarBack) {
            finish();
        } else if (id == R.id.ll_top_bar_gold) {
            navigator.open(MyWalletActivity.class);
        } else if (id == R.id.tvMyOutfit) {
            navigator.open(MyPackageNewActivity.class);
        }
    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> toShowGoodsList, List<ShopGoodsClassificationInfoBeanListBean> allList, List<ShopGoodsClassificationInfoBeanListBean> headgearList) {
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onItemChanged(int headgearId) {

    }

    @Override
    public void onDressUpItemSelected(int typeId, DressUpMallBean dressUpMallBean) {

    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> list) {

    }

    @Override
    public void onPriceTypeChanged(int code) {
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onPurchaseError(int errorCode) {

    }

    /**
     * Rebuilds the carousel adapter on every call with no initial data; the list reaches it later
     * through setDatas. Each page is a NiceImageView with an 8 corner radius that fills its
     * parent, since -1 is MATCH_PARENT.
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
                ImageLoader.load((ImageView) imageView, UrlManager.getImageUrl(item.pic));
                // Each bound page opens that banner's targetUrl through RouteHelper's deep-link
                // handling. The lambda captures the item for this position.
                ClickUtils.bind(imageView, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        RouteHelper.handleDeepLink(ShopActivity.this, item.targetUrl);
                    }
                });
            }
        });
        binding.banner.setIndicatorGravity(6);

        // Only a non-null, non-empty list makes the carousel visible and starts auto-play. For
        // example, an empty list from onSuccess hides it, the same as a failure.
        if (data != null && data.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(data);
            binding.banner.start();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Delivered on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        //刷新余额
        binding.tvGoldNum.setText(BalanceManager.getInstance().getDiamondBalanceText());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), so the activity stays subscribed until the base class has
        // finished its own teardown.
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Serves the outer activity's fragments array, so the page count always equals that array's
     * length.
     */
    public class ShopPagerAdapter extends FragmentPagerAdapter {

        /**
         * Resolved once when the adapter is built; index i labels fragments[i].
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
