/*
 * Shows a pair of leaderboard tabs in a ViewPager linked to a TabLayout, for either the current or
 * the previous week and month. lazyLoad builds the current pair on the first tab; a
 * LeaderBoardTabEvent can rebuild either pair and jump to a tab. Each rebuild clears both lists,
 * creates fresh child fragments and a new adapter, then reattaches the TabLayout. The fragment
 * listens for events from initView until onDestroy.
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
import event.LeaderBoardTabEvent;
import app.ui.lists.TabPagerAdapter;
import app.util.EventBusUtil;
import app.util.GuiHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankListFragment2 extends BaseLazyFragment<FragmentRankTabsBinding> {


    /**
     * Replaced with a new instance on every setupTabs call.
     */
    public TabPagerAdapter adpAdapter;
    public List<String> titles = new ArrayList<>();
    /**
     * Reused across rebuilds; cleared together with titles so the two stay index-aligned.
     */
    public List<BaseFragment> fragments = new ArrayList<>();

    public static RankListFragment2 newInstance() {

        Bundle args = new Bundle();

        RankListFragment2 fragment = new RankListFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public FragmentRankTabsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRankTabsBinding.inflate(inflater, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaderBoardTabEvent leaderBoardTabEvent) {
        // Only type 8 events switch this screen. selected selects the period set, and position is
        // the tab to select, which should be 0 or 1 since there are always two tabs.
        if (leaderBoardTabEvent.tab == 8) {
            setupTabs(leaderBoardTabEvent.selected, leaderBoardTabEvent.position);
        }
    }

    @Override
    public void lazyLoad() {
        // Starts on the current week/month pair with the weekly tab selected.
        setupTabs(true, 0);
    }

    /**
     * 设置选项卡标题和对应的片段列表
     *
     * @param dataIsW   为 true 时显示本周/本月榜单，否则显示上周/上月榜单
     * @param direction 初始选中的选项卡位置
     */
    private void setupTabs(boolean dataIsW, int direction) {
        // 清空标题和片段列表
        titles.clear();
        fragments.clear();

        // 根据 dataIsW 设置标题列表和片段列表
        if (dataIsW) {
            // 周榜、月榜
            titles.add(GuiHelper.getAppString(R.string.text_weekly_list));
            titles.add(GuiHelper.getAppString(R.string.text_moon_list));
            // 添加对应的周刊榜单和月刊榜单片段
            fragments.add(LeaderBoardAnnouncementFragment.newInstance(1));
            fragments.add(LeaderBoardAnnouncementFragment.newInstance(2));
        } else {
            // 上周、上月
            titles.add(GuiHelper.getAppString(R.string.text_last_week));
            titles.add(GuiHelper.getAppString(R.string.text_last_month));
            // 添加对应的上周榜单和上月榜单片段
            fragments.add(LeaderBoardAnnouncementFragment.newInstance(3));
            fragments.add(LeaderBoardAnnouncementFragment.newInstance(4));
        }

        // 通过标题列表及对应的片段列表创建页面适配器
        adpAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);

        // 绑定页面适配器到ViewPager
        binding.viewPager.setAdapter(adpAdapter);

        // 将ViewPager与TabLayout关联起来
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // 设置首选项卡
        binding.viewPager.setCurrentItem(direction);
    }


    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so tab events can arrive before lazyLoad
        // has run.
        EventBusUtil.registerSafely(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }
}
