/*
 * Shows one leaderboard page whose kind (this or last week or month) comes from the KEY_INDEX
 * argument. initView shows one toggle button and sets isWeekly or isMonthly. The refresh listener
 * then calls the presenter's loadTotalBoard when that flag is true and loadListBoard when it is
 * false, passing 12 with 3 for week kinds or 4 for month kinds. Replies come back through
 * showTotalBoard, showListBoard or the two error methods, and showLeaderBoard puts the first three
 * entries in a RankTopView header and the rest in SinglePicRankAdapter. Pressing the toggle flips
 * the flag, relabels the button, posts a LeaderBoardTabEvent and refreshes.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.RankTargetInfoBean;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

import app.chat.LeaderBoardPresenter;
import app.binding.FragmentChildAnnouncementOneBinding;
import app.mvp2.BaseFragment;
import app.rank.RankTopView;
import app.ui.lists.SinglePicRankAdapter;
import app.util.GuiHelper;
import app.util.ViewClicks;

import contract.LeaderBoardContract;

import event.LeaderBoardTabEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class RankListFragment5 extends BaseFragment<FragmentChildAnnouncementOneBinding> implements
        Consumer<View>, LeaderBoardContract.RankView {

    /**
     * The four kinds passed to newInstance; RankTabsFragment uses the first two together and the
     * last two together.
     */
    public static final int TYPE_WEEK_LIST = 1;
    public static final int TYPE_MONTH_LIST = 2;
    public static final int TYPE_LAST_WEEK = 3;
    public static final int TYPE_LAST_MONTH = 4;

    public static String KEY_INDEX = "key_index";

    private LeaderBoardPresenter presenter;
    private SinglePicRankAdapter adapter;
    /**
     * True selects loadTotalBoard on refresh and false selects loadListBoard; only the flag
     * matching the page's kind is set or toggled.
     */
    private boolean isWeekly, isMonthly;

    /**
     * Inflated once in initView and added as a footer under the list rows.
     */
    private View createFooterView() {
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recyclerView, false);
    }

    public static RankListFragment5 newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, type);
        RankListFragment5 fragment = new RankListFragment5();
        fragment.setArguments(args);
        return fragment;
    }

    private void showLeaderBoard(LeaderBoardBean bean) {
        // A null board or an empty entry list removes the header, empties the rows and shows the
        // empty layout instead.
        if (bean == null || bean.getRankTargetInfoBeanList() == null || bean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setNewInstance(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }
        //绘制排行榜
        adapter.removeEmptyView();
        List<RankTargetInfoBeanListBean> beans = bean.getRankTargetInfoBeanList();
        List<RankTargetInfoBeanListBean> topRank, contentRank;
        // Example: 10 entries put entries 0 to 2 in the header and 3 to 9 in 7 list rows; 2
        // entries all go to the header and the list stays empty. With more than three entries,
        // both parts are subList views of the response list.
        if (beans.size() > 3) {
            topRank = beans.subList(0, 3);
            contentRank = beans.subList(3, beans.size());
        } else {
            topRank = new ArrayList<>(beans);
            contentRank = new ArrayList<>();
        }
        // A new header view is built from the top entries on every non-empty response.
        adapter.setHeaderView(createRankHeaderView(topRank));
        adapter.setNewInstance(contentRank);
    }

    private void showMyRank(RankTargetInfoBean bean) {
        // Binds the single RankTargetInfoBean from the response to binding.leaderboard, with the
        // same 12 passed to the presenter and adapter.
        binding.leaderboard.bindData(bean, 12);
    }

    private View createRankHeaderView(List<RankTargetInfoBeanListBean> topRank) {

        RankTopView rankTopView = new RankTopView(requireContext());
        rankTopView.bindRank(topRank, 12);
        return rankTopView;
    }



    private void openProfile(int targetId) {
        // A target id of 0 opens nothing.
        if (targetId == 0) {
            return;
        }
        GuiHelper.openUserDetail(getContext(), targetId);
    }

    @Override
    public void showTotalError(int errorCode) {
        // Ends the refresh animation, sets the empty layout and shows a toast for the code; rows
        // already in the adapter are not cleared here.
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showTotalBoard(LeaderBoardBean bean) {
        binding.refreshLayout.finishRefresh();
        showLeaderBoard(bean);
        if (bean != null) {
            showMyRank(bean.getRankTargetInfoBean());
        }
    }

    @Override
    public void initView() {
        presenter = new LeaderBoardPresenter(this);
        // The refresh listener below captures type, so each refresh repeats the choice made here.
        // Example: TYPE_LAST_WEEK leaves isWeekly false, so the first refresh calls
        // loadListBoard(12, 3), while TYPE_WEEK_LIST calls loadTotalBoard(12, 3).
        int type = getArguments().getInt(KEY_INDEX);
        switch (type) {
            case TYPE_WEEK_LIST:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                isWeekly = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;

            case TYPE_MONTH_LIST:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                isMonthly = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;

            case TYPE_LAST_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                isWeekly = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;

            case TYPE_LAST_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                isMonthly = false;
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;
        }
        // The adapter and its footer must exist before autoRefresh, since the presenter callbacks
        // write into them.
        adapter = new SinglePicRankAdapter(12);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.addFooterView(createFooterView());
        binding.recyclerView.setAdapter(adapter);
        // Load-more is off, so the board comes only from refresh requests.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Week kinds pass 3 and month kinds pass 4; the two week cases differ only in how
                // initView set isWeekly.
                switch (type) {
                    case TYPE_WEEK_LIST:
                        if (isWeekly) {
                            presenter.loadTotalBoard(12, 3);
                        } else {
                            presenter.loadListBoard(12, 3);
                        }
                        break;

                    case TYPE_MONTH_LIST:
                        if (isMonthly) {
                            presenter.loadTotalBoard(12, 4);
                        } else {
                            presenter.loadListBoard(12, 4);
                        }
                        break;

                    case TYPE_LAST_WEEK:
                        if (isWeekly) {
                            presenter.loadTotalBoard(12, 3);
                        } else {
                            presenter.loadListBoard(12, 3);
                        }
                        break;
                    case TYPE_LAST_MONTH:
                        if (isMonthly) {
                            presenter.loadTotalBoard(12, 4);
                        } else {
                            presenter.loadListBoard(12, 4);
                        }
                        break;
                }
            }
        });
        // Triggers the first load through the listener above.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> clickedAdapter, @NonNull View view, int position) {
                // The bean is read from the outer adapter field, not from clickedAdapter.
                RankTargetInfoBeanListBean bean = RankListFragment5.this.adapter.getData().get(position);
                // Only the picture view in a row opens a profile; position indexes getData(),
                // which holds the entries from the fourth onward.
                switch (view.getId()) {
                    case R.id.iv_pic:
                        openProfile(bean.getTargetId());
                        break;
                }
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        // Registered as the click consumer for whichever toggle initView showed. Example: on a
        // TYPE_WEEK_LIST page isWeekly is true, so a press relabels the button, sets it false,
        // posts LeaderBoardTabEvent(false, 12, 0) and refreshes with loadListBoard(12, 3);
        // RankTabsFragment then rebuilds its tabs with the last-week and last-month pages and
        // selects tab 0.
        switch (view.getId()) {
            case R.id.tvSelectWeek:
                if (isWeekly) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    isWeekly = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 12, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    isWeekly = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 12, 0));
                }
                binding.refreshLayout.autoRefresh();
                break;

            // Same toggle for months, with 1 as the event's last value, so the rebuilt tabs select
            // the month page.
            case R.id.tvSelectMonth:
                if (isMonthly) {
                    binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                    isMonthly = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 12, 1));
                } else {
                    binding.tvSelectMonth.setText(R.string.text_last_month_list);
                    isMonthly = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 12, 1));
                }
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void showListError(int errorCode) {
        binding.refreshLayout.finishRefresh();
        // Same handling as showTotalError, for the list request.
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementOneBinding.inflate(inflater, container, false);
    }

    @Override
    public void showListBoard(LeaderBoardBean bean) {
        // Follows the same path as showTotalBoard, so both requests render the same way.
        binding.refreshLayout.finishRefresh();
        showLeaderBoard(bean);
        if (bean != null) {
            showMyRank(bean.getRankTargetInfoBean());
        }
    }
}
