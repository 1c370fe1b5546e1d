package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.userdetail.ProfileListFragment;

/**
 * Two pages; createFragment makes a new instance each time. Page 0 holds newInstance(1) and page 1 holds
 * newInstance(2).
 */
public class ProfileTabAdapter extends FragmentStateAdapter {
    private ArrayList<ProfileListFragment> fragments;

    public ProfileTabAdapter(@androidx.annotation.NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments = new ArrayList<>();
        fragments.add(ProfileListFragment.newInstance(1));
        fragments.add(ProfileListFragment.newInstance(2));
    }

    /**
     * Refreshes every held instance, including a page the pager has not shown yet.
     */
    public void refreshFragments() {
        for (ProfileListFragment fragment : fragments) {
            fragment.refresh();
        }
    }

    @androidx.annotation.NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a new instance and keeps it as the latest one for this position.
        ProfileListFragment fragment = ProfileListFragment.newInstance(position + 1);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
