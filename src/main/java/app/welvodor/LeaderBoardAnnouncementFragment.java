/*
 * Shows one leaderboard page as a pull-to-refresh list with a target-info panel above it. The
 * index stored in the arguments picks week or month, and previous or current period. A toggle
 * button flips the isLastWeek or isLastMonth flag, posts a LeaderBoardTabEvent and starts a
 * refresh. The refresh listener reads that flag to ask the presenter for either the list board or
 * the total board. Results arrive through showListBoard or showTotalBoard, failures through the
 * two error callbacks. initView must run first, since it creates the presenter and the adapter
 * that every later callback uses.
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

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentAnnouncementBinding;
import app.chat.LeaderBoardPresenter;
import contract.LeaderBoardContract;
import event.LeaderBoardTabEvent;
import app.ui.lists.TwoPicRankAdapter;
import app.mvp2.BaseFragment;
import app.rank.RankAnnouncementView;
import app.util.GuiHelper;
import app.util.ViewClicks;

public class LeaderBoardAnnouncementFragment extends BaseFragment<FragmentAnnouncementBinding>
        implements io.reactivex.functions.Consumer<View>, LeaderBoardContract.RankView {


    //上一周
    public static final int TYPE_LAST_WEEK = 1;
    //上一月
    public static final int TYPE_LAST_MONTH = 2;
    //本周
    public static final int TYPE_THIS_WEEK = 3;
    //本月
    public static final int TYPE_THIS_MONTH = 4;


    /**
     * Set from the page type in initView and flipped by accept; when true the refresh loads the
     * list board, when false the total board. A page only reads the flag for its own period, week
     * or month.
     */
    public boolean isLastWeek;
    public boolean isLastMonth;

    public LeaderBoardPresenter presenter;
    public TwoPicRankAdapter adapter;

    /**
     * Key under which newInstance stores the page type; initView reads the value back and expects
     * one of the four TYPE_ constants.
     */
    public static String ARG_KEY_INDEX = "key_index";

    /**
     * Creates the fragment with its type in the arguments Bundle, so initView can read it back.
     */
    public static LeaderBoardAnnouncementFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_KEY_INDEX, index);
        LeaderBoardAnnouncementFragment fragment = new LeaderBoardAnnouncementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentAnnouncementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentAnnouncementBinding.inflate(inflater, container, false);
    }

    /**
     * Inflated against the RecyclerView with attachToRoot false, so the root gets list layout
     * params while the adapter decides where to attach it.
     */
    private View createFooterView() {
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement,
                binding.recyclerView, false);
    }

    private View createTopThreeView(List<RankTargetInfoBeanListBean> topThree) {
        RankAnnouncementView announcementView = new RankAnnouncementView(requireContext());
        announcementView.bindList(topThree, 8);
        return announcementView;
    }

    /**
     * A null bean, a null list or an empty list clears the header and rows and shows the empty
     * layout. Otherwise the first three entries become the header view and the rest become rows.
     * For example, 5 entries give indices 0 to 2 as header and 3 to 4 as rows; 2 entries give a
     * two-entry header and no rows.
     */
    private void showRankList(LeaderBoardBean listAllBean) {
        if (listAllBean == null || listAllBean.getRankTargetInfoBeanList() == null || listAllBean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            adapter.setNewInstance(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
            return;
        }
        // An earlier empty result or an error callback may have set the empty view, so it is
        // removed before real data is shown.
        adapter.removeEmptyView();
        List<RankTargetInfoBeanListBean> topThree, others;
        List<RankTargetInfoBeanListBean> list = listAllBean.getRankTargetInfoBeanList();
        if (list.size() > 3) {
            // subList returns views backed by the bean's list rather than copies, so the header
            // and rows share storage with it.
            topThree = list.subList(0, 3);
            others = list.subList(3, list.size());
        } else {
            topThree = new ArrayList<>(list);
            others = new ArrayList<>();
        }

        adapter.setHeaderView(createTopThreeView(topThree));
        adapter.setNewInstance(others);
    }

    private void showTargetInfo(RankTargetInfoBean bean) {
        binding.rankTargetInfoView.bindData(bean, 8);
    }

    @Override
    public void initView() {
        presenter = new LeaderBoardPresenter(this);
        // Assumes the fragment was built by newInstance; without arguments getArguments returns
        // null.
        int type = getArguments().getInt(ARG_KEY_INDEX);
        switch (type) {
            case TYPE_LAST_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMouth.setVisibility(View.GONE);
                isLastWeek = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;

            case TYPE_LAST_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMouth.setVisibility(View.VISIBLE);
                isLastMonth = true;
                binding.tvSelectMouth.setText(R.string.text_last_month_list);
                ViewClicks.clicks(binding.tvSelectMouth, this);
                break;

            case TYPE_THIS_WEEK:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMouth.setVisibility(View.GONE);
                isLastWeek = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ViewClicks.clicks(binding.tvSelectWeek, this);
                break;

            case TYPE_THIS_MONTH:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMouth.setVisibility(View.VISIBLE);
                isLastMonth = false;
                binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                ViewClicks.clicks(binding.tvSelectMouth, this);
                break;
        }
        // Created after the switch but before autoRefresh, so the result callbacks find an adapter
        // ready.
        adapter = new TwoPicRankAdapter(8);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.addFooterView(createFooterView());


        // Load-more is off, so each refresh replaces the whole list in one request.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // sub type 3 loads the weekly list, 4 the monthly list
                switch (type) {
                    case TYPE_LAST_WEEK:
                    case TYPE_THIS_WEEK:
                        // Reads the flag at refresh time rather than capturing it, so a toggle in
                        // accept changes what the next refresh loads.
                        if (isLastWeek) {
                            presenter.loadListBoard(8, 3);
                        } else {
                            presenter.loadTotalBoard(8, 3);
                        }
                        break;
                    case TYPE_LAST_MONTH:
                    case TYPE_THIS_MONTH:
                        if (isLastMonth) {
                            presenter.loadListBoard(8, 4);
                        } else {
                            presenter.loadTotalBoard(8, 4);
                        }
                        break;
                }
            }
        });
        // Starts the first load by triggering onRefresh, which selects the board from the current
        // flag.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each row holds two targets; the clicked child view decides which of the item's
                // two ids is opened.
                RankTargetInfoBeanListBean item = LeaderBoardAnnouncementFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_pic_one:
                        onTargetClick(item.getTargetId());
                        break;
                    case R.id.iv_pic_two:
                        onTargetClick(item.getTargetId1());
                        break;
                }
            }
        });
    }


    @Override
    public void showTotalBoard(LeaderBoardBean data) {
        // Stops the refresh spinner first, even when data is null.
        binding.refreshLayout.finishRefresh();
        showRankList(data);
        // showRankList tolerates null, but reading the target info from a null bean would not,
        // hence the guard.
        if (data != null) showTargetInfo(data.getRankTargetInfoBean());
    }

    @Override
    public void showTotalError(int code) {
        binding.refreshLayout.finishRefresh();
        // Keeps whatever rows were already shown; the empty layout only covers the case where the
        // list has no rows.
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showListError(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showListBoard(LeaderBoardBean data) {
        binding.refreshLayout.finishRefresh();
        showRankList(data);
        if (data != null) showTargetInfo(data.getRankTargetInfoBean());
    }

    /**
     * Toggles the period for the button that was clicked. For example, a TYPE_LAST_WEEK page
     * starts with isLastWeek true. One click sets the text to return-to-this-week, sets the flag
     * to false and posts LeaderBoardTabEvent(false, 8, 0). The refresh then loads the total board.
     * The event's last argument is 0 for the week button and 1 for the month button.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            //选择周排行版的最后一周
            case R.id.tvSelectWeek:
                if (isLastWeek) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    isLastWeek = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(false, 8, 0));
                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    isLastWeek = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(true, 8, 0));
                }
                // The flag is updated before the refresh so that onRefresh picks the matching
                // board.
                binding.refreshLayout.autoRefresh();
                break;

            //选择月排行版的最后一月
            case R.id.tvSelectMouth:
                if (isLastMonth) {
                    binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                    isLastMonth = false;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(false, 8, 1));
                } else {
                    binding.tvSelectMouth.setText(R.string.text_last_month_list);
                    isLastMonth = true;
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LeaderBoardTabEvent(true, 8, 1));
                }
                binding.refreshLayout.autoRefresh();

                break;
        }
    }

    /**
     * An id of 0 opens nothing, so an empty slot in a row does not open a detail page.
     */
    private void onTargetClick(int userId) {
        if (userId == 0) {
            return;
        }
        GuiHelper.openUserDetail(getContext(), userId);
    }
}
