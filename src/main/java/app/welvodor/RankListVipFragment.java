/*
 * Shows one leaderboard page whose rows each carry two users, and it passes 9 to its adapter,
 * header, panel, presenter calls and tab events. A refresh chooses loadTotalBoard or loadListBoard
 * from the page's period flag. The returned board is split into a top-three RankAnnouncementView
 * header, a TwoPicRankAdapter list of the remaining rows and a target-info panel. Tapping the
 * visible period label flips the flag, posts a LeaderBoardTabEvent that RankPagerAltFragment uses
 * to rebuild its pages, and reloads. Each of the two pictures in a row opens the profile for its
 * own user id.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.VipLevelView;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.RankTargetInfoBean;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentAnnouncementBinding;
import app.chat.LeaderBoardPresenter;
import app.mvp2.BaseFragment;
import app.rank.RankAnnouncementView;
import app.ui.lists.TwoPicRankAdapter;
import app.util.GuiHelper;
import app.util.ViewClicks;
import contract.LeaderBoardContract;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import event.LeaderBoardTabEvent;

public class RankListVipFragment extends BaseFragment<FragmentAnnouncementBinding> implements Consumer<View>, LeaderBoardContract.RankView {
    /**
     * Page indices for newInstance: 1 (week) and 2 (month) start on the current period, 3 and 4 on
     * the previous period.
     */
    public static final int TYPE_WEEK = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_LAST_WEEK = 3;
    public static final int TYPE_LAST_MONTH = 4;

    public static String ARG_INDEX = "key_index";
    public LeaderBoardPresenter presenter;
    /**
     * Holds only the rows after the first three, which go to the header view.
     */
    public TwoPicRankAdapter adapter;

    // true while the current week / month is shown, false for the previous one
    public boolean isWeekToggled;
    public boolean isMonthToggled;
    /**
     * The view is not attached here; initView adds it once as the footer, and showLeaderBoard
     * never removes it.
     */
    private View createFooterView() {
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recyclerView, false);
    }

    /**
     * bindList receives at most three entries, and a new view is built on every load.
     */
    private View createTopThreeHeader(List<RankTargetInfoBeanListBean> items) {
        RankAnnouncementView section = new RankAnnouncementView(requireContext());
        section.bindList(items, 9);
        return section;
    }

    public static RankListVipFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, index);
        RankListVipFragment fragment = new RankListVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Example: a null or empty list removes the old header, clears the rows and shows the empty
     * layout. A 4-entry list puts entries 0–2 in the header and leaves entry 3 alone in the rows.
     */
    private void showLeaderBoard(LeaderBoardBean board) {
        if (board == null || board.getRankTargetInfoBeanList() == null || board.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setNewInstance(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }
        adapter.removeEmptyView();
        List<RankTargetInfoBeanListBean> topThree;
        List<RankTargetInfoBeanListBean> tail;
        List<RankTargetInfoBeanListBean> ranks = board.getRankTargetInfoBeanList();
        // With more than three entries, the header and rows are subList views over the board's
        // list. With three or fewer, the header gets a copy and the rows get an empty list.
        if (ranks.size() > 3) {
            topThree = ranks.subList(0, 3);
            tail = ranks.subList(3, ranks.size());
        } else {
            topThree = new ArrayList<>(ranks);
            tail = new ArrayList<>();
        }
        // The header slot is filled again on each load rather than a second header being added.
        adapter.setHeaderView(createTopThreeHeader(topThree));
        adapter.setNewInstance(tail);
    }

    private void showTargetInfo(RankTargetInfoBean info) {
        // Binds the panel that sits above the list, outside the adapter.
        binding.leaderboard.bindData(info, 9);
    }

    /**
     * A zero id opens nothing.
     */
    private void openProfile(int s) {
        if (s == 0) {
            return;
        }

        GuiHelper.openUserDetail(getContext(), s);
    }

    @Override
    public FragmentAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAnnouncementBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        presenter = new LeaderBoardPresenter(this);
        // Only this period's label is shown and wired to accept, and the flag it sets decides the
        // first refresh. Example: TYPE_MONTH sets isMonthToggled true, so the automatic refresh
        // calls loadTotalBoard(9, 4).
        int index = getArguments().getInt(ARG_INDEX);
        switch (index) {
            case TYPE_WEEK: {
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                isWeekToggled = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;
            }
            case TYPE_MONTH: {
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                isMonthToggled = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;
            }
            case TYPE_LAST_WEEK: {
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                isWeekToggled = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;
            }
            case TYPE_LAST_MONTH: {
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                isMonthToggled = false;
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;
            }
        }

        // The adapter is created before autoRefresh, so it exists when the presenter callbacks
        // run.
        adapter = new TwoPicRankAdapter(9);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(createFooterView());

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // index is fixed for this fragment and only the flag changes between refreshes. A
                // week page therefore alternates between loadTotalBoard(9, 3) and loadListBoard(9,
                // 3) as its label is tapped.
                switch (index) {
                    case TYPE_WEEK:
                    case TYPE_LAST_WEEK: {
                        if (isWeekToggled) {
                            presenter.loadTotalBoard(9, 3);
                        } else {
                            presenter.loadListBoard(9, 3);
                        }
                        break;
                    }
                    case TYPE_MONTH:
                    case TYPE_LAST_MONTH: {
                        if (isMonthToggled) {
                            presenter.loadTotalBoard(9, 4);
                        } else {
                            presenter.loadListBoard(9, 4);
                        }
                        break;
                    }
                }
            }
        });
        // Starts the first load without a pull gesture.
        binding.refreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // iv_pic_one opens the row's first user (getTargetId) and iv_pic_two the second
                // (getTargetId1). Other child views do nothing.
                RankTargetInfoBeanListBean bean = RankListVipFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic_one:
                        openProfile(bean.getTargetId());
                        break;
                    case R.id.iv_pic_two:
                        openProfile(bean.getTargetId1());
                        break;
                }
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        // Flips the matching flag, relabels the button with the other period's text, posts
        // LeaderBoardTabEvent(flag, 9, 0 for week or 1 for month) and then reloads. Example: on a
        // TYPE_WEEK page the first tap sets isWeekToggled false, posts (false, 9, 0), and the
        // reload calls loadListBoard(9, 3).
        switch (view.getId()) {
            case R.id.tvSelectWeek:
                if (isWeekToggled) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    isWeekToggled = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 9, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    isWeekToggled = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 9, 0));
                }
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.tv_select_month:
                if (isMonthToggled) {
                    binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                    isMonthToggled = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 9, 1));
                } else {
                    binding.tvSelectMonth.setText(R.string.text_last_month_list);
                    isMonthToggled = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 9, 1));
                }
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void showListError(int error) {
        // Both error callbacks stop the spinner, set the empty layout and show a toast with the
        // error code. Rows already shown stay.
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(error);
    }

    @Override
    public void showTotalError(int error) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(error);
    }

    /**
     * Reads only the fields ending in 1. The badge shows that user's level and type when their VIP
     * state is true and is hidden otherwise.
     */
    public final void bindVipLevel(VipLevelView vipLevelView, RankTargetInfoBeanListBean item) {
        if (item.isVipState1()) {
            vipLevelView.setVisibility(View.VISIBLE);
            vipLevelView.setVipLevel(item.getVipLevel1(), item.getVipType1(), item.isVipState1());
        } else {
            vipLevelView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showListBoard(LeaderBoardBean board) {
        // Ends the refresh first, then rebuilds header and rows. The target panel is bound only
        // for a non-null board.
        binding.refreshLayout.finishRefresh();
        showLeaderBoard(board);
        if (board != null) showTargetInfo(board.getRankTargetInfoBean());
    }

    @Override
    public void showTotalBoard(LeaderBoardBean board) {
        // Handled the same way as a list board; only the presenter request that led here differs.
        binding.refreshLayout.finishRefresh();
        showLeaderBoard(board);
        if (board != null) showTargetInfo(board.getRankTargetInfoBean());
    }
}
