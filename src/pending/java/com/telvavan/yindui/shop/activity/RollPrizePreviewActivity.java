/*
 * Shows the prizes that can be won, as four tabs of goods lists, each a GoodsListFragment built
 * with first argument 2 and a category number. PrizePagerAdapter builds all four fragments and
 * titles up front in matching index order, and init attaches it to the ViewPager and links the tab
 * strip to it.
 */
package com.telvavan.yindui.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.PageFragment;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityRollPrizePreviewBinding;

import androidx.annotation.Nullable;

import goodsfragment.GoodsListFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

import utils.ResUtils;

public class RollPrizePreviewActivity extends BaseActivity<ActivityRollPrizePreviewBinding> {


    /**
     * getItem returns the prebuilt instances instead of creating new ones, so fragments and titles
     * must keep the same length and order.
     */
    public class PrizePagerAdapter extends FragmentStatePagerAdapter {

        public final PageFragment[] fragments = new PageFragment[4];
        public final String[] titles = new String[4];

        public PrizePagerAdapter(FragmentManager fm) {
            super(fm);
            fragments[0] = GoodsListFragment.newInstance(2, 3);//头像框
            fragments[1] = GoodsListFragment.newInstance(2, 6);//聊天气泡
            fragments[2] = GoodsListFragment.newInstance(2, 7);//昵称
            fragments[3] = GoodsListFragment.newInstance(2, 4);

            titles[0] = ResUtils.getString(R.string.pic_headgear);
            titles[1] = ResUtils.getString(R.string.chat_bubble);
            titles[2] = ResUtils.getString(R.string.nick_tag);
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

        /**
         * Returning null means the adapter saves no page state when the activity saves its state.
         */
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    @Override
    public ActivityRollPrizePreviewBinding createBinding() {
        return ActivityRollPrizePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        PrizePagerAdapter pagerAdapter = new PrizePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 10 is above the four pages, so every page stays loaded once created.
        binding.viewPager.setOffscreenPageLimit(10);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
