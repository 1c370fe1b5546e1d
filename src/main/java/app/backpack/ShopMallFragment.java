/*
 * Requests shop goods from ShopPresenter when the lazy base class calls lazyLoad, and builds a
 * tabbed ViewPager2 from the classifications it gets back. Each page is a MallPropsFragment2
 * holding one classification's goods. lazyLoad only sends the request after initData has created
 * the presenter. The presenter and the active TabLayoutMediator persist between callbacks, and
 * each new result replaces both the adapter and the mediator.
 */
package app.backpack;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.mvp2.BaseLazyFragment;
import app.mall.ShopPresenter;
import app.binding.MallFragmentBinding;
import dialog.LoadingDialog;
import contract.ShopContract;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Shows shop goods as one ViewPager2 page per classification, with each tab titled from the same
 * list. Loading starts in lazyLoad. Both onDressUpItemSelected and onItemChanged dismiss the loading
 * dialog.
 */
public final class ShopMallFragment extends BaseLazyFragment<MallFragmentBinding> implements ShopContract.View {

    @NotNull
    public static final Companion companion = new Companion();

    /**
     * Stays null until initData runs, so a lazyLoad before that sends no request.
     */
    @Nullable
    public ShopPresenter presenter;

    /**
     * The mediator from the latest result. It is kept only so the next result can detach it first.
     */
    @Nullable
    public TabLayoutMediator tabLayoutMediator;

    /**
     * A null or empty list shows the failed state and hides tabs and pager, keeping any earlier
     * adapter hidden behind it. A non-empty list always gets a new adapter and a new mediator, so
     * stale tabs never remain.
     */
    private void showClassificationTabs(int code, List<? extends ShopGoodsClassificationInfoBeanListBean> classifications) {
        // 检查数据源是否为null或为空
        if (classifications == null || classifications.isEmpty()) {
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.showFailedState();
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager2.setVisibility(View.GONE);
            return;
        }

        binding.failedView.setVisibility(View.GONE);
        binding.failedView.hideEmptyImage();
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager2.setVisibility(View.VISIBLE);
        // Keeps one neighbouring page on each side alive, so a swipe lands on a page that is
        // already built.
        binding.viewPager2.setOffscreenPageLimit(1);
        // 创建和设置适配器
        PagerAdapter adapter = new PagerAdapter(this, classifications);
        // This must come before attach, because TabLayoutMediator reads the pager's adapter when
        // it attaches and throws if there is none.
        binding.viewPager2.setAdapter(adapter);

        // 设置TabLayoutMediator实现TabLayout和ViewPager2的联动
        if (tabLayoutMediator != null) {
            // Without this, the old mediator's listeners would stay on the tab layout and pager
            // alongside the new ones.
            tabLayoutMediator.detach();
        }
        // The lambda captures this call's list. Tab positions run from 0 to the adapter's item
        // count minus one, which is that list's size.
        TabLayoutMediator.TabConfigurationStrategy mediatorStrategy = ((tab, position) -> configureTab(classifications, tab, position));
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, mediatorStrategy);
        tabLayoutMediator.attach();
    }

    private static void configureTab(List<? extends ShopGoodsClassificationInfoBeanListBean> classifications,
                                     @NotNull TabLayout.Tab tab,
                                     int position) {
        // The same list backs the adapter, so the position is always a valid index here.
        tab.setText(classifications.get(position).getClassification());
    }


    @Override
    public void onPriceTypeChanged(int code) {

    }

    @Override
    public void onItemChanged(int code) {
        // Closes the loading dialog shown by lazyLoad.
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public void initData() {
        super.initData();
        // Passes this fragment as the ShopContract.View the presenter reports to.
        presenter = new ShopPresenter(this);
    }

    @NotNull
    @Override
    public MallFragmentBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return MallFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void onPurchaseError(int count) {

    }

    @Override
    public void onClassificationLoaded(@Nullable List<ShopGoodsClassificationInfoBeanListBean> type7List, @Nullable List<ShopGoodsClassificationInfoBeanListBean> type1List, @Nullable List<ShopGoodsClassificationInfoBeanListBean> type8List) {

    }

    @Override
    public void onPurchaseSuccess(@Nullable List<GoodsNumInfoBean> goodsNumInfoBeanParam) {

    }

    @Override
    public void onDressUpItemSelected(int typeId, @Nullable DressUpMallBean bean) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // A null bean turns into a null list, which routes to the failed view.
        showClassificationTabs(typeId, bean != null ? bean.getShopGoodsClassificationInfoBeanList() : null);
    }
    public static final class Companion {
        public Companion() {
        }
        @NotNull
        public final ShopMallFragment newInstance() {
            // No arguments are needed because the goods come from the presenter.
            Bundle args = new Bundle();
            ShopMallFragment shopMallFragment = new ShopMallFragment();
            shopMallFragment.setArguments(args);
            return shopMallFragment;
        }
    }

    @Override
    public void lazyLoad() {
        // This dialog is dismissed by onDressUpItemSelected or onItemChanged. Each mall fragment passes
        // its own value to loadGoods.
        LoadingDialog.getInstance(getContext()).show();
        if (presenter != null) {
            presenter.loadGoods(1);
        }
    }

    /**
     * One page per classification. FragmentStateAdapter holds the pages in this fragment's child
     * fragment manager and may recreate them from saved state.
     */
    public static final class PagerAdapter extends FragmentStateAdapter {
        @NotNull
        public final List<ShopGoodsClassificationInfoBeanListBean> items;

        public PagerAdapter(@NotNull Fragment fragment, @NotNull List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
            super(fragment);
            // An unchecked cast of the wildcard list. The adapter keeps the caller's list, not a
            // copy.
            items = (List<ShopGoodsClassificationInfoBeanListBean>) classificationInfoBeanList;
        }

        @NotNull
        @Override
        public Fragment createFragment(int position) {
            List<ShopGoodsInfoListBean> shopGoodsInfoList = items.get(position).getShopGoodsInfoList();
            // The goods are wrapped in a new ArrayList because newInstance takes an ArrayList and
            // stores it as a parcelable list in the page's arguments.
            return MallPropsFragment2.companion.newInstance(new ArrayList<>(shopGoodsInfoList));
        }

        @Override
        public int getItemCount() {
            // Also fixes how many tabs the mediator creates.
            return items.size();
        }
    }


}
