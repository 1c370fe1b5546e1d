/*
 * Shows one ranking page whose rows carry a single picture each: a header built by RankTopView
 * from the top three, a list with the remaining entries, a footer, and a target info block. The
 * type from newInstance chooses the week or month selector and the first value of its flag. That
 * flag decides on each refresh whether LeaderBoardPresenter loads the total board or the list
 * board, and the results return through the RankView callbacks. A selector click toggles the flag,
 * relabels it, posts a LeaderBoardTabEvent and reloads.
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
import app.mvp2.BaseFragment;
import app.rank.RankTopView;
import app.ui.lists.SinglePicRankAdapter;
import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the Consumer<View> that ViewClicks calls when a selector is tapped; see accept.
 */
public class SinglePicRankFragment extends BaseFragment<FragmentChildAnnouncementOneBinding> implements Consumer<View>, LeaderBoardContract.RankView {
    public SinglePicRankAdapter adapter;
    public LeaderBoardPresenter presenter;
    /**
     * Key used by newInstance to store the page type and by initView to read it.
     */
    public static String KEY_INDEX = "key_index";
    /**
     * Types 1 and 3 use the week selector, types 2 and 4 the month one; types 1 and 2 begin with
     * the flag true, types 3 and 4 with it false.
     */
    public static final int TYPE_LAST_WEEK = 1;
    public static final int TYPE_LAST_MONTH = 2;
    public static final int TYPE_THIS_WEEK = 3;
    public static final int TYPE_THIS_MONTH = 4;

    /**
     * initView reads these arguments without checking for null, so this factory is the expected
     * way to create the page.
     */
    public static SinglePicRankFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        SinglePicRankFragment fragment = new SinglePicRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementOneBinding.inflate(inflater, container, false);
    }


    /**
     * The spinner is stopped first, whatever the result; the empty layout and a toast for the code
     * follow, and bound rows are not cleared.
     */
    @Override
    public void showTotalError(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * A null bean is dealt with inside bindTopThree, so the guard is only needed for the target
     * info; showListBoard repeats this for the list board.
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
     * The presenter and the flag are set and the adapter is attached before autoRefresh, because
     * the refresh listener and the result callbacks use all three.
     */
    @Override
    public void initView() {
        presenter = new LeaderBoardPresenter(this);
        // Any value other than 1 to 4, including 0 when the key is missing, leaves both selectors
        // unset and makes the refresh listener load nothing.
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

        // The same 6 is handed to the adapter, the header view, the target info binding and the
        // presenter.
        adapter = new SinglePicRankAdapter(6);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.addFooterView(createFootView());
        binding.recyclerView.setAdapter(adapter);
        // Load more is disabled; each load replaces the list completely through bindTopThree.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // The flag alone chooses the request within each group. Example: type 4 starts
                // with monthSelected false, so its first refresh calls loadListBoard(6, 4); after
                // one click the flag is true and the next refresh calls loadTotalBoard(6, 4).
                switch (index) {
                    case TYPE_LAST_WEEK:
                    case TYPE_THIS_WEEK:
                        if (weekSelected) {
                            presenter.loadTotalBoard(6, 3);
                        } else {
                            presenter.loadListBoard(6, 3);
                        }
                        break;
                    case TYPE_LAST_MONTH:
                    case TYPE_THIS_MONTH:
                        if (monthSelected) {
                            presenter.loadTotalBoard(6, 4);
                        } else {
                            presenter.loadListBoard(6, 4);
                        }
                        break;
                }
            }

        });
        // Fires the listener above immediately, so the first load starts during setup.
        binding.refreshLayout.autoRefresh();


        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // Rows hold a single picture, so only a tap on iv_pic opens a profile.
                RankTargetInfoBeanListBean bean = adapter.getData().get(i);
                final int id = view.getId();
                if (id == R.id.iv_pic) {
                    openTargetProfile(bean.getTargetId());
                }
            }
        });
    }

    /**
     * A target id of 0 stands for no target and is ignored.
     */
    public final void openTargetProfile(int targetId) {
        if (targetId == 0) {
            return;
        }
        GuiHelper.openUserDetail(getContext(), targetId);
    }

    public final void bindTargetInfo(RankTargetInfoBean bean) {
        binding.leaderboard.bindData(bean, 6);
    }

    /**
     * Read by the refresh listener and written by initView and accept; both begin as false.
     */
    public boolean weekSelected;
    public boolean monthSelected;

    /**
     * Example: 5 entries put entries 0 to 2 in the header and the 2 entries 3 and 4 in the list; 1
     * to 3 entries all go to the header with an empty list. A null bean or a null or empty list
     * clears the header and the data and shows the empty layout.
     */
    public final void bindTopThree(LeaderBoardBean bean) {

        if (bean == null || bean.getRankTargetInfoBeanList() == null || bean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setNewInstance(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }

        // Clears an empty layout left from an earlier empty result or error.
        adapter.removeEmptyView();
        List<RankTargetInfoBeanListBean> topThree;
        final List<RankTargetInfoBeanListBean> list;
        if (bean.getRankTargetInfoBeanList().size() > 3) {
            // These subList views share storage with the bean's list, so that list must not change
            // size while they are in use.
            topThree = bean.getRankTargetInfoBeanList().subList(0, 3);
            list = bean.getRankTargetInfoBeanList().subList(3, bean.getRankTargetInfoBeanList().size());
        } else {
            topThree = new ArrayList<>(bean.getRankTargetInfoBeanList());
            list = new ArrayList<>();
        }
        // The header view is rebuilt on each load and replaces the old one.
        adapter.setHeaderView(createHeaderView(topThree));
        adapter.setNewInstance(list);
    }

    public final View createHeaderView(List<RankTargetInfoBeanListBean> topThree) {
        RankTopView rankTopView = new RankTopView(requireContext());
        rankTopView.bindRank(topThree, 6);
        return rankTopView;
    }

    public final View createFootView() {
        // The RecyclerView supplies the layout parameters, but the view is not attached here.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recyclerView, false);
    }

    @Override
    public void showListError(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    /**
     * Handles a tap on either selector: the flag flips, the label switches to the other state, and
     * an event is posted with the new flag, 6, and 0 for week or 1 for month, followed by a reload
     * that reads the new flag.
     */
    @Override
    public void accept(View view) throws Exception {

        switch (view.getId()) {
            case R.id.tvSelectWeek:
                if (weekSelected) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    weekSelected = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 6, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    weekSelected = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 6, 0));
                }
                // The refresh listener reads the flag, so the flag is changed before autoRefresh() is
                // called here.
                binding.refreshLayout.autoRefresh();
                break;
            // Mirrors the week case for the month selector, with position 1.
            case R.id.tvSelectMonth:
                if (monthSelected) {
                    binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                    monthSelected = false;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(false, 6, 1));
                } else {
                    binding.tvSelectMonth.setText(R.string.text_last_month_list);
                    monthSelected = true;
                    EventBus.getDefault().post(new LeaderBoardTabEvent(true, 6, 1));
                }
                binding.refreshLayout.autoRefresh();
                break;
        }
    }
}
