/*
 * Serves a caller-supplied list of fragments and titles to a ViewPager by position. Page i takes
 * fragment i and title i, so both lists must stay the same length and in the same order.
 */
package app.ui.lists;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp2.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public List<BaseFragment> fragments;
    public List<String> titles;

    public TabPagerAdapter(@NonNull FragmentManager fm,
                           List<BaseFragment> fragments,
                           List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // Clear the saved fragment states
        if (bundle != null) {
            // With the states array set to null, restoreState finds no saved fragment state, so
            // restored pages start without their earlier saved instance state.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }
}
