/*
 * A RelativeLayout list widget that builds its RecyclerView, an optional SmartRefreshLayout
 * wrapper, and header and footer holder views only when setHolderFactory is called. The layout
 * flags that drive this come from XML attributes or are copied in by Builder, and they are read
 * once while the views are built, so they must be set before that call. The item list is kept here
 * and the adapter is built from this view. Data methods edit the list, and only some of them
 * notify the adapter. Paging state in index and pageSize is advanced by setPageBean. Refresh and
 * load-more events from SmartRefreshLayout are forwarded to an optional RefreshListener.
 */
package com.brarito.guigui.base.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import sticky.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EasyRecyclerAndHolderView extends EasySuperView
        implements BaseRecyclerAdapter.RefreshListener, BaseRecyclerAdapter.RefreshFinisher {
    public RecyclerView recyclerView;
    public List<BaseRecyclerAdapter.FooterFactory> arrayConvertViewHolders;
    /**
     * Item data kept by this view. The data methods below edit this instance in place, while
     * setList swaps in a different one.
     */
    public List list = new ArrayList();
    public BaseRecyclerAdapter.RefreshListener refreshListener;
    /**
     * Paging state used by setPageBean: index is the running offset, and pageSize is the step
     * added for each page that is not the last.
     */
    public int pageSize = 10;
    public int index;

    public BaseRecyclerAdapter.BaseViewHolder2 bottomHolderView;
    public BaseRecyclerAdapter.BaseViewHolder2 topTagHolderView;
    /**
     * Fixed view ids for the header and footer views, so the content view can be placed BELOW or
     * ABOVE them with RelativeLayout rules.
     */
    public int bottomViewId = 2378;
    public int topViewId = 1234;
    public BaseRecyclerAdapter.ItemFactory holderFactory;

    public SmartRefreshLayout smartRefreshLayout;
    /**
     * Set by addData, addItem, appendList, addDataToTop and setNewDate, and never cleared here.
     * showFailedView does nothing until it is true.
     */
    public boolean dataChanged;

    public BaseRecyclerAdapter adapter;

    /**
     * Layout flags read only by createContentView. Changing them after setHolderFactory does not
     * affect views already built.
     */
    public boolean smartRefreshEnabled;
    public boolean horizontal;
    public int spanCount;
    public boolean reverseLayout;
    public boolean autoLoadMore;
    public boolean enableLoadMore;
    public boolean staggeredGrid;
    public FailedView failedView;

    public EasyRecyclerAndHolderView(@NonNull Context context) {
        this(context, null);
    }

    public EasyRecyclerAndHolderView(@NonNull Context context,
                                     @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initViews, so an override of initViews sees the XML flags. The
     * content views are not built here.
     */
    public EasyRecyclerAndHolderView(@NonNull Context context,
                                     @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews();
    }

    /**
     * 如果要设置其他view可以重写此方法
     */
    public void initViews() {
    }

    /**
     * The raw indexes must match the attribute order of the EasyRecyclerAndHolderView styleable.
     * With no attribute set, every flag keeps its field default, for example spanCount 0.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.EasyRecyclerAndHolderView);
            // Layout params are set here because createContentView copies their width and height.
            // A view made in code needs params before setHolderFactory, which Builder.build
            // provides.
            this.setLayoutParams(new LayoutParams(getContext(), attributeSet));
            // 按styleable中的下标读取属性
            smartRefreshEnabled = ta.getBoolean(4, false);
            spanCount = ta.getInt(2, 1);
            horizontal = ta.getBoolean(0, false);
            reverseLayout = ta.getBoolean(6, false);
            autoLoadMore = ta.getBoolean(5, true);
            enableLoadMore = ta.getBoolean(1, false);
            staggeredGrid = ta.getBoolean(3, false);
            ta.recycle();
        }
    }

    /**
     * 获取SmartRefreshLayout
     *
     * @return SmartRefreshLayout
     */
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    /**
     * 添加holderView的Factory
     *
     * @param factory factory
     */
    public EasyRecyclerAndHolderView setHolderFactory(BaseRecyclerAdapter.ItemFactory factory) {
        // The factory is stored before setupView because createContentView and the header and
        // footer steps read it. Each call builds and adds a new set of views.
        factory.attach(this);
        holderFactory = factory;
        setupView();
        return this;
    }

    /**
     * 创建RecyclerView/当创建了底部View之后在创建RecyclerView的时候需要动态的给RecyclerView
     * 设置LayoutParams的约束
     */
    public final View createContentView(final BaseRecyclerAdapter.ItemFactory factory) {
        recyclerView = new RecyclerView(getContext());
        final RecyclerView.LayoutManager layoutManager;
        // staggeredGrid takes priority over spanCount and is always vertical, while horizontal and
        // reverseLayout apply only to the linear case. For example, spanCount 3 without
        // staggeredGrid gives a three-column GridLayoutManager, and spanCount 0 or 1 gives a
        // linear list.
        if (staggeredGrid) {
            layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        } else if (spanCount > 1) {
            layoutManager = new GridLayoutManager(getContext(), spanCount);
        } else {
            int orientation = horizontal ? OrientationHelper.HORIZONTAL : OrientationHelper.VERTICAL;
            layoutManager = new LinearLayoutManager(getContext(), orientation, reverseLayout);
        }

        // getLayoutParams must already be non-null here. The same params instance goes to the
        // RecyclerView and, when refresh is on, to the SmartRefreshLayout, and setupView later
        // adds positioning rules to it.
        LayoutParams rereLayoutParams = new LayoutParams(getLayoutParams().width, getLayoutParams().height);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutParams(rereLayoutParams);
        // A new adapter is made on every call and replaces the one returned by getAdapter.
        adapter = new BaseRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);


        // The sticky decoration is added only when the factory returns a sticky header for this
        // view. The observer then passes each adapter change on to the factory, with the
        // decoration as its first argument.
        if (getHolderFactory().getStickyHeader(this) != null) {
            final StickyHeaderDecoration decoration = new StickyHeaderDecoration(adapter);
            recyclerView.addItemDecoration(decoration);

            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    getHolderFactory().onChanged(decoration);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeChanged(decoration, positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    getHolderFactory().onItemRangeChanged(decoration, positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeInserted(decoration, positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    getHolderFactory().onItemRangeMoved(decoration, fromPosition, toPosition, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    getHolderFactory().onItemRangeRemoved(decoration, positionStart, itemCount);
                }
            });
        }

        // With refresh on, the RecyclerView is wrapped in a SmartRefreshLayout. Its load-more and
        // refresh events route through this view's onLoadMore and onRefresh, and the wrapper is
        // returned as the content view.
        if (smartRefreshEnabled) {
            smartRefreshLayout = new SmartRefreshLayout(getContext());
            smartRefreshLayout.setLayoutParams(rereLayoutParams);
            smartRefreshLayout.setEnableAutoLoadMore(autoLoadMore);
            smartRefreshLayout.setEnableLoadMore(enableLoadMore);
            smartRefreshLayout.addView(recyclerView);
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onLoadMore(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });
            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    EasyRecyclerAndHolderView.this.onRefresh(EasyRecyclerAndHolderView.this, refreshLayout);
                }
            });
            return smartRefreshLayout;
        }

        return recyclerView;
    }

    /**
     * 设置布局管理器
     *
     * @param pLayoutManager pLayoutManager
     */
    public void setLayoutManager(RecyclerView.LayoutManager pLayoutManager) {
        // Needs the RecyclerView created by setHolderFactory, and replaces the manager chosen by
        // createContentView.
        getRecyclerView().setLayoutManager(pLayoutManager);
    }

    /**
     * 设置gridLayout
     *
     * @param spanCount spanCount
     */
    public void setGridLayoutCount(int spanCount) {
        // Replaces the layout manager outright, so horizontal and reverseLayout are not applied
        // here. Needs setHolderFactory first.
        getRecyclerView().setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    /**
     * 排列顺序是否反序
     *
     * @param reverseLayout reverseLayout
     */
    public void setReverseLayout(boolean reverseLayout) {
        // Read only when createContentView builds a LinearLayoutManager, so it must be called
        // before setHolderFactory.
        this.reverseLayout = reverseLayout;
    }

    /**
     * 布局方向
     *
     * @param horizontal horizontal
     */
    public void setHorizontal(boolean horizontal) {
        // Also read only in createContentView, and ignored when spanCount is above 1 or
        // staggeredGrid is set.
        this.horizontal = horizontal;
    }


    /**
     * 设置list
     *
     * @param pList pList
     */
    public void setList(List pList) {
        // Swaps the list instance without marking data changed or notifying the adapter.
        list = pList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public List getList() {
        return list;
    }

    /**
     * 返回ItemFactory
     *
     * @return ItemFactory
     */
    public BaseRecyclerAdapter.ItemFactory getHolderFactory() {
        return holderFactory;
    }

    /**
     * Attaches each footer factory to this view and appends it in call order. The list is created
     * on the first call, so getArrayConvertViewHolders returns null until then.
     */
    public synchronized EasyRecyclerAndHolderView addArrayConvertViewHolder(BaseRecyclerAdapter.FooterFactory holder) {
        holder.attach(this);
        if (arrayConvertViewHolders == null) {
            arrayConvertViewHolders = new ArrayList<>();
        }
        arrayConvertViewHolders.add(holder);
        return this;
    }

    public List<BaseRecyclerAdapter.FooterFactory> getArrayConvertViewHolders() {
        return arrayConvertViewHolders;
    }

    public BaseRecyclerAdapter.BaseViewHolder2 getTopTagHolderView() {
        return topTagHolderView;
    }

    public BaseRecyclerAdapter.BaseViewHolder2 getBottomHolderView() {
        return bottomHolderView;
    }

    public Object getItem(int pPosition) {
        // Throws IndexOutOfBoundsException for positions outside the list.
        return getList().get(pPosition);
    }

    public int getDateSize() {
        return list.size();
    }

    public boolean isListEmpty() {
        return list.size() == 0;
    }

    /**
     * 设置SpanSizeLookup
     *
     * @param spanSizeLookup spanSizeLookup
     */
    public void setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        // Takes effect only when the RecyclerView exists and uses a GridLayoutManager, that is,
        // spanCount above 1 without staggeredGrid, or after setGridLayoutCount. Otherwise the
        // lookup is dropped.
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
            }
        }
    }

    /**
     * 获取RecyclerView的Adapter
     *
     * @return Adapter
     */
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /**
     * 获取RecyclerView
     *
     * @return RecyclerView
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void markDataChanged() {
        dataChanged = true;
    }

    /**
     * Does not set dataChanged, and needs the adapter created by setHolderFactory.
     */
    public void clearData() {
        list.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Null or empty input still marks data changed and refreshes the adapter, so showFailedView
     * can then react to an empty result.
     */
    public void addData(List pArrayListInfo) {
        markDataChanged();
        if (pArrayListInfo != null && pArrayListInfo.size() > 0) {
            list.addAll(pArrayListInfo);
        }
        notifyAdapterDataChanged();
    }

    /**
     * addItem, appendList and addDataToTop only edit the list, so the caller must notify the
     * adapter, for example with notifyItemInsertedAt(0) after addDataToTop.
     */
    public void addItem(Object object) {
        markDataChanged();
        list.add(object);
    }

    /**
     * Unlike addData, a null list here makes addAll throw.
     */
    public void appendList(List listInfo) {
        markDataChanged();
        list.addAll(listInfo);
    }

    public void addDataToTop(Object item) {
        markDataChanged();
        list.add(0, item);
    }

    /**
     * Clears the list and then goes through addData, so the adapter is refreshed once even when
     * pData is null or empty, leaving an empty list.
     */
    public void setNewDate(List pData) {
        markDataChanged();
        list.clear();
        addData(pData);
    }

    /**
     * Binds at position 0, and does nothing when the factory created no header holder.
     */
    public void bindTopTagData(Object pData) {
        if (getTopTagHolderView() != null) {
            getTopTagHolderView().bindData(pData, 0);
        }
    }

    public void bindBottomData(Object pData) {
        if (getBottomHolderView() != null) {
            getBottomHolderView().bindData(pData, 0);
        }
    }

    public void notifyAdapterDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the other notify methods, this does not check for a missing adapter.
     */
    public void notifyItemChangedAt(int position) {
        adapter.notifyItemChanged(position);
    }

    public void notifyItemInsertedAt(int pPos) {
        if (adapter != null) {
            adapter.notifyItemInserted(pPos);
        }
    }

    public void notifyItemRemovedAt(int pPos) {
        if (adapter != null) {
            adapter.notifyItemRemoved(pPos);
        }
    }

    /**
     * Removes the first element equal to pItem and returns its former position, or -1 when it is
     * absent. Pass the result to notifyItemRemovedAt, because the adapter is not notified here.
     */
    public int removeDataGetIndex(Object pItem) {
        int index = list.indexOf(pItem);
        if (index >= 0)
            list.remove(pItem);
        return index;
    }

    /**
     * Throws IndexOutOfBoundsException when pPos is out of range, and does not notify the adapter.
     */
    public Object removeDataAt(int pPos) {
        return list.remove(pPos);
    }

    /**
     * 设置底部View的Holder
     *
     * @param bottomHolderView bottomHolderView
     */
    public void setBottomHolderView(BaseRecyclerAdapter.BaseViewHolder2 bottomHolderView) {
        this.bottomHolderView = bottomHolderView;
    }

    /**
     * 设置顶部View的Holder
     *
     * @param topTagHolderView topTagHolderView
     */
    public void setTopTagHolderView(BaseRecyclerAdapter.BaseViewHolder2 topTagHolderView) {
        this.topTagHolderView = topTagHolderView;
    }


    /**
     * 设置请求时每页请求的数据条数
     *
     * @param pageSize 每页的数据条数
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取每页的数据条数
     *
     * @return 每页的数据条数
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * This flag, enableLoadMore and smartRefreshEnabled reach the SmartRefreshLayout only inside
     * createContentView, so they must be set before setHolderFactory.
     */
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
    }


    public void setSmartRefreshEnabled(boolean pSmartRefreshEnabled) {
        this.smartRefreshEnabled = pSmartRefreshEnabled;
    }

    /**
     * Shows the failed state only when a failed view was set and the list is empty.
     */
    public void showEmptyView() {
        if (failedView != null && getList().size() == 0) {
            failedView.showFailedState();
            failedView.setVisibility(VISIBLE);
        }
    }

    public void hideFailedView() {
        if (failedView == null) {
            return;
        }
        failedView.hideEmptyImage();
        failedView.setVisibility(GONE);
    }

    /**
     * Ignored until an add method or setNewDate has marked data changed. After that, true shows
     * the failed state and false hides it.
     */
    public void showFailedView(boolean showEmptyPage) {
        if (!dataChanged) {
            return;
        }
        if (failedView == null) {
            return;
        }
        if (showEmptyPage) {
            failedView.showFailedState();
            failedView.setVisibility(VISIBLE);
        } else {
            failedView.hideEmptyImage();
            failedView.setVisibility(GONE);
        }
    }

    /**
     * When the factory returns a header holder, its view is pinned to the top with topViewId, and
     * the content params get a BELOW rule on that id. A null holder leaves the params untouched.
     */
    public final void addTopTagHolderView(RelativeLayout.LayoutParams pLayoutParams) {
        BaseRecyclerAdapter.BaseViewHolder2 viewHolder = holderFactory.createHeaderHolder(0, this);
        setTopTagHolderView(viewHolder);
        if (viewHolder != null) {
            viewHolder.attach(this);
            View topTagView = viewHolder.itemView;
            topTagView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
            RelativeLayout.LayoutParams topViewLayoutParams = (RelativeLayout.LayoutParams) topTagView.getLayoutParams();
            topViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            topTagView.setLayoutParams(topViewLayoutParams);
            topTagView.setId(topViewId);
            addView(topTagView);
            pLayoutParams.addRule(RelativeLayout.BELOW, topTagView.getId());
        }
    }


    /**
     * The footer view is aligned to the parent bottom, and the content params get an ABOVE rule,
     * so the list ends where the footer starts.
     */
    public final void addBottomHolderView(RelativeLayout.LayoutParams pLayoutParams) {
        BaseRecyclerAdapter.BaseViewHolder2 viewHolder = holderFactory.createBottomHolder(0, this);
        setBottomHolderView(viewHolder);
        if (viewHolder != null) {
            viewHolder.attach(this);
            View bottomView = viewHolder.itemView;
            RelativeLayout.LayoutParams bottomViewLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            bottomViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomView.setLayoutParams(bottomViewLayoutParams);
            bottomView.setId(bottomViewId);
            addView(bottomView);
            pLayoutParams.addRule(RelativeLayout.ABOVE, bottomView.getId());
        }
    }

    /**
     * The header and footer are added first so their rules land in the content params before the
     * content view is added. The cast holds because createContentView always gives the content
     * view RelativeLayout params.
     */
    public void setupView() {
        View view = createContentView(getHolderFactory());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        addTopTagHolderView(layoutParams);
        addBottomHolderView(layoutParams);
        view.setLayoutParams(layoutParams);
        addView(view);
    }

    public FailedView getFailedView() {
        return failedView;
    }

    public void setFailedView(FailedView failedView) {
        this.failedView = failedView;
    }

    /**
     * Collects the same flags as the XML attributes for views made in code. autoLoadMore starts as
     * true to match the XML default.
     */
    public static class Builder {
        public Context context;
        public boolean smartRefreshEnabled;
        public int spanCount;
        public boolean horizontal;
        public boolean reverseLayout;
        public boolean autoLoadMore = true;
        public boolean enableLoadMore;
        public boolean staggeredGrid;

        public Builder(Context context) {
            this.context = context;
        }

        public static Builder create(Context context) {
            Builder builder = new Builder();
            builder.setContext(context);
            return builder;
        }

        public Builder() {

        }

        public void setSmartRefreshEnabled(boolean pSmartRefreshEnabled) {
            this.smartRefreshEnabled = pSmartRefreshEnabled;
        }

        public void setSpanCount(int pSpanCount) {
            this.spanCount = pSpanCount;
        }

        public void setHorizontal(boolean pHorizontal) {
            this.horizontal = pHorizontal;
        }

        public void setReverseLayout(boolean pReverseLayout) {
            this.reverseLayout = pReverseLayout;
        }

        public void setAutoLoadMore(boolean autoLoadMore) {
            this.autoLoadMore = autoLoadMore;
        }

        public void setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
        }


        /**
         * 设置RecyclerView是否为错开的网格视图样式
         *
         * @param pStaggeredGrid staggeredGrid
         */
        public void setStaggeredGrid(boolean pStaggeredGrid) {
            this.staggeredGrid = pStaggeredGrid;
        }

        public final void setContext(Context pContext) {
            this.context = pContext;
        }

        /**
         * Constructs with no attribute set, so readAttributes does nothing and initViews runs
         * before these flags are copied. MATCH_PARENT params are supplied for createContentView,
         * and a spanCount of 0 becomes 1. Views are built only when setHolderFactory is called on
         * the result.
         */
        public EasyRecyclerAndHolderView build() {
            EasyRecyclerAndHolderView easyRecyclerAndHolderView = new EasyRecyclerAndHolderView(context);

            easyRecyclerAndHolderView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            easyRecyclerAndHolderView.smartRefreshEnabled = smartRefreshEnabled;
            easyRecyclerAndHolderView.spanCount = spanCount == 0 ? 1 : spanCount;
            easyRecyclerAndHolderView.horizontal = horizontal;
            easyRecyclerAndHolderView.reverseLayout = reverseLayout;
            easyRecyclerAndHolderView.autoLoadMore = autoLoadMore;
            easyRecyclerAndHolderView.enableLoadMore = enableLoadMore;
            easyRecyclerAndHolderView.staggeredGrid = staggeredGrid;
            return easyRecyclerAndHolderView;
        }

    }

    /**
     * 设置加载的数据
     *
     * @param pageBean pageBean
     */
    public void setPageBean(PageBean pageBean) {
        // A null page resets paging and just ends any running refresh or load-more animation.
        if (pageBean == null) {
            index = 0;
            finishLoading();
            return;
        } else if (pageBean.getTotal() == 0) {
            index = 0;
        }

        // A page index of 0 replaces the list, and any other index appends to it.
        if (pageBean.getIndex() == 0) {
            index = 0;
            setNewDate(pageBean.getList());
        } else {
            addData(pageBean.getList());
        }

        // Example with pageSize 10 and total 25. The first page gives 25 > 10, so index becomes 10
        // and load-more is enabled. The next gives 25 > 20, so index becomes 20. The third gives
        // 25 <= 30, so index becomes that page's list size, 5, and load-more ends with no more
        // data.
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

        // Runs in both branches, so the pull animation ends whichever one triggered the request.
        finishLoading();
    }


    /**
     * Forwards to the listener from setOnRefreshListener. With none set, the event is dropped.
     */
    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyHolderView, RefreshLayout refreshLayout) {
        if (refreshListener != null) {
            refreshListener.onLoadMore(easyHolderView, refreshLayout);
        }
    }

    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView easyHolderView, RefreshLayout refreshLayout) {
        if (refreshListener != null) {
            refreshListener.onRefresh(easyHolderView, refreshLayout);
        }
    }

    public void setOnRefreshListener(BaseRecyclerAdapter.RefreshListener pRefreshListener) {
        this.refreshListener = pRefreshListener;
    }

    @Override
    public void finishLoading() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Calls autoRefresh, which starts a new refresh and fires onRefresh. It does nothing when
     * refresh was not enabled.
     */
    public void finishRefresh() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().autoRefresh();
        }
    }
}
