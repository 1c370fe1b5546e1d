/*
 * Feeds a ViewPager2 from a caller-supplied list of fragments. A listed fragment is handed back as
 * is while it has never been started; otherwise a new instance of the same class is built,
 * carrying a copy of the original's arguments.
 */
package ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public FragmentListAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = fragments.get(position);
        // A fragment past INITIALIZED has already been added once, so a page that is created again
        // after being dropped gets a fresh instance instead of that same object.
        if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            return fragment;
        }
        Fragment fresh = new FragmentFactory().instantiate(
                fragment.getClass().getClassLoader(), fragment.getClass().getName());
        if (fragment.getArguments() != null) {
            fresh.setArguments(new Bundle(fragment.getArguments()));
        }
        return fresh;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
