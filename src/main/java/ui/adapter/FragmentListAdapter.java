package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Each pager position shows the fragment at that list index.
 */
public class FragmentListAdapter extends FragmentStateAdapter {
    /**
     * Held by reference; any change to it must be followed by a notify call.
     */
    public List<Fragment> fragments;

    public FragmentListAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
