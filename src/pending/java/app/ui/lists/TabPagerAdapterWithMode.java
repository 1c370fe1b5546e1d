package app.ui.lists;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j_2;

import i.p0_2;
import i.r0_2;

import app.mvp2.BaseLazyFragment;

import java.util.List;

/**
 * Same contract as TabPagerAdapter. Titles are indexed by fragment position, the lists are kept as
 * the references given, and saved fragment states are dropped from the saved bundle.
 */
public class TabPagerAdapterWithMode extends j_2 {


    public List<BaseLazyFragment> fragments;
    public List<String> titles;

    /**
     * behavior goes straight to the superclass. The three-argument constructor below leaves the
     * superclass default in place.
     */
    public TabPagerAdapterWithMode(@p0_2 FragmentManager fm,
                                   int behavior,
                                   List<BaseLazyFragment> fragments,
                                   List<String> titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    public TabPagerAdapterWithMode(@p0_2 FragmentManager fm,
                                   List<BaseLazyFragment> fragments,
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
    @p0_2
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @r0_2
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    @r0_2
    public Parcelable saveState() {
        // The superclass may return no state. Then nothing is written and null is returned.
        Bundle bundle = (Bundle) super.saveState();
        // Clear the saved fragment states
        if (bundle != null) {
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    // Deliberately does nothing
    @Override
    public void b(@p0_2 ViewGroup container, int position, @p0_2 Object object) {
    }
}
