/*
 * Shows one leaderboard page: the top three entries in a header view, the rest in a RecyclerView,
 * and the user's own rank in a separate bar. The list type from the arguments (1–4) decides
 * whether the week or the month toggle is visible, and sets its starting flag and label.
 * Pull-to-refresh calls loadTotalBoard when that flag is true and loadListBoard when it is false.
 * A toggle click flips the flag and label, posts a LeaderBoardTabEvent with tab 5 that
 * RankPagerFragment uses to rebuild its pages, then refreshes. The presenter's callbacks end the
 * refresh and fill the adapter.
 */
package app.welvodor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.RankTargetInfoBean;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;

import androidx.annotation.NonNull;

import contract.LeaderBoardContract;

import event.LeaderBoardTabEvent;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentChildAnnouncementOneBinding;
import app.chat.LeaderBoardPresenter;
import app.mvp2.BaseFragment;
import app.rank.RankTopView;
import app.ui.lists.SinglePicRankAdapter;
import app.util.GuiHelper;
import app.util.ViewClicks;

/**
 * 排行榜--子fragment
 */
public class RankListFragment extends BaseFragment<FragmentChildAnnouncementOneBinding> implements io.reactivex.functions.Consumer<View>, LeaderBoardContract.RankView {
    /**
     * Key under which newInstance stores the list type; it is static but not final.
     */
    public static String ARG_INDEX = "key_index";

    //周榜
    public static final int TYPE_WEEK_LIST = 1;
    //月榜
    public static final int TYPE_MONTH_LIST = 2;
    //上周榜
    public static final int TYPE_LAST_WEEK = 3;
    //上月榜
    public static final int TYPE_LAST_MONTH = 4;


    public SinglePicRankAdapter adapter;
    public LeaderBoardPresenter presenter;
    /**
     * True in the current-week state set for TYPE_WEEK_LIST, where refresh calls loadTotalBoard
     * and the button shows text_last_week_list. False for TYPE_LAST_WEEK, where refresh calls
     * loadListBoard. lastMonthSelected works the same way for the month types.
     */
    public boolean lastWeekSelected;
    public boolean lastMonthSelected;

    /**
     * initView reads the type back with getArguments(), so a fragment built without this factory
     * has no arguments and fails there.
     */
    public static RankListFragment newInstance(int listType) {
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX, listType);
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void accept(View view) throws Exception {
        int viewId = view.getId();
        if (viewId == R.id.tvSelectWeek) {
            // A click in the current-week state posts selected=false and position 0, so the pager
            // rebuilds with the last-week and last-month pages on page 0. A click in the last-week
            // state posts true and brings back the current pair.
            if (lastWeekSelected) {
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                lastWeekSelected = false;
                org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(false, 5, 0));
            } else {
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                lastWeekSelected = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(true, 5, 0));
            }
            // Reloads this page with the flipped flag; pages that the pager rebuilds start their
            // own load from initView.
            binding.refreshLayout.autoRefresh();
        } else if (viewId == R.id.tvSelectMonth) {
            if (lastMonthSelected) {
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                lastMonthSelected = false;
                // Position 1 makes the rebuilt pager land on the month tab instead of the week
                // tab.
                org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(false, 5, 1));
            } else {
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                lastMonthSelected = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(true, 5, 1));
            }
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 列表底部视图
     */
    private View createFooterView() {
        // Passing the RecyclerView as parent with attachToRoot false gives the footer that
        // parent's layout params without adding it; the adapter adds it.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recyclerView, false);
    }

    /**
     * @param list 数据List
     * @return 前三名视图
     */
    private View createTopRankView(List<RankTargetInfoBeanListBean> list) {
        RankTopView topRankView = new RankTopView(requireContext());
        topRankView.bindRank(list, 5);
        return topRankView;
    }


    /**
     * @Description 显示大佬郡
     */
    private void showRankList(LeaderBoardBean list) {
        //没有榜单信息
        if (list == null || list.getRankTargetInfoBeanList() == null || list.getRankTargetInfoBeanList().isEmpty()) {
            //集合为空,设置为空布局
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            // The header is removed as well, so a top-three view from an earlier load does not
            // stay above an empty list.
            adapter.removeAllHeaderView();
            adapter.setNewInstance(new ArrayList<>());
            return;
        } else {
            // Clears an empty view left by an earlier empty or failed load before the rows are
            // shown.
            adapter.removeEmptyView();
        }
        //获取到榜单信息
        List<RankTargetInfoBeanListBean> rankTargetInfoBeanList = list.getRankTargetInfoBeanList();

        List<RankTargetInfoBeanListBean> topEntries;
        List<RankTargetInfoBeanListBean> listEntries;
        // Example: 10 entries put indexes 0–2 in the header and 3–9 in the list. With 3 or fewer,
        // all go to the header and the list is empty. subList returns views that are backed by the
        // bean's list.
        if (rankTargetInfoBeanList.size() > 3) {
            topEntries = rankTargetInfoBeanList.subList(0, 3);
            listEntries = rankTargetInfoBeanList.subList(3, rankTargetInfoBeanList.size());
        } else {
            topEntries = new ArrayList<>(rankTargetInfoBeanList);
            listEntries = new ArrayList<>();
        }
        //显示大佬数据
        adapter.setHeaderView(createTopRankView(topEntries));
        adapter.setNewInstance(listEntries);
    }

    private void showSelfRank(RankTargetInfoBean list) {
        binding.leaderboard.bindData(list, 5);
    }

    /**
     * 跳转到用户资料
     */
    private void openUserProfile(int uid) {
        // Entries with target id 0 have no profile to open, so the tap is ignored.
        if (uid == 0) {
            return;//不能查看
        }
        GuiHelper.openUserDetail(getContext(), uid);
    }


    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementOneBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView() {
        presenter = new LeaderBoardPresenter(this);
        int listType = getArguments().getInt(ARG_INDEX);
        // A type outside 1–4 sets up neither toggle, and onRefresh below starts no request for it.
        switch (listType) {
            case TYPE_WEEK_LIST:
                //展示本周
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                //设置当前选中本周
                lastWeekSelected = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_MONTH_LIST:
                //展示本月
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                //设置当前选中本月
                lastMonthSelected = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;
            case TYPE_LAST_WEEK:
                //展示本周
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                //设置当前选中上周
                lastWeekSelected = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_LAST_MONTH:
                //展示本月
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                //设置当前选中上月
                lastMonthSelected = false;
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;
        }
        adapter = new SinglePicRankAdapter(5);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The footer is attached before the adapter is set on the RecyclerView, so it appears with
        // the first data.
        adapter.addFooterView(createFooterView());
        binding.recyclerView.setAdapter(adapter);
        // Only pull-to-refresh is used; the whole board comes back in one load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The current and last types share a branch, so the flag, not listType, picks the
                // loader. Example: TYPE_LAST_WEEK starts with the flag false and calls
                // loadListBoard(5, TYPE_LAST_WEEK). Both loaders always receive TYPE_LAST_WEEK or
                // TYPE_LAST_MONTH as their second argument.
                switch (listType) {
                    case TYPE_WEEK_LIST:
                    case TYPE_LAST_WEEK:
                        if (lastWeekSelected) {
                            presenter.loadTotalBoard(5, TYPE_LAST_WEEK);
                        } else {
                            presenter.loadListBoard(5, TYPE_LAST_WEEK);
                        }
                        break;
                    case TYPE_MONTH_LIST:
                    case TYPE_LAST_MONTH:
                        if (lastMonthSelected) {
                            presenter.loadTotalBoard(5, TYPE_LAST_MONTH);
                        } else {
                            presenter.loadListBoard(5, TYPE_LAST_MONTH);
                        }
                        break;
                }

            }
        });
        // Starts the first load as soon as the view is built, through the listener above.
        binding.refreshLayout.autoRefresh();

        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The entry is read through the fragment's adapter field, not the adapter
                // parameter of the listener.
                RankTargetInfoBeanListBean bean = RankListFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.iv_pic) {
                    openUserProfile(bean.getTargetId());
                }
            }
        });
    }

    @Override
    public void showTotalBoard(LeaderBoardBean bean) {
        // The refresh is ended first, so the spinner stops even when the result is empty or null.
        binding.refreshLayout.finishRefresh();
        showRankList(bean);
        // A null bean clears the list through showRankList but leaves the self-rank bar as it was.
        if (bean != null) showSelfRank(bean.getRankTargetInfoBean());
    }

    @Override
    public void showTotalError(int errorCode) {
        binding.refreshLayout.finishRefresh();
        // Unlike the empty-result path, this does not remove the header or replace the list data.
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showListBoard(LeaderBoardBean giftConsumeRanks) {
        binding.refreshLayout.finishRefresh();
        showRankList(giftConsumeRanks);
        if (giftConsumeRanks != null) showSelfRank(giftConsumeRanks.getRankTargetInfoBean());
    }

    @Override
    public void showListError(int errorCode) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(errorCode);
    }
}
