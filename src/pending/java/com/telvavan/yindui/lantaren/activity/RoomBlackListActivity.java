/*
 * Shows a room's two blacklist tabs, the room blacklist and the mute list, in a ViewPager under
 * the toolbar's tab layout. createTabs builds the pages and registers each one with the
 * LabelTabAdapter. A page-change listener lets the page being shown adjust the toolbar when it
 * implements ToolBarConfigurable.
 */
package com.telvavan.yindui.lantaren.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.telvavan.yindui.databinding.ActivityBlackListInRoomBinding;

import androidx.annotation.Nullable;

import nd.LabelTabAdapter;

import oj.MuteListPage;
import oj.RoomBlacklistPage;

import java.util.ArrayList;
import java.util.List;

public class RoomBlackListActivity extends BaseActivity<ActivityBlackListInRoomBinding> {

    /**
     * Each title's index picks the page built in createTabs, so the order here sets the tab order.
     */
    public String[] tabTitles = {"房间黑名单", "禁言黑名单"};

    /**
     * Kept in the same order as the adapter's tabs, so a ViewPager position indexes straight into
     * this list.
     */
    public List<EasyRecyclerAndHolderView> tabPages;

    @Override
    public ActivityBlackListInRoomBinding createBinding() {
        return ActivityBlackListInRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        LabelTabAdapter labelTabAdapter = new LabelTabAdapter(this);
        tabPages = createTabs(labelTabAdapter);
        binding.toolbar.getTabLayout()
                .setupWithViewPager(binding.viewPager);
        labelTabAdapter.attachViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                EasyRecyclerAndHolderView tab = tabPages.get(position);
                if (tab instanceof ToolBarConfigurable) {
                    ((ToolBarConfigurable) tab).configureToolBar(binding.toolbar);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener above only reacts to page changes, so the page showing at start configures
        // the toolbar here.
        EasyRecyclerAndHolderView easyRecyclerAndHolderView = tabPages.get(0);
        if (easyRecyclerAndHolderView instanceof ToolBarConfigurable) {
            ((ToolBarConfigurable) easyRecyclerAndHolderView).configureToolBar(binding.toolbar);
        }
    }

    @Override
    public void initToolbar(BaseToolBar toolbar) {
        // The menu starts disabled and is drawn with an enabled/disabled color selector. A page's
        // configureToolBar is the place where it can be switched on.
        toolbar.setMenuEnableColor(R.color.sel_enable_ffffff_666666);
        toolbar.setMenuEnable(false);
    }

    private List<EasyRecyclerAndHolderView> createTabs(LabelTabAdapter adapter) {
        List<EasyRecyclerAndHolderView> tabPages = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            // A title past index 1 falls to default and gets no page, so adding a title also needs
            // a matching case here.
            switch (i) {
                case 0:
                    RoomBlacklistPage roomBlacklistPage = new RoomBlacklistPage(this);
                    adapter.addTab(roomBlacklistPage, tabTitles[i]);
                    tabPages.add(roomBlacklistPage);
                    break;
                case 1:
                    MuteListPage muteListPage = new MuteListPage(this);
                    adapter.addTab(muteListPage, tabTitles[i]);
                    tabPages.add(muteListPage);
                    break;
                default:
                    break;
            }
        }
        return tabPages;
    }

    /**
     * Implemented by a page that changes the shared toolbar when it becomes the visible tab.
     */
    public interface ToolBarConfigurable {

        void configureToolBar(BaseToolBar toolbar);

    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

}
