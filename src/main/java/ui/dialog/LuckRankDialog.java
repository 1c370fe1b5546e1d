/*
 * Shows a bottom-sliding dialog that ranks the luckiest users and rooms in two pager tabs, with a
 * header featuring the top entry of the selected tab. bindListeners creates the presenter, builds
 * both list pages and wires the tabs. The presenter then delivers data through onRanksLoaded,
 * which stores it in ranks, fills the lists via setRanks and redraws the header via
 * updateTabContent. The ranks field and currentTab are shared by the header, the header avatar
 * click and pull-to-refresh, which asks the presenter to reload the current tab. Each list row
 * sends a tap either to joining a room or to a user's detail screen.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.gift2.LantaRenManager;

import java.util.ArrayList;
import java.util.List;

import presenter.LuckRankPresenter;

import app.binding.LuckRankBinding;
import app.binding.LuckRankItemBinding;

import app.image2.UrlManager;

import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ViewClicks;
import app.util.GuiHelper;
import app.util.NumberUtils;

import app.pager.ViewPagerAdapter;

import jump.JumpContext;

import dialog.BaseActionDialog;

import contract.LuckRankContract;

import adapter.BaseRecyclerAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import functions.ClickConsumer;

/**
 * Acts as the view of LuckRankContract and as the click handler for the two header avatars.
 * setRanks, onRanksLoaded and bindClickListeners index into rankPages, so bindListeners must have
 * run before any of them.
 */
public class LuckRankDialog extends BaseActionDialog<LuckRankBinding> implements ClickConsumer<View>, LuckRankContract.LuckRankView {

    /**
     * Last data passed to setRanks; null until then, and updateTabContent treats null as having no
     * header entry.
     */
    public UserAndRoomLuckRanks ranks;
    public final BaseActivity activity;
    /**
     * Index 0 is the user page and index 1 the room page, as setRanks fills them; null until
     * bindListeners builds them.
     */
    public List<EasyRecyclerAndHolderView> rankPages;
    /**
     * Pager index of the selected tab, written by the tab listener and setCurrentTab;
     * pull-to-refresh reloads this tab and bindClickListeners ends the refresh on its page.
     */
    public int currentTab;
    public LuckRankPresenter presenter;

    public LuckRankDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
        // The context must be a BaseActivity, because it is cast here and a ClassCastException
        // would follow otherwise; it is kept for RouteHelper room joins.
        this.activity = (BaseActivity) context;
    }

    @Override
    public void onEmpty() {

    }

    // Page 0 lists the luckiest users, page 1 the luckiest rooms.
    public final List<EasyRecyclerAndHolderView> createRankPages(ViewPagerAdapter adapter) {
        var result = new ArrayList<EasyRecyclerAndHolderView>();
        var titles = new String[]{GuiHelper.getAppString(R.string.text_Fortune_Star), GuiHelper.getAppString(R.string.text_Blessed_land)};
        for (var i = 0; i < titles.length; i++) {
            // Each page gets its loop index as view tag, and its pager title comes from the same
            // index.
            EasyRecyclerAndHolderView rankPage = createRankPage();
            rankPage.setTag(i);
            result.add(rankPage);
            adapter.addTitledPage(rankPage, titles[i]);
        }
        // Keeping titles.length (two) pages off screen keeps both lists alive, so switching tabs
        // does not recreate either page.
        binding.viewPager.setOffscreenPageLimit(titles.length);
        return result;
    }

    @Override
    public void accept(View view) {
        switch (view.getId()) {
            case R.id.iv_station_message:
            case R.id.iv_station_message_oval: {
                // Any position other than 0 is the room tab, so the header avatar then joins the
                // top room; on the user tab it opens the top user's detail screen.
                if (binding.tabLayout.getCurrentPosition() != 0) {
                    // Joining is skipped with a toast when the top room is the one already
                    // entered.
                    if (ranks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomId == LantaRenManager.getInstance().getCurrentRoomId()) {
                        Toaster.show(GuiHelper.getAppString(R.string.text_You_are_already_in_this_room));
                        return;
                    }
                    // The static source is set before routing, so the join is recorded as coming
                    // from this ranking.
                    JumpContext.source = JumpContext.JumpSource.LUCY_ROOM;
                    RouteHelper.joinRoomWithPassword(activity, ranks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomId, ranks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomType, "", "", true);
                } else {
                    int userId = ranks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getUser().getUserId();
                    NewUserDetailActivity.startWithApplyType(getContext(), userId, 0, 1);
                }
            }
        }
    }

    /**
     * Factory for room rows; each holder inflates its own LuckRankItemBinding into the factory's
     * parent without attaching it.
     */
    public class RoomRankAdapter extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public RoomRankAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new RoomRankViewHolder(LuckRankItemBinding.inflate(inflater, parent, false));
        }

        public class RoomRankViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<RoomLuckRanksInfoBean.RoomLuckRankInfoBean, LuckRankItemBinding> {

            public RoomRankViewHolder(LuckRankItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(RoomLuckRanksInfoBean.RoomLuckRankInfoBean o, int position) {
                final var info = (RoomLuckRanksInfoBean.RoomLuckRankInfoBean) o;
                // position is zero-based, so the first row shows "1"; the rank shown follows list
                // order, not the score.
                binding.rankText.setText(position + 1 + "");
                binding.scoreText.setText(NumberUtils.formatNumber(info.score, 0));
                binding.nameText.setText(info.roomName);
                ImageUtil.loadUrl(binding.avatarView, UrlManager.getImageUrl(info.roomPic), R.mipmap.ic_pic_default_oval);
                // A new listener is given on every bind and captures this bind's info, so a
                // recycled view acts on the room it now shows.
                ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        if (info.roomId == LantaRenManager.getInstance().getCurrentRoomId()) {
                            Toaster.show(GuiHelper.getAppString(R.string.text_You_are_already_in_this_room));
                            return;
                        }
                        JumpContext.source = JumpContext.JumpSource.LUCY_ROOM;
                        RouteHelper.joinRoomWithPassword(activity, info.roomId, info.roomType, "", "", true);
                    }
                });
                // The crown and border are set visible before the branch because a recycled holder
                // may have hidden them in the last case.
                binding.crownImage.setVisibility(View.VISIBLE);
                binding.borderView.setVisibility(View.VISIBLE);
                // The first three positions get their own rank color, crown image and an avatar
                // border of width 2 in that color; for example, position 2 shows "3" with the
                // third crown.
                if (position == 0) {
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
                    binding.crownImage.setImageResource(R.mipmap.ic_crown_one);
                    binding.avatarView.setBorderWidth(2);
                    binding.avatarView.setBorderColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
                } else if (position == 1) {
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_f1f1f1));
                    binding.crownImage.setImageResource(R.mipmap.ic_crown_two);
                    binding.avatarView.setBorderWidth(2);
                    binding.avatarView.setBorderColor(GuiHelper.getAppColor(R.color.c_f1f1f1));
                } else if (position == 2) {
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_f86b00));
                    binding.crownImage.setImageResource(R.mipmap.ic_crown_three);
                    binding.avatarView.setBorderWidth(2);
                    binding.avatarView.setBorderColor(GuiHelper.getAppColor(R.color.c_f86b00));
                } else {
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                    binding.crownImage.setVisibility(View.GONE);
                    binding.borderView.setVisibility(View.GONE);
                    binding.avatarView.setBorderWidth(0);
                }
            }
        }
    }

    /**
     * Builds user rows on the same item layout as room rows, but highlights through the border
     * view's background drawable instead of the avatar's own border.
     */
    public class UserRankAdapter extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public UserRankAdapter(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new UserRankViewHolder(LuckRankItemBinding.inflate(inflater, parent, false));
        }

        public class UserRankViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserLuckRanksInfoBean.UserLuckRankInfoBean, LuckRankItemBinding> {

            public UserRankViewHolder(LuckRankItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(UserLuckRanksInfoBean.UserLuckRankInfoBean o, int position) {
                final var info = o;
                binding.rankText.setText(position + 1 + "");
                binding.scoreText.setText(NumberUtils.formatNumber(info.getScore(), 0));
                binding.nameText.setText(info.getUser().getNickName());
                ImageUtil.loadUrl(binding.avatarView, UrlManager.getImageUrl(info.getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
                // Tapping a row opens that user's detail screen with the same arguments the header
                // avatar uses.
                ViewClicks.clicks(itemView, new ClickConsumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(LuckRankDialog.this.getContext(), info.getUser().getUserId(), 0, 1);
                    }
                });
                // Visibility is restored first for the same reason as in room rows: the last case
                // hides crown and border, and recycled holders keep that.
                binding.crownImage.setVisibility(View.VISIBLE);
                binding.borderView.setVisibility(View.VISIBLE);

                if (position == 0) {
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_bt_main_color));
                    binding.crownImage.setImageResource(R.mipmap.ic_crown_one);
                    binding.borderView.setBackgroundResource(R.drawable.border_oval_ffcc45_2dp);
                } else if (position == 1) {
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_f1f1f1));
                    binding.crownImage.setImageResource(R.mipmap.ic_crown_two);
                    binding.borderView.setBackgroundResource(R.drawable.border_oval_f1f1f1_2dp);
                } else if (position == 2) {
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_f86b00));
                    binding.crownImage.setImageResource(R.mipmap.ic_crown_three);
                    binding.borderView.setBackgroundResource(R.drawable.border_oval_f86b00_2dp);
                } else {
                    // Only crown and border view are hidden here; user rows never change the
                    // avatar's own border.
                    binding.rankText.setTextColor(GuiHelper.getAppColor(R.color.c_sub_title));
                    binding.crownImage.setVisibility(View.GONE);
                    binding.borderView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The presenter must exist before the pages are built, because their refresh listeners
        // call it.
        presenter = new LuckRankPresenter(this);
        ViewClicks.clicks(binding.roomAvatarView, this);
        ViewClicks.clicks(binding.userAvatarView, this);

        var adapter = new ViewPagerAdapter(getContext());
        // Both pages are added to the adapter before it is attached and the tab layout is linked
        // to the pager.
        rankPages = createRankPages(adapter);
        adapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The title starts as the room title; the tab listener replaces it whenever a tab is
        // selected.
        binding.titleText.setText(R.string.text_The_luckiest_room);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // currentTab is stored before the header redraw, so later refreshes and
                // bindClickListeners use the new tab.
                currentTab = tab.getPosition();
                updateTabContent(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Fills the header from the top entry of the given tab, showing the room avatar for any
     * position other than 0 and the user avatar for 0. The title is set before the null checks, so
     * with no data the title still changes. For example, if ranks is still null on tab 1, the
     * title reads the room title and rankContainer is hidden.
     */
    public final void updateTabContent(int selectPosition) {
        if (selectPosition != 0) {
            binding.titleText.setText(R.string.text_The_luckiest_room);
            if (ranks == null || ranks.getRoomLuckRanksInfoBean() == null || ranks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean() == null) {
                binding.rankContainer.setVisibility(View.GONE);
                return;
            }
            binding.rankContainer.setVisibility(View.VISIBLE);

            String roomName = ranks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomName;
            String roomPic = ranks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().roomPic;
            int score = ranks.getRoomLuckRanksInfoBean().getRoomLuckRankInfoBean().score;
            binding.scoreText.setText(NumberUtils.formatNumber(score, 0));
            binding.nameText.setText(roomName);
            // Only one avatar view is visible at a time; accept handles clicks on both the same
            // way, choosing by tab position.
            binding.roomAvatarView.setVisibility(View.VISIBLE);
            binding.userAvatarView.setVisibility(View.GONE);
            ImageUtil.loadUrl(binding.roomAvatarView, UrlManager.getImageUrl(roomPic), R.mipmap.ic_pic_default_oval);
        } else {
            binding.titleText.setText(R.string.text_The_luckiest_yonghu);
            if (ranks == null || ranks.getUserLuckRanksInfoBean() == null || ranks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean() == null) {
                binding.rankContainer.setVisibility(View.GONE);
                return;
            }
            binding.rankContainer.setVisibility(View.VISIBLE);


            String nickname = ranks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getUser().getNickName();
            String headPic = ranks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getUser().getHeadPic();
            int score = ranks.getUserLuckRanksInfoBean().getUserLuckRankInfoBean().getScore();
            binding.scoreText.setText(NumberUtils.formatNumber(score, 0));
            binding.nameText.setText(nickname);
            // The room avatar is hidden here so it cannot linger from a previous room-tab redraw.
            binding.roomAvatarView.setVisibility(View.GONE);
            binding.userAvatarView.setVisibility(View.VISIBLE);
            ImageUtil.loadUrl(binding.userAvatarView, UrlManager.getImageUrl(headPic), R.mipmap.ic_pic_default_oval);
        }
    }

    @Override
    public LuckRankBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return LuckRankBinding.inflate(inflater, parent, false);
    }

    /**
     * Returns this for chaining. It stores the index and moves the pager, and it does not itself
     * redraw the header.
     */
    public LuckRankDialog setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        binding.viewPager.setCurrentItem(currentTab);
        return this;
    }

    /**
     * Fills page 1 with the room list and page 0 with the user list, each scrolled back to the
     * top. A null list leaves that page's items as they were. Both info beans are read without
     * checks, so they must be non-null. Returns this for chaining.
     */
    public LuckRankDialog setRanks(UserAndRoomLuckRanks ranks) {
        this.ranks = ranks;
        if (ranks.getRoomLuckRanksInfoBean().getRankInfoBeanList() != null) {
            rankPages.get(1).setNewDate(ranks.getRoomLuckRanksInfoBean().getRankInfoBeanList());
            rankPages.get(1).getRecyclerView().scrollToPosition(0);
        }

        if (ranks.getUserLuckRanksInfoBean().getRankInfoBeanList() != null) {
            rankPages.get(0).setNewDate(ranks.getUserLuckRanksInfoBean().getRankInfoBeanList());
            rankPages.get(0).getRecyclerView().scrollToPosition(0);
        }
        return this;
    }

    @Override
    public void onRanksLoaded(UserAndRoomLuckRanks ranks, int position) {
        setRanks(ranks);
        updateTabContent(position);

        for (EasyRecyclerAndHolderView rankPage : rankPages) {
            rankPage.notifyAdapterDataChanged();
        }
    }

    /**
     * The load start, load end and refresh callbacks are left empty, so this dialog shows no
     * loading state of its own.
     */
    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void bindClickListeners() {
        // Ends the refresh animation only on the page of currentTab; a refresh running on the
        // other page is not finished here.
        rankPages.get(currentTab).getSmartRefreshLayout().finishRefresh();
    }

    @Override
    public void onGoodsPage(PageBean<LuckGoodsInfoBean> goodsInfoBeanPageBean) {

    }

    @Override
    public void onGoodsInfo(UserLuckGoodsInfoBean userLuckGoodsInfoBean) {

    }

    @Override
    public void onTabChanged(int goldTimes) {

    }

    /**
     * Notifies every page's adapter that its data changed.
     */
    @Override
    public void onRefreshFinished() {
        for (EasyRecyclerAndHolderView rankPage : rankPages) {
            rankPage.notifyAdapterDataChanged();
        }
    }

    @Override
    public void onRoomRankInfo(RoomLuckRanksInfoBean roomLuckRankInfo) {

    }

    @Override
    public void onUserRankInfo(UserLuckRanksInfoBean userLuckRanksInfoBean) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onTurntableData(LuckGoodsTurntableDatas luckGoodsInfoBeans) {

    }

    @Override
    public void onTimesInfo(UserLuckTimesInfoBean userLuckTimesInfoBean) {

    }

    /**
     * Slides the dialog up from the bottom on show; the exit animation below slides it back down.
     */
    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    /**
     * Builds one list page with pull-to-refresh enabled. Its holder factory produces user rows
     * through UserRankAdapter, and RoomRankAdapter is registered through addArrayConvertViewHolder
     * for room items. The same builder serves both tabs.
     */
    public EasyRecyclerAndHolderView createRankPage() {
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(getContext());
        builder.setSmartRefreshEnabled(true);
        EasyRecyclerAndHolderView recyclerView = builder.build();
        recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int position, ViewGroup viewGroup) {
                return new UserRankAdapter(viewGroup).create();
            }
        });

        recyclerView.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<RoomLuckRanksInfoBean.RoomLuckRankInfoBean>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int column, ViewGroup parent) {
                return new RoomRankAdapter(parent).create();
            }
        });
        // Load-more does nothing; pull-to-refresh asks the presenter to reload the ranks for
        // currentTab, which relies on bindListeners having set presenter first.
        recyclerView.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {
            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView viewDelegate, RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView viewDelegate, RefreshLayout refreshLayout) {
                presenter.loadRanks(currentTab);
            }
        });
        return recyclerView;
    }
}
