/*
 * Shows a pull-to-refresh list of contribution rankings for the current room, one page per ranking
 * period chosen by the page_type argument. newInstance stores the argument and a shared dialog.
 * lazyLoad reads the argument, sets the title and value label, and starts an automatic refresh
 * whose listener asks RankingPresenter for rankings by room id, room type and page type. The
 * presenter answers through the RankingView methods, each of which ends the refresh; an empty or
 * failed result shows an empty view. Tapping an avatar dismisses the shared dialog and opens that
 * user's detail page.
 */
package app.chat.room;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.brarito.guigui.lantaren.dialog.RoomRankingListDialog;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.FragmentRoomRankingListBinding;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import app.mvp2.BaseLazyFragment;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;

import contract.RankingContract;

import com.chad.library.adapter.base.BaseQuickAdapter;

import widget.EmptyView;

import java.util.List;

import lantaren.presenter.RankingPresenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p> 房间贡献值排行榜列表
 */
public final class RoomRankingListFragment extends BaseLazyFragment<FragmentRoomRankingListBinding> implements RankingContract.RankingView {

    /**
     * These are the page_type values. lazyLoad compares pageType with the literal numbers 1 to 4,
     * which match these constants, to pick the title text.
     */
    public static final int PAGE_TYPE_DAY = 1;
    public static final int PAGE_TYPE_WEEK = 2;
    public static final int PAGE_TYPE_MONTH = 3;
    public static final int PAGE_TYPE_ROOM = 4;
    @NotNull
    public static final String PAGE_TYPE_KEY = "page_type";
    /**
     * Null only when the fragment has no arguments. In that case the titles stay unset and the
     * refresh listener sends no request.
     */
    @Nullable
    public Integer pageType;
    /**
     * Static, so every instance shares it, and it holds the dialog from the latest newInstance or
     * setDialog call.
     */
    @Nullable
    public static RoomRankingListDialog rankingDialog;
    /**
     * The factory holder reached as RoomRankingListFragment.Companion; the static newInstance
     * below forwards to it.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    public RankingPresenter presenter;
    public RankingListAdapter mAdapter;


    @Override
    @NotNull
    public FragmentRoomRankingListBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentRoomRankingListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter and adapter are created only once, so calling initData again keeps the
        // same objects and their data.
        if (presenter == null) {
            presenter = new RankingPresenter(this);
        }
        if (mAdapter == null) {
            mAdapter = new RankingListAdapter();
        }
        // The layout manager, the adapter and the child-click listener below are attached again on
        // every initData call.
        binding.rankingList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rankingList.setAdapter(mAdapter);

        // The adapter sends this only for views registered with addChildClickViewIds in its
        // constructor, and position selects the tapped row's bean.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RankingListRespBean item = mAdapter.getItem(position);
            // Only the avatar is handled. If a dialog was set, dismiss() is called on it before the
            // user's detail page opens.
            if (view.getId() == R.id.id_iv_head) {
                if (rankingDialog != null) {
                    rankingDialog.dismiss();
                }
                // The row's item must have a non-null user here, as convert also assumes.
                NewUserDetailActivity.startWithApplyType(getContext(),item.getUser().getUserId(), 0, 1);
            }
        });
    }


    @Override
    public void showRankingsErrorForView(@Nullable EasyRecyclerAndHolderView easyRecyclerAndHolderView) {
        binding.refreshLayout.finishRefresh();
        showEmptyView();
    }

    /**
     * Builds a new EmptyView on each call and gives it to the adapter, which shows it while its
     * data is empty. Without a context, for example when the fragment is detached, nothing
     * changes.
     */
    public final void showEmptyView() {
        EmptyView emptyView = null;
        Context context = getContext();
        if (context != null) {
            emptyView = new EmptyView(context);
        }
        if (emptyView != null) {
            emptyView.setEmptyText(GuiHelper.getAppString(R.string.no_data));
            mAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showRankingsError() {

        binding.refreshLayout.finishRefresh();
        showEmptyView();
    }

    @Override
    public void showRankings(@NotNull List<RankingListRespBean> rankingList) {

        binding.refreshLayout.finishRefresh();
        // An empty result clears the adapter and shows the empty view.
        if (rankingList.isEmpty()) {
            mAdapter.setNewInstance(rankingList);
            showEmptyView();
        } else {
            // setNewInstance makes this list the adapter's data and redraws all rows, so each rank
            // is recomputed from its new position.
            mAdapter.setNewInstance(rankingList);
        }

    }

    @Override
    public void showRankingsForView(@Nullable EasyRecyclerAndHolderView easyRecyclerAndHolderView, @Nullable List<RankingListRespBean> list) {
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        // getInt returns 0 when the key is absent. A bundle without page_type therefore gives
        // pageType 0, which matches no title branch but is still sent with each refresh request.
        pageType = getArguments() != null ? getArguments().getInt(PAGE_TYPE_KEY) : null;

        if (pageType != null && pageType == 1) {
            binding.titleText.setText(R.string.text_Sort_the_contribution_values_of_the_day);
            binding.valueLabel.setText(R.string.text_Contribution_value);
        } else if (pageType != null && pageType == 2) {
            binding.titleText.setText(R.string.text_This_week_contribution_values_are_sorted);
            binding.valueLabel.setText(R.string.text_Contribution_value);
        } else if (pageType != null && pageType == 3) {
            binding.titleText.setText(R.string.text_Ranking_of_contribution_values_of_the_month);
            binding.valueLabel.setText(R.string.text_Contribution_value);
        } else if (pageType != null && pageType == 4) {
            binding.titleText.setText(R.string.text_The_contribution_value_of_this_room_is_sorted);
            binding.valueLabel.setText(R.string.text_Contribution_value);
        }

        // Each refresh, including the automatic one below, reads the current room id and room type
        // from LantaRenManager, and the room type is turned into a string by concatenation.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (pageType != null) {
                int type = pageType.intValue();
                this.presenter.loadRankings(LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType() + "", type);
            }
        });
        // autoRefresh fires the listener registered just above, so the first load starts when the
        // page is lazily shown. Load-more is off because only refresh is connected to a request.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setEnableLoadMore(false);

    }

    /**
     * Binds RankingListRespBean rows to item_room_rink_list. The first three positions get medal
     * art, and later rows get a plain number and a divider.
     */
    public final class RankingListAdapter extends BaseQuickAdapter<RankingListRespBean, BaseViewHolder> {
        public RankingListAdapter() {
            // The null data starts the adapter empty until showRankings provides a list.
            super(R.layout.item_room_rink_list, null);
            // Registering the avatar id is what makes the fragment's child-click listener receive
            // avatar taps.
            addChildClickViewIds(R.id.id_iv_head);
        }

        @Override
        public void convert(@NotNull BaseViewHolder holder, @NotNull RankingListRespBean item) {
            ImageView itemBg = (ImageView)holder.getView(R.id.ivItemBg);
            ImageView rankIcon = (ImageView)holder.getView(R.id.ivRankValue);
            TextView rankText = (TextView)holder.getView(R.id.tvRankValue);
            OvalImageView head = (OvalImageView) holder.getView(R.id.id_iv_head);
            UserNameView name = (UserNameView) holder.getView(R.id.id_tv_name);
            TextView wealth = (TextView) holder.getView(R.id.id_tv_wealth);
            View line = holder.getView(R.id.viewLine);
            // The rank shown is getItemPosition(item) plus one, so 0 shows as "1".
            rankText.setText(String.valueOf(getItemPosition(item) + 1));
            // Positions 0, 1 and 2 swap the number for an icon and hide the divider. For example,
            // position 3 falls to default with a transparent background, the text "4" and a
            // visible divider. Each branch sets the background and all three visibilities because
            // rows are reused.
            switch (getItemPosition(item)) {
                case 0:
                    itemBg.setBackgroundResource(R.mipmap.bg_room_rank_one);
                    rankIcon.setVisibility(View.VISIBLE);
                    rankText.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_one);
                    break;
                case 1:
                    itemBg.setBackgroundResource(R.mipmap.bg_room_rank_two);
                    rankIcon.setVisibility(View.VISIBLE);
                    rankText.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_two);
                    break;
                case 2:
                    itemBg.setBackgroundResource(R.mipmap.bg_room_rank_three);
                    rankIcon.setVisibility(View.VISIBLE);
                    rankText.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    rankIcon.setImageResource(R.mipmap.ic_room_rank_three);
                    break;
                default:
                    itemBg.setBackgroundResource(R.color.c_transparent);
                    rankIcon.setVisibility(View.GONE);
                    rankText.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    break;
            }
            name.setUserName(item.getUser());
            ImageUtil.loadUrl(head, UrlManager.getImageUrl(item.getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
            wealth.setText(NumberUtils.formatNumber(item.getRankVal(), 0));


        }
    }

    /**
     * Holds the factory method so callers can reach it as
     * RoomRankingListFragment.Companion.newInstance.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final RoomRankingListFragment newInstance(int pageType, @NotNull RoomRankingListDialog dialog) {
            RoomRankingListFragment.setDialog(dialog);
            Bundle args = new Bundle();
            args.putInt(RoomRankingListFragment.PAGE_TYPE_KEY, pageType);
            RoomRankingListFragment fragment = new RoomRankingListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Static form of Companion.newInstance, for callers that name the class directly.
     */
    @NotNull
    public static RoomRankingListFragment newInstance(int pageType, @NotNull RoomRankingListDialog dialog) {
        return Companion.newInstance(pageType, dialog);
    }

    // Dialog赋值
    public static void setDialog(RoomRankingListDialog rankingListDialog) {
        // Overwrites the single static slot. With null, avatar taps open the detail page without
        // dismissing anything.
        RoomRankingListFragment.rankingDialog = rankingListDialog;
    }
}
