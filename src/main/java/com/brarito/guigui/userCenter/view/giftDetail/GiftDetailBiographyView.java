/*
 * Shows a gift's biography levels as swipeable pages, with a star row for progress and one dot
 * indicator per page. setData chooses between the empty view and the content. For content, it
 * rebuilds the stars and dots and refreshes the adapter. Each page is a ClickStarPanelDialog. A
 * successful unlock writes the new level back into the shared GiftWallInfo, redraws the stars and
 * broadcasts the change.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import event.GiftUnlockEvent;

import org.greenrobot.eventbus.EventBus;

import app.binding.GiftDetailBiographyBinding;

import app.util.ScreenUtils;

public class GiftDetailBiographyView extends FrameLayout {

    public GiftDetailBiographyBinding binding;
    public GiftWallInfo giftWallInfo;
    public BiographyAdapter adapter;
    /**
     * Index of the page whose dot is currently selected. The page listener uses it to clear the
     * old dot.
     */
    public int currentPosition;
    /**
     * Passed to every page as its canUnlock flag.
     */
    public boolean unlockable;

    public GiftDetailBiographyView(@NonNull Context context) {
        super(context, null);
        init(context);
    }

    public GiftDetailBiographyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public GiftDetailBiographyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public void addIndicators() {
        // Clears old dots first, so calling setData again leaves exactly one dot per biography
        // item, with the first marked selected.
        binding.indicatorLayout.removeAllViews();
        for (int i = 0; i < giftWallInfo.biographyList.size(); i++) {
            ImageView view = new ImageView(getContext());
            // Each dot is 6dp square with 4dp on each side, so dots sit 14dp apart, centre to
            // centre.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2pxSystem(6), ScreenUtils.dp2pxSystem(6));
            layoutParams.leftMargin = ScreenUtils.dp2pxSystem(4);
            layoutParams.rightMargin = ScreenUtils.dp2pxSystem(4);
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.selector_oval_ffffff_666666);
            if (i == 0) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            binding.indicatorLayout.addView(view);
        }
    }

    public final void init(Context context) {
        binding = GiftDetailBiographyBinding.inflate(LayoutInflater.from(context), this, true);
        adapter = new BiographyAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Marks the new page's dot, clears the dot recorded in currentPosition, then
                // records the new position for the next change. It relies on there being one dot
                // per page.
                binding.indicatorLayout.getChildAt(position).setSelected(true);
                binding.indicatorLayout.getChildAt(currentPosition).setSelected(false);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void refreshStars() {
        // The star total equals the number of levels and the filled count equals the unlocked
        // level. Two of five levels unlocked show two filled and three empty stars.
        binding.starView.setCount(giftWallInfo.biographyList.size(), giftWallInfo.goodsLockLevel);
        binding.starView.refresh();
    }

    public void setData(GiftWallInfo giftWallInfo, boolean unlockable) {
        this.unlockable = unlockable;
        this.giftWallInfo = giftWallInfo;
        // A null or empty list shows the empty view and skips the star, dot and adapter updates.
        if (this.giftWallInfo.biographyList != null && giftWallInfo.biographyList.size() != 0) {
            binding.emptyView.setVisibility(GONE);
            binding.contentView.setVisibility(VISIBLE);
            refreshStars();
            addIndicators();
            // Combined with POSITION_NONE, this rebuilds every page against the new data and
            // unlock flag.
            adapter.notifyDataSetChanged();
        } else {
            binding.emptyView.setVisibility(VISIBLE);
            binding.contentView.setVisibility(GONE);
        }
    }

    public class BiographyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Returns 0 until setData supplies a wall with a list, so the pager creates no pages
            // before then.
            if (giftWallInfo != null && giftWallInfo.biographyList != null) {
                return giftWallInfo.biographyList.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as changed forces the pager to destroy and re-instantiate its
            // pages on each notifyDataSetChanged, so no page keeps stale bind state.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is its own panel. Its unlock callback stores the new level, refills the
            // stars and posts a GiftUnlockEvent via EventBus.getDefault().
            ClickStarPanelDialog clickStarPanelDialog = new ClickStarPanelDialog(getContext());
            clickStarPanelDialog.setUnLockCallback(new ClickStarPanelDialog.PlaceholderHolder() {
                @Override
                public void onUnlock(int level) {
                    // Updates the GiftWallInfo object shared by all pages. Pages bound later
                    // compare against the new level.
                    giftWallInfo.goodsLockLevel = level;
                    refreshStars();
                    EventBus.getDefault().post(new GiftUnlockEvent(giftWallInfo));
                }
            });
            // If the item lookup throws, the page falls back to the empty biography display
            // instead of failing creation.
            try {
                clickStarPanelDialog.bind(position, giftWallInfo.biographyList.get(position), giftWallInfo, unlockable);
            } catch (Exception e) {
                clickStarPanelDialog.bind(position, null, giftWallInfo, unlockable);
            }
            container.addView(clickStarPanelDialog);
            // The panel itself is the page key, which matches the identity check in
            // isViewFromObject.
            return clickStarPanelDialog;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }


}
