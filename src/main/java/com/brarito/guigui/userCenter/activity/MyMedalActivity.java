/*
 * Shows the user's medals in a two-tab pager under a subtitle that highlights how many medals have
 * been earned. initPage wires a TabLayoutMediator between the tab strip and the pager, opens the
 * tab named by the intent extra, draws the count and asks MedalManager to fetch the medal list. A
 * MedalEvent, handled on the main thread, redraws the count and refreshes the tab fragments.
 * onDestroy detaches the mediator.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.medalevent.MedalEvent;

import app.binding.MyMedalBinding;
import app.gift2.MedalManager;
import app.util.GuiHelper;
import app.util.SpanUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import ui.adapter.ProfileTabAdapter;

public class MyMedalActivity extends BaseActivity<MyMedalBinding> {

    public ProfileTabAdapter medalAdapter;
    public TabLayoutMediator tabLayoutMediator;

    public String[] tabTitles;

    /**
     * Read in initPage; start omits it, so that path opens on the first tab.
     */
    public static final String TAB_EXTRA_KEY = "MyMedalActivity.TAB";

    public static void start(Context context) {
        Intent intent = new Intent(context, MyMedalActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only tab value 1 changes the opening page; any other value leaves the first tab.
     */
    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, MyMedalActivity.class);
        intent.putExtra(TAB_EXTRA_KEY, tab);
        context.startActivity(intent);
    }

    @Override
    public void initPage(@Nullable Bundle instanceState) {
        setStatusBarStyle(105);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.tabTitles = new String[]{
                GuiHelper.getAppString(R.string.medal_state_list_1),
                GuiHelper.getAppString(R.string.medal_state_list_2)
        };
        medalAdapter = new ProfileTabAdapter(this);
        binding.pagerMedal.setAdapter(medalAdapter);
        binding.pagerMedal.setOffscreenPageLimit(1);
        // The two true flags make the tabs follow adapter changes and smooth-scroll on tab clicks;
        // each tab position indexes tabTitles, so every page needs a matching title.
        this.tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.pagerMedal, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(MyMedalActivity.this.tabTitles[position]);
            }
        });
        // Attach runs after setAdapter so the mediator can build tabs from the adapter's pages.
        this.tabLayoutMediator.attach();

        int tab = getIntent().getIntExtra(TAB_EXTRA_KEY, 0);
        if (tab == 1) {
            binding.pagerMedal.setCurrentItem(tab);
        }

        refreshMedalCount();

        // Runs after the first count is drawn; when new data arrives, the MedalEvent handler
        // redraws the count.
        MedalManager.getInstance().fetchMedalList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null check covers a destroy where initPage never built the mediator.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedalEvent event) {
        refreshMedalCount();
        if (medalAdapter != null) {
            medalAdapter.refreshFragments();
        }
    }

    /**
     * Colors only the number inside the formatted title; any exception is swallowed, leaving the
     * subtitle's old text.
     */
    public final void refreshMedalCount() {
        try {
            String target = String.valueOf(MedalManager.getInstance().getHadMedalCount());
            String textTitleStr = String.format(getString(R.string.my_medal_num), target);
            // For a count of 12, target is "12", start is its first index in the title and end is
            // start plus 2; indexOf takes the first match in the formatted text.
            int start = textTitleStr.indexOf(target);
            int end = start + target.length();
            SpannableString spanStr = SpanUtils.colorSpanRange(textTitleStr, GuiHelper.getAppColor(R.color.c_2bf963), start, end);
            binding.textTitleSub.setText(spanStr);
        } catch (Exception e) {

        }
    }

    @Override
    public MyMedalBinding createBinding() {
        return MyMedalBinding.inflate(getLayoutInflater());
    }
}
