/*
 * Works like TabPagerAdapter over lazy-loading fragments, with an extra constructor that passes
 * the FragmentStatePagerAdapter behavior flag through. Saved fragment states are dropped when
 * state is saved, and destroyItem is overridden so pages leaving the window are not removed.
 */
package app.ui.lists;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp2.BaseLazyFragment;

import java.util.List;

public class TabPagerAdapterWithMode extends FragmentStatePagerAdapter {


    public List<BaseLazyFragment> fragments;
    public List<String> titles;

    public TabPagerAdapterWithMode(@NonNull FragmentManager fm,
                                   int behavior,
                                   List<BaseLazyFragment> fragments,
                                   List<String> titles) {
        // behavior is passed unchanged to FragmentStatePagerAdapter; the other constructor uses
        // the library default.
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    public TabPagerAdapterWithMode(@NonNull FragmentManager fm,
                                   List<BaseLazyFragment> fragments,
                                   List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows the fragments list, so titles needs at least as many entries or
        // getPageTitle throws on the extra positions.
        return fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    @Nullable
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        // Clear the saved fragment states
        if (bundle != null) {
            // Setting states to null means no per-fragment saved state comes back through
            // restoreState.
            bundle.putParcelableArray("states", null);
        }
        return bundle;
    }

    // Deliberately does nothing
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
