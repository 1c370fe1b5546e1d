package com.brarito.guigui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;

import app.binding.ActivityLeaderBoardBinding;
import app.util.GuiHelper;
import app.welvodor.RankListFragment2;
import app.welvodor.RankPagerAltFragment;
import app.welvodor.RankPagerFragment;
import app.welvodor.RankPagerFragment2;
import app.welvodor.RankPagerLegacyFragment;
import app.welvodor.RankTabFragment;
import app.welvodor.RankTabsFragment;
import app.welvodor.WeekRankPagerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * 排行榜: one tab per leaderboard, each a pager of its own week and month lists. It is opened from
 * the home crown and from leaderboard://N routes, where N is the tab to open on.
 */
public class LeaderBoardActivity extends BaseActivity<ActivityLeaderBoardBinding> {
    public static final String EXTRA_INDEX = "EXTRA_INDEX";

    /**
     * Titles line up with fragments by index. Each page is built anew whenever the pager asks for it,
     * since a removed page comes back from its saved state.
     */
    public final List<String> titles = new ArrayList<>();
    public final List<Supplier<Fragment>> fragments = new ArrayList<>();

    /**
     * Opens the leaderboards on the tab at index. An index outside the tabs opens the first one.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, LeaderBoardActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    public ActivityLeaderBoardBinding createBinding() {
        return ActivityLeaderBoardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        super.initToolbar(toolBar);
        toolBar.setTitle(GuiHelper.getAppString(R.string.text_leader_board));
    }

    /**
     * Each pager serves one rank type of the rank-by-tag API: wealth 5, charm 6, CP 7, brothers 8,
     * sisters 9, newcomers 4, then 11 and 12. Titles are the labels the own-rank views give each
     * type.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        addPage(R.string.text_prestige, RankPagerFragment::newInstance);
        addPage(R.string.text_popularity, RankPagerLegacyFragment::newInstance);
        addPage(R.string.text_love, RankTabFragment::newInstance);
        addPage(R.string.text_brotherly, RankListFragment2::newInstance);
        addPage(R.string.text_sister, RankPagerAltFragment::newInstance);
        addPage(R.string.text_newbie, WeekRankPagerFragment::newInstance);
        addPage(R.string.text_sf_val, RankPagerFragment2::newInstance);
        addPage(R.string.text_td_val, RankTabsFragment::newInstance);
        binding.viewPager.setAdapter(new LeaderBoardPagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        int index = getIntent().getIntExtra(EXTRA_INDEX, 0);
        if (index < 0 || index >= fragments.size()) {
            index = 0;
        }
        binding.viewPager.setCurrentItem(index);
    }

    private void addPage(int titleRes, Supplier<Fragment> fragment) {
        titles.add(GuiHelper.getAppString(titleRes));
        fragments.add(fragment);
    }

    /**
     * Only the shown page is resumed, so each leaderboard loads lazily when its tab is opened.
     */
    public final class LeaderBoardPagerAdapter extends FragmentStatePagerAdapter {

        public LeaderBoardPagerAdapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position).get();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
