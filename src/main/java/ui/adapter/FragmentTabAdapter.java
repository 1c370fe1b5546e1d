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
    @org.jetbrains.annotations.NotNull
    private final List<BaseLazyFragment<?>> fragments;

    /**
     * Constructor
     *
     * @param fragment  host fragment
     * @param fragments lists
     */
    public FragmentTabAdapter(
            @org.jetbrains.annotations.NotNull Fragment fragment,
            @org.jetbrains.annotations.NotNull List<BaseLazyFragment<?>> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    /**
     * get fragment
     *
     * @param position fragment index
     * @return fragment instance
     */
    @org.jetbrains.annotations.NotNull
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
