/*
 * Shows a slide-up panel of topics grouped by category: a horizontal strip of group names sits
 * above a ViewPager, and each page holds a two-column grid of one group's topics. The groups are
 * read once from ResourceDownloadManager when the view is built. Both adapters index the same
 * topicItems list, so title N and page N describe the same group. currentPosition ties the strip
 * to the pager, and selectedTalkIds is shared by every page's list adapter to decide which topics
 * are highlighted. Clicks and pull-to-refresh are forwarded to TopicPanelCallback, and the
 * selection changes only through setSelectedTalks, addTalkId, removeTalkId or clearTalkIds.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import com.telvavan.yindui.databinding.ItemTopicBinding;
import app.binding.ItemTopicTypeBinding;
import app.binding.TopicPanelBinding;
import app.download.ResourceDownloadManager;
import app.pager.BindingViewHolder;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import functions.ClickConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题面板视图
 */
public class TopicPanelView extends FrameLayout implements ClickConsumer<View> {
    
    /**
     * Values compared by setViewTypeRoom; only TYPE_ROOM skips the extra click wiring there, and
     * any other value, not just TYPE_DEFAULT, takes the default path.
     */
    public static final short TYPE_DEFAULT = 101;
    public static final short TYPE_ROOM = 201;
    
    /**
     * 已选中的话题ID集合
     */
    public List<Integer> selectedTalkIds = new ArrayList<>();
    
    /**
     * Generated binding inflated into this FrameLayout in initView; every child view in this class
     * is reached through it.
     */
    public TopicPanelBinding binding;
    public TopicTitleAdapter titleAdapter;
    public TopicPagerAdapter pagerAdapter;
    /**
     * Group list shared by the title adapter and the pager adapter, one group per title and per
     * page; it must be non-null because both read its size.
     */
    public List<TopicItemBean> topicItems;
    /**
     * Index of the selected page, written by the ViewPager listener and read by TitleViewHolder to
     * pick the highlighted title.
     */
    public int currentPosition = 0;
    public int viewType = TYPE_DEFAULT;
    /**
     * May stay null: every call into it checks for null first, so without a callback, clicks and
     * refreshes are dropped.
     */
    public TopicPanelCallback topicPanelCallback;
    
    /**
     * Loaded lazily on the first show or hide and then reused on later calls.
     */
    public Animation openAnimation;
    public Animation closeAnimation;
    
    public TopicPanelView(@NonNull Context context) {
        super(context);
        initView(context);
    }
    
    public TopicPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    public TopicPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated layout to this view, so no separate addView is
        // needed.
        binding = TopicPanelBinding.inflate(inflater, this, true);
        
        // Both registrations route to accept, which decides by view id whether onPanelClick,
        // onCloseClick or nothing is called.
        ViewClicks.clicks(binding.mask, this);
        ViewClicks.clicks(binding.panel, this);
        
        // 设置标题列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.titleRecycler.setLayoutManager(layoutManager);
        titleAdapter = new TopicTitleAdapter();
        binding.titleRecycler.setAdapter(titleAdapter);
        // Adds a left gap to every title except the first, so the strip starts flush.
        binding.titleRecycler.addItemDecoration(new TitleItemDecoration());
        
        // 设置ViewPager
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            
            @Override
            public void onPageSelected(int position) {
                // currentPosition must be updated before the rebind so each TitleViewHolder
                // compares against the new page. The full rebind moves the highlight and registers
                // click handlers for titles that have just become unselected.
                currentPosition = position;
                titleAdapter.notifyDataSetChanged();
                // 滚动标题
                binding.titleRecycler.scrollToPosition(currentPosition);
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        
        // 初始化数据
        initTopics();
    }
    
    private void initTopics() {
        // Read only here, so topics fetched later are not shown until a new panel is built.
        topicItems = ResourceDownloadManager.getInstance().getTopics();
        titleAdapter.notifyDataSetChanged();
        
        // 设置适配器
        pagerAdapter = new TopicPagerAdapter();
        // The pager adapter builds its per-group list adapters in its constructor, so it must be
        // created after topicItems is assigned.
        binding.viewPager.setAdapter(pagerAdapter);
    }
    
    @Override
    public void accept(View view) throws Exception {
        // Ids not matched below fall through without any callback.
        int id = view.getId();
        if (id == R.id.fl_topic_panel || id == R.id.tvFixed) {
            if (topicPanelCallback != null) {
                topicPanelCallback.onPanelClick();
            }
        } else if (id == R.id.tv_topic_close) {
            if (topicPanelCallback != null) {
                topicPanelCallback.onCloseClick();
            }
        }
    }

    /**
     * For any value other than TYPE_ROOM, the title list and empty view also send clicks to
     * accept, and the empty view is made visible. For TYPE_ROOM only the stored type changes.
     */
    public void setViewTypeRoom(int viewType) {
        this.viewType = viewType;
        if (viewType != TYPE_ROOM) {
            ViewClicks.clicks(binding.titleList, this);
            ViewClicks.clicks(binding.emptyView, this);
            binding.emptyView.setVisibility(VISIBLE);
        }
    }
    
    public void setTopicPanelCallback(TopicPanelCallback callback) {
        this.topicPanelCallback = callback;
    }
    
    /**
     * 显示动画
     */
    public void showWithAnimation() {
        // The panel must be visible before the animation starts, or the slide-in would run on a
        // hidden view.
        setVisibility(VISIBLE);
        binding.mask.setVisibility(VISIBLE);
        
        if (openAnimation == null) {
            openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        binding.panel.startAnimation(openAnimation);
    }
    
    /**
     * 隐藏动画
     */
    public void hideWithAnimation() {
        if (closeAnimation == null) {
            closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        // The panel stays visible while the close animation plays; hiding happens only in the
        // delayed runnable below.
        binding.panel.startAnimation(closeAnimation);
        
        // 延迟隐藏，等待动画结束
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after the call, a fixed delay not read from the animation's
                // duration; the mask becomes INVISIBLE while the whole panel becomes GONE.
                setVisibility(GONE);
                binding.mask.setVisibility(INVISIBLE);
            }
        }, 200);
    }
    
    /**
     * ViewPager适配器
     */
    public class TopicPagerAdapter extends PagerAdapter {
        
        /**
         * One list adapter per group, at the same index as topicItems and as the page position.
         * The adapters outlive the pages, so a recreated page reuses its adapter.
         */
        public List<TopicListAdapter> adapters = new ArrayList<>();
        
        public TopicPagerAdapter() {
            // The page count is fixed here; a later change to topicItems does not add or remove
            // pages.
            for (int i = 0; i < topicItems.size(); i++) {
                List<TopicItemBean.TopicBean> topicList = topicItems.get(i).talkList;
                TopicListAdapter adapter = new TopicListAdapter(topicList);
                adapters.add(adapter);
            }
        }
        
        @Override
        public int getCount() {
            return adapters.size();
        }
        
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }
        
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // 创建页面布局
            View pageView = ((android.view.LayoutInflater) getContext().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.layout_topic_list, container, false);
            
            // A fresh RecyclerView is inflated for each page instance, so setting a layout manager
            // and adding a decoration here does not stack them on one view.
            RecyclerView recyclerView = pageView.findViewById(R.id.recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpaceDecoration());
            recyclerView.setAdapter(adapters.get(position));
            
            RefreshLayout refreshLayout = pageView.findViewById(R.id.refreshLayout);
            // Only pull-to-refresh is used. The callback receives this page's layout so it can end
            // the refresh on the right page.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                   if (topicPanelCallback != null) {
                       topicPanelCallback.onRefresh(refreshLayout);
                   }
                }
            });
            
            // The view was inflated with attachToRoot false, so it is added here and removed again
            // in destroyItem.
            container.addView(pageView);
            return pageView;
        }
        
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The callback is told which refresh layout is going away before the page leaves the
            // container.
            View pageView = (View) object;
            RefreshLayout refreshLayout = pageView.findViewById(R.id.refreshLayout);
            if (topicPanelCallback != null) {
                topicPanelCallback.onPageDestroyed(refreshLayout);
            }
            // The group's list adapter outlives the page, so the dropped list lets go of it.
            ((RecyclerView) pageView.findViewById(R.id.recyclerView)).setAdapter(null);
            container.removeView(pageView);
        }
        
        @Override
        public void notifyDataSetChanged() {
            // Besides the base call, every group's list adapter is rebound, including adapters of
            // pages not on screen, so all highlights follow selectedTalkIds.
            super.notifyDataSetChanged();
            for (TopicListAdapter adapter : adapters) {
                adapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * 标题适配器
     */
    public class TopicTitleAdapter extends RecyclerView.Adapter<TitleViewHolder> {
        
        @NonNull
        @Override
        public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTopicTypeBinding itemBinding = ItemTopicTypeBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new TitleViewHolder(itemBinding);
        }
        
        @Override
        public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
            // The adapter position is passed on as the page index to jump to when the title is
            // clicked.
            holder.bind(topicItems.get(position).groupName, position);
        }
        
        @Override
        public int getItemCount() {
            return topicItems.size();
        }
    }
    
    /**
     * 标题ViewHolder
     */
    public class TitleViewHolder extends BindingViewHolder<String, ItemTopicTypeBinding> {
        
        public TitleViewHolder(ItemTopicTypeBinding binding) {
            super(binding);
        }
        
        @Override
        public void bind(String data, int position) {
            // Compared with currentPosition, which the page listener keeps in step with the
            // ViewPager.
            boolean isSelected = getLayoutPosition() == currentPosition;
            this.binding.textTag.setText(data);
            this.binding.textTag.setSelected(isSelected);
            
            if (!isSelected) {
                // Only unselected titles get a click handler. Tapping one smooth-scrolls the
                // pager, and onPageSelected then moves the highlight.
                ViewClicks.clicks(binding.textTag, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        TopicPanelView.this.binding.viewPager.setCurrentItem(position, true);
                    }
                });
            }
        }
    }
    
    /**
     * 话题列表适配器
     */
    public class TopicListAdapter extends RecyclerView.Adapter<TopicViewHolder> {
        
        /**
         * Holds the group's talkList itself, as passed in by TopicPagerAdapter.
         */
        public List<TopicItemBean.TopicBean> topics;
        
        public TopicListAdapter(List<TopicItemBean.TopicBean> topics) {
            this.topics = topics;
        }
        
        @NonNull
        @Override
        public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemTopicBinding itemBinding = ItemTopicBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new TopicViewHolder(itemBinding);
        }
        
        @Override
        public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
            // On every bind, selection is looked up by talkId in the shared selectedTalkIds list,
            // so a rebind after any change to that list refreshes the style.
            holder.bindTopic(topics.get(position),selectedTalkIds.contains(topics.get(position).talkId));
        }
        
        @Override
        public int getItemCount() {
            return topics.size();
        }
    }
    
    /**
     * 话题ViewHolder
     */
    public class TopicViewHolder extends BindingViewHolder<TopicItemBean.TopicBean, ItemTopicBinding> {
        
        public TopicViewHolder(ItemTopicBinding binding) {
            super(binding);
        }
        
        /**
         * Chooses one of two background and text-colour pairs according to selected.
         */
        public void bindTopic(TopicItemBean.TopicBean topic, boolean selected) {
            binding.idTvTopic.setText(topic.talk);
            
            if (selected) {
                this.binding.idRlSelected.setBackgroundResource(R.drawable.bg_73eeb2_r12);
                this.binding.idTvTopic.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            } else {
                this.binding.idRlSelected.setBackgroundResource(R.drawable.bg_1affffff_r12);
                this.binding.idTvTopic.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }
            
            // The handler captures selected as of this bind and passes it to the callback, which
            // decides whether to add or remove the topic. The item restyles only after the caller
            // changes selectedTalkIds through this view's methods.
            ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (topicPanelCallback != null) {
                        topicPanelCallback.onTopicSelected(topic,selected);
                    }
                }
            });
        }
        
        @Override
        public void bind(TopicItemBean.TopicBean data, int position) {
        
        }
    }
    
    /**
     * 网格间距装饰器
     */
    public class GridSpaceDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Every cell gets a 12 dp top gap. Even adapter positions form the left column with 16
            // dp outside and 8 dp inside, and odd positions mirror that. The grid therefore has 16
            // dp outer margins and a 16 dp gap between columns. For example, position 5 is odd and
            // gets left 8 dp, right 16 dp.
            outRect.top = ScreenUtils.dp2pxSystem(12.0F);
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.left = ScreenUtils.dp2pxSystem(16.0F);
                outRect.right = ScreenUtils.dp2pxSystem(8.0F);
            } else {
                outRect.left = ScreenUtils.dp2pxSystem(8.0F);
                outRect.right = ScreenUtils.dp2pxSystem(16.0F);
            }
        }
    }
    
    /**
     * 标题项间距装饰器
     */
    public class TitleItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) > 0) {
                outRect.left = ScreenUtils.dp2pxSystem(12.0F);
            }
        }
    }
    
    /**
     * 话题面板回调
     */
    public interface TopicPanelCallback {
        /**
         * isSelected is the state shown when the item was last bound, not a requested new state.
         */
        void onTopicSelected(TopicItemBean.TopicBean topic,boolean isSelected);
        void onRefresh(RefreshLayout layout);
        void onPageDestroyed(RefreshLayout layout);
        void onCloseClick();
        void onPanelClick();
    }

    /**
     * Replaces the whole selection and rebinds every page; the argument must be non-null, and
     * pagerAdapter is always set by the constructor.
     */
    public void setSelectedTalks(List<RoomSelectTopicBean> selectTalks) {
        selectedTalkIds.clear();

        for (RoomSelectTopicBean selectTalk : selectTalks) {
            selectedTalkIds.add(selectTalk.getTalkId());
        }
        pagerAdapter.notifyDataSetChanged();
    }


    /**
     * No duplicate check: adding an id twice stores it twice. Since removeTalkId drops one
     * occurrence per call, that id then needs two removals to become unselected.
     */
    public void addTalkId(int talkId) {
        selectedTalkIds.add(talkId);
        pagerAdapter.notifyDataSetChanged();
    }
    
    /**
     * These visibility helpers touch neither data nor adapters.
     */
    public void showTitleList() {
        binding.titleList.setVisibility(VISIBLE);
    }

    public void showEmptyView() {
        binding.emptyView.setVisibility(VISIBLE);
    }

    public void hideEmptyView() {
        binding.emptyView.setVisibility(GONE);
    }

    public void hideTitleList() {
        binding.titleList.setVisibility(GONE);
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    public boolean isTitleListVisible() {
        return binding.titleList.getVisibility() == VISIBLE;
    }

    public void removeTalkId(int talkId) {
        // Integer.valueOf makes this call remove(Object), dropping the first matching id instead
        // of treating talkId as an index.
        selectedTalkIds.remove(Integer.valueOf(talkId));
        pagerAdapter.notifyDataSetChanged();
    }

    public void clearTalkIds() {
        selectedTalkIds.clear();
        pagerAdapter.notifyDataSetChanged();
    }

}
