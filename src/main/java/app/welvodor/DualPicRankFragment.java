/*
 * Shows one ranking page whose rows carry two pictures each: a header with the first three
 * entries, a list with the rest, a footer, and a target info block in binding.leaderboard. The
 * page type passed to newInstance picks which selector is visible, week or month, and the starting
 * value of its flag. Each refresh asks LeaderBoardPresenter for the total board or the list board,
 * depending on that flag, and the presenter answers through the RankView callbacks. A click on the
 * selector flips the flag, changes its label, posts a LeaderBoardTabEvent and refreshes again.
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

import app.binding.FragmentAnnouncementBinding;
import app.chat.LeaderBoardPresenter;
import contract.LeaderBoardContract;
import event.LeaderBoardTabEvent;
import app.mvp2.BaseFragment;
import app.rank.RankAnnouncementView;
import app.ui.lists.TwoPicRankAdapter;
import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Consumer<View> so it can be given to ViewClicks as the click handler for the
 * selectors; accept is that handler.
 */
public class DualPicRankFragment extends BaseFragment<FragmentAnnouncementBinding> implements Consumer<View>, LeaderBoardContract.RankView {
    public TwoPicRankAdapter adapter;
    public LeaderBoardPresenter presenter;
    /**
     * Bundle key under which newInstance stores the page type that initView reads back.
     */
    public static String KEY_INDEX = "key_index";
    /**
     * Types 1 and 3 show the week selector and types 2 and 4 the month one; types 1 and 2 start
     * with their flag true, types 3 and 4 with it false.
     */
    public static final int TYPE_LAST_WEEK = 1;
    public static final int TYPE_LAST_MONTH = 2;
    public static final int TYPE_THIS_WEEK = 3;
    public static final int TYPE_THIS_MONTH = 4;

    /**
     * initView reads the arguments without a null check, so pages must be created here rather than
     * through the bare constructor.
     */
    public static DualPicRankFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        DualPicRankFragment fragment = new DualPicRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAnnouncementBinding.inflate(inflater, container, false);
    }


    /**
     * Stops the refresh spinner, then sets the empty layout and shows a failure toast for the
     * code; rows already bound stay in the adapter.
     */
    @Override
    public void showTotalError(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * bindTopThree handles a null bean itself, so only the target info call needs the null guard;
     * showListBoard below does the same for the list board.
     */
    @Override
    public void showTotalBoard(LeaderBoardBean bean) {
        binding.refreshLayout.finishRefresh();
        bindTopThree(bean);
        if (bean != null) bindTargetInfo(bean.getRankTargetInfoBean());
    }

    @Override
    public void showListBoard(LeaderBoardBean bean) {
        binding.refreshLayout.finishRefresh();
        bindTopThree(bean);
        if (bean != null) bindTargetInfo(bean.getRankTargetInfoBean());
    }

    /**
     * Order matters here: the presenter and the flag must be set before autoRefresh, because the
     * refresh listener reads both, and the adapter is attached first so the result callbacks have
     * something to bind to.
     */
    @Override
    public void initView() {
        presenter = new LeaderBoardPresenter(this);
        // An index outside 1 to 4, including 0 when the key is absent, shows no selector and makes
        // the refresh listener load nothing.
        int index = getArguments().getInt(KEY_INDEX);
        switch (index) {
            case TYPE_LAST_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                weekSelected = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_LAST_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                monthSelected = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;
            case TYPE_THIS_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                weekSelected = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_THIS_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                monthSelected = false;
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                ViewClicks.clicks(binding.tvSelectMonth, this);
                break;
        }

        // The same 7 is passed to the adapter, the header view, the target info binding and the
        // presenter.
        adapter = new TwoPicRankAdapter(7);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(createFootView());
        // Load more is off; every load replaces the whole list through bindTopThree.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Week types share one branch and month types the other, and the flag, not the
                // type, picks the request. Example: type 1 starts with weekSelected true and calls
                // loadTotalBoard(7, 3); after one click the flag is false and the next refresh
                // calls loadListBoard(7, 3).
                switch (index) {
                    case TYPE_LAST_WEEK:
                    case TYPE_THIS_WEEK:
                        if (weekSelected) {
                            presenter.loadTotalBoard(7, 3);
                        } else {
                            presenter.loadListBoard(7, 3);
                        }
                        break;
                    case TYPE_LAST_MONTH:
                    case TYPE_THIS_MONTH:
                        if (monthSelected) {
                            presenter.loadTotalBoard(7, 4);
                        } else {
                            presenter.loadListBoard(7, 4);
                        }
                        break;
                }
            }

        });
        // Triggers the listener above at once, so the first load starts when the view is set up.
        binding.refreshLayout.autoRefresh();


        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void  onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Each row holds two targets, and the picture that was tapped decides whether
                // getTargetId or getTargetId1 is opened.
                RankTargetInfoBeanListBean bean = adapter.getData().get(i);
                final int id = view.getId();
                switch (id) {
                    case R.id.iv_pic_one:
                        openTargetProfile(bean.getTargetId());
                        break;
                    case R.id.iv_pic_two:
                        openTargetProfile(bean.getTargetId1());
                        break;
                }
            }
        });
    }

    /**
     * An id of 0 counts as no target and opens nothing.
     */
    private void openTargetProfile(int targetId) {
        if (targetId == 0) {
            return;
        }
        GuiHelper.openUserDetail(getContext(), targetId);
    }

    private void bindTargetInfo(RankTargetInfoBean bean) {
        binding.leaderboard.bindData(bean, 7);
    }

    /**
     * Shared by initView, the refresh listener and accept; each stays false until initView or a
     * click sets it.
     */
    public boolean weekSelected;
    public boolean monthSelected;

    /**
     * Splits the ranking between the header and the list. Example: 10 entries give a header of
     * entries 0 to 2 and a list of the 7 entries 3 to 9; exactly 3 entries all go to the header
     * and leave the list empty. A null bean, a null list or an empty list clears the header and
     * the data and shows the empty layout instead.
     */
    private void bindTopThree(LeaderBoardBean bean) {

        if (bean == null || bean.getRankTargetInfoBeanList() == null || bean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setNewInstance(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }

        // Removes an empty layout left by an earlier empty result or error before the new rows
        // appear.
        adapter.removeEmptyView();
        List<RankTargetInfoBeanListBean> topThree;
        final List<RankTargetInfoBeanListBean> list;
        if (bean.getRankTargetInfoBeanList().size() > 3) {
            // subList returns views backed by the bean's list, so that list must not be changed
            // structurally while the adapter and the header still use them.
            topThree = bean.getRankTargetInfoBeanList().subList(0, 3);
            list = bean.getRankTargetInfoBeanList().subList(3, bean.getRankTargetInfoBeanList().size());
        } else {
            topThree = new ArrayList<>(bean.getRankTargetInfoBeanList());
            list = new ArrayList<>();
        }
        // A new header view is built on every load and replaces the previous one.
        adapter.setHeaderView(createHeaderView(topThree));
        adapter.setNewInstance(list);
    }

    private View createHeaderView(List<RankTargetInfoBeanListBean> topThree) {
        RankAnnouncementView rankTopView = new RankAnnouncementView(requireContext());
        rankTopView.bindList(topThree, 7);
        return rankTopView;
    }

    private View createFootView() {
        // Inflated with the RecyclerView as parent for its layout parameters but not attached to
        // it.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recyclerView, false);
    }

    @Override
    public void showListError(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * Runs for clicks on the selector registered in initView. Each branch flips its flag, switches
     * the label to the other state, and posts an event carrying the new flag, 7, and 0 for week or
     * 1 for month; RankTabFragment rebuilds its pages when an event's tab is 7.
     */
    @Override
    public void accept(View view) throws Exception {

        switch (view.getId()) {
            case R.id.tvSelectWeek:
                if (weekSelected) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    weekSelected = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 7, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    weekSelected = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 7, 0));
                }
                // The refresh listener reads weekSelected, so the flag is changed before autoRefresh() is
                // called here.
                binding.refreshLayout.autoRefresh();
                break;
            // The same toggle for the month case, posting position 1.
            case R.id.tv_select_month:
                if (monthSelected) {
                    binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                    monthSelected = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 7, 1));
                } else {
                    binding.tvSelectMonth.setText(R.string.text_last_month_list);
                    monthSelected = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 7, 1));
                }
                binding.refreshLayout.autoRefresh();
                break;
        }
    }


}
