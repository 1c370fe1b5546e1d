/*
 * Shows a vertical, paged list of rooms with an image carousel placed among them, either for the
 * main screen or for one tag. initView wires pull-to-refresh and load-more to the presenter, which
 * answers through onRoomListLoaded or onRoomListError; these merge pages into rooms, while banners
 * fills from a download request and from HomeBannerBean bus events. HomeAdapter reads both shared
 * lists directly. It places the carousel at row 5 once more than five rooms exist, and after the
 * last room otherwise. Scrolling past one screen height posts RefreshEvent(true), a refresh posts
 * RefreshEvent(false), and onPause and onResume stop and restart the carousel.
 */
package app.welvodor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.HomeBannerBean;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.HomeVoiceItem;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.binding.FragmentHomeBinding;
import app.binding.ItemBannerBinding;
import app.binding.VoiceRecommendRoomBinding;
import app.chat.TaskRewardPresenter;
import app.download.ResourceDownloadManager;
import app.image2.UrlManager;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.util.ImageUtil;
import app.util.LogUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ShownIdCache;
import app.util.ViewClicks;

import contract.HomeVoiceContract;

import dialog.LoadingDialog;

import app.event.RefreshEvent;

import app.holder.RoomViewHolder;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<FragmentHomeBinding>
        implements HomeVoiceContract.HomeVoiceView {

    /**
     * Rooms requested per page; load-more asks for the page after the last one that returned
     * rooms.
     */
    private static final int PAGE_SIZE = 30;
    private HomeAdapter adapter;
    private boolean isRefreshing = false;
    private HomeVoiceContract.HomeVoicePresenter presenter;
    /**
     * Read once when the class loads: the real screen height in pixels, so the scroll event fires
     * after about one full screen of downward scrolling.
     */
    private static final int SCROLL_THRESHOLD = ScreenUtils.getRealScreenHeight();
    /**
     * Next page to request; reset to 0 on refresh and increased only when a response carries at
     * least one room.
     */
    private int pageIndex;
    /**
     * Row at which the carousel sits when there are more rooms than this; with this many or fewer,
     * it goes after the last room.
     */
    private static final int BANNER_ITEM_THRESHOLD = 5;
    /**
     * Running sum of vertical scroll deltas since the last refresh, compared with
     * SCROLL_THRESHOLD.
     */
    private int scrollOffset;
    /**
     * When null, the list is requested with an empty tag id, which is what the main screen uses.
     */
    private HomeVoiceItem tagItem;
    //是否是显示主界面,主界面要显示banner
    private boolean showBanner;


    /**
     * 创建标签 Fragment
     */
    public static HomeFragment newInstanceWithTag(HomeVoiceItem tagItem, boolean showBanner) {
        HomeFragment fragment = new HomeFragment();
        fragment.tagItem = tagItem;
        fragment.showBanner = showBanner;
        return fragment;
    }


    /**
     * Both lists are shared with HomeAdapter, which reads them on every count, type and bind call,
     * so any change must be followed by a notify on the adapter.
     */
    private List<HomeBannerItemBean> banners = new ArrayList<>();
    private List<RoomListRespBean.CylaRaInfo> rooms = new ArrayList<>();

    /**
     * 创建主界面的 Fragment
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.showBanner = true;
        return fragment;
    }

    @Override
    public void initView() {
        registerBus();
        if (showBanner) {
            // Results are appended to banners; if the adapter is not set yet, it picks them up
            // when it first counts its rows. A failure is ignored, and the carousel stays hidden
            // while banners is empty.
            ResourceDownloadManager.getInstance().loadHomeBanners(new ApiObserver<List<HomeBannerItemBean>>() {
                @Override
                public void onSuccess(List<HomeBannerItemBean> result) {
                    banners.addAll(result);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        }
        presenter = new TaskRewardPresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new HomeAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Marks that the next successful response must replace rooms instead of merging
                // into them, and restarts the scroll sum so the scroll event can fire again.
                isRefreshing = true;
                scrollOffset = 0;
                // pageIndex is reset to 0 inside the call, so later load-more requests continue
                // from 0 plus one per non-empty page.
                presenter.loadRoomList(pageIndex = 0, PAGE_SIZE, true, tagItem == null ? "" : tagItem.getTagId());
                ResourceDownloadManager.getInstance().startDownload("banner");
                // Counterpart of the true event posted by the scroll listener below.
                EventBus.getDefault().post(new RefreshEvent(false));
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Passes the current pageIndex without resetting it, and false as the third
                // argument, unlike a refresh.
                presenter.loadRoomList(pageIndex, PAGE_SIZE, false, tagItem == null ? "" : tagItem.getTagId());
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // While the sum stays past the threshold, deltas are only added, so the event is
                // posted at each upward crossing and not on every scroll. Example: threshold 2000
                // and sum 1900; dy 150 gives 2050 and posts RefreshEvent(true); dy -100 gives 1950
                // without posting; dy 60 gives 2010 and posts again.
                if (scrollOffset > SCROLL_THRESHOLD) {
                    scrollOffset += dy;
                    return;
                }
                scrollOffset += dy;
                if (scrollOffset >= SCROLL_THRESHOLD) {
                    EventBus.getDefault().post(new RefreshEvent(true));
                }
            }
        });
        binding.refreshLayout.setEnableAutoLoadMore(true);
        // The placeholder emptyView stays visible until the first response or error hides it.
        binding.statusView.hideEmptyImage();
        binding.emptyView.setVisibility(View.VISIBLE);
        // The first load uses page 0 while isRefreshing is false, which works because rooms is
        // still empty.
        presenter.loadRoomList(0, PAGE_SIZE, true, tagItem == null ? "" : tagItem.getTagId());
    }

    @Override
    public void onPrepare() {
        // Returns when the refresh layout is not bound yet; otherwise jumps to the top and
        // triggers a refresh, which runs the onRefresh listener set in initView.
        if (binding.refreshLayout == null) {
            return;
        }
        binding.recyclerView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public FragmentHomeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public void onRoomListLoaded(RoomListRespBean bean) {
        binding.emptyView.setVisibility(View.GONE);
        LoadingDialog.getInstance(getContext()).dismiss();
        finishRefreshAndLoad();
        // Counts as empty only when there are no banners and the response is null or a first page
        // (index 0) with no rooms; then load-more is turned off and the failed state is shown. A
        // later page with no rooms, or an empty first page while banners exist, falls through and
        // keeps load-more on.
        if (banners.size() == 0 && (bean == null || (bean.index == 0 && (bean.list == null || bean.list.size() == 0)))) {
            binding.refreshLayout.setEnableLoadMore(false);
            rooms.clear();
            binding.statusView.showFailedState();
            adapter.notifyDataSetChanged();
            return;
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
        }
        binding.statusView.hideEmptyImage();
        // Clearing here rather than in onRefresh keeps the old rows visible until the new first
        // page arrives.
        if (isRefreshing) {
            isRefreshing = false;
            this.rooms.clear();
        }
        // Rooms are merged by roomId: a room already present is replaced at its position, a new
        // one is appended, and null entries are skipped. Example: rooms [7, 9] and a page [9, 12]
        // give [7, 9 (new), 12], and pageIndex goes up by one.
        if (bean != null && bean.list != null && bean.list.size() > 0) {
            pageIndex++;
            for (RoomListRespBean.CylaRaInfo room : bean.list) {
                if (room == null) {
                    continue;
                }
                int j = -1;
                for (int i = 0; i < rooms.size(); i++) {
                    if (rooms.get(i).roomId == room.roomId) {
                        j = i;
                        break;
                    }
                }
                if (j >= 0) {
                    rooms.set(j, room);
                } else {
                    rooms.add(room);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void finishRefreshAndLoad() {
        // Ends both indicators, since the same callbacks answer refresh and load-more requests.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeBannerBean bean) {
        // Non-main instances ignore banner events. The main one replaces the list even before the
        // adapter exists.
        if (!showBanner) {
            return;
        }
        banners.clear();
        banners.addAll(bean.data);
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.pauseBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.resumeBanner();
        }
    }

    @Override
    public void onRoomListError(int code) {
        if (binding.emptyView == null) {
            return;
        }
        binding.emptyView.setVisibility(View.GONE);
        LoadingDialog.getInstance(getContext()).dismiss();
        finishRefreshAndLoad();
        // The retry state is shown only when nothing at all is on screen; with rooms or banners
        // present, the existing rows stay and only the indicators stop.
        if ((rooms == null || rooms.size() == 0) && banners.size() == 0) {
            binding.statusView.showRetryState();
            rooms.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShownIdCache.CacheEvent event) {
        // Rebinds every row whenever ShownIdCache posts a CacheEvent.
        adapter.notifyDataSetChanged();
    }


    private class HomeAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        private static final int TYPE_ROOM = 1001;
        private static final int TYPE_BANNER = 1002;
        /**
         * The most recently created carousel holder, used by pauseBanner and resumeBanner.
         */
        private BannerHolder bannerHolder;

        @Override
        public int getItemCount() {
            // The carousel takes a single row, counted only when banners is non-empty.
            return (banners.size() > 0 ? 1 : 0) + rooms.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With no rooms, the only row is the carousel, which exists only when banners is
            // non-empty. Example: 8 rooms with banners give 9 rows with the carousel at row 5; 3
            // rooms with banners give 4 rows with the carousel at row 3.
            if (rooms.size() == 0) {
                return TYPE_BANNER;
            }
            if (rooms.size() <= BANNER_ITEM_THRESHOLD) {

                if (position == rooms.size() && banners.size() > 0) {
                    return TYPE_BANNER;
                }
                return TYPE_ROOM;
            }
            if (position == BANNER_ITEM_THRESHOLD && banners.size() > 0) {
                return TYPE_BANNER;
            }
            return TYPE_ROOM;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {

                case TYPE_ROOM:
                    return new RoomViewHolder(VoiceRecommendRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_BANNER:
                    bannerHolder = new BannerHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    return bannerHolder;
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof BannerHolder) {
                BannerHolder viewHolder = (BannerHolder) holder;
                viewHolder.bind(banners, position);
            } else if (holder instanceof RoomViewHolder) {
                // Rows after the carousel are shifted by one: with 8 rooms and banners, row 6
                // shows rooms[5] and row 4 shows rooms[4]. With 5 or fewer rooms the carousel
                // follows the last room, so no room row is past 5 and position is used directly.
                if (banners != null && banners.size() > 0) {
                    if (position > BANNER_ITEM_THRESHOLD) {
                        holder.bind(rooms.get(position - 1), position); //包含banner
                    } else {
                        holder.bind(rooms.get(position), position);     //未包含banner
                    }
                } else {
                    holder.bind(rooms.get(position), position);         //未包含banner
                }
            }
        }

        public void resumeBanner() {
            if (bannerHolder != null) {
                bannerHolder.startBanner();
            }
        }

        public void pauseBanner() {
            if (bannerHolder != null) {
                bannerHolder.stopBanner();
            }
        }
    }

    class BannerHolder extends BindingViewHolder<List<HomeBannerItemBean>, ItemBannerBinding> {

        public BannerHolder(ItemBannerBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<HomeBannerItemBean> item, int position) {

            // Each bind builds a new banner adapter over the current banners list, sets the
            // rectangle indicator and starts auto-play. Each image loads with ic_default_banner as
            // its default picture, and a tap passes its targetUrl to RouteHelper.handleDeepLink.
            binding.banner.setAdapter(new BannerImageAdapter<HomeBannerItemBean>(item) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeBannerItemBean data, int position, int size) {
                    ImageUtil.loadUrl(holder.imageView, UrlManager.getImageUrl(data.pic), R.mipmap.ic_default_banner);
                    ViewClicks.clicks(holder.imageView, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            RouteHelper.handleDeepLink(HomeFragment.this.getContext(), data.targetUrl);
                        }
                    });
                }
            }).setIndicator(new RectangleIndicator(binding.banner.getContext())).start();
        }

        public void startBanner() {
            LogUtils.log("启动首页Banner");
            // Resumes auto-play; called from onResume through the adapter.
            binding.banner.start();
        }

        public void stopBanner() {
            LogUtils.log("停止首页Banner");
            binding.banner.stop();
        }
    }
}
