/*
 * Shows a looping banner of activity entries chosen by an integer attribute in the view's XML. The
 * constructor reads layout_width and layout_height, maps the integer to a key with
 * ActivityItemBean.queryIntKey, and loads matching entries from ConfigManager's ActivityItemBean.
 * It then hides the view when no entries exist, or inflates and starts the banner. Tapping an
 * entry calls the registered listener, or opens the entry's URL when no listener is set.
 */
package com.telvavan.yindui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import utils.UserInfoNavigator;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.telvavan.yindui.lantaren.view.NickPendantView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import config.ConfigManager;

import io.reactivex.functions.Consumer;

/**
 * 活动展示WIndow
 */
public class ActivityWindowViews extends RelativeLayout {
    public final Context context;
    public int width;
    public int height;
    public List<ActivityItemBean.ActivityEnterItem> activityList;

    /**
     * Read at each click rather than when pages are bound, so calling setConsumer after
     * construction still takes effect.
     */
    public ActivityEnterListener consumer;

    public void setConsumer(ActivityEnterListener listener) {
        this.consumer = listener;
    }

    public ActivityWindowViews(Context context) {
        this(context, null);
    }

    public ActivityWindowViews(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ActivityWindowViews(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 获取一个AttributeSet
        if (attrs != null) {
            // Width and height are read from the XML as pixel sizes or layout constants, or -1 when
            // not set. They size the banner and the icons later.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_width, android.R.attr.layout_height});
            width = a.getLayoutDimension(0, -1);
            height = a.getLayoutDimension(1, -1);
            a.recycle();

            //获取自定义属性
            TypedArray b = context.obtainStyledAttributes(attrs, R.styleable.ActivityWindowViews);
            // Yields -1 when the attribute is absent. When queryIntKey gives an empty or null key,
            // activityList stays null and the view ends up GONE.
            int keyInt = b.getInt(0, -1);
            b.recycle();
            // The key selects which entries ActivityItemBean.query returns; a missing config bean
            // also leaves the list null.
            String key = ActivityItemBean.queryIntKey(keyInt);

            if (!TextUtils.isEmpty(key)) {
                ActivityItemBean bean = ConfigManager.getInstance().getActivityItemBean();
                if (bean != null) {
                    activityList = bean.query(key);
                }
            }


        }
        // Also runs when attrs is null, in which case activityList is null and the view is hidden.
        // This is the only place the list is checked, so the banner is built once, at
        // construction.
        updateVisibility();
    }

    /**
     * Null and empty lists both hide the view. Only a non-empty list makes it visible and inflates
     * the banner.
     */
    private void updateVisibility() {
        if (activityList == null) {
            setVisibility(GONE);
        } else {
            if (activityList.size() == 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                inflateBanner();
            }
        }

    }

    private void inflateBanner() {
        View bannerRoot = View.inflate(context, R.layout.view_activity_window, null);
        addView(bannerRoot);
        Banner banner = bannerRoot.findViewById(R.id.banner);
        // The banner is 10% taller than the declared height; for example, 200 px becomes 220 px.
        // Layout constants survive the cast: -1 becomes -1.1 and truncates back to -1, and -2
        // becomes -2.2 and truncates to -2.
        banner.setLayoutParams(new LinearLayout.LayoutParams(width, (int) (height * 1.1)));
        setupBanner(banner);
    }

    private void setupBanner(Banner banner) {
        // Keeps up to ten pages on each side attached to the pager.
        banner.getViewPager2().setOffscreenPageLimit(10);

        //设置图片加载器
        banner.setDatas(activityList);
        // The adapter gets its own ArrayList copy typed as Object, so each bound item is cast back
        // to ActivityEnterItem.
        banner.setAdapter(new BannerAdapter<Object, androidx.recyclerview.widget.RecyclerView.ViewHolder>(new ArrayList<Object>(activityList)) {
            @Override
            public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateHolder(android.view.ViewGroup parent, int viewType) { Context context = parent.getContext();
                View item = View.inflate(context, R.layout.item_view_activity_window, null); item.setLayoutParams(new android.view.ViewGroup.LayoutParams(-1, -1)); return new androidx.recyclerview.widget.RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindView(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Object item, int position, int size) { View view = holder.itemView; Context context = view.getContext();
                NickPendantView niceIcon = view.findViewById(R.id.nice_icon);
                // The icon is a square of 90% of the view width; a width of 100 px gives 90 × 90.
                // With width -1, -0.9 truncates to 0, so the icon only gets a visible size when
                // width is a concrete pixel value.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        (int) (width * 0.9),
                        (int) (width * 0.9)
                );
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                niceIcon.setLayoutParams(params);
                ActivityItemBean.ActivityEnterItem activityEnterItem = (ActivityItemBean.ActivityEnterItem) item;
                ViewClickBinder.setOnClick(view, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // A listener set with setConsumer replaces the default action of opening
                        // the entry's URL.
                        if (consumer != null) {
                            consumer.onItemClick(activityEnterItem);
                        } else {
                            UserInfoNavigator.openUrl(context, activityEnterItem.url);
                        }

                    }
                });
                niceIcon.setResourceUrl(activityEnterItem.icon);
            }
        });
        banner.start();
    }

    public interface ActivityEnterListener {
        void onItemClick(ActivityItemBean.ActivityEnterItem item);
    }

}
