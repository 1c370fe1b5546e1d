/*
 * Shows two visitor lists as tabs. fragments and titles are parallel by index. initPage fills the
 * fragment list, attaches a FragmentStatePagerAdapter to the ViewPager, and then links the
 * TabLayout, which takes its tab labels from getPageTitle.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.google.android.material.tabs.TabLayout;

import app.binding.VisitorBinding;
import app.userdetail.UserVisitorFragment;
import app.userdetail.VisitorFragment;
import app.util.GuiHelper;

import java.util.ArrayList;

/**
 * Module：游客
 **/
public final class VisitorActivity extends BaseActivity<VisitorBinding> {
    /**
     * Index 0 labels VisitorFragment and index 1 labels UserVisitorFragment, matching the order
     * initPage adds them.
     */
    public final String[] titles = {GuiHelper.getAppString(R.string.text_membership_center_detail_1),
            GuiHelper.getAppString(R.string.text_yonghu_visit_track)};
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPage(Bundle bundle) {
        // Added before the adapter is set, since getCount reads this list's size.
        fragments.add(VisitorFragment.companion.newInstance());
        fragments.add(UserVisitorFragment.companion.newInstance());
        VisitorBinding pageBinding = this.binding;
        if (pageBinding != null) {
            ViewPager viewPager = pageBinding.viewPager;
            if (viewPager != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // Behavior 1 is FragmentStatePagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                // so only the visible page reaches the resumed state.
                viewPager.setAdapter(new TabPagerAdapter(supportFragmentManager, 1));
            }
        }
        VisitorBinding tabBinding = this.binding;
        if (tabBinding != null) {
            TabLayout tabLayout = tabBinding.tabLayout;
            if (tabLayout != null) {
                // Called after the adapter is set, so the tabs are built from the adapter's page
                // titles.
                tabLayout.setupWithViewPager(tabBinding.viewPager);
            }
        }
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
    }

    @Override
    public VisitorBinding createBinding() {
        return VisitorBinding.inflate(getLayoutInflater());
    }

    public final class TabPagerAdapter extends FragmentStatePagerAdapter {

        public TabPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int index) {
            // The index must be below titles.length, which is 2; a third fragment without a
            // matching title would throw here.
            return titles[index];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
