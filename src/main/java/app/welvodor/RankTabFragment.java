/*
 * Hosts a ViewPager with two DualPicRankFragment pages and their tabs. lazyLoad builds the first
 * set, with types 1 and 2. A LeaderBoardTabEvent whose tab is 7 rebuilds the pages: its selected
 * flag chooses types 1 and 2 or types 3 and 4, and its position chooses the page shown. The
 * EventBus subscription starts in initView and ends in onDestroy.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentRankTabsBinding;
import event.LeaderBoardTabEvent;
import app.mvp2.BaseFragment;
import app.mvp2.BaseLazyFragment;
import app.ui.lists.TabPagerAdapter;
import app.util.EventBusUtil;
import app.util.GuiHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankTabFragment extends BaseLazyFragment<FragmentRankTabsBinding> {
    /**
     * Filled only by setupTabs, which clears both lists first, so they hold just the current pair.
     */
    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    public TabPagerAdapter tabAdapter;

    public static RankTabFragment newInstance( ) {
        Bundle args = new Bundle();
        RankTabFragment fragment = new RankTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentRankTabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRankTabsBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();
        // Lets onEvent receive posted events; it is paired with the unregister in onDestroy.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Each call drops the old pages and builds a new adapter with new fragment instances. Example:
     * isFirstLeft false and position 1 give pages of types 3 and 4 and show the type 4 page.
     */
    private void setupTabs(boolean isFirstLeft, int position) {
        titles.clear();
        fragments.clear();
        if (isFirstLeft) {
            titles.add(GuiHelper.getAppString(R.string.text_weekly_list));
            titles.add(GuiHelper.getAppString(R.string.text_moon_list));
            fragments.add(DualPicRankFragment.newInstance(1));
            fragments.add(DualPicRankFragment.newInstance(2));
        } else {
            titles.add(GuiHelper.getAppString(R.string.text_last_week));
            titles.add(GuiHelper.getAppString(R.string.text_last_month));
            fragments.add(DualPicRankFragment.newInstance(3));
            fragments.add(DualPicRankFragment.newInstance(4));
        }
        tabAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(tabAdapter);
        // Linked after the adapter is set, so the tabs take their titles from that adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(position);

    }


    /**
     * Delivered on the main thread, because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaderBoardTabEvent event) {

        // Events with any other tab value are ignored.
        if (event.tab == 7) {
            setupTabs(event.selected, event.position);
        }
    }


    @Override
    public void lazyLoad() {
        setupTabs(true, 0);
    }
}
