/*
 * A bill history screen in which a ViewPager with a linked tab strip shows seven record pages, and
 * an optional extra picks the starting page. BillPagerAdapter keeps the page fragments and their
 * titles in two parallel arrays, so entry n of one belongs to entry n of the other.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvavan.yindui.databinding.ActivityBillBinding;
import app.mvp2.BaseFragment;
import app.userdetail.BillFragment;
import app.userdetail.BillListFragment;
import app.userdetail.ConsumeRecordFragment;
import app.userdetail.DealingsFragment;
import app.userdetail.IncomeRecordFragment;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

public class BillActivity extends BaseActivity<ActivityBillBinding> {
    public BillPagerAdapter adapter;
    public int selectPosition;
    public static final String EXTRA_SELECT_POSITION = "DATA_SELECT_POSITION";

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        adapter = new BillPagerAdapter(getSupportFragmentManager());
        this.binding.viewPager.setAdapter(adapter);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        // Without extras, selectPosition keeps its default of 0; with extras but no
        // EXTRA_SELECT_POSITION key, it also gets 0.
        if (navigator.getExtras() != null)
            this.selectPosition = navigator.getExtras().getInt(EXTRA_SELECT_POSITION, 0);
        // The ViewPager retains this many pages on each side of the current one.
        this.binding.viewPager.setOffscreenPageLimit(4);// 最多缓存4个
        this.binding.viewPager.setCurrentItem(selectPosition);
    }

    @Override
    public ActivityBillBinding createBinding() {
        return ActivityBillBinding.inflate(getLayoutInflater());
    }

    /**
     * An inner adapter created once per initPage. It creates its fragment instances when the
     * adapter itself is constructed, and getItem returns those same instances.
     */
    public class BillPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * The array order is the page order; positions 0 to 2 are BillFragment built with
         * arguments 0, 1 and 2.
         */
        public final BaseFragment[] fragments = {
                BillFragment.newInstance(0),
                BillFragment.newInstance(1),
                BillFragment.newInstance(2),
                IncomeRecordFragment.newInstance(),
                DealingsFragment.newInstance(),
                BillListFragment.newInstance(),
                ConsumeRecordFragment.newInstance(),
        };
        /**
         * Resolved when the adapter is constructed, with one title per fragment in the same order.
         * Because getCount uses fragments.length, adding a page also needs a title here.
         */
        public final String[] titles = {
                GuiHelper.getAppString(R.string.text_recharge_detail),
                GuiHelper.getAppString(R.string.text_send_detail),
                GuiHelper.getAppString(R.string.text_receive_detail),
                GuiHelper.getAppString(R.string.room_bonus_detail),
                GuiHelper.getAppString(R.string.dealings_detail),
                GuiHelper.getAppString(R.string.shop_detail),
                GuiHelper.getAppString(R.string.shop_props),
        };

        public BillPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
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
         * Returning null means the adapter adds no saved state of its own to the instance state.
         */
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
