/*
 * A RelativeLayout that builds a RecyclerView, optionally wrapped in a SmartRefreshLayout for
 * pull-to-refresh and load-more, with optional views placed above and below it, and keeps the item
 * list and paging offset. Layout flags come from XML attributes or the Builder, but they are read
 * only when setHolderFactory builds the views, so they must be set before that call. The holder
 * factory supplies the top, bottom and sticky header views and receives adapter change events,
 * while refresh and load-more gestures are forwarded to refreshListener. onPageLoaded merges a
 * page into the list, advances index and tells the refresh layout whether more data exists.
 */
package com.telvavan.yindui.base.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.telvavan.yindui.common.views.FailedView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import recycler.EasyRecycler;

public class EasyRecyclerAndHolderView extends EasySuperView implements EasyRecycler.OnRefreshListener, EasyRecycler.LoadFinisher {

    /**
     * Shown over the list for empty or no-network states; while it is null, the state methods do
     * nothing.
     */
    public FailedView    failedView;

    public EasyRecycler.OnRefreshListener   refreshListener;
    public EasyRecycler.HolderFactory   holderFactory;
    /**
     * The six flags below are read only in createContentView; changing them afterwards does not
     * rebuild the views.
     */
    public boolean       useSmartRefresh;
    public boolean       reverseLayout;
    public boolean       enableLoadMore;
    public boolean       horizontal;
    public boolean       autoLoadMore;
    public int           spanCount;
    /**
     * The item list read by getItem and getDateSize; replaced wholesale by setList and changed in
     * place by the add, remove and set methods.
     */
    public List          list            = new ArrayList<>();
    public EasyRecycler.EasyAdapter   adapter;
    public RecyclerView  recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    public List<EasyRecycler.ConvertViewHolder> arrayConvertViewHolders;
    /**
     * Set by every add and set method and never cleared, so setFailedState stays silent until data
     * has arrived once.
     */
    public boolean           dataInitialized;

    public EasyRecycler.TagHolderView bottomHolderView;
    public EasyRecycler.TagHolderView topTagHolderView;

    /**
     * Fixed ids given to the bottom and top views so the content view's placement rules can refer
     * to them; the two must differ.
     */
    public int bottomViewId = 2378;
    public int topViewId    = 1234;


    public EasyRecyclerAndHolderView(@NonNull Context context) {
        this(context, null);
    }

    public EasyRecyclerAndHolderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerAndHolderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read before onViewInit, so subclasses see the configured flags there.
        initAttributes(context, attrs);
        onViewInit();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EasyRecyclerAndHolderView);
            // Layout params are built from the same XML attributes and set here because
            // createContentView later copies their width and height; a view created without attrs
            // needs params set before setHolderFactory, as the Builder does.
            LayoutParams layoutParams = new RelativeLayout.LayoutParams(getContext(), attrs);
            setLayoutParams(layoutParams);

            // Styleable indices are read as fixed positions; spanCount defaults to 1 and
            // autoLoadMore to true, the other flags to false.
            useSmartRefresh = typedArray.getBoolean(3, false);
            spanCount = typedArray.getInt(2, 1);
            horizontal = typedArray.getBoolean(0, false);
            reverseLayout = typedArray.getBoolean(5, false);
            autoLoadMore = typedArray.getBoolean(4, true);
            enableLoadMore = typedArray.getBoolean(1, false);

            typedArray.recycle();
        }
    }

    /**
     * index counts loaded items in steps of pageSize, e.g. 0, 10, 20 with the default size.
     */
    public int pageSize = 10;
    public int index;

    public boolean isEmpty() {
        return this.list.size() == 0;
    }

    public void finishRefresh() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().autoRefresh();
        }
    }

    private void markDataInitialized() {
        dataInitialized = true;
    }

    /**
     * Hook run once at the end of construction, after attributes are read; empty here.
     */
    public void onViewInit() {

    }

    public EasyRecyclerAndHolderView setHolderFactory(EasyRecycler.HolderFactory callback) {
        // The factory is attached before being stored, and must be stored before attachHolderView
        // because that reads it back through getHolderFactory; calling this again builds and adds
        // a further set of views.
        callback.attachTo(this);
        this.holderFactory = callback;
        attachHolderView();
        return this;
    }

    public EasyRecycler.HolderFactory getHolderFactory() {
        return holderFactory;
    }

    public void attachHolderView() {
        View view = createContentView(getHolderFactory());

        // The cast holds because createContentView gives RelativeLayout params to whichever view
        // it returns; the RecyclerView and SmartRefreshLayout share that one object.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        //添加置顶View
        addTopTagView(layoutParams);

        //添加底部View
        addBottomTagView(layoutParams);

        // Reapplied so the rules added by the top and bottom steps take effect on the content
        // view.
        view.setLayoutParams(layoutParams);

        addView(view);
    }

    public void notifyAdapterChanged() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void notifyItemInserted(int position) {
        if (adapter != null) adapter.notifyItemInserted(position);
    }

    public void notifyItemRemoved(int position) {
        if (adapter != null) adapter.notifyItemRemoved(position);
    }

    /**
     * Does not notify the adapter, nor do addItem and addItemFirst; call notifyAdapterChanged or a
     * positional notify afterwards.
     */
    public void addData(List data) {
        markDataInitialized();
        list.addAll(data);
    }

    public void addItem(Object item) {
        markDataInitialized();
        list.add(item);
    }

    public void addItemFirst(Object item) {
        markDataInitialized();
        list.add(0, item);
    }

    /**
     * Neither this nor removeItem notifies the adapter or changes dataInitialized.
     */
    public Object removeItemAt(int position) {
        return list.remove(position);
    }

    /**
     * Null or empty data adds nothing but still triggers a full adapter refresh.
     */
    public void appendDataAndNotify(List data) {
        markDataInitialized();
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
        notifyAdapterChanged();
    }

    public void notifyItemChangedAt(int position) {
        adapter.notifyItemChanged(position);
    }

    /**
     * Returns the object's index before removal, or -1 when absent; with [a, b, a], removeItem(a)
     * returns 0 and leaves [b, a].
     */
    public int removeItem(Object object) {
        int index = list.indexOf(object);
        if (index >= 0) {
            list.remove(object);
        }
        return index;
    }

    /**
     * A page with index 0 replaces the list and resets index, and any other page is appended. With
     * pageSize 10 and total 25, the first page leaves index 10 with load more enabled, the second
     * leaves 20, and the third finds 25 <= 20 + 10 and marks the refresh layout as having no more
     * data.
     */
    public void onPageLoaded(PageBean pageBean) {
        // A null page or a total of 0 resets index to 0; a null page then only stops the refresh
        // indicators.
        if (pageBean == null || pageBean.getTotal() == 0) {
            index = 0;
        }
        if (pageBean == null) {
            finishLoading();
            return;
        }
        if (pageBean.getIndex() == 0) {
            index = 0;
            setNewDate(pageBean.getList());
        } else {
            appendDataAndNotify(pageBean.getList());
        }
        if (pageBean.getTotal() <= index + getPageSize()) {
            if (pageBean.getList() != null) {
                index = pageBean.getList().size();
            }
            if (getSmartRefreshLayout() != null) {
                getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
            }
        } else {
            index += getPageSize();
            if (getSmartRefreshLayout() != null) {
                getSmartRefreshLayout().setEnableLoadMore(true);
            }
        }
        finishLoading();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public List<EasyRecycler.ConvertViewHolder> getArrayConvertViewHolders() {
        return arrayConvertViewHolders;
    }

    public EasyRecycler.TagHolderView getBottomHolderView() {
        return bottomHolderView;
    }

    public int getDateSize() {
        return list.size();
    }

    public FailedView getFailedView() {
        return failedView;
    }

    public int getIndex() {
        return index;
    }

    public List getList() {
        return list;
    }

    public int getPageSize() {
        return pageSize;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    public EasyRecycler.TagHolderView getTopTagHolderView() {
        return topTagHolderView;
    }

    public Object getItem(int position) {
        return getList().get(position);
    }

    /**
     * Ends both the load-more and refresh indicators; without a SmartRefreshLayout it does
     * nothing.
     */
    @Override
    public void finishLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Calls the adapter directly, so setHolderFactory must have run first.
     */
    public void clearData() {
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the no-network state only when the list is empty and, unlike setFailedState, ignores
     * dataInitialized.
     */
    public void showFailedViewIfEmpty() {
        if (failedView != null && getList().size() == 0) {
            failedView.showNoNetView();
            failedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This and the other flag setters only update fields; after setHolderFactory they no longer
     * affect the built RecyclerView or SmartRefreshLayout.
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setBottomHolderView(EasyRecycler.TagHolderView bottomHolderView) {
        this.bottomHolderView = bottomHolderView;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }

    public void setFailedView(FailedView failedView) {
        this.failedView = failedView;
    }

    /**
     * Replaces the layout manager at once but leaves spanCount unchanged, and needs the
     * RecyclerView to exist.
     */
    public void setGridLayoutCount(int spanCount) {
        getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        getRecyclerView().setLayoutManager(layout);
    }

    /**
     * Replaces the list reference; later add, remove and getItem calls work on the new list.
     */
    public void setList(List list) {
        this.list = list;
    }

    public void setSmartRefreshEnabled(boolean useSmartRefresh) {
        this.useSmartRefresh = useSmartRefresh;
    }

    /**
     * Clears, then appends and notifies; marks data initialized even for null or empty data, so
     * setFailedState can then show the empty state.
     */
    public void setNewDate(List data) {
        markDataInitialized();
        list.clear();
        appendDataAndNotify(data);
    }

    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
        if (refreshListener != null) {
            refreshListener.onLoadMore(easyRecyclerAndHolderView, refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
        if (refreshListener != null) {
            refreshListener.onRefresh(easyRecyclerAndHolderView, refreshLayout);
        }
    }

    public void setOnRefreshListener(EasyRecycler.OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }

    /**
     * Applies only when the current layout manager is a GridLayoutManager; on a linear list, or
     * before the RecyclerView exists, it does nothing.
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
            }
        }
    }

    public void setTopTagHolderView(EasyRecycler.TagHolderView topTagHolderView) {
        this.topTagHolderView = topTagHolderView;
    }

    private View createContentView(EasyRecycler.HolderFactory holderFactory) {
        // Each call builds a new RecyclerView and replaces the recyclerView and adapter fields.
        recyclerView = new RecyclerView(getContext());

        RecyclerView.LayoutManager layoutManager;

        // A span count above 1 wins over horizontal and reverseLayout, so spanCount 2 with
        // horizontal true still gives a vertical, unreversed grid.
        if (spanCount > 1) {
            layoutManager = new GridLayoutManager(getContext(), spanCount);
        } else if (horizontal) {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, reverseLayout);
        } else {
            layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, reverseLayout);
        }

        recyclerView.setLayoutManager(layoutManager);
        // Copies width and height from this view's own layout params, which must therefore be set
        // before this runs.
        LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLayoutParams().width, getLayoutParams().height);
        recyclerView.setLayoutParams(layoutParams);

        adapter = new EasyRecycler.EasyAdapter(this);
        recyclerView.setAdapter(adapter);

        // Sticky headers are enabled only when the factory returns a header view; the returned
        // view itself is used only for this null check.
        if (getHolderFactory().createHeaderView((ViewGroup) this) != null) {
            StickyRecyclerHeadersDecoration decoration = new StickyRecyclerHeadersDecoration(adapter);
            recyclerView.addItemDecoration(decoration);

            // Forwards each kind of adapter change to the factory along with the sticky header
            // decoration.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    getHolderFactory().onChanged(decoration);
                }

                @Override
                public void onItemRangeMoved(int positionStart, int itemCount, int itemCountChanged) {
                    getHolderFactory().onItemRangeMoved(decoration, positionStart, itemCount, itemCountChanged);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    getHolderFactory().onItemRangeChanged(decoration, positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeChanged(decoration, positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeInserted(decoration, positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeRemoved(decoration, positionStart, itemCount);
                }
            });
        }


        // With smart refresh the RecyclerView becomes the SmartRefreshLayout's child, and the
        // refresh layout rather than the list is returned for placement.
        if (useSmartRefresh) {
            smartRefreshLayout = new SmartRefreshLayout(getContext());
            smartRefreshLayout.setLayoutParams(layoutParams);
            smartRefreshLayout.setEnableAutoLoadMore(autoLoadMore);
            smartRefreshLayout.setEnableLoadMore(enableLoadMore);
            View smartReView = recyclerView;
            smartRefreshLayout.addView(smartReView);
            // Gesture callbacks are routed through this view's own onRefresh and onLoadMore, which
            // forward to refreshListener.
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onRefresh(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });

            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onLoadMore(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });

            return (View) smartRefreshLayout;
        }

        return recyclerView;
    }

    private void addBottomTagView(LayoutParams layoutParams) {
        // The factory is asked for the bottom view at position 0; this overwrites any view set
        // through setBottomHolderView, and a null return leaves the content's params unchanged.
        EasyRecycler.TagHolderView bottomHolderView = getHolderFactory().createBottomHolder(0, (ViewGroup) this);
        this.bottomHolderView = bottomHolderView;
        if (bottomHolderView != null) {
            bottomHolderView.bindContainer(this);
            View view = bottomHolderView.itemView;
            LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            bottomLayoutParams.addRule(12);
            view.setLayoutParams(bottomLayoutParams);
            // The id is assigned before the content's rule is added because that rule refers to
            // view.getId().
            view.setId(bottomViewId);
            addView(view);
            layoutParams.addRule(2, view.getId());
        }
    }

    private void addTopTagView(LayoutParams layoutParams) {
        EasyRecycler.TagHolderView topTagHolderView = getHolderFactory().createTopTagHolder(0, (ViewGroup) this);
        // Overwrites any view set earlier through setTopTagHolderView, as the bottom step does.
        this.topTagHolderView = topTagHolderView;

        if (topTagHolderView != null) {
            topTagHolderView.bindContainer(this);
            View view = topTagHolderView.itemView;
            LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(-1, -2);
            newLayoutParams.addRule(10);
            view.setLayoutParams(newLayoutParams);
            view.setId(topViewId);
            addView(view);
            layoutParams.addRule(3, view.getId());
        }
    }


    /**
     * Binds data to the top view at position 0; does nothing when the factory created none.
     */
    public void bindTopTagData(Object data) {
        if (topTagHolderView != null) {
            topTagHolderView.bindData(data, 0);
        }
    }

    public void bindBottomData(Object data) {
        if (bottomHolderView != null) {
            bottomHolderView.bindData(data, 0);
        }
    }

    /**
     * 切换失败视图的空状态显示
     *
     * @param stateEmpty 是否显示空状态
     */
    public void setFailedState(boolean stateEmpty) {
        if (!dataInitialized) {
            // 说明未初始化数据, 不用后续逻辑了
            return;
        }

        if (failedView == null) {
            return;
        }

        if (stateEmpty) {
            failedView.showEmptyView();
            failedView.setVisibility(View.VISIBLE);
        } else {
            failedView.hideFailedView();
            failedView.setVisibility(View.GONE);
        }
    }

    /**
     * The lock covers only the lazy creation and append of the holder list; the container is set
     * on the holder before it is stored.
     */
    public synchronized EasyRecyclerAndHolderView addConvertViewHolder(EasyRecycler.ConvertViewHolder convertViewHolder) {
        convertViewHolder.setContainer(this);
        if (arrayConvertViewHolders == null) {
            arrayConvertViewHolders = new ArrayList<>();
        }
        arrayConvertViewHolders.add(convertViewHolder);
        return this;
    }


    public static class Builder {
        public Context context;

        public Builder() {
        }

        public Builder(Context context) {
            this.context = context;
        }

        public boolean useSmartRefresh;
        public int     spanCount;
        public boolean horizontal;
        public boolean reverseLayout;
        public boolean enableLoadMore;
        public boolean autoLoadMore = true;

        public static Builder create(Context context) {
            return new Builder(context);
        }

        public void setHorizontal2(boolean horizontal) {
            this.horizontal = horizontal;
        }

        public void setUseSmartRefresh(boolean useSmartRefresh) {
            this.useSmartRefresh = useSmartRefresh;
        }

        public void setReverseLayout2(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
        }

        public void setEnableLoadMore2(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
        }

        public void setSpanCount(int spanCount) {
            this.spanCount = spanCount;
        }

        public void setAutoLoadMore2(boolean autoLoadMore) {
            this.autoLoadMore = autoLoadMore;
        }

        /**
         * The view is constructed without attrs, so initAttributes does nothing and onViewInit
         * runs before these flags are copied; layout params are set first because
         * createContentView copies their size.
         */
        public EasyRecyclerAndHolderView build() {
            EasyRecyclerAndHolderView recyclerAndHolderView = new EasyRecyclerAndHolderView(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            recyclerAndHolderView.setLayoutParams(layoutParams);
            applyUseSmartRefresh(recyclerAndHolderView, useSmartRefresh);
            // A spanCount left at 0 is stored as 1, which createContentView treats as a linear
            // list.
            applySpanCount(recyclerAndHolderView, spanCount == 0 ? 1 : spanCount);
            applyHorizontal(recyclerAndHolderView, horizontal);
            applyReverseLayout(recyclerAndHolderView, reverseLayout);
            applyAutoLoadMore(recyclerAndHolderView, autoLoadMore);
            applyEnableLoadMore(recyclerAndHolderView, enableLoadMore);
            return recyclerAndHolderView;
        }
    }

    /**
     * Each apply helper assigns one field and returns the assigned value; build uses them to
     * configure the view before setHolderFactory is called.
     */
    public static boolean applyUseSmartRefresh(EasyRecyclerAndHolderView target, boolean value) {
        return target.useSmartRefresh = value;
    }

    public static int applySpanCount(EasyRecyclerAndHolderView target, int value) {
        return target.spanCount = value;
    }

    public static boolean applyHorizontal(EasyRecyclerAndHolderView target, boolean value) {
        return target.horizontal = value;
    }

    public static boolean applyReverseLayout(EasyRecyclerAndHolderView target, boolean value) {
        return target.reverseLayout = value;
    }

    public static boolean applyAutoLoadMore(EasyRecyclerAndHolderView target, boolean value) {
        return target.autoLoadMore = value;
    }

    public static boolean applyEnableLoadMore(EasyRecyclerAndHolderView target, boolean value) {
        return target.enableLoadMore = value;
    }
}
