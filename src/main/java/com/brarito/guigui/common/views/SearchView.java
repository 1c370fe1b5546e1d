/*
 * Shows search results as two tabbed, paged lists, rooms first and users second, and routes each
 * list's refresh and load-more requests to a room presenter or a user presenter. The constructor
 * builds both presenters and the binding, then init creates the pages, attaches them to the view
 * pager and tab layout, and registers on the event bus. The shared keyword and mode fields are
 * stored by showSearch or showKeyword and read later by onRefresh and onLoadMore. Presenter
 * callbacks find their target page by checking instanceof UserSearchView, and results are capped
 * at 200 entries. ShownIdCache events redraw the room page so its footprint marks stay current.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.binding.MoreItemBinding;
import app.binding.RoomItemBinding;
import com.telvavan.yindui.databinding.ViewSearchBinding;
import app.binding.UserItemBinding;
import app.dialog4.IntroInputDialog;
import app.friendlist.ApplyFriendPresenter;
import app.friendlist.UserListPresenter;
import app.gift2.BlackListManager2;
import app.gift2.FriendManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.RoomTypeTagManager;
import app.image2.UrlManager;
import app.manager.GameCardManager;
import app.mvp3.BasePresenter;
import app.pager.ViewPagerAdapter;
import app.session.UserSession;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

import adapter.BaseRecyclerAdapter;

import room.contract.RoomContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.ThreadMode;

import room.presenter.RoomListPresenter;

import ui.dialog.InputDialog;

import contract.GiftPanelContract;
import app.friend.contract.UserListContract;

import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.MatchingHelper;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.ShownIdCache;
import app.util.SvgaUtils;
import app.util.ViewClicks;

import functions.ClickConsumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchView extends RelativeLayout implements RoomContract.View, UserListContract.View, BaseRecyclerAdapter.RefreshListener {
    /**
     * Kept for page construction and the builders in createPages and createRoomView; it is
     * assigned in the constructor before init runs, so it is never null by the time the pages are
     * built.
     */
    public final Context context;
    public RoomListPresenter roomPresenter;
    public UserListPresenter userPresenter;
    /**
     * The current search text, shared by both pages; onRefresh and onLoadMore read it, so it must
     * be set before a refresh starts.
     */
    public String keyword;
    public ViewSearchBinding binding;
    /**
     * Passed unchanged to the user presenter's searchByNickname on refresh; the room search does
     * not use it.
     */
    public int mode = 0;

    /**
     * Builds one page per title and registers each with the adapter under that title, so the page
     * order here is also the tab order and the index setCurrentItem expects: 0 is rooms, 1 is
     * users.
     */
    private List<EasyRecyclerAndHolderView> createPages(ViewPagerAdapter adapter) {
        String[] titles = new String[]{GuiHelper.getAppString(R.string.text_house_hunting), GuiHelper.getAppString(R.string.text_find_someone)};
        ArrayList<EasyRecyclerAndHolderView> pages = new ArrayList();

        for(int i = 0; i < titles.length; ++i) {
            boolean isSearch = i == 0;
            // Index 0 gets the room list built by createRoomView and every other index a
            // UserSearchView; the callbacks below tell the pages apart only by that class, not by
            // the tag.
            EasyRecyclerAndHolderView page = isSearch ? this.createRoomView() : new UserSearchView(this.context);
            page.setTag(i);
            // 30 per page on both lists; the user presenter is set to the same size in the
            // constructor so paging agrees on both sides.
            page.setPageSize(30);
            pages.add(page);
            adapter.addTitledPage(page, titles[i]);
            // Makes this view the single refresh and load-more handler for both pages; onRefresh
            // and onLoadMore branch on the page's class.
            page.setOnRefreshListener(this);
        }

        return pages;
    }

    /**
     * Filled once by init, in tab order; every presenter callback loops over it, so it must be set
     * before any presenter result arrives.
     */
    public List<EasyRecyclerAndHolderView> pages;

    /**
     * Must run after the binding is inflated, because it attaches the adapter to binding.viewPager
     * and links the tab layout to that pager.
     */
    private void init() {
        // Registration here is matched by unregisterSafely in onDetachedFromWindow,
        // detachAllViewsFromParent and unregister, so any of those paths ends event delivery.
        EventBusUtil.registerSafely(this);
        ViewPagerAdapter adapter = new ViewPagerAdapter(this.context);
        this.pages = this.createPages(adapter);
        // Pages are added to the adapter before it is attached, so the pager and tabs see both
        // titled pages from the start.
        adapter.attachTo(this.binding.viewPager);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    /**
     * Stores the keyword and mode before touching the pages, because any refresh that follows
     * reads these fields rather than taking arguments.
     */
    public void showSearch(String keyword, int mode) {
        this.setVisibility(VISIBLE);
        this.keyword = keyword;
        this.mode = mode;
        // Calls finishRefresh on both the room page and the user page, so both lists are affected
        // by a new search, not only the visible tab.
        for (EasyRecyclerAndHolderView page : this.pages) {
            page.finishRefresh();
        }

        this.setVisibility(VISIBLE);
    }

    /**
     * Only user pages are stopped here; room pages are stopped by showError(int).
     */
    @Override
    public void showLoadError() {

        for (EasyRecyclerAndHolderView page : this.pages) {
            if (page instanceof UserSearchView) {
                page.finishLoading();
            }
        }
    }


    @Override
    public void showAudioRooms(List<RoomListRespBean.CylaRaInfo> list) {
    }

    /**
     * Delivers one page of room results, clamps the reported total to 200 and passes index, total
     * and list to the room page as a PageBean; the user page is skipped.
     */
    @Override
    public void showRoomList(RoomListRespBean data) {

        for (EasyRecyclerAndHolderView page : this.pages) {
            if (!(page instanceof UserSearchView)) {
                // Clamping total before the size check below means the room list never grows past
                // 200 entries, whatever the server reports.
                if (data.total > 200) {
                    data.total = 200;
                }

                PageBean pageBean = new PageBean();
                pageBean.setIndex(data.index);
                pageBean.setTotal(data.total);

                if(data.index > 0){    // keep the appended rooms within the total count
                    if (data.list.size() + page.getList().size() > data.total) {
                        // Example: total 250 is clamped to 200; the page already holds 180 rooms
                        // and 30 arrive, 210 exceeds 200, so listSize is 20 and only the first 20
                        // new rooms are kept. The copy into a new ArrayList lets the sublist be
                        // taken from a list this method owns.
                        int listSize = data.total - page.getList().size();
                        data.list =   new ArrayList<>(data.list).subList(0, listSize);
                    }
                }

                // For index 0 the list goes in as the first page; later indexes carry the already
                // trimmed list.
                pageBean.setList(data.list);
                page.setPageBean(pageBean);
                // An empty first page gets a single Integer entry, which the FooterFactory
                // registered in createRoomView renders as a MoreViewHolder, so the page shows that
                // item instead of an empty area. The null check guards the size call.
                if (data.index == 0 && data.list != null && data.list.size() == 0) {
                    page.addItem(1);
                    page.notifyAdapterDataChanged();
                }
            }
        }

    }

    /**
     * Replaces the user page's contents with a fresh result set; appendUsers handles later pages.
     */
    @Override
    public void showUsers(List<UserInfo> users, boolean isLast) {

        for (EasyRecyclerAndHolderView page : this.pages) {
            if (page instanceof UserSearchView) {
                // A raw list is used so it can hold both UserInfo entries and the Integer
                // placeholder added below for an empty result.
                ArrayList newList = new ArrayList();
                newList.addAll(users);
                // An empty search result becomes a one-item list holding the Integer 1, shown by
                // the MoreViewHolder footer factory that UserSearchView registers.
                if (newList.size() == 0) {
                    newList.add(1);
                }

                page.setNewDate(newList);
                page.finishLoading();
                // Load more is switched on or off on every call, so a new search that is not the
                // last page turns it back on after an earlier search turned it off.
                if (isLast) {
                    page.getSmartRefreshLayout().setEnableLoadMore(false);
                } else {
                    page.getSmartRefreshLayout().setEnableLoadMore(true);
                }
            }
        }

    }

    @Override
    public void showLabels(List<RecommendLabelsBean> list) {
    }

    /**
     * Room request failure: only the room page's loading state is ended; the user page keeps its
     * state.
     */
    @Override
    public void showError(int errCode) {

        for (EasyRecyclerAndHolderView page : this.pages) {
            if (!(page instanceof UserSearchView)) {
                page.finishLoading();
            }
        }

    }

    /**
     * The room page asks for the page's current index, so the room presenter receives explicit
     * paging values, while the user presenter's loadMore takes no arguments and keeps its own
     * position.
     */
    @Override
    public void onLoadMore(@NonNull EasyRecyclerAndHolderView page, RefreshLayout refreshLayout) {
        if (page instanceof UserSearchView) {
            this.userPresenter.loadMore();
        } else {
            this.roomPresenter.loadRoomList(this.keyword, page.getIndex(), page.getPageSize());
        }

    }

    /**
     * Refresh restarts a search with the stored keyword: users with the stored mode, rooms from
     * index 0 with the page's size of 30.
     */
    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView page, RefreshLayout refreshLayout) {
        if (page instanceof UserSearchView) {
            this.userPresenter.searchByNickname(this.keyword, this.mode);
        } else {
            this.roomPresenter.loadRoomList(this.keyword, 0, page.getPageSize());
        }

    }


    public void onRoomsCountChanged(int count) {
    }

    @Override
    public void showAudioRoomsError(int errCode) {
    }

    /**
     * Builds the room page with smart refresh on, one holder factory for room rows and a footer
     * factory for Integer entries such as the empty-result placeholder.
     */
    public EasyRecyclerAndHolderView createRoomView() {
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(this.context);
        builder.setSmartRefreshEnabled(true);
        final EasyRecyclerAndHolderView rv = builder.build();
        // Every view type gets a room holder; the Integer placeholder is handled by the footer
        // factory registered next.
        rv.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup container) {
                return (new RoomViewHolderFactory(container)).create();
            }
        });
        rv.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int position, ViewGroup container) {
                return (new MoreViewHolderFactory(container)).create();
            }
        });
        return rv;
    }

    /**
     * Leaving the window ends event delivery; init registered on construction, so a view built but
     * never attached stays registered until one of the unregister paths runs.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread, so the adapter can be notified directly; only the room page is
     * redrawn, since only room rows read ShownIdCache in bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShownIdCache.CacheEvent event) {

        for (EasyRecyclerAndHolderView page : this.pages) {
            if (!(page instanceof UserSearchView)) {
                page.notifyAdapterDataChanged();
            }
        }

    }

    /**
     * Builds the row shown for the Integer placeholder entries on both pages.
     */
    public static class MoreViewHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public MoreViewHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            MoreItemBinding viewBinding = MoreItemBinding.inflate(this.inflater, this.parent, false);
            return new MoreViewHolder(viewBinding);
        }

        public static class MoreViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<Integer, MoreItemBinding> {
            public MoreViewHolder(MoreItemBinding binding) {
                super(binding);
            }

            /**
             * The bound Integer value is ignored; every placeholder row looks the same, and
             * clicking it calls finishRefresh on the recycler view that holds it.
             */
            @Override
            public void bind(Integer obj, int position) {
                ViewClicks.clicks(this.itemView, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        MoreViewHolder.this.getRecyclerView().finishRefresh();
                    }
                });
            }
        }
    }

    /**
     * Creates the row holder for one room result on the room page.
     */
    public static class RoomViewHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public RoomViewHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            RoomItemBinding viewBinding = RoomItemBinding.inflate(this.inflater, this.parent, false);
            return new RoomViewHolder(viewBinding);
        }

        /**
         * Binds one room: footprint mark, picture layout, door decoration, state and tag labels,
         * counters, game info and the click that joins the room.
         */
        public class RoomViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<RoomListRespBean.CylaRaInfo, RoomItemBinding> {
            public RoomViewHolder(RoomItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(final RoomListRespBean.CylaRaInfo room, int position) {
                // Writes the footprint flag back onto the room object as well as toggling the
                // mark, and runs on every bind, so a ShownIdCache event followed by a redraw
                // updates rows already on screen.
                if (ShownIdCache.contains(room.roomId)) {
                    room.footprint = true;
                    this.binding.footprintView.setVisibility(VISIBLE);
                } else {
                    room.footprint = false;
                    this.binding.footprintView.setVisibility(GONE);
                }

                // A non-empty user picture list switches to the group layout with the room picture
                // and the first user's picture; a null or empty list shows the single room
                // picture. Both images are requested through buildImageUrl with 200.
                List<String> userIcons = room.userPicList;
                if (userIcons != null && userIcons.size() != 0) {
                    this.binding.roomPicView.setVisibility(GONE);
                    this.binding.picGroup.setVisibility(VISIBLE);
                    if (userIcons.size() >= 1) {
                        ImageUtil.loadDefault(this.binding.groupRoomPicView, UrlManager.buildImageUrl(room.roomPic, 200));
                        ImageUtil.loadDefault(this.binding.groupUserPicView, UrlManager.buildImageUrl(userIcons.get(0), 200));
                    } else {
                        this.binding.roomPicView.setVisibility(VISIBLE);
                        this.binding.picGroup.setVisibility(GONE);
                        ImageUtil.loadDefault(this.binding.roomPicView, UrlManager.buildImageUrl(room.roomPic, 200));
                    }
                } else {
                    this.binding.roomPicView.setVisibility(VISIBLE);
                    this.binding.picGroup.setVisibility(GONE);
                    ImageUtil.loadDefault(this.binding.roomPicView, UrlManager.buildImageUrl(room.roomPic, 200));
                }

                // Each view's visibility is set on both branches because holders are reused;
                // leaving one branch unset would carry the state of an earlier room into this row.
                this.binding.redDotView.setVisibility(room.red ? VISIBLE : GONE);
                // Stops any animation left from the room this reused holder showed before, before
                // choosing which door view to show.
                this.binding.doorSvgaView.stopAnimation(true);
                // A door id of 0, or an id the goods manager cannot resolve, falls back to the
                // default door view.
                if (room.doorId == 0) {
                    this.binding.doorImageView.setVisibility(GONE);
                    this.binding.doorSvgaView.setVisibility(GONE);
                    this.binding.defaultDoorView.setVisibility(VISIBLE);
                } else {
                    GoodsItemBean goods = GoodsManager.getInstance().getGoodsType4(room.doorId);
                    if (goods == null) {
                        this.binding.doorImageView.setVisibility(GONE);
                        this.binding.doorSvgaView.setVisibility(GONE);
                        this.binding.defaultDoorView.setVisibility(VISIBLE);
                    } else {
                        this.binding.defaultDoorView.setVisibility(GONE);
                        // With no animation resource the door is a static image from
                        // goodsResource; otherwise the SVGA view plays the goods animation.
                        if (TextUtils.isEmpty(goods.goodsResourceAnimation)) {
                            this.binding.doorImageView.setVisibility(VISIBLE);
                            this.binding.doorSvgaView.setVisibility(GONE);
                            // Non-GIF resources load with the default door as placeholder; GIFs
                            // load without one.
                            if (!goods.goodsResource.endsWith(".gif")) {
                                ImageUtil.loadUrl(this.binding.doorImageView, UrlManager.getImageUrl(goods.goodsResource), R.mipmap.ic_door_default);
                            } else {
                                ImageUtil.loadNoPlaceholder(this.binding.doorImageView, UrlManager.getImageUrl(goods.goodsResource));
                            }
                        } else {
                            this.binding.doorImageView.setVisibility(GONE);
                            this.binding.doorSvgaView.setVisibility(VISIBLE);
                            SvgaUtils.loadGoodsAnimation(this.binding.doorSvgaView, goods);
                        }
                    }
                }

                // 显示房间标签
                this.binding.stateLabel.setVisibility(VISIBLE);
                // The label is made visible first and only the default branch hides it; states 3,
                // 4, 1 and 5 show their string resource, state 2 keeps the label visible with
                // empty text.
                switch (room.roomCurrentState){
                    case 3:
                        this.binding.stateLabel.setText(GuiHelper.getAppString(R.string.my_cp));
                        break;
                    case 4:
                        this.binding.stateLabel.setText(GuiHelper.getAppString(R.string.very_lively));
                        break;
                    case 1:
                        this.binding.stateLabel.setText(GuiHelper.getAppString(R.string.girl_many));
                        break;
                    case 5:
                        this.binding.stateLabel.setText(GuiHelper.getAppString(R.string.home_my_follow_de));
                        break;
                    case 2:
                        this.binding.stateLabel.setText("");
                        break;
                    default:
                        this.binding.stateLabel.setText("");
                        this.binding.stateLabel.setVisibility(GONE);
                        break;
                }

                // Room type 2 with exactly 2 online users replaces the state text with the
                // already_full string; only the text changes, so a room whose state hit the
                // default branch keeps the label hidden.
                if(room.roomType == 2 && room.onlineNum == 2){
                    this.binding.stateLabel.setText(GuiHelper.getAppString(R.string.already_full));
                }

                // Only the first tag id is shown; it is looked up as a string together with the
                // room type, and an unknown tag hides the label.
                List<Integer> labelLists= room.tagIds;

                if (labelLists == null || labelLists.size() == 0) {
                    this.binding.tagLabel.setVisibility(GONE);
                } else {
                    Integer labelItem = labelLists.get(0);
                    RoomTypeTagItemBean.TagInfoBeansBean tagBean =  RoomTypeTagManager.getInstance().findTagInfo(room.roomType, labelItem + "");
                    if (tagBean == null) {
                        this.binding.tagLabel.setVisibility(GONE);
                    } else {
                        this.binding.tagLabel.setVisibility(VISIBLE);
                        this.binding.tagLabel.setText(tagBean.getName());
                        //直接设置背景色,文字颜色
                        ShapeBuilder.newBuilder().setCornerRadius(10.0F).setSolidColor(R.color.c_2073EEB2).build(binding.tagLabel);
                        this.binding.tagLabel.setTextColor(GuiHelper.getAppColor(R.color.c_73EEB2));
                    }
                }



                this.binding.onlineNumText.setText(String.valueOf(room.onlineNum));
                this.binding.roomNameText.setText(room.roomName);
                // The lock icon shows only for passwordState 1, the same value the click handler
                // checks before asking for a password.
                this.binding.lockView.setVisibility(room.passwordState == 1 ? VISIBLE : GONE);
                // Game info needs a positive game id; zone and level are then shown only when
                // their ids are positive and GameCardManager returns a non-empty text for them.
                int gameId = room.matchedCertificationGameId;
                if (gameId <= 0) {
                    this.binding.gameInfoLayout.setVisibility(GONE);
                } else {
                    this.binding.gameInfoLayout.setVisibility(VISIBLE);
                    int zoneId = room.gameZoneId;
                    int levelId = room.gameLevelId;
                    if (zoneId > 0) {
                        String zone = GameCardManager.INSTANCE.getZoneValue(gameId, zoneId);
                        if (TextUtils.isEmpty(zone)) {
                            this.binding.gameZoneText.setVisibility(GONE);
                        } else {
                            this.binding.gameZoneText.setVisibility(VISIBLE);
                            this.binding.gameZoneText.setText(zone);
                        }
                    } else {
                        this.binding.gameZoneText.setVisibility(GONE);
                    }


                    if (levelId > 0) {
                        String level = GameCardManager.INSTANCE.getLevelValue(gameId, levelId);
                        if (TextUtils.isEmpty(level)) {
                            this.binding.gameLevelText.setVisibility(GONE);
                        } else {
                            this.binding.gameLevelText.setVisibility(VISIBLE);
                            this.binding.gameLevelText.setText(level);
                        }
                    } else {
                        this.binding.gameLevelText.setVisibility(GONE);
                    }
                }

                // Reattached on each bind so the listener captures the room now in this row, not
                // the one the holder showed before.
                ViewClicks.clicks(this.getItemView(), new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Without a logged-in user nothing is joined and a toast is shown instead.
                        if (UserSession.getInstance().getUser() == null) {
                            Toaster.show(GuiHelper.getAppString(R.string.text_yonghu_data_exception));
                        } else {
                            // A password is asked for only when the room is locked and the current
                            // user is not the room's userId; the owner and unlocked rooms join
                            // directly.
                            if (room.passwordState == 1 && room.userId != UserSession.getInstance().getUser().userId) {
                                (new InputDialog(RoomViewHolder.this.getItemView().getContext())).setListener(new InputDialog.InputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        RouteHelper.joinRoomAndNotify(RoomViewHolder.this.getItemView().getContext(), room.roomId, room.roomType, text, true);
                                    }
                                }).setMessageRes(R.string.text_confirm).show();
                            } else {
                                // Unlocked rooms and the owner's own room join with an empty
                                // password string.
                                RouteHelper.joinRoom(RoomViewHolder.this.getItemView().getContext(), room.roomId, room.roomType, "");
                            }

                        }
                    }
                });
            }
        }
    }

    /**
     * User result page: a paged list that also sends friend applications through the presenter it
     * obtains from App and reacts to that presenter's success and error callbacks.
     */
    public static class UserSearchView extends EasyRecyclerAndHolderView implements GiftPanelContract.ApplyPresenterView {
        /**
         * Obtained from App in the constructor with this view passed in, and detached from it in
         * onDetachedFromWindow.
         */
        public GiftPanelContract.ApplyPresenter presenter;
        /**
         * Set when an apply click passes the matching check; showSuccess acts only while it is
         * true, and showError shows the generic error only while it is true.
         */
        public boolean pendingApply;
        /**
         * The apply dialog currently open, kept so showSuccess can dismiss it; set back to null
         * after that.
         */
        public IntroInputDialog introDialog;

        /**
         * Sets up the whole page: smart refresh, full-size layout, the apply presenter, the user
         * row factory and the placeholder footer factory.
         */
        public UserSearchView(@NonNull Context context) {
            super(context);
            this.setSmartRefreshEnabled(true);
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Assumes getBaseActivity returns an activity whose application is App; the presenter
            // comes from there rather than being created here.
            App app = (App) this.getBaseActivity().getApplication();
            this.presenter = (GiftPanelContract.ApplyPresenter) app.getManagerWithConfig(ApplyFriendPresenter.class, this);
            this.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
                @Override
                public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup container) {
                    return (new UserViewHolderFactory(container)).create();
                }
            });
            this.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
                @Override
                public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int position, ViewGroup container) {
                    return (new MoreViewHolderFactory(container)).create();
                }
            });
        }

        /**
         * Called by the apply presenter. The loading dialog is dismissed for every error code;
         * errorCode 30020 always shows its own message.
         */
        @Override
        public void showError(int errorCode) {
            LoadingDialog.getInstance(this.getBaseActivity()).dismiss();
            if (errorCode == 30020) {
                Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
            } else {
                // Other codes show an error and redraw the rows only while an application is
                // pending; pendingApply is not cleared here.
                if (this.pendingApply) {
                    Toaster.show(R.string.text_room_op_error);
                    this.notifyAdapterDataChanged();
                }
            }


        }

        /**
         * Ignored unless an application is pending; then it dismisses the loading dialog, clears
         * the flag, redraws so the apply buttons reflect the new state, and closes the apply
         * dialog.
         */
        @Override
        public void showSuccess() {
            if (this.pendingApply) {
                LoadingDialog.getInstance(this.getBaseActivity()).dismiss();
                this.pendingApply = false;
                this.notifyAdapterDataChanged();
                if (this.introDialog != null) {
                    this.introDialog.dismiss();
                    this.introDialog = null;
                }
            }

        }

        /**
         * Detaches this view from the shared presenter so it no longer receives its callbacks once
         * the page leaves the window.
         */
        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            if (this.presenter != null) {
                ((BasePresenter) this.presenter).detachView(this);
            }

        }

        /**
         * Inner, not static, because its holders read the enclosing page's context and call
         * showApplyDialog on it.
         */
        public class UserViewHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
            public UserViewHolderFactory(ViewGroup parent) {
                super(parent);
            }

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 create() {
                UserItemBinding viewBinding = UserItemBinding.inflate(this.inflater, this.parent, false);
                return new UserViewHolder(viewBinding);
            }

            public class UserViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserInfo, UserItemBinding> {
                public UserViewHolder(UserItemBinding binding) {
                    super(binding);
                    // Set once in the constructor since it does not depend on the bound user.
                    binding.userNameView.setTextStyle(1);
                }

                /**
                 * Binds one user: name style, id, extras, relationship buttons and game info; each
                 * branch sets all three name views because holders are reused.
                 */
                @Override
                public void bind(final UserInfo user, int position) {
                    this.binding.avatarView.setUserPicWithSex(user.getHeadPic(), user.getUserState(), user.getHeadgearId(), user.getSex(), user.isNewUser());
                    // A colorful name id of 0, or one the goods manager cannot resolve, falls back
                    // to the plain name view.
                    if (user.getColorfulNameId() != 0) {
                        GoodsItemBean goodsType25 = GoodsManager.getInstance().getGoodsType25(user.colorfulNameId);
                        if (goodsType25 != null) {
                            boolean isDraw = false;
                            // The color name is tried first when goodsResourceWap is set;
                            // applyColorName reports whether it drew, and only then are the other
                            // two name views hidden.
                            if (!TextUtils.isEmpty(goodsType25.goodsResourceWap)) {
                                ColorNameInfo colorNameTag = ColorNameInfo.Companion.create(goodsType25.goodsResourceWap);
                                isDraw = this.binding.colorNameView.applyColorName(colorNameTag, user.getNickName());
                                if (isDraw) {
                                    this.binding.userNameView.setVisibility(GONE);
                                    this.binding.animatedNameView.setVisibility(GONE);
                                    this.binding.colorNameView.setVisibility(VISIBLE);
                                }
                            }

                            // If no color name was drawn, the animated name is used only when its
                            // file is already in the goods directory under the hash of
                            // goodsResourceAnimation; otherwise the plain name is shown.
                            if (!isDraw) {
                                File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(goodsType25.goodsResourceAnimation));
                                if (file.exists()) {
                                    this.binding.userNameView.setVisibility(GONE);
                                    this.binding.animatedNameView.setVisibility(VISIBLE);
                                    this.binding.colorNameView.setVisibility(GONE);
                                    this.binding.animatedNameView.setPagText(file.getPath(), user.getNickName(), ScreenUtils.sp2px(UserSearchView.this.getContext(), 14.0F));
                                } else {
                                    this.binding.userNameView.setVisibility(VISIBLE);
                                    this.binding.animatedNameView.setVisibility(GONE);
                                    this.binding.colorNameView.setVisibility(GONE);
                                    this.binding.userNameView.setUserName(user);
                                }
                            }
                        } else {
                            this.binding.userNameView.setVisibility(VISIBLE);
                            this.binding.animatedNameView.setVisibility(GONE);
                            this.binding.colorNameView.setVisibility(GONE);
                            this.binding.userNameView.setUserName(user);
                        }
                    } else {
                        this.binding.userNameView.setVisibility(VISIBLE);
                        this.binding.animatedNameView.setVisibility(GONE);
                        this.binding.colorNameView.setVisibility(GONE);
                        this.binding.userNameView.setUserName(user);
                    }

                    // The shown id text is "ID:" followed by getSurfing(), not getUserId().
                    this.binding.userIdText.setText("ID:" + user.getSurfing());
                    this.binding.userExtraView.setUserInfoExtra(user);
                    FriendManager db;
                    // The current user's own row hides every action and clears the row click, so
                    // it cannot open a detail page or send an application to itself.
                    if (user.getUserId() == UserSession.getInstance().getUser().userId) {
                        this.binding.cpLabel.setVisibility(GONE);
                        this.binding.applyButton.setVisibility(GONE);
                        this.binding.extraButton.setVisibility(GONE);
                        this.itemView.setOnClickListener(null);
                    } else {
                        // Opens the user detail page with apply type arguments 0 and 1; the id
                        // comparison is repeated inside the click because it runs later than the
                        // bind.
                        ViewClicks.clicks(this.itemView, new ClickConsumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                if (UserSession.getInstance().getUser().userId != user.getUserId()) {
                                    NewUserDetailActivity.startWithApplyType(UserSearchView.this.getContext(), user.getUserId(), 0, 1);
                                }
                            }
                        });
                        // Checked in order: friend first, then blacklist, then everyone else; the
                        // first match decides the row's buttons.
                        if (FriendManager2.getInstance().hasFriend(user.getUserId())) {
                            this.binding.cpLabel.setVisibility(VISIBLE);
                            this.binding.cpLabel.setText(GuiHelper.getAppString(R.string.your_cp));
                            this.binding.applyButton.setVisibility(GONE);
                            this.binding.extraButton.setVisibility(GONE);
                        } else if (BlackListManager2.getInstance().contains(user.getUserId())) {
                            this.binding.cpLabel.setVisibility(GONE);
                            this.binding.extraButton.setVisibility(GONE);
                            this.binding.applyButton.setVisibility(VISIBLE);
                            this.binding.applyButton.setBackground(this.binding.applyButton.getResources().getDrawable(R.drawable.bg_76f4b6_67d39e_r20));
                            this.binding.applyButton.setEnabled(true);
                            this.binding.applyButton.setText(GuiHelper.getAppString(R.string.chu_cp));
                            this.binding.applyButton.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                            // The matching check must return true before the flag is set and the
                            // dialog shown; otherwise the click does nothing here.
                            ViewClicks.clicks(this.binding.applyButton, new ClickConsumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    if (MatchingHelper.getInstance().handleMatchingAction(UserViewHolder.this.getContext(), false)) {
                                        UserSearchView.this.pendingApply = true;
                                        UserSearchView.this.showApplyDialog(user);
                                    }
                                }
                            });
                        } else {
                            this.binding.cpLabel.setVisibility(GONE);
                            this.binding.applyButton.setVisibility(VISIBLE);
                            db = FriendManager.getInstance();
                            boolean invited = db.hasRecentApply(user.getUserId());
                            // A recent application disables the button, removes its background and
                            // shows the already_apply text; the click listener below is still
                            // attached.
                            if (invited) {
                                this.binding.applyButton.setEnabled(false);
                                this.binding.applyButton.setBackground(null);
                                this.binding.applyButton.setText(R.string.already_apply);
                                this.binding.applyButton.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                            } else {
                                this.binding.applyButton.setEnabled(true);
                                this.binding.applyButton.setBackground(this.binding.applyButton.getResources().getDrawable(R.drawable.bg_76f4b6_67d39e_r20));
                                this.binding.applyButton.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                                this.binding.applyButton.setText(GuiHelper.getAppString(R.string.chu_cp));
                            }

                            ViewClicks.clicks(this.binding.applyButton, new ClickConsumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    if (MatchingHelper.getInstance().handleMatchingAction(UserViewHolder.this.getContext(), false)) {
                                        UserSearchView.this.pendingApply = true;
                                        UserSearchView.this.showApplyDialog(user);
                                    }
                                }
                            });
                            // The extra button is hidden on every branch that shows other users.
                            this.binding.extraButton.setVisibility(GONE);
                        }
                    }

                    // Same rule as room rows: a positive game id shows the block, and zone and
                    // level each need a positive id and a non-empty lookup result.
                    if (user.gameId <= 0) {
                        this.binding.gameInfoLayout.setVisibility(GONE);
                    } else {
                        this.binding.gameInfoLayout.setVisibility(VISIBLE);
                        String zone;
                        if (user.gameZoneId > 0) {
                            zone = GameCardManager.INSTANCE.getZoneValue(user.gameId, user.gameZoneId);
                            if (TextUtils.isEmpty(zone)) {
                                this.binding.gameZoneText.setVisibility(GONE);
                            } else {
                                this.binding.gameZoneText.setVisibility(VISIBLE);
                                this.binding.gameZoneText.setText(zone);
                            }
                        } else {
                            this.binding.gameZoneText.setVisibility(GONE);
                        }

                        if (user.gameLevelId > 0) {
                            zone = GameCardManager.INSTANCE.getLevelValue(user.gameId, user.gameLevelId);
                            if (TextUtils.isEmpty(zone)) {
                                this.binding.gameLevelText.setVisibility(GONE);
                            } else {
                                this.binding.gameLevelText.setVisibility(VISIBLE);
                                this.binding.gameLevelText.setText(zone);
                            }
                        } else {
                            this.binding.gameLevelText.setVisibility(GONE);
                        }
                    }
                }
            }
        }

        /**
         * Opens the application dialog for one user; when its listener fires with the entered
         * text, sendApplyRequest sends it.
         */
        public final void showApplyDialog(final UserInfo user) {
            // The dialog is kept in a field so showSuccess can dismiss it after the request
            // succeeds.
            this.introDialog = new IntroInputDialog(this.getContext());
            this.introDialog.showApplyHint(user.getNickName());
            this.introDialog.setListener(content -> UserSearchView.this.sendApplyRequest(user, content));
            this.introDialog.show();
        }

        /**
         * Shows the shared loading dialog, which showSuccess or showError dismisses, then sends
         * the application with type 2 and the entered text.
         */
        public final void sendApplyRequest(UserInfo user, String content) {
            LoadingDialog.getInstance(this.getContext()).show();
            this.presenter.applyFriend(user.getUserId(), 2, content);
        }
    }

    /**
     * Also ends event delivery when all children are detached, in addition to the
     * detach-from-window path.
     */
    @Override
    public void detachAllViewsFromParent() {
        super.detachAllViewsFromParent();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * No-argument error: ends loading only on the user page, like showLoadError.
     */
    @Override
    public void showError() {

        for (EasyRecyclerAndHolderView page : this.pages) {
            if (page instanceof UserSearchView) {
                page.finishLoading();
            }
        }

    }

    /**
     * Appends a further page of users, keeping the page at no more than 200 entries.
     */
    @Override
    public void appendUsers(List<UserInfo> users, boolean isLast) {

        for (EasyRecyclerAndHolderView page : this.pages) {
            if (page instanceof UserSearchView) {
                // Example: the page holds 190 users and 30 arrive; 220 exceeds 200, so newSize is
                // 10, only the first 10 are appended from a copy of the list, and load more is
                // turned off.
                if (page.getList().size() + users.size() > 200) {
                    int newSize = 200 - page.getList().size();
                    page.appendList((new ArrayList(users)).subList(0, newSize));
                    page.setEnableLoadMore(false);
                } else {
                    page.appendList(users);
                }

                // Load more is only switched off here, never back on; showUsers re-enables it when
                // a new search starts.
                if (isLast) {
                    page.getSmartRefreshLayout().setEnableLoadMore(false);
                }

                // The adapter is notified after appending and before loading ends, so the new rows
                // are shown when the loading state clears.
                page.notifyAdapterDataChanged();
                page.finishLoading();
            }
        }

    }

    /**
     * Lets a holder end event delivery before the view is detached, for example when the search
     * closes.
     */
    public void unregister() {
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Both shorter constructors lead to the three-argument one, so every creation path builds the
     * presenters, binding and pages.
     */
    public SearchView(Context context) {
        this(context, (AttributeSet)null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the context and presenters are set before init, because the pages use the
     * context and the refresh callbacks use the presenters.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.roomPresenter = new RoomListPresenter(this);
        this.userPresenter = new UserListPresenter(this);
        this.userPresenter.setPageSize(30);
        // Inflated without a parent and added as a child right after, so the layout's root sits
        // inside this RelativeLayout.
        this.binding = ViewSearchBinding.inflate(LayoutInflater.from(context));
        this.addView(this.binding.getRoot());
        this.init();
    }

    /**
     * Index 0 selects the room page and 1 the user page, following the order in createPages.
     */
    public void setCurrentItem(int item) {
        this.binding.viewPager.setCurrentItem(item);
    }

    /**
     * Like showSearch but keeps the current mode; only the keyword changes before both pages are
     * told to finish refreshing.
     */
    public void showKeyword(String keyword) {
        this.setVisibility(VISIBLE);
        this.keyword = keyword;

        for (EasyRecyclerAndHolderView page : this.pages) {
            page.finishRefresh();
        }
        this.setVisibility(VISIBLE);
    }
}
