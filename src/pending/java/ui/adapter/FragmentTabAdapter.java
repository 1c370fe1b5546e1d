package ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import app.mvp2.BaseLazyFragment;

/**
 * Page count and order follow the given list exactly.
 */
public final class FragmentTabAdapter extends FragmentStateAdapter {

    /**
     * fragments lists
     */
    @x10.d_2
    private final List<BaseLazyFragment<?>> fragments;

    /**
     * Constructor
     *
     * @param fragment  host fragment
     * @param fragments lists
     */
    public FragmentTabAdapter(
            @x10.d_2 Fragment fragment,
            @x10.d_2 List<BaseLazyFragment<?>> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    /**
     * get fragment
     *
     * @param position fragment index
     * @return fragment instance
     */
    @x10.d_2
    @Override
    public Fragment createFragment(int position) {
        // Returns the instance held in the list rather than a new one. position must be below
        // fragments.size().
        return fragments.get(position);
    }

    /**
     * item count
     *
     * @return item count
     */
    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
