/*
 * Shows the home voice-room list as a paged, pull-to-refresh RecyclerView with one banner row
 * placed among the room rows. initView reads the banner slot from global config, starts async
 * loads of random doors and banners into shared lists, wires the refresh, load-more and scroll
 * listeners, then requests page 0 after a 500 ms delay. Room pages arrive in onRoomListLoaded or
 * onRoomListError, which merge rows into rooms or pick a failed or retry state. RoomAdapter reads
 * rooms, banners and bannerInterval directly to lay out its rows, and scroll distance and refresh
 * resets are posted on EventBus.
 */
package app.welvodor;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.RandomDoorItemBean;
import com.brarito.guigui.main.activity.LeaderBoardActivity;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.telvavan.yindui.search.activity.SearchActivity;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import app.api.ApiObserver;
import app.binding.FragmentHomeBinding;
import app.binding.HomeFootViewBinding;
import app.binding.ItemBannerBinding;
import app.binding.VoiceRecommendRoomBinding;
import app.chat.TaskRewardPresenter;
import contract.HomeVoiceContract;
import app.download.ResourceDownloadManager;
import app.event.RefreshEvent;
import app.event.ScrollStateEvent;
import app.event2.BooleanEvent;
import functions.ClickConsumer;
import app.holder.RoomViewHolder;
import app.image2.UrlManager;
import app.mvp.GiftSendContract;
import app.mvp2.BaseFragment;
import app.pager.BindingViewHolder;
import app.presenter2.ApiPresenter;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.RouteHelper;
import app.util.RxHelper;
import app.util.ScreenUtils;
import app.util.SafeTypeParser;
import app.util.ShownIdCache;
import app.util.ViewClicks;

import dialog.ConfirmDialog;
import dialog.BaseDialog;
import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeVoiceFragment extends BaseFragment<FragmentHomeBinding>
        implements HomeVoiceContract.HomeVoiceView, GiftSendContract.GiftSendView, ClickConsumer<View> {

    private static final String TAG = "HomeVoiceFragment_";
    /**
     * Rows requested per page, for both the first load and load-more.
     */
    private static final int PAGE_SIZE = 30;
    /**
     * Scroll distance in pixels after which a RefreshEvent(true) is posted; one full real screen
     * height, read once when the class is initialised.
     */
    private static final int scrollThreshold = ScreenUtils.getRealScreenHeight();


    /**
     * Next page to request; reset to 0 on pull-to-refresh and advanced by one for each non-empty
     * page received.
     */
    private int page;

    private RoomAdapter adapter;
    private HomeVoiceContract.HomeVoicePresenter presenter;
    private GiftSendContract.GiftSendPresenter roomPresenter;
    /**
     * Adapter position of the banner row when there are more rooms than this value; otherwise the
     * banner goes after the last room.
     */
    private int bannerInterval = 5;

    private BaseDialog progressDialog;
    /**
     * Sum of dy since the last refresh, compared against scrollThreshold.
     */
    private int scrollDistance;
    /**
     * Set by pull-to-refresh so that the next loaded page replaces rooms instead of being appended
     * to them.
     */
    private boolean refreshing = false;
    private boolean hidden;
    /**
     * Filled asynchronously in initView; only its emptiness is read here, to choose between the
     * failed or retry state and showing the list.
     */
    List<RandomDoorItemBean> randomDoors = new ArrayList<>();
    /**
     * Refilled by the banner load callback without notifying the adapter, so a change only appears
     * at the next notifyDataSetChanged.
     */
    List<HomeBannerItemBean> banners = new ArrayList<>();
    /**
     * Rooms in display order, kept unique by roomId by the merge in onRoomListLoaded.
     */
    List<RoomListRespBean.CylaRaInfo> rooms = new ArrayList<>();

    public final static HomeVoiceFragment newInstance() {
        return new HomeVoiceFragment();
    }

    @Override
    public void initView() {
        registerBus();
        String voiceBannerIndex = ResourceDownloadManager.getInstance().getGlobalConfig().getVoice_stream_banner_index();
        if (TextUtils.isEmpty(voiceBannerIndex)) {
            bannerInterval = 5;
        } else { // 后台下标从1开始，本地计算下标从0开始
            // Example: a config value of "6" gives bannerInterval 5, the same as the default, so
            // the banner takes adapter position 5 after rooms 0 to 4.
            bannerInterval = SafeTypeParser.INSTANCE.toInt(voiceBannerIndex) - 1;
            Logger.debug(TAG, "-------------------------" + voiceBannerIndex);
        }

        // Failures are ignored, leaving randomDoors as it was, which is empty on the first load.
        ResourceDownloadManager.getInstance().loadRandomDoors(new ApiObserver<List<RandomDoorItemBean>>() {
            @Override
            public void onFailure(ApiException exception) {

            }

            @Override
            public void onSuccess(List<RandomDoorItemBean> result) {
                randomDoors.clear();
                randomDoors.addAll(result);
            }
        });
        ResourceDownloadManager.getInstance().loadHomeBanners(new ApiObserver<List<HomeBannerItemBean>>() {
            @Override
            public void onFailure(ApiException exception) {

            }

            @Override
            public void onSuccess(final List<HomeBannerItemBean> result) {
                banners.clear();
                banners.addAll(result);
            }
        });

        presenter = new TaskRewardPresenter(this);
        roomPresenter = new ApiPresenter(this);

        initRecyclerView();
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Order matters: refreshing and page are reset before the request, so the response
                // clears rooms and the next load-more asks for page 1.
                refreshing = true;
                scrollDistance = 0;
                presenter.loadRoomList(page = 0, PAGE_SIZE, true, "");
                ResourceDownloadManager.getInstance().startDownload("banner");
                // 下拉刷新需要重置一下
                EventBus.getDefault().post(new RefreshEvent(false));

            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Uses the current page, which onRoomListLoaded has already moved past the last
                // page received.
                presenter.loadRoomList(page, PAGE_SIZE, false, "");
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle and dragging states are forwarded; settling is dropped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    EventBus.getDefault().post(new ScrollStateEvent(newState));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Posts only on the scroll that crosses the threshold. Example with a 2000 px
                // threshold: at 1900, a dy of 150 gives 2050 and posts; further scrolls take the
                // else branch and post nothing until the sum drops to 2000 or below and crosses
                // again.
                if (scrollDistance <= scrollThreshold) {
                    scrollDistance += dy;
                    if (scrollDistance >= scrollThreshold) {
                        EventBus.getDefault().post(new RefreshEvent(true));
                    }
                } else {
                    scrollDistance += dy;
                }


            }
        });

        binding.refreshLayout.setEnableRefresh(true);


        // This dialog is dismissed by onRoomListLoaded or onRoomListError.
        LoadingDialog.getInstance(getContext()).show();
        binding.stateView.hideEmptyImage();
        // The first page is requested 500 ms later without setting the refreshing field, so the
        // response is appended to the still-empty rooms.
        RxHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.loadRoomList(0, PAGE_SIZE, true, "");
            }
        }, 500);

        ViewClicks.clicks(binding.rlSearch, this);
        ViewClicks.clicks(binding.ivHomeKing, this);
    }

    /**
     * Ends both indicators because the same callbacks handle refresh and load-more responses.
     */
    private void finishRefreshAndLoad() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }


    @Override
    public void onPrepare() {
        // Before the view exists binding is null, and the call does nothing.
        if (binding != null) {
            binding.recyclerView.scrollToPosition(0);
            // Runs the same onRefresh listener as a user pull, which resets page and scroll
            // distance.
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void showStaffActionDone() {
        // Both staff callbacks dismiss the activity's LoadingDialog instance, the same one
        // resetRoomName shows.
        LoadingDialog.getInstance(getActivity()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_room_op_success));
    }

    @Override
    public void showStaffActionFailed(int code) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public FragmentHomeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentHomeBinding.inflate(inflater, parent, false);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RoomAdapter();
        binding.recyclerView.setAdapter(adapter);


    }

    private void tryShowLoading() {
        // Shows only while the fragment is visible and a progress dialog has been assigned.
        if (!hidden && progressDialog != null)
            progressDialog.show();
    }

    @Override
    public void onRoomListLoaded(RoomListRespBean result) {

        binding.loadingView.setVisibility(View.GONE);

        LoadingDialog.getInstance(getContext()).dismiss();
        finishRefreshAndLoad();
        // The failed state needs all of these: no random doors, no usable page (null, or index 0
        // with an empty list) and no banners. A later empty page falls through and keeps the rows
        // already shown.
        if (randomDoors.size() == 0 && (result == null || ((result.index == 0 && (result.list == null || result.list.size() == 0))))) {
            if (banners.size() == 0) {
                // Load-more is disabled here and turned back on by the next successful render
                // below.
                binding.refreshLayout.setEnableLoadMore(false);
                binding.stateView.showFailedState();
                rooms.clear();
                adapter.notifyDataSetChanged();
                return;
            }
        }
        binding.refreshLayout.setEnableLoadMore(true);
        binding.stateView.hideEmptyImage();
        // A refresh response replaces the whole list; clearing only now keeps the old rows visible
        // until the new page arrives.
        if (refreshing) {
            refreshing = false;
            rooms.clear();
        }
        if (result != null && result.list != null && result.list.size() > 0) {
            // The page counter advances only when rows came back, so an empty page is requested
            // again on the next load-more.
            page += 1;

            for (RoomListRespBean.CylaRaInfo item : result.list) {
                if (item == null)
                    continue;
                // Linear search by roomId: a room already shown is replaced in place and keeps its
                // position, so overlapping pages add no duplicates. The cost grows with rooms
                // times page size.
                int index = -1;
                for (int i = 0; i < rooms.size(); i++) {
                    if (rooms.get(i).roomId == item.roomId) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0)
                    rooms.set(index, item);
                else
                    rooms.add(item);
            }
        }
        adapter.notifyDataSetChanged();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShownIdCache.CacheEvent event) {

        // Redraws every row when the shown-id cache changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Becoming visible again shows the progress dialog again if one is set.
        tryShowLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRoomListError(int code) {
        binding.loadingView.setVisibility(View.GONE);
        LoadingDialog.getInstance(getContext()).dismiss();
        finishRefreshAndLoad();
        // The retry state appears only when nothing is on screen to fall back to; with rooms or
        // random doors loaded, an error only stops the indicators.
        if ((rooms == null || rooms.size() == 0) && randomDoors.size() == 0) {
            binding.stateView.showRetryState();
            rooms.clear();
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Maps adapter positions to rows. The banner, if any, sits at bannerInterval when rooms
     * outnumber it, otherwise right after the last room; rooms after the banner shift down by one
     * position.
     */
    class RoomAdapter extends RecyclerView.Adapter<BindingViewHolder> {


        static final int TYPE_BANNER = 1003;
        static final int TYPE_FOOTER = 1004;
        static final int TYPE_EMPTY = 1005;
        static final int TYPE_ROOM = 1001;

        @Override
        public int getItemCount() {

            // Example: 10 rooms and 2 banners give 11 items; with no banners the count equals the
            // room count.
            return rooms.size() + (banners.size() > 0 ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // With no rooms, the only possible item is the banner, which exists only when banners
            // is non-empty.
            if (rooms.size() == 0)
                return TYPE_BANNER;
            if (rooms.size() > bannerInterval) {
                if (position == bannerInterval && banners.size() > 0)
                    return TYPE_BANNER;
            } else {

                // Example: 3 rooms with bannerInterval 5 put the banner at position 3, after rooms
                // 0 to 2.
                if (position == rooms.size() && banners.size() > 0)
                    return TYPE_BANNER;
            }

            return TYPE_ROOM;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

            if (holder instanceof BannerViewHolder) {
                holder.bind(banners, position);
            } else if (holder instanceof RoomViewHolder) {
                if (banners != null && banners.size() > 0) {
                    // Example with bannerInterval 5 and 10 rooms: positions 0 to 4 bind rooms 0 to
                    // 4, position 5 is the banner, and positions 6 to 10 bind rooms 5 to 9.
                    if (position > bannerInterval)
                        holder.bind(rooms.get(position - 1), position);
                    else
                        holder.bind(rooms.get(position), position);
                } else {
                    holder.bind(rooms.get(position), position);
                }

            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            BindingViewHolder holder = null;
            switch (viewType) {
                case TYPE_EMPTY:
                    HomeFootViewBinding footViewBinding = HomeFootViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

                    holder = new EmptyViewHolder(footViewBinding);
                    break;
                case TYPE_ROOM:
                    VoiceRecommendRoomBinding roomBinding = VoiceRecommendRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    RoomViewHolder roomViewHolder = new RoomViewHolder(roomBinding);
                    // Each room holder gets its own listener, which asks for confirmation before
                    // resetting the room name.
                    roomViewHolder.setClickListener(new RoomViewHolder.RoomClickListener() {
                        @Override
                        public void onResetNameClick(RoomListRespBean.CylaRaInfo cylaRaInfo) {
                            // A row without room data shows an error toast and opens no dialog.
                            if (cylaRaInfo == null) {
                                Toaster.show(R.string.room_info_error);
                                return;
                            }
                            ConfirmDialog dialog = new ConfirmDialog(getActivity());
                            dialog.setMessageText(String.format(GuiHelper.getAppString(R.string.reset_room_name_confirm_1), cylaRaInfo.roomName));
                            dialog.setConfirmListener(confirmDialog -> {
                                resetRoomName(cylaRaInfo, confirmDialog);
                            });
                            dialog.show();
                            EventBus.getDefault().post(new BooleanEvent(false));
                        }

                        private void resetRoomName(RoomListRespBean.CylaRaInfo cylaRaInfo, ConfirmDialog confirmDialog) {
                            Logger.info("HomeVoiceFragment", "userId == " + cylaRaInfo.userId + "roomName == " + cylaRaInfo.roomName);
                            // showStaffActionDone and showStaffActionFailed both dismiss this
                            // loading dialog.
                            LoadingDialog.getInstance(getActivity()).show();
                            roomPresenter.revokeResetRoomName(cylaRaInfo.userId, cylaRaInfo.roomName);
                        }
                    });
                    return roomViewHolder;
                case TYPE_BANNER:
                    holder = new BannerViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                    break;
            }
            return holder;
        }

    }

    class EmptyViewHolder extends BindingViewHolder<String, HomeFootViewBinding> {

        public EmptyViewHolder(HomeFootViewBinding binding) {
            super(binding);
        }


        @Override
        public void bind(String bean, int position) {

        }
    }

    /**
     * Renders the whole banner list as one auto-playing carousel row.
     */
    class BannerViewHolder extends BindingViewHolder<List<HomeBannerItemBean>, ItemBannerBinding> {

        public BannerViewHolder(ItemBannerBinding binding) {
            super(binding);
        }


        @Override
        public void bind(List<HomeBannerItemBean> value, int bindPosition) {
            if (value == null || value.size() == 0) {
                itemView.setVisibility(View.GONE);
            }

            // A new carousel adapter is set on every bind, so a rebind picks up the current
            // banners list.
            binding.banner.setAdapter(new BannerImageAdapter<HomeBannerItemBean>(value) {

                @Override
                public void onBindView(BannerImageHolder holder, HomeBannerItemBean item, int position, int size) {
                    // Each image falls back to the default banner resource, and a tap hands the
                    // item's targetUrl to the deep-link router.
                    ImageUtil.loadUrl(holder.imageView, UrlManager.getImageUrl(item.pic), R.mipmap.ic_default_banner);
                    ViewClicks.clicks(holder.imageView, new ClickConsumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            RouteHelper.handleDeepLink(getContext(), item.targetUrl);
                        }
                    });
                }
            }).setIndicator(new RectangleIndicator(binding.banner.getContext()));
            binding.banner.start();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the search box and the king icon are routed here, both registered in initView; the
        // king icon opens the leaderboard at index 0.
        int viewId = view.getId();
        if (viewId == R.id.rl_search) {
            loadingDialog.start(SearchActivity.class);
        } else if (viewId == R.id.iv_home_king) {
            LeaderBoardActivity.start(requireActivity(), 0);
        }
    }
}
