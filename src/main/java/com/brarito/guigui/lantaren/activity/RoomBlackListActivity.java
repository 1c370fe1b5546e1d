/*
 * Shows three blacklist pages in a tabbed ViewPager, one per title, built in title order so that a
 * page's index in views equals its pager position. When a page becomes current, and once for page
 * 0 at start, it receives the shared toolbar if it implements ToolBarAware. The toolbar starts
 * with its menu disabled.
 */
package com.brarito.guigui.lantaren.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import app.binding.ActivityRoomBlackListBinding;

import app.pager.ViewPagerAdapter;

import room.blacklist.BlackListPage;
import room.blacklist.BlackListSimpleView;
import room.blacklist.BlackListView;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

public class RoomBlackListActivity extends BaseActivity<ActivityRoomBlackListBinding> {

    /**
     * The order sets both the tab labels and which page each case in createPages builds.
     */
    public List<String> titles = new ArrayList<>();
    /**
     * Same order as the pager pages; the page listener indexes it by pager position.
     */
    public List<EasyRecyclerAndHolderView> views;

    @Override
    public ActivityRoomBlackListBinding createBinding() {
        return ActivityRoomBlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean useStatusBar() {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        titles.add(getString(R.string.text_Room_blacklist));
        titles.add(getString(R.string.text_Gag_blacklist));
        titles.add(getString(R.string.text_mic_blacklist));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(this);
        views = createPages(pagerAdapter);
        pagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hands the toolbar to the newly shown page if it implements ToolBarAware; other
                // pages leave the toolbar as it was.
                EasyRecyclerAndHolderView view = views.get(position);
                if (view instanceof ToolBarAware) {
                    ((ToolBarAware) view).bindToolBar(binding.toolbar);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not call onPageSelected for the page shown at start, so page 0 is bound
        // here by hand.
        EasyRecyclerAndHolderView view = views.get(0);
        if (view instanceof ToolBarAware) {
            ((ToolBarAware) view).bindToolBar(binding.toolbar);
        }
    }

    /**
     * Builds one page per title index: 0 gives BlackListView, 1 gives BlackListPage and 2 gives
     * BlackListSimpleView. An index without a case adds no page, which would shift views out of
     * line with the pager positions.
     */
    public final List<EasyRecyclerAndHolderView> createPages(ViewPagerAdapter pagerAdapter) {
        List<EasyRecyclerAndHolderView> list = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            switch (i) {
                case 0:
                    BlackListView roomBlackListRecyclerViewHolder = new BlackListView(RoomBlackListActivity.this);
                    pagerAdapter.addTitledPage(roomBlackListRecyclerViewHolder, titles.get(i));
                    list.add(roomBlackListRecyclerViewHolder);
                    break;
                case 1:
                    BlackListPage banBlackListRecyclerViewHolder = new BlackListPage(RoomBlackListActivity.this);
                    pagerAdapter.addTitledPage(banBlackListRecyclerViewHolder, titles.get(i));
                    list.add(banBlackListRecyclerViewHolder);
                    break;
                case 2:
                    BlackListSimpleView micBlackListRecyclerViewHolder = new BlackListSimpleView(RoomBlackListActivity.this);
                    pagerAdapter.addTitledPage(micBlackListRecyclerViewHolder, titles.get(i));
                    list.add(micBlackListRecyclerViewHolder);
                    break;
            }
        }
        return list;
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        // Menu text uses an enabled/disabled color selector, and the menu starts disabled;
        // ToolBarAware pages are handed this same toolbar.
        baseToolBar.setTitle(AppUtils.getString(R.string.text_black_list));
        baseToolBar.setTitleColor(R.color.c_ffffff);
        baseToolBar.setMenuEnableTextColor(R.color.sel_enable_73eeb2_888888);
        baseToolBar.setMenuEnable(false);
    }

    /**
     * Implemented by pages that take the activity toolbar. bindToolBar is called when such a page
     * is current at start and each time it is selected.
     */
    public interface ToolBarAware {
        void bindToolBar(BaseToolBar toolbar);
    }
}
