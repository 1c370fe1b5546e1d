/*
 * Shows one weekly ranking board, last week's or this week's, with the top three entries in a
 * header view and the rest as list rows. initView reads the mode from the fragment arguments,
 * builds the adapter and starts a refresh. onRefresh calls loadListBoard or loadTotalBoard on the
 * presenter depending on isLastWeek, and both result callbacks render through showRankList and
 * bindHeader. Tapping the week label flips the mode, posts a LeaderBoardTabEvent and refreshes
 * again.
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

import app.binding.FragmentChildAnnouncementOneBinding;
import app.chat.LeaderBoardPresenter;
import contract.LeaderBoardContract;
import event.LeaderBoardTabEvent;
import functions.ClickConsumer;
import app.mvp2.BaseFragment;
import app.rank.RankTopView;
import app.ui.lists.SinglePicRankAdapter;
import app.util.GuiHelper;
import app.util.ViewClicks;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankListFragment3 extends BaseFragment<FragmentChildAnnouncementOneBinding> implements ClickConsumer<View>, LeaderBoardContract.RankView {
    public static final int INDEX_LAST_WEEK = 1;
    public static final int INDEX_THIS_WEEK = 2;
    /**
     * Argument key for the mode given to newInstance: 1 or 2, the values of INDEX_LAST_WEEK and
     * INDEX_THIS_WEEK.
     */
    private static String ARG_INDEX = "key_index";

    private SinglePicRankAdapter adapter;
    private LeaderBoardPresenter presenter;
    /**
     * Chooses which board onRefresh loads: true calls loadListBoard, false calls loadTotalBoard.
     */
    boolean isLastWeek;

    public static RankListFragment3 newInstance(int requestType) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, requestType);
        RankListFragment3 fragment = new RankListFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    private View createFooterView() {
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recyclerView, false);
    }

    private View createTopThreeView(List<RankTargetInfoBeanListBean> targetInfoList) {
        RankTopView view = new RankTopView(getContext());
        view.bindRank(targetInfoList, 4);
        return view;
    }

    /**
     * A null or empty list clears the rows and header, shows the empty view and returns.
     */
    private void showRankList(LeaderBoardBean data) {
        if (data == null || data.getRankTargetInfoBeanList() == null || data.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setNewData(new ArrayList<RankTargetInfoBeanListBean>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }
        // Headers are removed first so that a repeated refresh does not stack top-three views.
        adapter.removeAllHeaderView();
        List<RankTargetInfoBeanListBean> datas = data.getRankTargetInfoBeanList();
        List<RankTargetInfoBeanListBean> topThreeData, bottomData;
        // Example: 5 entries put entries 0 to 2 in the header and entries 3 to 4 in the rows; 2
        // entries all go in the header and leave the rows empty.
        if (datas.size() > 3) {
            topThreeData = datas.subList(0, 3);
            bottomData = datas.subList(3, datas.size());
        } else {
            topThreeData = new ArrayList<>(datas);
            bottomData = new ArrayList<>();
        }

        adapter.addHeaderView(createTopThreeView(topThreeData));
        adapter.setNewData(bottomData);
    }

    @Override
    public void showTotalError(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    private void bindHeader(RankTargetInfoBean data) {
        binding.leaderboard.bindData(data, 4);
    }

    @Override
    public void showTotalBoard(LeaderBoardBean data) {
        binding.refreshLayout.finishRefresh();
        showRankList(data);
        // The header card is bound whenever a response object exists, even if its list is empty.
        if (data != null) {
            bindHeader(data.getRankTargetInfoBean());
        }
    }

    @Override
    public void initView() {
        presenter = new LeaderBoardPresenter(this);
        binding.tvSelectWeek.setVisibility(View.VISIBLE);
        binding.tvSelectMonth.setVisibility(View.GONE);

        // Any argument other than 1 or 2 leaves isLastWeek false and registers no click on the
        // label.
        int intIndex = getArguments().getInt(ARG_INDEX);
        if (intIndex == 1) {
            isLastWeek = true;
            binding.tvSelectWeek.setText(R.string.text_last_week_list);
            ViewClicks.clicks(binding.tvSelectWeek, this);
        } else if (intIndex == 2) {
            isLastWeek = false;
            binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
            ViewClicks.clicks(binding.tvSelectWeek, this);
        }

        adapter = new SinglePicRankAdapter(4);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.addFooterView(createFooterView());
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (isLastWeek) {
                    presenter.loadListBoard(4, 3);
                } else {
                    presenter.loadTotalBoard(4, 3);
                }
            }
        });
        // Runs onRefresh, which makes the first request.
        binding.refreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The position indexes the adapter data, which holds only the entries after the
                // top three, not the header entries.
                RankTargetInfoBeanListBean item = adapter.getData().get(i);
                if (view.getId() == R.id.iv_pic) {
                    showMessage(item.getTargetId());
                }
            }
        });
    }

    private void showMessage(int targetId) {
        // A target id of 0 opens nothing.
        if (targetId == 0) {
            return;
        }

        GuiHelper.openUserDetail(getContext(), targetId);
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentChildAnnouncementOneBinding.inflate(inflater, parent, false);
    }

    @Override
    public void showListError(int code) {
        binding.refreshLayout.finishRefresh();
        // An error ends the refresh indicator so the user can pull again; rows already shown are
        // not cleared here.
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showListBoard(LeaderBoardBean data) {
        binding.refreshLayout.finishRefresh();
        showRankList(data);
        if (data != null) {
            bindHeader(data.getRankTargetInfoBean());
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Example: in last-week mode, a tap sets isLastWeek to false, relabels the button and
        // posts LeaderBoardTabEvent(false, 4, 0). WeekRankPagerFragment turns that event into a
        // new page built with argument 2, and this fragment also refreshes in the new mode.
        if (view.getId() == R.id.tvSelectWeek) {
            if (isLastWeek) {
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                isLastWeek = false;
                EventBus.getDefault().post(new LeaderBoardTabEvent(false, 4, 0));
            } else {
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                isLastWeek = true;
                EventBus.getDefault().post(new LeaderBoardTabEvent(true, 4, 0));
            }
            binding.refreshLayout.autoRefresh();
        }
    }
}
