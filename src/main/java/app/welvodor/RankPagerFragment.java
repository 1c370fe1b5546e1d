/*
 * Hosts two RankListFragment pages under tabs in a ViewPager. The first lazy load shows the
 * current week and month. A LeaderBoardTabEvent with tab 5, which RankListFragment posts from its
 * toggles, rebuilds the pages. refreshTabs refills the shared titles and fragments lists in the
 * same order, builds a new TabPagerAdapter, links the tabs and selects a page. The fragment
 * registers on the event bus in initView and unregisters in onDestroy.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import org.greenrobot.eventbus.ThreadMode;

/**
 * 周榜/月榜排行榜分页
 */
public class RankPagerFragment extends BaseLazyFragment<FragmentRankTabsBinding> implements io.reactivex.functions.Consumer<View> {

    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    public static RankPagerFragment newInstance() {
        Bundle args = new Bundle();
        RankPagerFragment fragment = new RankPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void accept(View view) throws Exception {

    }

    /**
     * thisWeek true gives list types 1 and 2, false gives 3 and 4; selected is the page index, 0
     * for week and 1 for month.
     */
    private void refreshTabs(boolean thisWeek, int selected) {
        // Titles and pages are added in pairs, so the tab title at index i belongs to the page at
        // index i.
        titles.clear();
        fragments.clear();
        if (thisWeek) {
            titles.add(GuiHelper.getAppString(R.string.text_weekly_list));
            titles.add(GuiHelper.getAppString(R.string.text_moon_list));
            fragments.add(RankListFragment.newInstance(1));
            fragments.add(RankListFragment.newInstance(2));
        } else {
            titles.add(GuiHelper.getAppString(R.string.text_last_week));
            titles.add(GuiHelper.getAppString(R.string.text_last_month));
            fragments.add(RankListFragment.newInstance(3));
            fragments.add(RankListFragment.newInstance(4));
        }
        // A new adapter is built on every rebuild instead of notifying the old one.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Called after setupWithViewPager, so the selected tab follows the chosen page.
        binding.viewPager.setCurrentItem(selected);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Registered in initView, so an event that arrives before lazyLoad can already build the
        // tabs.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public FragmentRankTabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRankTabsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaderBoardTabEvent event) {
        // Only tab 5 is handled here; RankPagerLegacyFragment reacts to tab 6 instead.
        if (event.tab == 5) {
            refreshTabs(event.selected, event.position);
        }
    }

    @Override
    public void lazyLoad() {
        // The first visible load always shows the current pair on the week page.
        refreshTabs(true, 0);
    }
}
