/*
 * Hosts the weekly ranking as a single-tab ViewPager whose page is rebuilt when the ranking mode
 * toggles. lazyLoad builds this week's page first. While the fragment is registered on EventBus,
 * from initView to onDestroy, each LeaderBoardTabEvent with tab 4 rebuilds the titles, fragments
 * and adapter from scratch.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import app.binding.WeekRankBinding;
import event.LeaderBoardTabEvent;
import functions.ClickConsumer;
import app.mvp2.BaseFragment;
import app.mvp2.BaseLazyFragment;
import app.ui.lists.TabPagerAdapter;
import app.util.EventBusUtil;
import app.util.GuiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeekRankPagerFragment extends BaseLazyFragment<WeekRankBinding> implements ClickConsumer<View> {

    private List<String> titles = new ArrayList<>();
    /**
     * Holds exactly one page after each setupPages call.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    TabPagerAdapter pagerAdapter;

    public static WeekRankPagerFragment newInstance() {
        Bundle args = new Bundle();

        WeekRankPagerFragment fragment = new WeekRankPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override public void initView() {
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void accept(View view) throws Exception {

    }

    @Override public WeekRankBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return WeekRankBinding.inflate(inflater, parent, false);
    }

    private void setupPages(boolean thisWeek, int currentPage) {
        titles.clear();
        fragments.clear();
        // A selected value of true builds a page with argument 1 and false builds one with
        // argument 2, so RankListFragment3 starts in the mode the event named.
        if (thisWeek) {
            titles.add(GuiHelper.getAppString(R.string.text_weekly_list));
            fragments.add(RankListFragment3.newInstance(1));
        } else {
            titles.add(GuiHelper.getAppString(R.string.text_last_week));
            fragments.add(RankListFragment3.newInstance(2));
        }

        // A new adapter replaces the old one on each call, and setCurrentItem gets the event
        // position even though only page 0 exists.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(currentPage);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaderBoardTabEvent event) {
        // Events with any other tab value are ignored.
        if (event.tab == 4) {
            setupPages(event.selected, event.position);
        }
    }

    @Override
    public void lazyLoad() {
        setupPages(true, 0);
    }


}
