/*
 * Hosts a four-tab bill screen: three BillDetailFragment pages created with indices 0, 1 and 2,
 * plus one DealingsDetailFragment page, linked to a TabLayout. The tab shown first comes from the
 * router bundle.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.PageFragment;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityBillBinding;

import androidx.annotation.Nullable;

import fragment.BillDetailFragment;
import fragment.DealingsDetailFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

import utils.ResUtils;

/**
 * 功能模块：账单
 */
public class BillActivity extends BaseActivity<ActivityBillBinding> {

    /**
     * Tab opened first; it stays 0 when the router has no bundle or the bundle lacks
     * EXTRA_SELECT_POSITION.
     */
    public int selectPosition;
    /**
     * 默认选中那个下标
     */
    public static final String EXTRA_SELECT_POSITION = "DATA_SELECT_POSITION";
    public BillPagerAdapter pagerAdapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.pagerAdapter = new BillPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        if (router.getBundle() != null) {
            selectPosition = router.getBundle().getInt(EXTRA_SELECT_POSITION, 0);
        }
        // There are four pages, so a limit of 4 keeps every page attached whichever tab is shown,
        // and switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(4);
        binding.viewPager.setCurrentItem(selectPosition);
    }

    @Override
    public ActivityBillBinding createBinding() {
        return ActivityBillBinding.inflate(getLayoutInflater());
    }

    public class BillPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Fragments are built once per adapter and returned by index, so getItem hands back the
         * same instance every time; fragments and titles must keep the same length and order.
         */
        public final PageFragment[] fragments = {BillDetailFragment.newInstance(0), BillDetailFragment.newInstance(1), BillDetailFragment.newInstance(2), DealingsDetailFragment.newInstance()};
        public final String[] titles = {ResUtils.getString(R.string.text_recharge_detail), ResUtils.getString(R.string.text_send_detail), ResUtils.getString(R.string.text_receive_detail), ResUtils.getString(R.string.dealings_detail)};

        public BillPagerAdapter(FragmentManager fm) {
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
            // Returning null means the adapter saves no fragment state for the pager to restore.
            return null;
        }
    }
}
