/*
 * Hosts the room's manager list in a tabbed ViewPager2 and adds a second match-host tab only when
 * the current room is a party room. initPage fills the titles and fragments lists in the same
 * order. The pager adapter reads both lists by position, and a TabLayoutMediator labels each tab
 * from titles. The manager tab's title carries the manager count from RoomManagerStore, and two
 * EventBus handlers rewrite it when matching events arrive. The bus registration made in initPage
 * is undone in onDestroy, where the mediator is also detached.
 */
package com.brarito.guigui.lantaren.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mvp2.BaseLazyFragment;

import org.greenrobot.eventbus.Subscribe;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.RoomManagerHostBinding;

import app.event.PageIndexEvent;

import app.chat.room.RoomManagerFragment;

import app.lantaren.match.RoomMatchHostFragment;

import java.util.ArrayList;
import java.util.List;

import app.gift2.RoomManagerStore;
import app.gift2.LantaRenManager;

import org.greenrobot.eventbus.ThreadMode;

import roomevent.RoomDataRefreshEvent;

import app.util.EventBusUtil;
import app.util.GuiHelper;

public final class RoomManagerAndHostActivity extends BaseActivity<RoomManagerHostBinding> {

  /**
   * Tab positions as initPage builds them; the match tab exists only for party rooms.
   */
  public static final int TAB_MANAGER = 0;
  public static final int TAB_MATCH = 1;

  public static final Companion Companion = new Companion();

  /**
   * Runs parallel to titles: entry i is the page for tab i. The adapter counts titles but fetches
   * from fragments, so the two lists must grow together.
   */
  public final List<BaseLazyFragment<?>> fragments = new ArrayList<>();

  public final List<String> titles = new ArrayList<>();

  public TabLayoutMediator tabLayoutMediator;

  public int managerCount;

  @Override
  public RoomManagerHostBinding createBinding() {
    return RoomManagerHostBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initPage(Bundle savedInstanceState) {
    EventBusUtil.registerSafely(this);
    managerCount = RoomManagerStore.getInstance().getManagerCount();
    // A party room gets two tabs and a tab indicator; any other room gets one tab and no
    // indicator.
    if (LantaRenManager.getInstance().isPartyRoom()) {
      binding.tabLayout.setSelectedTabIndicator(R.drawable.tab_layout_shape_1);
      String format = GuiHelper.getAppString(R.string.text_room_manager);
      String managerTitle = String.format(format, managerCount);
      titles.add(managerTitle);
      String matchTitle = GuiHelper.getAppString(R.string.text_match_host);
      titles.add(matchTitle);
      fragments.add(RoomManagerFragment.Companion.newInstance());
      fragments.add(RoomMatchHostFragment.Companion.newInstance());
    } else {
      binding.tabLayout.setSelectedTabIndicator(null);
      String format = GuiHelper.getAppString(R.string.text_room_manager);
      String managerTitle = String.format(format, managerCount);
      titles.add(managerTitle);
      fragments.add(RoomManagerFragment.Companion.newInstance());
    }
    FragmentStateAdapter pagerAdapter = new RoomPagerAdapter(this);
    // -1 is ViewPager2's default offscreen limit, which leaves page retention to the pager's own
    // caching.
    binding.viewPager.setOffscreenPageLimit(-1);
    binding.viewPager.setAdapter(pagerAdapter);
    // The two true flags make the mediator rebuild the tabs when the adapter changes and scroll
    // smoothly on tab clicks; each tab's text comes from titles by position.
    tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true, (tab, position) -> setTabTitle(RoomManagerAndHostActivity.this, tab, position));

    // attach has to follow setAdapter, because the mediator reads the pager's adapter when it
    // attaches.
    tabLayoutMediator.attach();
  }

  public static final void setTabTitle(RoomManagerAndHostActivity activity, TabLayout.Tab tab, int position) {
    tab.setText(activity.titles.get(position));
  }

  @Override
  public boolean needRoomFloating() {
    return false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Detaching stops the mediator from listening to the pager and adapter; the null check covers
    // a destroy that happens before initPage assigned it.
    TabLayoutMediator mediator = tabLayoutMediator;
    if (mediator != null) {
      mediator.detach();
    }

    EventBusUtil.unregisterSafely(this);
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public final void onEvent(RoomDataRefreshEvent event) {
    // Only refresh type 0 updates the title; with 4 managers in the store, tab 0 becomes
    // text_room_manager formatted with 4. Tab 0 is the manager tab in both layouts.
    if (event != null && event.getRefreshType() == 0) {
      managerCount = RoomManagerStore.getInstance().getManagerCount();
      TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
      if (tab != null) {
        String format = GuiHelper.getAppString(R.string.text_room_manager);
        String result = String.format(format, managerCount);
        tab.setText(result);
      }
    }

  }

  @Override
  public void initToolbar(BaseToolBar toolBar) {
    super.initToolbar(toolBar);
    if (toolBar != null) {
      toolBar.hideLine();
    }

    if (toolBar != null) {
      RoomManagerAndHostActivity activity = RoomManagerAndHostActivity.this;
      String addText = activity.getResources().getString(R.string.text_add);
      // This screen's add button opens RoomAddManagerActivity with no limit check.
      toolBar.setRightText(addText, (v) -> onAddManagerClick(activity, v));
    }
  }

  public static final void onAddManagerClick(RoomManagerAndHostActivity activity, View view) {
    activity.navigator.startActivity(RoomAddManagerActivity.class);
  }

  @Subscribe(
      threadMode = ThreadMode.MAIN
  )
  public final void onEvent(PageIndexEvent event) {
    // Same title update as for RoomDataRefreshEvent, done here only when the event's index is 0.
    if (event != null && event.index == 0) {
      managerCount = RoomManagerStore.getInstance().getManagerCount();
      TabLayout.Tab tab = binding.tabLayout.getTabAt(0);
      if (tab != null) {
        String format = GuiHelper.getAppString(R.string.text_room_manager);
        String result = String.format(format, managerCount);
        tab.setText(result);
      }
    }

  }

  public static final class Companion {
    public Companion() {
    }

    public final void start(Context context) {
      // Starts the host with no extras; all tab data is read from the singletons in initPage.
      Intent intent = new Intent(context, RoomManagerAndHostActivity.class);
      context.startActivity(intent);
    }
  }

  public final class RoomPagerAdapter extends FragmentStateAdapter {
    public RoomPagerAdapter(FragmentActivity fragmentActivity) {
      super(fragmentActivity);
    }

    @Override
    public Fragment createFragment(int position) {
      // Returns the instance built in initPage, not a new one. Positions stay below
      // fragments.size() because getItemCount counts titles, which has the same length.
      return RoomManagerAndHostActivity.this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
      return RoomManagerAndHostActivity.this.titles.size();
    }
  }
}
