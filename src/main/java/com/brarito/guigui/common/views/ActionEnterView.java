/*
 * Shows a banner of activity entry icons taken from the first activity bean held by
 * ResourceDownloadManager. The type attribute picks which list of that bean to use. loadActivities
 * filters that list by time window, show type and gift-bag unlock state into activityItems.
 * renderWindow then replaces the children with a freshly inflated banner over that list; if
 * nothing is left, the whole view goes GONE instead. A GiftBagUpdatedEvent reloads the list. A
 * tapped icon first notifies the optional consumer, then hands the item's url to
 * RouteHelper.handleDeepLink.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.lantaren.view.NickPendantView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.RectangleIndicator;

import app.download.ResourceDownloadManager;

import app.event2.GiftBagUpdatedEvent;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import app.gift2.GiftBagManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.util.UrlParamUtils;
import app.util.RouteHelper;
import app.util.ViewClicks;
import app.util.EventBusUtil;

import functions.ClickConsumer;

/**
 * 活动图标
 */
public class ActionEnterView extends RelativeLayout {
    public final static String HTTP_SCHEME = "http";
    public final static String YUTANG_SCHEME = "yutang://";
    public final static String ROOM_SCHEME = "room://";
    public final static String CONTRACT_DETAIL_SCHEME = "contractDetail://";
    public final static String LUCK_SCHEME = "luck://";
    public final static String TO_SCHEME = "to://";
    public final static String RECHARGE_SCHEME = "recharge://";
    public final static String GIFT_BAG_SCHEME = "giftBag://";
    public final static String SHOP_SCHEME = "shop://";
    public final static String LOCAL_SCHEME = "local://";
    public final static String LEADERBOARD_SCHEME = "leaderboard://";
    public final Context context;
    /**
     * Shared with the banner adapter; loadActivities clears and refills this same list object.
     */
    public List<ActivityItemBean.ActivityEnterItem> activityItems = new ArrayList<>();
    public int type;
    /**
     * Declared layout_width and layout_height in pixels, -1 when the attribute is missing; the
     * adapter sizes each icon from them.
     */
    public int layoutWidth;
    public int layoutHeight;
    public ActivityClickConsumer consumer;

    public ActionEnterView (Context context) {
        this(context, null);
    }

    public ActionEnterView (Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionEnterView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Attributes are read and EventBus registered only when attrs are given. A view built in
        // code keeps type 0, which matches no case in loadActivities, so it hides itself and gets
        // no gift-bag updates.
        if (attrs != null) {
            EventBusUtil.registerSafely(this);
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_width, android.R.attr.layout_height});

            layoutWidth = a.getDimensionPixelSize(0, -1);
            layoutHeight = a.getDimensionPixelSize(1, -1);
            a.recycle();

            TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.ActionEnterView);
            type = b.getInt(0, -1);
            b.recycle();
        }
        loadActivities();
    }

    /**
     * 初始化Banner
     */
    public final void initBanner (Banner banner) {
        banner.setAdapter(new ActivityBannerAdapter(activityItems))
                .setIndicator(new RectangleIndicator(context)).start();
    }

    /**
     * 加载活动
     */
    public final void loadActivities () {
        activityItems.clear();
        ActivityItemBean activityItemBean = ResourceDownloadManager.getInstance().getFirstActivity();
        if (null == activityItemBean) {
            setVisibility(GONE);
            return;
        }
        List<ActivityItemBean.ActivityEnterItem> origin = null;
        // Type 1 reads homeEnter, 2 roomHomeEnter, 4 roomRoomBlessingBag, 7 homeMeBag and 8
        // roomActivityAction; any other value leaves origin null and hides the view.
        switch (type) {
            case 1:
                origin = activityItemBean.homeEnter;
                break;
            case 2:
                origin = activityItemBean.roomHomeEnter;
                break;
            case 4:
                origin = activityItemBean.roomRoomBlessingBag;
                break;
            case 7:
                origin = activityItemBean.homeMeBag;
                break;
            case 8:
                origin = activityItemBean.roomActivityAction;
                break;
        }

        if (origin == null) {
            setVisibility(GONE);
            return;
        }

        List<ActivityItemBean.ActivityEnterItem> normalShowList = new ArrayList<>();
        for (ActivityItemBean.ActivityEnterItem item : origin) {
            long nowTime = System.currentTimeMillis();
            // An item shows only while showTime <= now <= hiddenTime, both ends inclusive, in
            // epoch milliseconds; now is read again for each item.
            if (nowTime < item.showTime || nowTime > item.hiddenTime) {
                continue;
            }
            if (item.showType == 2) {
                continue;
            }
            // For a giftBag url the prefix is stripped and the parameters parsed. If there are
            // any, the item is kept only when the bag named by bagId is unlocked; a giftBag url
            // with no parameters always passes.
            if (!TextUtils.isEmpty(item.url) && item.url.startsWith(GIFT_BAG_SCHEME)) { // 需要判断礼包解锁状态
                String url = item.url.replace(GIFT_BAG_SCHEME, "");
                HashMap<String, String> params = UrlParamUtils.parseParams(url);
                if (params.size() > 0) {
                    String bagId = params.get("bagId");
                    if (!GiftBagManager.getInstance().isGiftBagUnlocked(bagId)) {
                        continue;
                    }
                }
            }
            normalShowList.add(item);
        }
        activityItems.addAll(normalShowList);
        if (activityItems.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        renderWindow();
    }

    /**
     * 固定位置图标
     */
    public final void renderWindow () {
        // Clearing first keeps repeated loads from stacking one banner on top of another.
        removeAllViews();
        View view = inflate(context, R.layout.view_activity_window, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Banner banner = view.findViewById(R.id.banner);
        initBanner(banner);
    }

    /**
     * Registration happens only in the constructor, so once a detach has called this, a reattached
     * view no longer receives GiftBagUpdatedEvent.
     */
    public void release () {
        EventBusUtil.unregisterSafely(this);
        if (consumer != null) {
            consumer = null;
        }
    }

    @Override
    public void onDetachedFromWindow () {
        super.onDetachedFromWindow();
        release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent (GiftBagUpdatedEvent event) {
        loadActivities();
    }

    public void setConsumer (ActivityClickConsumer consumer) {
        this.consumer = consumer;
    }

    public interface ActivityClickConsumer {
        void onActivityClick (ActivityItemBean.ActivityEnterItem item);
    }

    /**
     * Binds each ActivityEnterItem to an item_view_activity_window cell whose NickPendantView
     * shows the item's icon.
     */
    public class ActivityBannerAdapter extends BannerAdapter<ActivityItemBean.ActivityEnterItem, ActivityBannerAdapter.ActivityViewHolder> {

        public ActivityBannerAdapter (List<ActivityItemBean.ActivityEnterItem> items) {
            super(items);
        }

        @Override
        public ActivityViewHolder onCreateHolder (ViewGroup parent, int viewType) {
            View view = inflate(context, R.layout.item_view_activity_window, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ActivityViewHolder(view);
        }

        @Override
        public void onBindView (ActivityViewHolder holder, final ActivityItemBean.ActivityEnterItem item, int position, int size) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.iconView.getLayoutParams();
            // Icons take 90% of the view's declared size, so a 60 by 40 px view gets a 54 by 36 px
            // icon.
            layoutParams.width = (int) (layoutWidth * 0.9);
            layoutParams.height = (int) (layoutHeight * 0.9);
            holder.iconView.setLayoutParams(layoutParams);
            holder.iconView.setResourceUrl(item.icon);
            ViewClicks.clicks(holder.itemView, new ClickConsumer<View>() {
                @Override
                public void accept (View view) throws Exception {
                    // The consumer is told before the deep link is followed, and the link is
                    // followed even when no consumer is set.
                    if (ActionEnterView.this.consumer != null) {
                        ActionEnterView.this.consumer.onActivityClick(item);
                    }
                    RouteHelper.handleDeepLink(context, item.url);
                }
            });
        }

        public class ActivityViewHolder extends RecyclerView.ViewHolder {
            public NickPendantView iconView;

            public ActivityViewHolder (@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.nice_icon);
            }
        }
    }
}
