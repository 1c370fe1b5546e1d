/*
 * Two-tab search panel: a ViewPager holding a room-result list and a user-result list, each
 * reporting refresh and reload back to this view. It is the view side of a room-search presenter
 * and a user-search presenter: requests go out with the stored keyword, and result callbacks page
 * data into the matching tab, capping each list at 200 rows and adding an Integer placeholder when
 * a first page is empty. The user tab also lets rows open a profile or send a CP application
 * through its own relation-apply presenter. EventBus registration starts at construction and ends
 * on detach.
 */
package com.telvavan.yindui.common.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.telvavan.yindui.databinding.ItemSearchUserBinding;
import com.telvavan.yindui.databinding.ViewHolderNodateBinding;
import com.telvavan.yindui.databinding.ViewSearchBinding;
import com.telvavan.yindui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.RoomListRespBean;

import config.AppConfigManager;

import contract.RelationApplyContract;
import contract.UserSearchContract;

import dialog.LoadingDialog;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import mvp.ListenerRegistry;

import org.greenrobot.eventbus.ThreadMode;

import popup.ReasonPopup;

import presenter.RelationApplyPresenter;
import presenter.UserSearchPresenter;

import recycler.EasyAdapter;

import relation.CpApplyManager;
import relation.FormerCpManager;
import app.gift2.FriendManager;

import room.RoomSearchContract;

import roomsearch.RoomSearchPresenter;

import tab.LabelTabAdapter;

import io.reactivex.functions.Consumer;

import account.UserManager;

import utils.AppEvents;
import utils.EventBusHelper;
import utils.ResUtils;
import app.util.ShapeBuilder;
import utils.ToastUtil;
import utils.UserInfoNavigator;
import app.session.UserSession;
import utils.ViewClickBinder;

public class SearchView extends RelativeLayout implements RoomSearchContract.IView, UserSearchContract.IView, EasyAdapter.OnRefreshListener {

    /**
     * Inflated in the constructor without a parent and then added as a child, so initViews can
     * reach viewPager and tabLayout.
     */
    public ViewSearchBinding binding;
    public final Context         context;
    /**
     * Filled by addTabs in tab order: index 0 is the room list and index 1 the UserSearchList;
     * callbacks tell them apart with instanceof.
     */
    public       List<EasyRecyclerAndHolderView> pageViews;
    /**
     * Last term passed to startSearch; onRefresh and onReload read it for every request, so it is
     * null until the first search.
     */
    public       String                          keyword;
    public RoomSearchPresenter presenter;
    /**
     * Keeps its own paging state: onRefresh only calls loadMore on it, with the page size of 30
     * set in the constructor.
     */
    public UserSearchPresenter userPresenter;


    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Both presenters must exist before initViews, because addTabs makes this view every
        // page's refresh listener and onRefresh and onReload call them.
        presenter = new RoomSearchPresenter(this);
        userPresenter = new UserSearchPresenter(this);
        userPresenter.setPageSize(30);
        binding = ViewSearchBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        initViews();
    }

    private void initViews() {
        // Registered once here; unregisterEvents undoes it on detach and on
        // detachAllViewsFromParent.
        EventBusHelper.register(this);
        LabelTabAdapter tabAdapter = new LabelTabAdapter(context);
        pageViews = addTabs(tabAdapter);
        // The adapter is attached to the pager before setupWithViewPager, because the TabLayout
        // builds its tabs from the pager's adapter.
        tabAdapter.attach(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterEvents();
    }

    @Override
    public void detachAllViewsFromParent() {
        super.detachAllViewsFromParent();
        unregisterEvents();
    }

    public void unregisterEvents() {
        EventBusHelper.unregister(this);
    }

    /**
     * Only the room list is redrawn on a RefreshListEvent; the user list is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvents.RefreshListEvent event) {
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            if (pageView instanceof UserSearchList) {
                continue;
            }
            pageView.notifyAdapterChanged();
        }
    }

    /**
     * The keyword is stored before finishRefresh runs on each page, so any onRefresh or onReload
     * that follows reads the new term.
     */
    public void startSearch(String keyword) {
        setVisibility(VISIBLE);
        this.keyword = keyword;
        for (EasyRecyclerAndHolderView pageView : pageViews) {
            pageView.finishRefresh();
        }
        setVisibility(VISIBLE);
    }

    public void setCurrentItem(int index) {
        binding.viewPager.setCurrentItem(index);
    }


    /**
     * Builds the room tab: SmartRefresh enabled, a two-column grid when a non-default skin is
     * active, row holders from the app flavor, and the NoDataViewFactory holder for Integer
     * placeholder items.
     */
    public EasyRecyclerAndHolderView createRoomListView() {
        EasyRecyclerAndHolderView homePageRoomListView;
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(
            context);
        builder.setUseSmartRefresh(true);
        if (!ResUtils.isDefaultSkin()) {
            builder.setSpanCount(2);
        }
        homePageRoomListView = builder.build();
        homePageRoomListView.setHolderFactory(new EasyAdapter.HolderProvider() {
            @Override
            public EasyAdapter.BaseHolder create(int viewType, ViewGroup parent) {
                return AppConfigManager.getInstance().getFlavor().createRoomHolder(context, parent);
            }
        });
        homePageRoomListView.addConvertViewHolder(new EasyAdapter.ConvertHolderProvider<Integer>() {

            @Override
            public EasyAdapter.BaseHolder create(int viewType, ViewGroup parent) {
                return new NoDataViewFactory(parent).create();
            }
        });
        return homePageRoomListView;
    }

    /**
     * Holder factory used by both tabs for the Integer placeholder item that is added when a
     * search returns nothing.
     */
    public static class NoDataViewFactory extends EasyAdapter.BaseHolder.Factory {

        public NoDataViewFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyAdapter.BaseHolder create() {
            return new NoDataViewHolder(
                ViewHolderNodateBinding.inflate(inflater, parent, false));
        }

        public static class NoDataViewHolder extends
            EasyAdapter.BaseHolder<Integer, ViewHolderNodateBinding> {

            public NoDataViewHolder(
                ViewHolderNodateBinding cb) {
                super(cb);
            }

            @Override
            public void bind(Integer date, int pos) {
                // The Integer value is ignored; tapping the empty state calls finishRefresh on the
                // list that owns this holder.
                binding.failedView.showEmpty();
                ViewClickBinder.bind(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        getRecyclerView().finishRefresh();
                    }
                });
            }
        }
    }

    /**
     * The loop index picks the page type: 0 builds the room list and any other index a
     * UserSearchList. That same index becomes the view tag, and each page gets page size 30 and
     * this view as its refresh listener.
     */
    private List<EasyRecyclerAndHolderView> addTabs(LabelTabAdapter tabAdapter) {
        List<EasyRecyclerAndHolderView> views = new ArrayList<>();
        String[] tabs = {"找房", "找人"};
        EasyRecyclerAndHolderView auditorySearchList;
        for (int i = 0; i < tabs.length; i++) {
            if (i == 0) {
                auditorySearchList = createRoomListView();
            } else {
                auditorySearchList = new UserSearchList(context);
            }
            auditorySearchList.setTag(i);
            auditorySearchList.setPageSize(30);
            views.add(auditorySearchList);
            tabAdapter.addPage(auditorySearchList, tabs[i]);
            auditorySearchList.setOnRefreshListener(this);
        }
        return views;
    }

    /**
     * Load-more path: the user page relies on userPresenter's own page counter, while the room
     * page passes its own getIndex() and getPageSize() to the room presenter.
     */
    @Override
    public void onRefresh(@NonNull EasyRecyclerAndHolderView page, RefreshLayout refreshLayout) {
        if (page instanceof UserSearchList) {
            userPresenter.loadMore();
        } else {
            presenter.searchRooms(
                keyword, page.getIndex(), page.getPageSize()
            );
        }
    }

    /**
     * Restart path: the user search starts over from the keyword, and the room search requests
     * index 0 with the page's size.
     */
    @Override
    public void onReload(@NonNull EasyRecyclerAndHolderView page, RefreshLayout refreshLayout) {
        if (page instanceof UserSearchList) {
            userPresenter.search(keyword);
        } else {
            presenter.searchRooms(keyword, 0, page.getPageSize());
        }
    }

    /**
     * Left empty; room results arrive through onRoomSearchResult.
     */
    @Override
    public void onRoomListLoaded(List<RoomListRespBean.CylaRaInfo> rooms) {

    }

    /**
     * Pages room results into the room tab. The total is clamped to 200. For pages after the
     * first, the new list is trimmed so new rows plus rows already shown never exceed that total:
     * with 180 rows shown, total 200 and 30 new rooms, size is 210, removeIndex is 20, and only
     * the first 20 are kept.
     */
    @Override
    public void onRoomSearchResult(RoomListRespBean rooms) {
        for (EasyRecyclerAndHolderView tab : pageViews) {
            if (tab instanceof UserSearchList) {
                continue;
            }
            // rooms.total is changed in place on the response bean, so the clamped value is also
            // what the trimming below compares against.
            if (rooms.total > 200) {
                rooms.total = 200;
            }
            PageBean<RoomListRespBean.CylaRaInfo> rootBean = new PageBean<>();
            rootBean.setIndex(rooms.index);
            rootBean.setTotal(rooms.total);
            if (rooms.index > 0) {
                int size = rooms.list.size() + tab.getList().size();
                if (size > rooms.total) {
                    int removeIndex = rooms.total - tab.getList().size();
                    rooms.list = (new ArrayList<>(rooms.list)).subList(0, removeIndex);
                }
            }
            rootBean.setList(rooms.list);
            tab.onPageLoaded(rootBean);
            // Only a first page whose list is empty gets the Integer 1 placeholder for the no-data
            // holder; a null list skips this.
            if (rooms.index == 0) {
                if (rooms.list != null && rooms.list.size() == 0) {
                    tab.addItem(1);
                    tab.notifyAdapterChanged();
                }
            }
        }
    }

    /**
     * A failure only ends the room tab's loading state; rows already shown stay.
     */
    @Override
    public void onRoomSearchFailed(int errorCode) {
        for (EasyRecyclerAndHolderView tab : pageViews) {
            if (tab instanceof UserSearchList) {
                continue;
            }
            tab.finishLoading();
        }
    }

    /**
     * A new user search replaces the whole list through setNewDate. An empty result becomes a
     * single Integer 1 so the no-data holder shows, and load-more is switched on or off from
     * noMore.
     */
    @Override
    public void onUserSearchResult(List<UserInfo> rs, boolean noMore) {
        for (EasyRecyclerAndHolderView tab : pageViews) {
            if (tab instanceof UserSearchList) {
                ArrayList<Object> results = new ArrayList<>();
                results.addAll(rs);
                if (results.size() == 0) {
                    results.add(1);
                }
                tab.setNewDate(results);
                tab.finishLoading();
                if (noMore) {
                    tab.getSmartRefreshLayout().setEnableLoadMore(false);
                } else {
                    tab.getSmartRefreshLayout().setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void onUserSearchFailed() {
        for (EasyRecyclerAndHolderView tab : pageViews) {
            if (tab instanceof UserSearchList) {
                tab.finishLoading();
            }
        }
    }

    /**
     * Appends a further page of users with the list capped at 200 rows: with 190 shown and 30
     * received, total is 220, removeIndex is 10, only the first 10 are added, and paging is then
     * turned off.
     */
    @Override
    public void onUserSearchMoreResult(List<UserInfo> rs, boolean noMore) {
        for (EasyRecyclerAndHolderView tab : pageViews) {
            if (tab instanceof UserSearchList) {
                int total = tab.getList().size() + rs.size();
                if (total > 200) {
                    int removeIndex = 200 - tab.getList().size();
                    tab.addData((new ArrayList<>(rs)).subList(0, removeIndex));
                    tab.setEnableLoadMore(false);
                } else {
                    tab.addData(rs);
                }
                // noMore turns load-more off even below the cap; only onUserSearchResult turns it
                // back on, on the next new search.
                if (noMore) {
                    tab.getSmartRefreshLayout().setEnableLoadMore(false);
                }
                tab.notifyAdapterChanged();
                tab.finishLoading();
            }
        }
    }

    /**
     * A failed further page only ends the loading state; the rows already shown stay.
     */
    @Override
    public void onUserSearchMoreFailed() {
        for (EasyRecyclerAndHolderView tab : pageViews) {
            if (tab instanceof UserSearchList) {
                tab.finishLoading();
            }
        }
    }

    /**
     * Keyword suggestions are not used by this view, so this callback does nothing.
     */
    @Override
    public void onKeywordsLoaded(List<String> tags) {

    }

    /**
     * This error callback and onLoadError below are left empty; failures reach the tabs through
     * the search-failed callbacks instead.
     */
    @Override
    public void onRequestError(int uid) {

    }

    @Override
    public void onLoadError(int uid) {

    }

    /**
     * User tab. Besides listing results, it is the view for a relation-apply presenter created
     * through App. Rows set loading before they call apply, and onApplySuccess and onApplyFailed
     * act only while that flag is set.
     */
    public static class UserSearchList extends EasyRecyclerAndHolderView implements RelationApplyContract.IView {

        /**
         * Created with this list as its view, and unregistered through ListenerRegistry when the
         * list is detached.
         */
        public RelationApplyContract.IPresenter dataPresenter;

        public UserSearchList(@NonNull Context context) {
            super(context);
            setSmartRefreshEnabled(true);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height, so the list
            // fills its pager page.
            setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // getBaseActivity must return an activity whose Application is App, or this cast
            // throws during construction.
            dataPresenter = (RelationApplyContract.IPresenter) ((App) getBaseActivity().getApplication()).createPresenter(RelationApplyPresenter.class,
                                      UserSearchList.this);
            setHolderFactory(new EasyAdapter.HolderProvider() {
                @Override
                public EasyAdapter.BaseHolder create(int viewType, ViewGroup parent) {
                    return new UserItemFactory(parent).create();
                }
            });
            addConvertViewHolder(new EasyAdapter.ConvertHolderProvider<Integer>() {

                @Override
                public EasyAdapter.BaseHolder create(int viewType, ViewGroup parent) {
                    return new NoDataViewFactory(parent).create();
                }
            });
        }

        public class UserItemFactory extends EasyAdapter.BaseHolder.Factory {

            public UserItemFactory(ViewGroup parent) {
                super(parent);
            }

            @Override
            public EasyAdapter.BaseHolder create() {
                return new UserItemViewHolder(ItemSearchUserBinding.inflate(inflater, parent, false));
            }

            /**
             * Row for one UserInfo. It shows avatar, name, sex icon, ID and extra info, plus one
             * relation control chosen from the user's CP state.
             */
            public class UserItemViewHolder extends EasyAdapter.BaseHolder<UserInfo, ItemSearchUserBinding> {

                public UserItemViewHolder(ItemSearchUserBinding cb) {
                    super(cb);
                    binding.idTvName.setTextStyle(Typeface.BOLD);
                }

                @Override
                public void bind(UserInfo data, int pos) {
                    // Non-default skins restyle the apply button: radius 12, main colour when
                    // normal and c_33000000 when selected (the already-applied state), with white
                    // text.
                    if (!ResUtils.isDefaultSkin()) {
                        ShapeBuilder shapeBuilder = ShapeBuilder.create();
                        shapeBuilder.setRadius(12.0F);
                        shapeBuilder.color(R.color.c_bt_main_color).asNormal();
                        shapeBuilder.color(R.color.c_33000000).asSelected();
                        shapeBuilder.apply(new View[]{binding.idTvCp});
                        binding.idTvCp.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                    }
                    binding.ivPic.setAvatar(data.getHeadPic(), data.getUserState(), data.getHeadgearId(),
                                                data
                                                    .getSex());
                    binding.idTvName.setName(data.getNickName(), data.getNobleLevel());
                    binding.ivSex.setSex(data.getSex());
                    // The ID line shows getSurfing(), not getUserId().
                    binding.tvUserid.setText("ID:" + data.getSurfing());
                    binding.tvUserInfoExtra.setUserInfoExtra(data);

                    // The signed-in user's own row hides all three relation controls and binds no
                    // item click here.
                    if (data.getUserId() == UserManager.getInstance().getUser().userId) {
                        binding.idTvYourCp.setVisibility(View.GONE);
                        binding.idTvCp.setVisibility(View.GONE);
                        binding.idTvRecombine.setVisibility(View.GONE);
                    } else {
                        ViewClickBinder.bind(itemView, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                // Compares against the user who is signed in at click time, not
                                // the one seen when the row was bound.
                                if (UserManager.getInstance().getUser().userId == data.getUserId()) {
                                    return;
                                }
                                UserInfoNavigator.open(UserSearchList.this.getContext(), data.getUserId(), 1);
                            }
                        });
                        // Relation state picks one of three layouts: a current CP shows only the
                        // your-CP label, a former CP only the recombine button, and anyone else
                        // only the apply button.
                        if (FriendManager.getInstance().isCp(data.getUserId())) {
                            binding.idTvYourCp.setVisibility(View.VISIBLE);
                            binding.idTvYourCp.setText(
                                AppConfigManager.getInstance().getFlavor().getYourCpText(data.getSex()));
                            binding.idTvCp.setVisibility(View.GONE);
                            binding.idTvRecombine.setVisibility(View.GONE);
                        } else if (FormerCpManager.getInstance().isFormerCp(data.getUserId())) {
                            binding.idTvYourCp.setVisibility(View.GONE);
                            binding.idTvCp.setVisibility(View.GONE);
                            binding.idTvRecombine.setVisibility(View.VISIBLE);
                            ViewClickBinder.bind(binding.idTvRecombine, new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    // The recombine flow asks for a reason first; the session
                                    // check, loading dialog and apply(userId, 2, reason) run only
                                    // after a reason is picked.
                                    ReasonPopup picker = new ReasonPopup(getRecyclerView().getBaseActivity());
                                    picker.setOnReasonSelectedListener(new ReasonPopup.OnReasonSelectedListener() {
                                        @Override
                                        public void onReasonSelected(String reason) {
                                            if (!UserSession.getInstance().checkStatus(getItemContext(), false)) {
                                                return;
                                            }
                                            LoadingDialog.with(getRecyclerView().getBaseActivity()).show();
                                            // loading is the UserSearchList field shared by every
                                            // row, so the apply callbacks know a request from this
                                            // list is pending.
                                            loading = true;
                                            dataPresenter.apply(
                                                data.getUserId(), 2, reason);
                                        }
                                    });
                                    picker.show(binding.idTvRecombine);
                                }
                            });
                        } else {
                            binding.idTvYourCp.setVisibility(View.GONE);
                            binding.idTvCp.setVisibility(View.VISIBLE);
                            // A user already applied to shows a disabled, selected button with
                            // already_apply text. The else branch resets both flags because
                            // holders are reused for other rows.
                            if (CpApplyManager.getInstance().hasApplied(data.getUserId())) {
                                binding.idTvCp.setEnabled(false);
                                binding.idTvCp.setSelected(true);
                                binding.idTvCp.setText(R.string.already_apply);
                            } else {
                                binding.idTvCp.setSelected(false);
                                binding.idTvCp.setEnabled(true);
                                binding.idTvCp.setText(
                                    AppConfigManager.getInstance().getFlavor().getApplyCpText(data.getSex()));
                            }
                            ViewClickBinder.bind(binding.idTvCp, new Consumer<View>() {
                                @Override
                                public void accept(View view) throws Exception {
                                    if (!UserSession.getInstance().checkStatus(getItemContext(), false)) {
                                        return;
                                    }
                                    LoadingDialog.with(getRecyclerView().getBaseActivity()).show();
                                    loading = true;
                                    // Plain applications send the same type 2 as recombine, but
                                    // with an empty reason string.
                                    dataPresenter.apply(data.getUserId(),
                                                                        2, "");
                                }
                            });
                            binding.idTvRecombine.setVisibility(View.GONE);
                        }

                    }
                }
            }
        }

        /**
         * Set by a row just before it calls apply; cleared by either apply callback.
         */
        public boolean loading;

        @Override
        public void onApplySuccess() {
            // Ignored unless a request from this list is pending. On success the dialog closes and
            // the rows rebind, so each button is redrawn from current relation state.
            if (loading) {
                LoadingDialog.with(getBaseActivity()).dismiss();
                loading = false;
                notifyAdapterChanged();
            }
        }

        /**
         * Dismisses the dialog, clears the loading flag and shows an error.
         */
        @Override
        public void onApplyFailed(int code) {
            if (loading) {
                LoadingDialog.with(getBaseActivity()).dismiss();
                loading = false;
                ToastUtil.show(R.string.text_room_op_error);
                // Rows rebind on failure too, so the buttons show the relation state again.
                notifyAdapterChanged();
            }
        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            // The presenter was created with this list as its view, so unregister is called with
            // this list to stop callbacks reaching a detached view.
            if (dataPresenter != null) {
                ((ListenerRegistry) dataPresenter).unregister(UserSearchList.this);
            }
        }
    }
}
