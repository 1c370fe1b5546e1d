/*
 * A gift detail panel. setGiftData fills the name, worth, count, description, themed backgrounds,
 * availability label and picture from one GiftWallInfo. A two-tab ViewPager holds a biography page
 * and a GiftWallListView of senders, both built from the stored gift and the owner flag. Each
 * instance registers with EventBus when constructed. Selecting a page posts a
 * GiftPageSelectedEvent, and every registered GiftDetailView, this one included, moves its pager
 * to that position on the main thread, so their pages stay in step. onShow and onHide start and
 * stop the rotating frame, and unregisterEvents ends the subscription.
 */
package app.gift.wall;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.view.giftDetail.GiftDetailBiographyView;

import app.event.GiftPageSelectedEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.binding.GiftDetailInfoBinding;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.ThreadMode;

import app.image2.UrlManager;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;

public class GiftDetailView extends FrameLayout {
    private GiftDetailInfoBinding binding;
    private GiftDetailPagerAdapter pagerAdapter;
    /**
     * Built once when the class is loaded, so the titles come from the app strings at that moment;
     * their length of two fixes the pager's page count.
     */
    private static final String[] TAB_TITLES = {GuiHelper.getAppString(R.string.text_biography),
            GuiHelper.getAppString(R.string.text_imprinting)
    };
    /**
     * Null until setGiftData runs; a page built before that receives null.
     */
    private GiftWallInfo giftInfo;
    /**
     * Fixed at construction and handed to each page as it is built.
     */
    private boolean isOwner;

    /**
     * Passes null attributes; isOwner is needed now because initView stores it for the pages.
     */
    public GiftDetailView(@NonNull Context context, boolean isOwner) {
        super(context, null);
        initView(context, isOwner);
    }

    private void initView(Context context, boolean isOwner) {
        // EventBus keeps a reference to this view until unregisterEvents is called, so the owner
        // must call it when the view is discarded.
        EventBusUtil.registerSafely(this);
        this.isOwner = isOwner;
        binding = GiftDetailInfoBinding.inflate(LayoutInflater.from(context), this, true);
        pagerAdapter = new GiftDetailPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        // Tab labels are taken from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every registered GiftDetailView, including this one, receives this and calls
                // setCurrentItem with the same position.
                EventBus.getDefault().post(new GiftPageSelectedEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void unregisterEvents() {
        EventBusUtil.unregisterSafely(this);
    }

    public void onShow() {
        // Paired with onHide, which stops the same rotation.
        binding.rotateFrame.startRotate();
    }

    public void onHide() {
        binding.rotateFrame.stopRotate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPageSelectedEvent event) {
        // Delivered on the main thread as the subscription requests, so the pager is touched from
        // the UI thread.
        setCurrentItem(event.position);
    }

    public void setCurrentItem(int item) {
        // Any exception thrown by the pager is caught and dropped, so a failed move leaves the
        // current page unchanged.
        try {
            binding.viewPager.setCurrentItem(item);
        } catch (Exception e) {
        }
    }

    private class GiftDetailPagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page object is the page view itself, so identity comparison is enough.
            return view == o;
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return TAB_TITLES[position];
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view;
            // Position 0 is the biography page and any other position is the sender list. Each
            // page reads giftInfo and isOwner only when it is created, so a later setGiftData does
            // not reach pages already built.
            if (position == 0) {
                GiftDetailBiographyView giftBiographyView = new GiftDetailBiographyView(getContext());
                giftBiographyView.setData(giftInfo, isOwner);
                view = giftBiographyView;
            } else {
                GiftWallListView giftDetailView = new GiftWallListView(getContext());
                giftDetailView.bindGiftInfo(giftInfo, isOwner);
                view = giftDetailView;
            }
            // The view is added here and removed in destroyItem, and it is returned as the key
            // that isViewFromObject compares.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Stores the gift for pages built later, then fills the header views; giftWallInfo must be
     * non-null.
     */
    public void setGiftData(GiftWallInfo giftWallInfo) {
        giftInfo = giftWallInfo;
        binding.giftName.setText(TextUtils.isEmpty(giftWallInfo.goodsName) ? "" : giftWallInfo.goodsName);
        binding.worthNum.setText(NumberUtils.formatNumber(giftWallInfo.goodsPrice, 0));
        binding.giftNum.setText(String.valueOf(giftWallInfo.getNum));
        // An empty description hides the view with INVISIBLE, so it keeps its layout space.
        if (!TextUtils.isEmpty(giftWallInfo.goodsDesc)) {
            binding.giftDesc.setVisibility(View.VISIBLE);
            binding.giftDesc.setText(giftWallInfo.goodsDesc);
        } else {
            binding.giftDesc.setVisibility(View.INVISIBLE);
        }
        // Item types 1004, 1005 and 1006 each pick a front image, a back image and a description
        // background; any other type leaves whatever these views already show.
        switch (giftWallInfo.getItemType()) {
            case 1004:
                binding.positiveBg.setImageResource(R.mipmap.ic_gift_high_positive_3);
                binding.backBg.setImageResource(R.mipmap.ic_gift_high_back);
                binding.giftDesc.setBackgroundResource(R.drawable.bg_33ffcc45_r12);
                break;
            case 1005:
                binding.positiveBg.setImageResource(R.mipmap.ic_gift_notify_positive_3);
                binding.backBg.setImageResource(R.mipmap.ic_gift_notify_back);
                binding.giftDesc.setBackgroundResource(R.drawable.bg_338969fa_r12);
                break;
            case 1006:
                binding.positiveBg.setImageResource(R.mipmap.ic_gift_default_positive_3);
                binding.backBg.setImageResource(R.mipmap.ic_gift_default_back);
                binding.giftDesc.setBackgroundResource(R.drawable.bg_330091ff_r12);
                break;
        }
        // Values 2 and 3 pick the limited and out-of-print labels; every other value, 0 included,
        // falls to the default branch and shows the hot label.
        switch (giftWallInfo.goodsCurrentType) {
            default:
                binding.giftDetailState.setText(GuiHelper.getAppString(R.string.hot_gift));
                break;
            case 2:
                binding.giftDetailState.setText(GuiHelper.getAppString(R.string.limit_gift));
                break;
            case 3:
                binding.giftDetailState.setText(GuiHelper.getAppString(R.string.out_of_print_gift));
                break;
        }
        // A count of zero hides the stroke frame and loads the picture through Glide into a custom
        // target. Any other count shows a frame chosen by goodsNoticeType and loads the picture
        // with loadBasic.
        if (giftWallInfo.getNum == 0) {
            binding.strokeImage.setVisibility(INVISIBLE);
            Glide.with(getContext())
                    .load(UrlManager.getImageUrl(giftWallInfo.goodsPic))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Only a BitmapDrawable can be handed to ImageUtil.setBitmapAsync;
                            // every other drawable type shows the default image instead.
                            if (resource != null && resource instanceof BitmapDrawable) {
                                ImageUtil.setBitmapAsync(((BitmapDrawable) resource).getBitmap(), binding.giftPic);
                            } else {
                                binding.giftPic.setImageResource(R.mipmap.ic_default_main);
                            }
                        }
                    });
        } else {
            binding.strokeImage.setVisibility(VISIBLE);
            // Types 2, 1 and 0 select the high, mid and default frames; any other value keeps the
            // previous background.
            switch (giftWallInfo.goodsNoticeType) {
                case 2:
                    binding.strokeImage.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_high);
                    break;
                case 1:
                    binding.strokeImage.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_mid);
                    break;
                case 0:
                    binding.strokeImage.setBackgroundResource(R.mipmap.bg_yonghu_detail_gift_default);
                    break;
            }
            ImageUtil.loadBasic(binding.giftPic, UrlManager.getImageUrl(giftWallInfo.goodsPic));
        }
    }

    /**
     * Same setup as the two-argument constructor, with the given attributes and style passed to
     * FrameLayout.
     */
    public GiftDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, boolean isOwner) {
        super(context, attrs, defStyleAttr);
        initView(context, isOwner);
    }

    public GiftDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean isOwner) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, isOwner);
    }

}
