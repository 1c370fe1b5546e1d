/*
 * Shows a two-page ViewPager2 tied to a TabLayout: the first page holds match users and the second
 * holds recommended partners. initView fills the shared titles and fragments lists first, because
 * the adapter's page count comes from titles and the tab labels are read from it. The adapter
 * creates page fragments and writes them back into the fields and the list, so later clicks reach
 * the current match page. A filter icon shows only while the first page is selected, and clicking
 * it opens that page's filter dialog.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import androidx.annotation.NonNull;

import app.binding.MatchTabsBinding;
import app.mvp2.BaseFragment;
import app.mvp2.BaseLazyFragment;
import app.util.GuiHelper;
import app.util.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import functions.ClickConsumer;

public class MatchTabsFragment extends BaseFragment<MatchTabsBinding> implements ClickConsumer<View> {

    /**
     * Reassigned by the adapter each time it creates page 0, so it points to the instance the
     * pager last created, not always the one made in initView.
     */
    public MatchUserFragment matchFragment;
    public RecommendFragment partnerFragment;// 推荐
    public TabPagerAdapter pagerAdapter;
    public TabLayoutMediator tabMediator;
    public List<String> titles = new ArrayList<>();
    /**
     * Index 0 is the match page and index 1 is the partner page; the adapter replaces these
     * entries with set, which needs both slots to exist already.
     */
    public List<BaseLazyFragment> fragments = new ArrayList<>();

    public static MatchTabsFragment newInstance() {
        Bundle args = new Bundle();
        MatchTabsFragment fragment = new MatchTabsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MatchTabsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return MatchTabsBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {
        // Clearing first keeps a repeated initView from adding the two titles and pages again,
        // which would double getItemCount to 4.
        titles.clear();
        fragments.clear();
        titles.add(GuiHelper.getAppString(R.string.text_dating_match));
        titles.add(GuiHelper.getAppString(R.string.text_recommended_partner));

        matchFragment = MatchUserFragment.newInstance();
        fragments.add(matchFragment);
        partnerFragment = RecommendFragment.newInstance();
        fragments.add(partnerFragment);

        // Clicks on the filter icon arrive in accept below.
        ViewClicks.clicks(binding.ivScreen, this);
        // This fragment is passed in, so pages live in its child fragment manager.
        pagerAdapter = new TabPagerAdapter(this);
        // With two pages the limit is 2, so neither page is dropped when the other is shown.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(pagerAdapter);
        // 将TabLayout和ViewPager2关联起来
        tabMediator = new TabLayoutMediator(
                binding.tabLayout, binding.viewPager, true, true, (tab, position) -> {
            configureTab(tab, position);
        });
        tabMediator.attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page 0 shows the filter icon and page 1 hides it; any other position leaves it
                // as it is.
                switch (position) {
                    case 0:
                        binding.ivScreen.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.ivScreen.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Position indexes titles directly, so the tab count must not exceed titles.size().
     */
    public final void configureTab(TabLayout.Tab tab, int position) {
        // 设置Tab的文本
        tab.setText(titles.get(position));
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.iv_screen:
                // Null only if initView has not run yet.
                if (null != matchFragment) {
                    matchFragment.showFilterDialog();
                }
                break;
        }
    }

    public class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public TabPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @Override
        public @NonNull
        Fragment createFragment(int position) {
            // A new instance is created per call and stored in place of the old one.
            if (position == 0) {
                matchFragment = MatchUserFragment.newInstance();
                fragments.set(0, matchFragment);
                return matchFragment;
            }
            if (position == 1) {
                partnerFragment = RecommendFragment.newInstance();
                fragments.set(1, partnerFragment);
                return partnerFragment;
            }
            // Only positions above 1 reach this line, and they read whatever the list holds there.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Tab count and page count both follow titles, so titles and fragments must grow
            // together.
            return titles.size();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching removes the mediator's listeners from the tab layout and pager.
        if (null != tabMediator) {
            tabMediator.detach();
        }
    }
}
