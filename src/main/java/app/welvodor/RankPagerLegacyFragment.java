/*
 * Builds the same two-tab week and month pager as RankPagerFragment, but fills it with
 * SinglePicRankFragment pages and rebuilds only on a LeaderBoardTabEvent with tab 6. It first
 * shows the current pair on lazy load. The fragment registers on the event bus in initView and
 * unregisters in onDestroy, and each rebuild replaces the adapter.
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

import org.greenrobot.eventbus.ThreadMode;

/**
 * 周榜/月榜排行榜分页
 */
public class RankPagerLegacyFragment extends BaseLazyFragment<FragmentRankTabsBinding> {

    public List<String> titles = new ArrayList<>();
    public List<BaseFragment> fragments = new ArrayList<>();
    public TabPagerAdapter pagerAdapter;

    public static RankPagerLegacyFragment newInstance() {
        Bundle args = new Bundle();
        RankPagerLegacyFragment fragment = new RankPagerLegacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * thisWeek picks list types 1 and 2, otherwise 3 and 4; selected is the page index to show
     * after the rebuild.
     */
    private void refreshTabs(boolean thisWeek, int selected) {
        titles.clear();
        fragments.clear();
        if (thisWeek) {
            titles.add(GuiHelper.getAppString(R.string.text_weekly_list));
            titles.add(GuiHelper.getAppString(R.string.text_moon_list));
            fragments.add(SinglePicRankFragment.newInstance(1));
            fragments.add(SinglePicRankFragment.newInstance(2));
        } else {
            titles.add(GuiHelper.getAppString(R.string.text_last_week));
            titles.add(GuiHelper.getAppString(R.string.text_last_month));
            fragments.add(SinglePicRankFragment.newInstance(3));
            fragments.add(SinglePicRankFragment.newInstance(4));
        }
        // A new adapter replaces the old one and the tabs are linked again before the page is
        // selected.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(selected);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Registration happens before lazyLoad, so an early tab-6 event can build the pages first.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public FragmentRankTabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRankTabsBinding.inflate(inflater, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only in onDestroy, so events keep rebuilding tabs while the fragment
        // exists.
        EventBusUtil.unregisterSafely(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaderBoardTabEvent event) {
        // RankListFragment toggles post tab 5, so they never rebuild this pager.
        if (event.tab == 6) {
            refreshTabs(event.selected, event.position);
        }
    }

    @Override
    public void lazyLoad() {
        // Starts on the current week and month, week page first.
        refreshTabs(true, 0);
    }
}
