/*
 * Shows goods as one ViewPager2 page per classification, with a TabLayout showing each
 * classification's name. initData creates the ShopPresenter, and lazyLoad shows a loading dialog
 * and requests goods with the argument 8. When onDressUpItemSelected delivers data, showTabs
 * either builds a fresh TabPagerAdapter and TabLayoutMediator for it or shows failedView when
 * there is nothing to show. Each page is a fragment built from a copy of one classification's
 * goods list.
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
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.mvp2.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.MallFragmentBinding;

import dialog.LoadingDialog;

import contract.ShopContract;

import app.mall.ShopPresenter;

public final class MallTabsFragment extends BaseLazyFragment<MallFragmentBinding> implements ShopContract.View {

    public ShopPresenter presenter;

    public TabLayoutMediator tabLayoutMediator;

    public static final MallTabsFragment.MallTabsFactory FACTORY = new MallTabsFragment.MallTabsFactory();

    /**
     * Creates the presenter that lazyLoad uses. lazyLoad checks for null, so a load before this
     * point is skipped but still shows the dialog.
     */
    @Override
    public void initData() {
        super.initData();
        this.presenter = new ShopPresenter(this);
    }

    @Override
    public void lazyLoad() {
        LoadingDialog.getInstance(this.getContext()).show();
        ShopPresenter currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.loadGoods(8);
        }

    }

    @Override
    public MallFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return MallFragmentBinding.inflate(inflater, container, false);
    }


    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List, List<ShopGoodsClassificationInfoBeanListBean> type1List, List<ShopGoodsClassificationInfoBeanListBean> type8List) {

    }


    @Override
    public void onItemChanged(int code) {
        // Only dismisses the loading dialog and leaves the current tabs untouched.
        LoadingDialog.getInstance(this.getContext()).dismiss();
    }

    @Override
    public void onDressUpItemSelected(int position, DressUpMallBean dressUpMallBean) {
        LoadingDialog.getInstance(this.getContext()).dismiss();

        // A null bean becomes a null list, which showTabs treats the same as an empty one.
        showTabs(position, dressUpMallBean != null ? dressUpMallBean.getShopGoodsClassificationInfoBeanList() : null);
    }

    @Override
    public void onPriceTypeChanged(int code) {
    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
    }

    @Override
    public void onPurchaseError(int goodsId) {
    }

    /**
     * A non-empty list hides failedView and shows the tabs and pager. A null or empty list does
     * the reverse and leaves the old adapter and mediator in place.
     */
    public final void showTabs(int position, List<? extends ShopGoodsClassificationInfoBeanListBean> classifications) {
        if (classifications != null && !classifications.isEmpty()) {
            binding.failedView.setVisibility(View.GONE);
            binding.failedView.hideEmptyImage();
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.viewPager2.setVisibility(View.VISIBLE);

            // Keeps one page on each side of the current page alive off screen.
            binding.viewPager2.setOffscreenPageLimit(1);
            // A new adapter is built on every call, so pages are recreated from the new list
            // rather than reused.
            TabPagerAdapter adapter = new TabPagerAdapter(this, classifications);
            binding.viewPager2.setAdapter(adapter);

            // The mediator is rebuilt on every call, so its strategy captures the list from this
            // call and it is bound to the new adapter.
            if (tabLayoutMediator != null) {
                tabLayoutMediator.detach();
            }
            TabLayoutMediator.TabConfigurationStrategy strategy = (tab, idx) -> {
                bindTab(classifications, tab, idx);
            };
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, strategy);
            TabLayoutMediator tabLayoutMediator = MallTabsFragment.this.tabLayoutMediator;
            if (tabLayoutMediator != null) {
                tabLayoutMediator.attach();
            }

        } else {
            binding.failedView.setVisibility(View.VISIBLE);
            binding.failedView.showFailedState();
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager2.setVisibility(View.GONE);
        }
    }

    /**
     * idx comes from the mediator for the adapter built on the same list, so it stays within the
     * list's bounds.
     */
    private static void bindTab(List classifications, TabLayout.Tab tab, int idx) {
        String name = ((ShopGoodsClassificationInfoBeanListBean) classifications.get(idx)).getClassification();
        tab.setText(name);
    }

    public static final class TabPagerAdapter extends FragmentStateAdapter {
        public final List<ShopGoodsClassificationInfoBeanListBean> classificationList;

        @Override
        public Fragment createFragment(int position) {
            // Copies the list into a new ArrayList before passing it to
            // MallPropsFragment.FACTORY.newInstance, so the page gets its own list object.
            List shopGoodsInfoList = this.classificationList.get(position).getShopGoodsInfoList();
            return MallPropsFragment.FACTORY.newInstance(new ArrayList(shopGoodsInfoList));
        }

        @Override
        public int getItemCount() {
            return this.classificationList.size();
        }

        public TabPagerAdapter(Fragment fragment, List<? extends ShopGoodsClassificationInfoBeanListBean> classificationInfoBeanList) {
            super(fragment);
            // The wildcard list is stored through a raw cast, so reads return it as
            // ShopGoodsClassificationInfoBeanListBean without copying.
            this.classificationList = (List) classificationInfoBeanList;
        }
    }

    public static final class MallTabsFactory {
        public MallTabsFactory() {
        }

        /**
         * Attaches an empty Bundle as arguments and sets no other state.
         */
        public final MallTabsFragment create() {
            Bundle args = new Bundle();
            MallTabsFragment fragment = new MallTabsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
