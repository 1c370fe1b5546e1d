/*
 * Shows a user's detail rows (titles, gift walls, medals and a no-data row) in a 12-column grid.
 * Setters store contracts, gift walls or medals and call submitData, which hands all of them plus
 * three fold flags to presenter.buildUserDetail; the grid shows whatever list setItems last
 * received. lazyLoad registers for events and builds the grid and adapter, so setItems must wait
 * until it has run. A RefreshEvent or a switch change rebuilds through submitData, while a gift
 * unlock only redraws. The inner adapter maps rows to view types and holders and turns holder
 * clicks into presenter calls, dialogs or navigation.
 */
package app.userdetail;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftWallBinding;
import app.binding.HonorDetailBinding;
import app.binding.ItemUserDetailMedalMoreBinding;
import app.binding.NoDataBinding;
import app.binding.ItemUserDetailTitleBinding;
import app.binding.UserMedalHolderBinding;
import app.dialog.GiftDetailDialog;
import app.manager.ServiceManager;
import app.mvp.UserDetailContract;
import app.mvp2.BaseLazyFragment;
import app.pager.BindingViewHolder;
import app.presenter2.UserDetailPresenter;
import app.profile.adapter.ContractViewHolder;
import app.profile.adapter.GiftWallViewHolder;
import app.profile.adapter.MedalShowMoreViewHolder;
import app.profile.adapter.NoDataViewHolder;
import app.profile.adapter.UserDetailTitleHolder;
import app.profile.adapter.UserMedalViewHolder;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.SafeTypeParser;
import app.util.ScreenUtils;
import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.userCenter.activity.ContractDetailActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.UserDetailMedalBean;
import com.brarito.guigui.userCenter.bean.UserDetailTitleBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import event.GiftUnlockEvent;
import app.event.RefreshEvent;
import dialog.ListDialog;
import dialog.LoadingDialog;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class UserDetailFragment2 extends BaseLazyFragment<HonorDetailBinding> {

    /**
     * Parsed from a string in newInstance with SafeTypeParser.
     */
    public int targetUserId;

    public int loginUserId;

    public UserDetailAdapter adapter;


    /**
     * Supplied by newInstance and kept only in this field; every rebuild and every click action
     * goes through it.
     */
    public UserDetailContract.UserDetailPresenter presenter;

    /**
     * Twelve divides evenly by the spans used below: a span of 12 fills a row, 4 fits three cells
     * per row and 3 fits four.
     */
    public static final short SPAN_COUNT = 12;

    /**
     * Reused list: setMedals clears and refills it rather than replacing it.
     */
    public List<UserDetailMedalBean> medals = new ArrayList<>();

    public List<UserDetailItem> items;

    public List<UserDetailContractBean> contracts;

    /**
     * Keyed by goodsNoticeType; onGiftClick looks up the clicked gift's wall with that key.
     */
    public SparseArray<List<GiftWallInfo>> giftWalls = new SparseArray<>();

    /**
     * Fold flags start false, change only in onSwitchChanged and go into every rebuild;
     * onGiftClick pairs them with gift-wall keys 0 (giftFolded), 1 (medalFolded) and 2
     * (contractFolded).
     */
    public boolean contractFolded;
    public boolean medalFolded;
    public boolean giftFolded;


    public static UserDetailFragment2 newInstance(int userId, String targetUserId,
                                                  UserDetailContract.UserDetailPresenter setListener) {
        UserDetailFragment2 fragment = new UserDetailFragment2();
        fragment.loginUserId = userId;
        fragment.targetUserId = SafeTypeParser.INSTANCE.toInt(targetUserId);
        fragment.presenter = setListener;
        return fragment;
    }

    /**
     * Always sends every data set and flag together, so one change rebuilds from all current
     * state; contracts is null until setContracts runs.
     */
    private void submitData() {
        presenter.buildUserDetail(giftWalls, contracts, contractFolded, medalFolded, giftFolded, medals);
    }

    @Override
    public HonorDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return HonorDetailBinding.inflate(inflater, container, false);
    }

    public void setContracts(List<UserDetailContractBean> contracts) {
        this.contracts = contracts;
        submitData();
    }

    public void onUserDetailLoaded(UserDetailBean result) {
    }

    /**
     * Replaces the whole row list and redraws everything; the adapter is created in lazyLoad, so
     * this must not run before it.
     */
    public void setItems(List<UserDetailItem> items) {
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    public void setGiftWalls(SparseArray<List<GiftWallInfo>> giftWalls) {
        this.giftWalls = giftWalls;
        submitData();
    }

    /**
     * A null or empty list returns early, keeping the previous medals and skipping the rebuild;
     * otherwise each MedalItem is wrapped in a new UserDetailMedalBean, so three items give three
     * beans in place of the old contents.
     */
    public void setMedals(List<MedalItem> medalItems) {
        if (medalItems == null || medalItems.isEmpty()) {
            return;
        }
        medals.clear();
        for (MedalItem medalItem : medalItems) {
            UserDetailMedalBean medalBean = new UserDetailMedalBean();
            medalBean.setMedalItem(medalItem);
            medals.add(medalBean);
        }
        submitData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the start of lazyLoad.
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftUnlockEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void lazyLoad() {
        EventBusUtil.registerSafely(this);
        // Forces the list to the real screen height; the cast requires the RecyclerView's layout
        // params to be LinearLayout params.
        ViewGroup.LayoutParams layoutParams = binding.recyclerView.getLayoutParams();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
        linearParams.height = ScreenUtils.getRealScreenHeight();
        binding.recyclerView.setLayoutParams(linearParams);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        // Spans by view type: title (500), no-data (501) and show-more (1008) rows take all 12
        // columns, 1002 takes 4, 1004 to 1007 take 3, and any other type takes 1. Example: four
        // 1007 medal cells of span 3 fill one row.
        layoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int viewType = adapter.getItemViewType(position);
                        switch (viewType) {
                            case 500:
                            case 501:
                            case 1008:
                                return SPAN_COUNT;
                            case 1002:
                                return 4;
                            case 1004:
                            case 1005:
                            case 1006:
                            case 1007:
                                return 3;
                        }
                        return 1;
                    }
                }
        );
        binding.recyclerView.setLayoutManager(layoutManager);
        // The span lookup reads adapter only when the grid lays out, so creating the adapter after
        // the lookup works.
        adapter = new UserDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        // The concrete UserDetailPresenter first marks medals expanded; any presenter then gets a
        // full rebuild.
        if (presenter != null) {
            if (presenter instanceof UserDetailPresenter) {
                ((UserDetailPresenter) presenter).markMedalsExpanded();
            }
            submitData();
        }
    }

    /**
     * Rows come from items; this adapter also receives every holder callback and turns it into
     * presenter calls, dialogs or navigation.
     */
    public class UserDetailAdapter extends RecyclerView.Adapter<BindingViewHolder> implements ContractViewHolder.ContractListener, GiftWallViewHolder.GiftListener, UserDetailTitleHolder.TitleActionListener {

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public int getItemCount() {
            // Zero rows until setItems supplies a list.
            return items == null ? 0 : items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Data type 1 becomes a title row (500) and 3 the no-data row (501); any other data
            // type uses the row's own item type, for example 1007 for a medal cell.
            switch (items.get(position).getDataType()) {
                case 1:
                    return 500;
                case 3:
                    return 501;
            }
            return items.get(position).getItemType();
        }


        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Gift types 1004 to 1006 share one holder and layout; an unlisted type gets null, so
            // a new view type needs a case here.
            switch (viewType) {
                case 500:
                    return new UserDetailTitleHolder(ItemUserDetailTitleBinding.inflate(inflater, parent, false), loginUserId, this);
                case 501:
                    return new NoDataViewHolder(NoDataBinding.inflate(inflater, parent, false));
                case 1004:
                case 1005:
                case 1006:
                    return new GiftWallViewHolder(GiftWallBinding.inflate(inflater, parent, false), loginUserId, this);
                case 1007:
                    return new UserMedalViewHolder(UserMedalHolderBinding.inflate(inflater, parent, false));
                case 1008:
                    return new MedalShowMoreViewHolder(ItemUserDetailMedalMoreBinding.inflate(inflater, parent, false));
                default:
                    break;
            }
            return null;
        }

        @Override
        public void onUserClick(int position) {
            // Passes the clicked value with the fixed arguments 0 and 11, then finishes the host
            // activity so the new detail screen takes its place.
            NewUserDetailActivity.startWithApplyType(getActivity(), position, 0, 11);
            getActivity().finish();
        }

        @Override
        public void onTitleClicked(UserDetailTitleBean item) {

        }

        @Override
        public void onGiftClick(GiftWallInfo giftInfo) {
            // goodsNoticeType picks both the gift wall and the fold flag used to filter it: 0 with
            // giftFolded, 1 with medalFolded, 2 with contractFolded; any other value leaves the
            // list null. The last flag passed to the dialog is true only when loginUserId is
            // 11535.
            GiftDetailDialog service = ServiceManager.getInstance().getService(getContext());
            List<GiftWallInfo> giftWallInfos = null;
            switch (giftInfo.goodsNoticeType) {
                case 0:
                    giftWallInfos = presenter.filterMedals(giftWalls.get(giftInfo.goodsNoticeType), giftFolded);
                    break;
                case 1:
                    giftWallInfos = presenter.filterMedals(giftWalls.get(giftInfo.goodsNoticeType), medalFolded);
                    break;
                case 2:
                    giftWallInfos = presenter.filterMedals(giftWalls.get(giftInfo.goodsNoticeType), contractFolded);
                    break;
            }
            service.setGiftData(giftWallInfos, giftInfo, loginUserId == 11535);
            service.show();
        }


        @Override
        public void onSwitchChanged(UserDetailTitleBean bean, boolean isChecked) {
            // Title rows 1004, 1005 and 1006 own contractFolded, medalFolded and giftFolded; an
            // unchanged value or any other type returns without a rebuild, so repeated switch
            // callbacks do no work.
            switch (bean.getItemType()) {
                case 1004:
                    if (contractFolded == isChecked) {
                        return;
                    }
                    contractFolded = isChecked;
                    break;
                case 1005:
                    if (medalFolded == isChecked) {
                        return;
                    }
                    medalFolded = isChecked;
                    break;
                case 1006:
                    if (giftFolded == isChecked) {
                        return;
                    }
                    giftFolded = isChecked;
                    break;
                default:
                    return;
            }
            submitData();
        }


        @Override
        public void onPitClick(ContractPitBean pit) {
            // Asks for confirmation with the pit's positionWorth formatted into the prompt;
            // confirming shows a loading dialog and calls selectDetailTab with positionId and user
            // 0 when loginUserId is 11535, otherwise targetUserId.
            GuiHelper.showSingleOptionDialog(getActivity(), String.format(GuiHelper.getAppString(R.string.unlock_contract_pit_confirm)
                    , pit.positionWorth), GuiHelper.getAppString(R.string.text_confirm), new ListDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(ListDialog.ListItem item, int position) {
                    LoadingDialog.getInstance(getActivity()).show();
                    if (loginUserId == 11535) {
                        presenter.selectDetailTab(pit.positionId, 0);
                    } else {
                        presenter.selectDetailTab(pit.positionId, targetUserId);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onContractLongClick(UserDetailContractBean contract) {
            // The contract reaches the presenter only on confirm; cancel does nothing.
            GuiHelper.showSingleOptionDialog(getActivity(), getString(R.string.text_contract_delete), getString(R.string.delete), new ListDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(ListDialog.ListItem item, int position) {
                    presenter.selectContract(contract);
                }

                @Override
                public void onCancel() {

                }
            });
        }

        @Override
        public void onDetailClicked(UserDetailTitleBean item) {
            // Only 1002 rows react; user_id gets the session user's id when loginUserId is 11535,
            // otherwise targetUserId, before ContractDetailActivity is opened with that bundle.
            if (item.getItemType() == 1002) {
                Bundle bundle = new Bundle();
                int userId = loginUserId == 11535 ? UserSession.getInstance().getUser().userId : targetUserId;
                bundle.putInt("user_id", userId);
                loadingDialog.start(ContractDetailActivity.class, bundle);
            }
        }

    }
}
