/*
 * Presents a two-page province-then-city picker in a ViewPager. onInit creates both page fragments
 * up front, and the province fragment receives this activity. onProvinceSelected passes the chosen
 * province's cities to the city page, moves to it and puts the province name in the title.
 * Pressing back on the city page returns to the province page and restores the title; on the
 * province page it leaves the screen.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.databinding.ActivityCitySelectBinding;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import cj.ResUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kd.PageFragment;

import app.userdetail.CityListFragment;
import ri.ProvinceListFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class CitySelectActivity extends BaseActivity<ActivityCitySelectBinding> {
    public static final String EXTRA_CITY_NAME = "DATA_CITY_NAME";

    /**
     * Fixed page slots: index 0 holds the province list and index 1 the city list. The adapter
     * serves them directly, so its count is 2.
     */
    public PageFragment[] fragments = new PageFragment[2];
    public CityPagerAdapter pagerAdapter;


    @Override
    public ActivityCitySelectBinding createBinding() {
        return ActivityCitySelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        fragments[0] = ProvinceListFragment.newInstance(this);
        fragments[1] = CityListFragment.newInstance();
        pagerAdapter = new CityPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * The cast relies on slot 1 holding a CityListFragment, as set in onInit.
     */
    public void onProvinceSelected(ProvinceItemBean item) {
        ((CityListFragment) fragments[1]).setCityList(item.cityList);
        binding.viewPager.setCurrentItem(1);
        binding.toolbar.setTitle(item.getName());
    }

    @Override
    public void onBackPressed() {
        // Back on the city page goes to the province page instead of finishing the activity.
        if (binding.viewPager.getCurrentItem() == 1) {
            binding.toolbar.setTitle(ResUtils.getString(R.string.province));
            binding.viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    public class CityPagerAdapter extends FragmentStatePagerAdapter {

        public CityPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        @NonNull
        public PageFragment getItem(int position) {
            // Returns the instances already stored in the array rather than creating new
            // fragments.
            return fragments[position];
        }

        // Page state is not saved
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
