/*
 * Shows a tabbed preview of roll prizes: a ViewPager holds four ShopGoodsFragment pages, each
 * built with first argument 2 and a different second argument, and the TabLayout takes its labels
 * from the adapter's titles.
 */
package com.brarito.guigui.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.binding.RollPrizePreviewBinding;

import app.mvp2.BaseFragment;

import app.backpack.ShopGoodsFragment;

import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import androidx.annotation.Nullable;

public class RollPrizePreviewActivity extends BaseActivity<RollPrizePreviewBinding> {
    @Override
    public RollPrizePreviewBinding createBinding() {
        return RollPrizePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        PrizePagerAdapter adapter = new PrizePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 10 is above the four pages, so every page stays loaded once created.
        binding.viewPager.setOffscreenPageLimit(10);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public class PrizePagerAdapter extends FragmentStatePagerAdapter {
        public final BaseFragment[] fragments;
        public final String[] titles;

        public PrizePagerAdapter(FragmentManager fm) {
            super(fm);
            // titles and fragments are parallel arrays: getPageTitle indexes titles by the same
            // position that getItem uses, so both must keep the same length and order.
            this.titles = new String[]{
                    GuiHelper.getAppString(R.string.pic_headgear),
                    GuiHelper.getAppString(R.string.chat_bubble),
                    GuiHelper.getAppString(R.string.nick_tag),
                    GuiHelper.getAppString(R.string.room_door)
            };

            // Pages are created once, here; getItem hands back these same instances and never
            // builds new ones.
            this.fragments = new BaseFragment[]{
                    ShopGoodsFragment.newInstance(2, 3),
                    ShopGoodsFragment.newInstance(2, 6),
                    ShopGoodsFragment.newInstance(2, 7),
                    ShopGoodsFragment.newInstance(2, 4),
            };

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
            // Returning null means the adapter saves no page state across a save and restore.
            return null;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments[i];
        }

    }
}
