/*
 * Hosts a two-tab pager of RankListFragment5 pages: either this week and this month, or last week
 * and last month. lazyLoad builds the first pair and opens tab 0. After that, a
 * LeaderBoardTabEvent with tab 12, posted when a page's toggle is pressed, rebuilds the pager with
 * the pair chosen by event.selected and opens event.position.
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

public class RankTabsFragment extends BaseLazyFragment<FragmentRankTabsBinding> {

    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    public static RankTabsFragment newInstance() {
        Bundle args = new Bundle();
        RankTabsFragment fragment = new RankTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Registered in initView and unregistered in onDestroy, so events reach onEvent while the
        // fragment exists.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaderBoardTabEvent event){
        // Events with any other tab value are ignored.
        if(event.tab == 12) {
            setupTabs(event.selected, event.position);
        }
    }

    private void setupTabs(boolean weekly, int position) {
        // Both lists are cleared and refilled in the same order, so each title stays at its
        // fragment's index; a new pager adapter is built on every call.
        titles.clear();
        fragments.clear();
        if(weekly) {
            titles.add(GuiHelper.getAppString(R.string.text_weekly_list));
            titles.add(GuiHelper.getAppString(R.string.text_moon_list));
            fragments.add(RankListFragment5.newInstance(RankListFragment5.TYPE_WEEK_LIST));
            fragments.add(RankListFragment5.newInstance(RankListFragment5.TYPE_MONTH_LIST));
        } else {
            titles.add(GuiHelper.getAppString(R.string.text_last_week));
            titles.add(GuiHelper.getAppString(R.string.text_last_month));

            fragments.add(RankListFragment5.newInstance(RankListFragment5.TYPE_LAST_WEEK));
            fragments.add(RankListFragment5.newInstance(RankListFragment5.TYPE_LAST_MONTH));
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Set after the adapter is attached, so positions 0 and 1 already exist.
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public void lazyLoad() {
        setupTabs(true, 0);
    }


}
