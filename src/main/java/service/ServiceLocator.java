package service;

import androidx.fragment.app.Fragment;

import app.welvodor.RankPagerFragment;

/**
 * Hands screens the shared pieces they host, such as the fragments of pages that several screens show.
 */
public class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final FragmentFactory fragmentFactory = new FragmentFactory();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public FragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    /**
     * Builds the fragments of shared pages.
     */
    public static class FragmentFactory {

        /**
         * The wealth leaderboard (rank type 5: this week/month, last week/month), as the leaderboards show it.
         */
        public Fragment createWealthRankingFragment() {
            return RankPagerFragment.newInstance();
        }
    }
}
