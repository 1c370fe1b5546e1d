/*
 * Builds the shop screen. It has a top bar padded below the status bar, a diamond balance label, a
 * banner carousel and a four-page ViewPager2 that changes page only when one of four tab views is
 * tapped. initPage sets things up in order: it registers on the event bus, creates the presenter,
 * requests outfit counts, routes every click to accept, starts the banner request, builds the
 * pager, and then turns the launch extra into a selectTab type. selectTab keeps the tab selection,
 * the indicator visibility and the pager page in step. GoodsChangedEvent refreshes the balance
 * label, and onDestroy unregisters from the bus.
 */
package com.brarito.guigui.shop.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.api.ApiObserver;
import app.mvp2.BaseLazyFragment;
import contract.ShopContract;
import app.binding.ActivityMallBinding;
import dialog.LoadingDialog;
import event.GoodsChangedEvent;
import app.backpack.DressUpMallFragment;
import app.backpack.MallTabsFragment;
import app.backpack.ShopMallFragment;
import app.backpack.ShopMallTabFragment;
import app.download.BalanceManager;
import app.download.ResourceDownloadManager;
import app.gift2.MyOutfitManager;
import app.mall.ShopPresenter;
import app.util.EventBusUtil;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class MallActivity extends BaseActivity<ActivityMallBinding>
    implements ShopContract.View, io.reactivex.functions.Consumer<View> {

  /**
   * Intent extra key read in initPage. In practice extra n opens page n for 0 to 3, and any other
   * value opens page 0.
   */
  @NonNull
  public static final String TAB_POSITION = "tabPosition";
  @NonNull
  public static final Companion Companion = new Companion();
  /**
   * Created in initPage with this activity as its view. Most contract callbacks below do nothing.
   */
  @Nullable
  public ShopPresenter presenter;
  @Nullable
  public MallPagerAdapter pagerAdapter;

  /**
   * Static entry point that delegates to Companion.start.
   */
  public static final void start(@NonNull Context context, int tabPosition) {
    Companion.start(context, tabPosition);
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Builds an explicit intent carrying the tab position and starts it from the given context.
     */
    public final void start(@NonNull Context context, int tabPosition) {
      Intent intent = new Intent(context, MallActivity.class);
      intent.putExtra(MallActivity.TAB_POSITION, tabPosition);
      context.startActivity(intent);
    }
  }

  /**
   * Static bridge called from the anonymous observer in loadBanners. A null list hides the banner.
   */
  public static final void applyBannerList(MallActivity activity, List<? extends ShopBannerItemBean> list) {
    activity.showBanners(list);
  }

  /**
   * Serves fragment instances that already exist, by position, instead of building new ones.
   */
  public final class MallPagerAdapter extends FragmentStateAdapter {
    @NonNull
    public final List<BaseLazyFragment<?>> fragments;

    public MallPagerAdapter(@NonNull FragmentActivity fragmentActivity, @NonNull List<? extends BaseLazyFragment<?>> fragmentList) {
      super(fragmentActivity);
      // Double cast that widens the wildcard list to the field's type without copying it.
      this.fragments = (List<BaseLazyFragment<?>>) (List<?>) fragmentList;
    }

    @NonNull @Override
    public Fragment createFragment(int position) {
      // Returns the stored instance. ViewPager2 only asks for positions below getItemCount.
      return fragments.get(position);
    }

    @Override
    public int getItemCount() {
      return fragments.size();
    }
  }

  private final void initViewPager() {
    // The page order here (0 tab mall, 1 shop mall, 2 tabs, 3 dress-up) must match the page
    // indices used in selectTab.
    List<BaseLazyFragment<?>> fragments = kotlin.collections.CollectionsKt.listOf(new BaseLazyFragment<?>[]{ShopMallTabFragment.companion.newInstance(), ShopMallFragment.companion.newInstance(), new MallTabsFragment(), DressUpMallFragment.companion.newInstance()});
    pagerAdapter = new MallPagerAdapter(this, fragments);
    binding.viewPager.setAdapter(pagerAdapter);
    // -1 is ViewPager2's default limit, so offscreen pages are kept by the normal RecyclerView
    // caching.
    binding.viewPager.setOffscreenPageLimit(-1);
    // Swiping is disabled, so only selectTab changes the page.
    binding.viewPager.setUserInputEnabled(false);
  }

  public final void showBanners(List<? extends ShopBannerItemBean> bannerData){
    // Every call builds a new adapter from the given list, replacing any earlier one.
    BannerAdapter2 adapter = new BannerAdapter2(bannerData, this);
    // The lifecycle observer lets the banner pause and resume with this activity.
    binding.banner.setAdapter(adapter).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this));

    // Null and empty lists are both treated as no banners. The view is hidden and autoplay never
    // starts.
    if (bannerData == null || bannerData.isEmpty()) {
      binding.banner.setVisibility(View.GONE);
    } else {
      binding.banner.setVisibility(View.VISIBLE);
      binding.banner.start();
    }
  }

  public final void loadBanners() {
    // The request is asynchronous. A failure goes down the same path as an empty result and hides
    // the banner.
    ResourceDownloadManager.getInstance().loadShopBanners(new ApiObserver<List<ShopBannerItemBean>>() {
      @Override public void onFailure(ApiException e) {
        applyBannerList(MallActivity.this, null);
      }
      @Override public void onSuccess(List<ShopBannerItemBean> result) {
        applyBannerList(MallActivity.this, result);
      }
    });
  }

  /**
   * No-op: this screen ignores classification results.
   */
  @Override
  public void onClassificationLoaded(@Nullable List<ShopGoodsClassificationInfoBeanListBean> backgrounds, @Nullable List<ShopGoodsClassificationInfoBeanListBean> effectListBeans, @Nullable List<ShopGoodsClassificationInfoBeanListBean> avatarsFrame) {
  }

  @Override
  public void onDressUpItemSelected(int accessoriesType, @Nullable DressUpMallBean bean) {
    // Only closes the loading dialog tied to this activity. The selected item is not used here.
    LoadingDialog.get(this).dismiss();
  }

  @Override
  public void onPriceTypeChanged(int itemsSize) {
  }

  @Override
  public void onItemChanged(int currentPage) {
  }

  @Override
  public void onPurchaseError(int count) {
  }

  @Override
  public void onPurchaseSuccess(@Nullable List<GoodsNumInfoBean> goodsNumBeans) {
  }

  @Override
  public void initPage(@Nullable Bundle savedInstanceState) {
    // Push the top bar below the status bar
    int statusBarHeight=0;
    // On API 30 and above the height comes from the window metrics' status bar insets. Older
    // versions read the platform dimen, and if that is missing the height stays 0 and no padding
    // is added.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Insets insets = getWindowManager().getCurrentWindowMetrics().getWindowInsets()
                .getInsets(WindowInsets.Type.statusBars());
        statusBarHeight = insets.top;
    } else {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
    }
    binding.llTopBar.setPadding(0, statusBarHeight, 0, 0);

    // Registered before the balance is first read, so a later GoodsChangedEvent refreshes the
    // label.
    EventBusUtil.registerSafely(this);
    presenter = new ShopPresenter(this);

    MyOutfitManager.getInstance().fetchOutfitCounts();

    // Shows the balance once now. Later changes arrive through onEvent.
    binding.tvGold.setText(BalanceManager.getInstance().getDiamondBalanceText());
    // All seven views send their taps to accept, which tells them apart by id.
    ViewClicks.clicks(binding.ivBack, this);
    ViewClicks.clicks(binding.llTopBarGold, this);
    ViewClicks.clicks(binding.flBackpack, this);
    ViewClicks.clicks(binding.view1, this);
    ViewClicks.clicks(binding.view2, this);
    ViewClicks.clicks(binding.view3, this);
    ViewClicks.clicks(binding.view4, this);

    // Called before the pager is built. The result arrives later and only touches the banner.
    loadBanners();

    // The pager adapter must be set before selectTab, because selectTab calls setCurrentItem.
    initViewPager();

    // Example: extra 2 becomes selectTab(8), which shows page 2. A missing extra defaults to 0,
    // which becomes type 7 and falls to the default branch, page 0.
    int tabPosition = getIntent().getIntExtra(TAB_POSITION, 0);
    switch (tabPosition) {
      case 0: selectTab(7); break;
      case 1: selectTab(1); break;
      case 2: selectTab(8); break;
      case 3: selectTab(12); break;
      default: selectTab(7); break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Balances the registerSafely call made in initPage.
    EventBusUtil.unregisterSafely(this);
  }

  /**
   * Delivered on the main thread, so the label can be updated directly.
   */
  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEvent(@Nullable GoodsChangedEvent event) {
    binding.tvGold.setText(BalanceManager.getInstance().getDiamondBalanceText());
  }

  @NonNull
  @Override
  public ActivityMallBinding createBinding() {
    return ActivityMallBinding.inflate(getLayoutInflater());
  }

  // Types 1, 12 and 8 map to pages 1, 3 and 2; any other type shows page 0
  public final void selectTab(int type) {
    // Each branch selects exactly one tab, shows only that tab's indicator and moves to the
    // matching page. For example, type 8 selects the third tab and shows page 2.
    switch (type) {
      case 1:
        binding.tabFirst.setSelected(false);
        binding.tabSecond.setSelected(true);
        binding.tabThird.setSelected(false);
        binding.tabFourth.setSelected(false);

        binding.indicatorFirst.setVisibility(View.INVISIBLE);
        binding.indicatorSecond.setVisibility(View.VISIBLE);
        binding.indicatorThird.setVisibility(View.INVISIBLE);
        binding.indicatorFourth.setVisibility(View.INVISIBLE);

        binding.viewPager.setCurrentItem(1);
        break;
      case 12:
        binding.tabFirst.setSelected(false);
        binding.tabSecond.setSelected(false);
        binding.tabThird.setSelected(false);
        binding.tabFourth.setSelected(true);

        binding.indicatorFirst.setVisibility(View.INVISIBLE);
        binding.indicatorSecond.setVisibility(View.INVISIBLE);
        binding.indicatorThird.setVisibility(View.INVISIBLE);
        binding.indicatorFourth.setVisibility(View.VISIBLE);

        binding.viewPager.setCurrentItem(3);
        break;
      case 8:
        binding.tabFirst.setSelected(false);
        binding.tabSecond.setSelected(false);
        binding.tabThird.setSelected(true);
        binding.tabFourth.setSelected(false);

        binding.indicatorFirst.setVisibility(View.INVISIBLE);
        binding.indicatorSecond.setVisibility(View.INVISIBLE);
        binding.indicatorThird.setVisibility(View.VISIBLE);
        binding.indicatorFourth.setVisibility(View.INVISIBLE);

        binding.viewPager.setCurrentItem(2);
        break;
      default:
        binding.tabFirst.setSelected(true);
        binding.tabSecond.setSelected(false);
        binding.tabThird.setSelected(false);
        binding.tabFourth.setSelected(false);

        binding.indicatorFirst.setVisibility(View.VISIBLE);
        binding.indicatorSecond.setVisibility(View.INVISIBLE);
        binding.indicatorThird.setVisibility(View.INVISIBLE);
        binding.indicatorFourth.setVisibility(View.INVISIBLE);

        binding.viewPager.setCurrentItem(0);
        break;
    }
  }

  /**
   * Receives clicks from the seven views registered in initPage and compares the id against each
   * in turn. A null view matches nothing. view1 to view4 send types 7, 1, 8 and 12, which select
   * pages 0 to 3.
   */
  @Override
  public void accept(@Nullable View v) {
    Integer viewId = v != null ? Integer.valueOf(v.getId()) : null;
    if (viewId == null || viewId.intValue() != R.id.ivBack) {
      if (viewId == null || viewId.intValue() != R.id.ll_top_bar_gold) {
        if (viewId == null || viewId.intValue() != R.id.flBackpack) {
          if (viewId == null || viewId.intValue() != R.id.view1) {
            if (viewId == null || viewId.intValue() != R.id.view2) {
              if (viewId == null || viewId.intValue() != R.id.view3) {
                if (viewId != null && viewId.intValue() == R.id.view4) {
                  selectTab(12);
                }
              } else {
                selectTab(8);
              }
            } else {
              selectTab(1);
            }
          } else {
            selectTab(7);
          }
        } else {
          // The backpack view opens BackpackActivity.
          BackpackActivity.Companion.start(this);
        }
      } else {
        // The gold area opens the wallet through the inherited navigator.
        navigator.startActivity(MyWalletActivity.class);
      }
    } else {
      // Back goes through the dispatcher, so any registered back callbacks run before the activity
      // finishes.
      getOnBackPressedDispatcher().onBackPressed();
    }
  }
}
