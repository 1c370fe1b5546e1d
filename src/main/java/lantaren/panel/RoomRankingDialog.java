/*
 * Shows a room's contribution rankings in a bottom-sliding dialog, with one tabbed page per
 * ranking type. onContentReady builds the tab list, creates one refreshable list per tab tagged
 * with the tab's type, wires the pager to the tab layout, creates the presenter and selects the
 * last tab. A pull-to-refresh on a page asks the presenter for that page's type, and the presenter
 * answers through showRankingsForView or showRankingsErrorForView. Those fill the page with
 * ranking beans or with a one-Integer placeholder list. Event-bus messages re-show the dialog
 * (ShowRankingEvent) or close it (PlayListChangedEvent); tabViews exists only after
 * onContentReady, so refreshPages depends on that call having run.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import app.base.slice.BaseSlice;
import app.binding.ActionFooterBinding;
import app.binding.RankingDialogBinding;
import app.binding.RankingHolderBinding;
import app.binding.RankingItemBinding;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import com.brarito.guigui.app.event.ShowRankingEvent;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import app.pager.ViewPagerAdapter;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.SafeTypeParser;
import app.util.ViewClicks;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import plugin.loader.PluginLoader;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import lantaren.presenter.RankingPresenter;

import contract.RankingContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import adapter.BaseRecyclerAdapter;

/**
 * Acts as the presenter's view; the header, ranking row and placeholder holders are inner classes
 * so they can reach the dialog and its activity.
 */
public class RoomRankingDialog extends BaseSlice<RoomActivity, RankingDialogBinding> implements RankingContract.View {
    /**
     * Assigned in onContentReady after the pages are built; the refresh listeners dereference it
     * when a refresh fires.
     */
    public RankingContract.Presenter presenter;
    /**
     * Order here is page order; each entry's type (1 to 4) becomes the page tag that drives
     * loading and header text.
     */
    public List<RankTab> tabs = new ArrayList<>();
    /**
     * Parallel to tabs: index i is the page for tabs.get(i).
     */
    public List<EasyRecyclerAndHolderView> tabViews;

    @Override
    public boolean keepAlive() {
        // Delegates the keep-alive decision entirely to GuiHelper.isSupported().
        return GuiHelper.isSupported();
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getShowAnimation() {
        // Slides in from the bottom, pairing with the bottom slide-out in getHideAnimation and the
        // bottom anchoring in onPopupEvent.
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public RankingDialogBinding createBinding(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
        return RankingDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onContentReady() {
        // Registers the subscriber before any page exists, so the two onEvent handlers are active
        // from this point.
        registerEventBus();
        // With the plugin flag on there are four tabs (types 1, 2, 3, 4); with it off only the
        // overall tab (type 4) remains.
        if (PluginLoader.getInstance().getPlugin().enableRankList()) {
            tabs.add(new RankTab(GuiHelper.getAppString(R.string.text_Contribution_list), 1));
            tabs.add(new RankTab(GuiHelper.getAppString(R.string.text_Weekly_contribution_list), 2));
            tabs.add(new RankTab(GuiHelper.getAppString(R.string.text_Monthly_contribution_list), 3));
        }
        tabs.add(new RankTab(GuiHelper.getAppString(R.string.text_Overall_list_of_contributions), 4));

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getActivity());
        tabViews = createPages(pagerAdapter);
        pagerAdapter.attachTo(binding.viewPager);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The presenter gets this dialog as its view, so results come back to showRankingsForView
        // for the page that asked.
        presenter = new RankingPresenter(this);
        refreshPages();
        // Selects the last tab, which is always type 4 since it is added last, e.g. index 3 with
        // four tabs or index 0 with one.
        binding.viewPager.setCurrentItem(tabs.size() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowRankingEvent event) {
        // Ends any running refresh on every page before the dialog is shown again.
        refreshPages();
        show();
    }

    private List<EasyRecyclerAndHolderView> createPages(ViewPagerAdapter pagerAdapter) {
        List<EasyRecyclerAndHolderView> views = new ArrayList<>();
        for(int i = 0; i < tabs.size(); i++) {
            EasyRecyclerAndHolderView listView = createRankingList();
            // the tab type is kept as the page's tag
            listView.setTag(tabs.get(i).type);
            listView.bindTopTagData(null);
            views.add(listView);
            pagerAdapter.addTitledPage(listView, tabs.get(i).title);
        }

        // Keeps pages within two positions of the current one alive, so with four tabs and the
        // last selected, pages 1 to 3 stay built.
        binding.viewPager.setOffscreenPageLimit(2);
        return views;
    }

    public EasyRecyclerAndHolderView createRankingList() {
        EasyRecyclerAndHolderView.Builder builder = EasyRecyclerAndHolderView.Builder.create(getActivity());
        // Smart refresh is enabled so that the RefreshListener set below receives pull-to-refresh
        // calls.
        builder.setSmartRefreshEnabled(true);
        EasyRecyclerAndHolderView listView = builder.build();
        listView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHeaderHolder(int viewType, ViewGroup parent) {
                // Each list gets its own header holder, which reads that list's tag to pick its
                // title.
                return new ContributionHeaderFactory(parent).create();
            }

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new RankingItemFactory(parent).create();
            }
        });
        // Typed on Integer to match the one-Integer lists that the empty and error cases put into
        // a page.
        listView.addArrayConvertViewHolder(new BaseRecyclerAdapter.FooterFactory<Integer>() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createHolder(int viewType, ViewGroup parent) {
                return new PlaceholderFactory(parent).create();
            }
        });
        listView.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {
            // Left empty, so only a pull-to-refresh loads rankings and no further pages are
            // fetched.
            @Override
            public void onLoadMore(@androidx.annotation.NonNull EasyRecyclerAndHolderView view, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull EasyRecyclerAndHolderView view, com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Sends the current room id, the room type turned into a String, and the tab type
                // read back from the tag, e.g. tag 2 becomes "2" and then 2.
                presenter.loadRankingsForView(view, LantaRenManager.getInstance().getCurrentRoomId(), LantaRenManager.getInstance().getRoomType() + "", SafeTypeParser.INSTANCE.toInt(view.getTag().toString()));
            }
        });
        return listView;
    }

    @Override
    public void showRankings(List<RankingListRespBean> data) {

    }

    @Override
    public void showRankingsError() {

    }

    @Override
    public void showRankingsForView(EasyRecyclerAndHolderView view, List<RankingListRespBean> data) {
        // Null and empty results are treated alike: the page gets [1], which is drawn by the
        // Integer placeholder holder instead of ranking rows.
        if (data == null || data.size() == 0) {
            // fill with a placeholder item when there is no data.
            List<Integer> idata = new ArrayList<>();
            idata.add(1);
            view.setNewDate(idata);
        }
        else {
            view.setNewDate(data);
        }
        // The adapter is told to redraw only after the new list is in place, whichever branch ran.
        view.notifyAdapterDataChanged();
    }

    private void refreshPages() {
        // Calls finishRefresh on each page in tab order; tabViews must already be set by
        // onContentReady.
        for(EasyRecyclerAndHolderView view : tabViews){
            view.finishRefresh();
        }
    }

    /**
     * Same placeholder shape as the empty-data case in showRankingsForView, a list holding one
     * Integer.
     */
    @Override
    public void showRankingsErrorForView(EasyRecyclerAndHolderView view) {
        List<Integer> data = new ArrayList<>();
        data.add(1);
        view.setNewDate(data);
        view.notifyAdapterDataChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent event) {
        // A change of play list closes the ranking dialog.
        dismiss();
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintLayout, int resId) {
        super.onPopupEvent(constraintLayout, resId);
        // Anchors the popup's bottom to the parent's bottom (0 is ConstraintSet.PARENT_ID), so the
        // dialog sits at the screen's bottom edge.
        constraintLayout.connect(resId, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    /**
     * Pairs a tab's display title with the numeric type that is stored as its page tag.
     */
    public class RankTab {
        public String title;
        public int type;

        public RankTab(String title, int type) {
            this.title = title; this.type = type;
        }
    }

    public class RankingItemFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public RankingItemFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new RankingItemHolder(RankingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public class RankingItemHolder extends BaseRecyclerAdapter.BaseViewHolder2<RankingListRespBean, RankingItemBinding> {

            public RankingItemHolder(RankingItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(RankingListRespBean rankingListRespBean, int position) {
                // Style is chosen from the holder's layout position: positions 0 to 2 show a medal
                // icon and hide the number, while every later position shows the number and the
                // extra view.
                switch (getLayoutPosition()) {
                    case 0:
                        binding.background.setBackgroundResource(R.mipmap.bg_room_rank_one);
                        binding.rankIcon.setVisibility(View.VISIBLE);
                        binding.rankNumber.setVisibility(View.GONE);
                        binding.rankExtra.setVisibility(View.GONE);
                        binding.rankIcon.setImageResource(R.mipmap.ic_room_rank_one);
                        break;
                    case 1:
                        binding.background.setBackgroundResource(R.mipmap.bg_room_rank_two);
                        binding.rankIcon.setVisibility(View.VISIBLE);
                        binding.rankNumber.setVisibility(View.GONE);
                        binding.rankExtra.setVisibility(View.GONE);
                        binding.rankIcon.setImageResource(R.mipmap.ic_room_rank_two);
                        break;
                    case 2:
                        binding.background.setBackgroundResource(R.mipmap.bg_room_rank_three);
                        binding.rankIcon.setVisibility(View.VISIBLE);
                        binding.rankNumber.setVisibility(View.GONE);
                        binding.rankExtra.setVisibility(View.GONE);
                        binding.rankIcon.setImageResource(R.mipmap.ic_room_rank_three);
                        break;
                    default:
                        binding.background.setBackgroundResource(R.mipmap.bg_room_rank_del);
                        binding.rankIcon.setVisibility(View.GONE);
                        binding.rankNumber.setVisibility(View.VISIBLE);
                        binding.rankExtra.setVisibility(View.VISIBLE);
                        break;
                }
                // Rank text is the bound position plus one, e.g. position 4 shows "5"; it is set
                // in every case but visible only from the fourth row on.
                binding.rankNumber.setText(position + 1 + "");
                // Score is formatted with digit grouping and zero decimal places.
                binding.scoreView.setText(NumberUtils.formatGrouped(rankingListRespBean.getRankVal(), 0));
                binding.userInfoView.setUserName(rankingListRespBean.getUser());
                ImageUtil.loadUrl(binding.avatarView, UrlManager.getImageUrl(rankingListRespBean.getUser().getHeadPic()),
                        R.mipmap.ic_pic_default_oval);

                // The click handler is attached again on each bind, so it always uses the bean
                // most recently bound to this row.
                ViewClicks.clicks(binding.avatarView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Closes the dialog and posts PlayDescSavedEvent before opening the tapped
                        // user's detail page for that user id.
                        RoomRankingDialog.this.dismiss();
                        EventBus.getDefault().post(new PlayDescSavedEvent());
                        NewUserDetailActivity.startWithApplyType(getActivity(), rankingListRespBean.getUser().getUserId(), 0, 1);
                    }
                });
            }
        }
    }

    public class ContributionHeaderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public ContributionHeaderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new ContributionHeaderHolder(RankingHolderBinding.inflate(inflater, parent, false));
        }

        public class ContributionHeaderHolder extends BaseRecyclerAdapter.BaseViewHolder2<Integer, RankingHolderBinding> {

            public ContributionHeaderHolder(RankingHolderBinding binding) {
                super(binding);
            }

            @Override
            public void bind(Integer rankingListRespBean, int position) {
                // Casts the list's tag, the boxed tab type from createPages, back to int; a type
                // outside 1 to 4 leaves both texts unchanged.
                int type =(int) getRecyclerView().getTag();
                switch (type){
                    case 1:
                        binding.titleView.setText(R.string.text_Sort_the_contribution_values_of_the_day);
                        binding.valueView.setText(R.string.text_Contribution_value);
                        break;
                    case 2:
                        binding.titleView.setText(R.string.text_This_week_contribution_values_are_sorted);
                        binding.valueView.setText(R.string.text_Contribution_value);
                        break;
                    case 3:
                        binding.titleView.setText(R.string.text_Ranking_of_contribution_values_of_the_month);
                        binding.valueView.setText(R.string.text_Contribution_value);

                        break;
                    case 4:
                        binding.titleView.setText(R.string.text_The_contribution_value_of_this_room_is_sorted);
                        binding.valueView.setText(R.string.text_Contribution_value);

                        break;
                }
            }
        }
    }
    public class PlaceholderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public PlaceholderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new PlaceholderHolder(ActionFooterBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        public class PlaceholderHolder extends BaseRecyclerAdapter.BaseViewHolder2<Integer, ActionFooterBinding> {

            public PlaceholderHolder(ActionFooterBinding binding) {
                super(binding);
                // The placeholder is put in the failed state once, at creation, so empty results
                // and load errors look the same.
                binding.loadingView.showFailedState();
            }

            @Override
            public void bind(Integer rankingListRespBean, int position) {
                // Tapping the placeholder calls finishRefresh on the list that holds it.
                ViewClicks.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        ((EasyRecyclerAndHolderView)getRecyclerView()).finishRefresh();
                    }
                });
            }
        }
    }
}
