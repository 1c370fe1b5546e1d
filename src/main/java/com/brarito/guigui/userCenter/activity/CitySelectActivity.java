/*
 * Two-step city picker in a ViewPager. Page 0 lists provinces and page 1 lists the cities of the
 * chosen one. Both fragments are created once in initPage. The province fragment receives this
 * activity and calls onProvinceSelected, which fills the city page, switches to it and shows the
 * province name as the title. Back on the city page returns to the province page instead of
 * closing the activity.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvavan.yindui.databinding.ActivityCitySelectBinding;
import app.mvp2.BaseFragment;
import app.userdetail.CityListFragment;
import app.userdetail.CitySelectFragment;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CitySelectActivity extends BaseActivity<ActivityCitySelectBinding> {
    public static final String CITY_NAME_EXTRA = "DATA_CITY_NAME";
    /**
     * Fixed pair of pages built once; the adapter returns these same instances rather than
     * creating new ones.
     */
    public BaseFragment[] pages = new BaseFragment[2];

    public CityPagerAdapter pagerAdapter;

    @Override
    public ActivityCitySelectBinding createBinding() {
        return ActivityCitySelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        pages[0] = CitySelectFragment.newInstance(this);
        pages[1] = CityListFragment.newInstance();

        pagerAdapter = new CityPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onBackPressed() {
        // On the city page, back restores the province title and page instead of finishing.
        if (binding.viewPager.getCurrentItem() == 1) {
            binding.toolbar.setTitle(GuiHelper.getAppString(R.string.province));
            binding.viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    public void onProvinceSelected(ProvinceItemBean itemBean) {
        ((CityListFragment) pages[1]).showCityList(itemBean.cityList);
        binding.viewPager.setCurrentItem(1);
        binding.toolbar.setTitle(itemBean.getName());
    }

    public class CityPagerAdapter extends FragmentStatePagerAdapter {

        public CityPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no fragment state to restore later.
            return null;
        }

        @NonNull
        @Override
        public BaseFragment getItem(int i) {
            // Index 0 or 1 only, since getCount returns the array length.
            return pages[i];
        }
    }
}
