/*
 * Hosts a two-tab ViewPager of RankListFragment4 pages. lazyLoad builds week and month pages for
 * the current period. While registered on EventBus, from initView to onDestroy, each
 * LeaderBoardTabEvent tagged 11 rebuilds both pages for the period its selected flag names and
 * opens the tab at its position.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentRankTabsBinding;
import app.mvp2.BaseFragment;
import app.mvp2.BaseLazyFragment;
import app.ui.lists.TabPagerAdapter;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import event.LeaderBoardTabEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankPagerFragment2 extends BaseLazyFragment<FragmentRankTabsBinding> {
    public TabPagerAdapter pagerAdapter;
    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();

    public static RankPagerFragment2 newInstance() {
        Bundle args = new Bundle();
        RankPagerFragment2 fragment = new RankPagerFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears and refills the titles and fragments lists, then attaches a new adapter, so the
     * previous child pages are replaced. Example: (true, 0) gives weekly and monthly tabs on pages
     * 1 and 2, with the weekly tab shown.
     */
    private void setupTabs(boolean weeklyMode, int index) {
        titles.clear();
        fragments.clear();
        if (weeklyMode) {
            titles.add(GuiHelper.getAppString(R.string.text_weekly_list));
            titles.add(GuiHelper.getAppString(R.string.text_moon_list));
            fragments.add(RankListFragment4.newInstance(1));
            fragments.add(RankListFragment4.newInstance(2));
        } else {
            titles.add(GuiHelper.getAppString(R.string.text_last_week));
            titles.add(GuiHelper.getAppString(R.string.text_last_month));
            fragments.add(RankListFragment4.newInstance(3));
            fragments.add(RankListFragment4.newInstance(4));
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // index is 0 or 1 from the child that posted the event, which keeps the user on the tab
        // they toggled.
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        EventBusUtil.registerSafely(this);
    }

    @Override
    public FragmentRankTabsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentRankTabsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaderBoardTabEvent event) {
        // Only events tagged 11, as posted by RankListFragment4, rebuild these tabs.
        if (event.tab == 11) {
            setupTabs(event.selected, event.position);
        }
    }

    @Override
    public void lazyLoad() {
        // First visible load shows the current-period pages on the first tab.
        setupTabs(true, 0);
    }
}
