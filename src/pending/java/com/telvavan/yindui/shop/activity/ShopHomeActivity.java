/*
 * Runs the shop home screen: a header previewing the user's picture, headgear and nickname tag, a
 * toolbar with balance and goods counts, and four goods tabs built with first argument 1. Picking
 * goods in the first tab previews it as headgear, and picking in the third previews it on the
 * nickname tag. init also asks GoldExchangePresenter for goods counts, which are stored in
 * BalanceManager before the toolbar is redrawn. The same redraw runs on balance events and on load
 * errors, and the new-package tip is persisted in SpUtil and restored in onResume.
 */
package com.telvavan.yindui.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.PageFragment;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ActivityShopHomeBinding;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import event.NewPackageGoodsEvent;

import androidx.annotation.Nullable;

import contract.GoodsNumContract;

import goodsfragment.GoodsListFragment;

import goodspresenter.GoldExchangePresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.GoodsManager;
import manager.KeyValueStore;

import org.greenrobot.eventbus.ThreadMode;

import shopevent.BalanceChangedEvent;

import androidx.fragment.app.FragmentStatePagerAdapter;

import io.reactivex.functions.Consumer;

import account.UserManager;

import utils.ResUtils;
import utils.SpUtil;
import utils.ViewClickBinder;

import app.download.BalanceManager;

public class ShopHomeActivity extends BaseActivity<ActivityShopHomeBinding> implements Consumer<View>, GoodsNumContract.GoodsNumView {

    public ShopPagerAdapter pagerAdapter;

    public GoodsNumContract.GoodsNumPresenter presenter;

    /**
     * Owned by the activity and read by ShopPagerAdapter by index, so its order must match the
     * adapter's titles.
     */
    public final PageFragment[] fragments = new PageFragment[4];

    @Override
    public ActivityShopHomeBinding createBinding() {
        return ActivityShopHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        ViewClickBinder.bind(binding.flEggMachine, this);
        GoodsListFragment fragment = GoodsListFragment.newInstance(1, 3);
        // Tab 0 (category 3) previews the selected goods as headgear on the user picture.
        fragment.setOnGoodsSelectedListener(data -> updateHeadgear(data.getGoodsId()));
        fragments[0] = fragment;
        fragments[1] = GoodsListFragment.newInstance(1, 6);
        fragment = GoodsListFragment.newInstance(1, 7);
        // Tab 2 (category 7) previews the selection on the nickname tag, passing the goods' own
        // type.
        fragment.setOnGoodsSelectedListener(data -> {
            binding.ivNameGarnish.setGarnish(data.getGoodsId(), data.getGoodsType(), 0);
        });
        fragments[2] = fragment;
        fragments[3] = GoodsListFragment.newInstance(1, 4);
        // Without a user the header stays empty, but the tabs still load.
        User data = UserManager.getInstance().getUser();
        if (data != null) {
            binding.ivUserPic.setPic(data.getHeadPic());
            updateHeadgear(data.headgearId);
            binding.tvUserName.setText(data.nickName);
            // Type 7 matches the category of the nickname-tag tab.
            binding.ivNameGarnish.setGarnish(data.nicknameLabelId, 7, 0);
        }
        pagerAdapter = new ShopPagerAdapter(getSupportFragmentManager());
        // A limit of 3 with four pages keeps every page loaded.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        presenter = new GoldExchangePresenter(this);
        presenter.loadGoodsNum();
    }

    /**
     * An id of 0, or one GoodsManager does not know, leaves the current headgear unchanged.
     */
    private void updateHeadgear(int headgearId) {
        if (headgearId == 0) {
            return;
        }
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsById(headgearId);
        if (goodsItemBean == null) {
            return;
        }
        binding.ivUserPic.setDynamicHeadgear(goodsItemBean);
    }

    private void refreshTopNotice() {
        binding.shopToolbar.refreshBalance();
        binding.shopToolbar.refreshGoodsNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent data) {
        refreshTopNotice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewPackageGoodsEvent event) {
        binding.shopToolbar.showNewPackageTip(true);
        SpUtil.getInstance().putBoolean("new_packagegood", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.shopToolbar.showNewPackageTip(SpUtil.getInstance().getBoolean("new_packagegood"));
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.fl_egg_machine:
                launcher.open(RollMachineActivity.class);
                KeyValueStore.getInstance().record("shop_roll_egg_enter");
                break;
            case R.id.ll_my_package:
                KeyValueStore.getInstance().record("mine_package_enter");
                launcher.open(MyPackageActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * An inner class, so it can read the activity's fragments array; titles follow the same tab
     * order.
     */
    public class ShopPagerAdapter extends FragmentStatePagerAdapter {
        public final String[] titles = new String[4];

        public ShopPagerAdapter(FragmentManager fm) {
            super(fm);
            titles[0] = ResUtils.getString(R.string.pic_headgear);
            titles[1] = getString(R.string.chat_bubble);
            titles[2] = getString(R.string.nick_tag);
            titles[3] = ResUtils.getString(R.string.room_door);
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

    @Override
    public void onGoodsNumLoaded(List<GoodsNumInfoBean> data) {
        // Stores the counts in BalanceManager, then redraws the toolbar balance and goods numbers.
        BalanceManager.getInstance().setGoodsNumList(data);
        refreshTopNotice();
    }

    @Override
    public void onGoodsNumError(int code) {
        // On failure the toolbar is redrawn anyway, without new counts.
        refreshTopNotice();
    }
}
