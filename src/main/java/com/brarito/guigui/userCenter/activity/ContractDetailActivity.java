/*
 * Shows a user's contracts and, when the viewed user is the signed-in one, the contract
 * invitations waiting for an answer, all in one outer RecyclerView whose row types are worked out
 * from the sizes of two lists. Requests go out through a contract presenter and, on the user's own
 * page, an invite presenter. Results come back through the View callbacks, which fill the lists,
 * dismiss the loading dialog and refresh the adapter. The contract-list row nests a second
 * RecyclerView over the same contractList object, so dragging there reorders the activity's list
 * in place. The fields editing and selectedProcess are shared state that the nested view holders
 * write and the callbacks read.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.hjq.toast.Toaster;

import app.mvp.UserContractContract;

import lantaren.presenter.InviteController;

import app.binding.ActivityContractBinding;
import app.binding.ContractDetailBinding;
import app.binding.ContractDetailItemBinding;
import app.binding.ContractEmptyBinding;
import app.binding.ContractHeaderBinding;
import app.binding.ContractWaitProcessBinding;

import dialog.LoadingDialog;

import app.gift2.FriendManager;

import lantaren.contract.InviteContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.gift2.ContractLevelManager;
import app.gift2.ContractManager;

import app.presenter2.ContractPresenter;

import app.session.UserSession;

import gift.ItemDragCallback;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import app.pager.BindingViewHolder;

import io.reactivex.functions.Consumer;

public class ContractDetailActivity extends BaseActivity<ActivityContractBinding>
        implements UserContractContract.View2, InviteContract.InviteView {

    /**
     * Key of the int extra holding the viewed user's id; initPage compares it with the session
     * user's id to set isSelf.
     */
    public static final String USER_ID = "user_id";
    //契约数据
    private List<UserContractInfoBean> contractList = new ArrayList<>();
    //待处理数据
    private List<ContractWaitProcessBean> waitProcessList = new ArrayList<>();
    /**
     * Created in initPage after its early-return check; the callbacks below call
     * notifyDataSetChanged on it.
     */
    private ContractDetailAdapter adapter;
    //是否编辑状态
    private boolean editing;
    //是否是自己
    private boolean isSelf;
    /**
     * Created for every viewed user; its replies arrive in showContracts, showContractStatus and
     * showContractEmpty.
     */
    private UserContractContract.Presenter detailPresenter;
    /**
     * Only created when isSelf; the agree and refuse buttons of the wait-process rows send their
     * requests through it.
     */
    private InviteContract.InvitePresenter waitProcessPresenter;
    /**
     * The invitation whose agree or refuse click is in flight. It is set before the request so the
     * success callbacks know which row to mark; only one is held, so a second click before the
     * reply replaces it.
     */
    private ContractWaitProcessBean selectedProcess;

    @Override
    public ActivityContractBinding createBinding() {
        return ActivityContractBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // Both the extras and the session user are dereferenced below, so without either the page
        // reports a data error and closes before any view setup.
        if (navigator.getExtras() == null || UserSession.getInstance().getUser() == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        final int userId = navigator.getExtras().getInt(USER_ID);
        // isSelf decides the row layout, whether editing is offered and whether pending
        // invitations are loaded.
        isSelf = userId == UserSession.getInstance().getUser().userId;
        adapter = new ContractDetailAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        detailPresenter = new ContractPresenter(this);
        // Stays up until a callback such as showContracts or showContractStatus dismisses it.
        LoadingDialog.getInstance(this).show();
        detailPresenter.onContractType(userId);
        if (isSelf) {
            waitProcessPresenter = new InviteController(this);
            // Own page only: the pending invitations come back through showWaitProcess.
            detailPresenter.onContractRefresh();
        }
    }

    @Override
    public void showContracts(List<UserContractInfoBean> contracts) {
        LoadingDialog.getInstance(this).dismiss();
        if (isSelf) {
            //更新契约本地数据
            ContractManager.getInstance().updateContracts(contracts);
        }
        // The list object is cleared and refilled in place, so the nested contract-list holder,
        // which keeps a reference to this same object, sees the new contents.
        contractList.clear();
        contractList.addAll(contracts);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContractCount(int count) {
    }

    @Override
    public void showContractStatus(int contractStatus) {
        LoadingDialog.getInstance(this).dismiss();
        // The status value is passed on as a request error code for the failure toast.
        GuiHelper.showRequestFailedToast(contractStatus);
    }

    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> processList) {
        // A null or empty result leaves the current rows unchanged.
        if (processList == null || processList.size() == 0) {
            return;
        }
        // Appended rather than replaced: a second delivery adds its entries after the rows already
        // shown.
        waitProcessList.addAll(processList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInviteMxResult(InviteMxResultBean resultBean, UserInfo userInfo, int type) {

    }

    @Override
    public void onMxResultError(int errorCode, int errorType) {

    }

    @Override
    public void showAgreeSuccess() {
        if (selectedProcess != null) {
            // 1 makes WaitProcessViewHolder hide the buttons and show the agreed label.
            selectedProcess.processResult = 1;
        }
        // Reloads the user's own contracts so the newly agreed one appears. The loading dialog
        // from the agree click is closed, and the rows are refreshed, when that reply reaches
        // showContracts.
        detailPresenter.onContractType(UserSession.getInstance().getUser().userId);
    }

    @Override
    public void showAgreeFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showRefuseSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        if (selectedProcess != null) {
            // 2 makes WaitProcessViewHolder show the rejected label; the refresh below redraws
            // that row.
            selectedProcess.processResult = 2;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRefuseFailed(int errorCode) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void showContractSigned() {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void showContractEmpty() {
        LoadingDialog.getInstance(this).dismiss();
        // Reached after the reordered list has been saved; leaving edit mode here is what switches
        // the label back to edit on the rebind below.
        editing = false;
        //更新契约本地数据
        ContractManager.getInstance().updateContracts(contractList);
        // Posts a new FriendManager instance on the default EventBus for its subscribers.
        org.greenrobot.eventbus.EventBus.getDefault().post(new FriendManager());
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows, own page without invitations: [empty-state, contract list if any, header]. Otherwise:
     * [one row per invitation, contract list if any, header]. For example, with 2 invitations and
     * 3 contracts the rows are [wait, wait, list, header]. With 0 contracts on another user's page
     * there is only [header].
     */
    private class ContractDetailAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        private final static short TYPE_HEADER = 1;
        private final static short TYPE_CONTRACT_LIST = 2;
        private final static short TYPE_WAIT_PROCESS = 3;
        private final static short TYPE_EMPTY = 4;

        @Override
        public int getItemViewType(int position) {
            // This branch applies only on the user's own page and only when there are no
            // invitations; position 0 then becomes the empty-state row.
            if (position == 0 && waitProcessList.size() == 0 && isSelf) {
                return TYPE_EMPTY;
            }
            if (position < waitProcessList.size()) {
                return TYPE_WAIT_PROCESS;
            }
            if (waitProcessList.size() == 0 && isSelf) {
                // The list row sits at position 1 here, and only when contracts exist: 1 < 1 + 1.
                if (position < 1 + (contractList.size() > 0 ? 1 : 0)) {
                    return TYPE_CONTRACT_LIST;
                }
            } else {
                // Right after the invitations: with 2 invitations and contracts present, position
                // 2 satisfies 2 < 2 + 1.
                if (position < waitProcessList.size() + (contractList.size() > 0 ? 1 : 0)) {
                    return TYPE_CONTRACT_LIST;
                }
            }
            // Whatever position remains, which is always the last one, is the header.
            return TYPE_HEADER;
        }

        @Override
        public int getItemCount() {
            // Must agree with getItemViewType. For example, own page, no invitations, 3 contracts
            // gives 2 + 1 = 3 rows; 2 invitations and no contracts gives 2 + 1 + 0 = 3 rows.
            return (waitProcessList.size() == 0 && isSelf ? 2 : waitProcessList.size() + 1) + (contractList.size() > 0 ? 1 : 0);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof WaitProcessViewHolder) {
                holder.bind(waitProcessList.get(position), position);
            } else if (holder instanceof ContractListViewHolder) {
                // Both branches give offset 0 for the list row, and the whole contractList is
                // passed. Header and empty-state holders are never bound.
                if (waitProcessList.size() == 0 && isSelf) {
                    holder.bind(contractList, position - 1);
                } else {
                    holder.bind(contractList, position - waitProcessList.size());
                }
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_HEADER:
                    return new HeaderViewHolder(ContractHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_WAIT_PROCESS:
                    return new WaitProcessViewHolder(ContractWaitProcessBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_CONTRACT_LIST:
                    return new ContractListViewHolder(ContractDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_EMPTY:
                    return new EmptyStateViewHolder(ContractEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }
    }

    private class HeaderViewHolder extends BindingViewHolder<String, ContractHeaderBinding> {

        public HeaderViewHolder(ContractHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String title, int position) {

        }
    }

    private class EmptyStateViewHolder extends BindingViewHolder<String, ContractEmptyBinding> {

        public EmptyStateViewHolder(ContractEmptyBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String title, int position) {

        }
    }

    /**
     * Holds the nested contract RecyclerView together with its edit label and drag support. The
     * item it receives is the activity's contractList object itself.
     */
    private class ContractListViewHolder extends BindingViewHolder<List<UserContractInfoBean>, ContractDetailBinding> {

        private ContractItemAdapter contractAdapter;
        /**
         * Kept across binds so that the previous helper can be detached before a new one is
         * attached.
         */
        private ItemTouchHelper itemTouchHelper;
        private List<UserContractInfoBean> contractList;

        public ContractListViewHolder(ContractDetailBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> item, int position) {
            contractList = item;
            // A fresh nested adapter on each bind, so every item rebinds with the current editing
            // flag.
            contractAdapter = new ContractItemAdapter();
            binding.recyclerViewItem.setLayoutManager(new LinearLayoutManager(ContractDetailActivity.this, LinearLayoutManager.VERTICAL, false));
            binding.recyclerViewItem.setAdapter(contractAdapter);
            if (isSelf) {
                if (editing) {
                    binding.tvEdit.setText(GuiHelper.getAppString(R.string.finish));
                    binding.tvEdit.setTextColor(GuiHelper.getAppColor(R.color.c_f7b500));
                } else {
                    binding.tvEdit.setText(GuiHelper.getAppString(R.string.edit));
                    binding.tvEdit.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                }
                // Item holders call this on ACTION_DOWN while editing. The itemTouchHelper field
                // is read at call time, so the drag goes to the helper attached below.
                contractAdapter.setDragStartListener(new OnDragStartListener() {
                    @Override
                    public void onDragStart(ContractItemViewHolder viewHolder) {
                        itemTouchHelper.startDrag(viewHolder);
                    }
                });
                ItemDragCallback dragCallback = new ItemDragCallback();
                dragCallback.setMoveListener(new ItemDragCallback.MoveListener() {
                    @Override
                    public void onMove(int fromPosition, int toPosition) {
                        // Adjacent swaps move one entry and keep the others in order. For example,
                        // moving from 0 to 2 in [A,B,C] gives [B,A,C] and then [B,C,A]. The swaps
                        // act on the activity's list, which is the same object this adapter shows.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(ContractDetailActivity.this.contractList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(ContractDetailActivity.this.contractList, i, i - 1);
                            }
                        }
                        contractAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                });
                if (itemTouchHelper != null) {
                    // A rebind would otherwise leave an older helper attached to the same
                    // RecyclerView alongside the new one.
                    itemTouchHelper.attachToRecyclerView(null);
                }
                itemTouchHelper = new ItemTouchHelper(dragCallback);
                itemTouchHelper.attachToRecyclerView(binding.recyclerViewItem);
            } else {
                // Another user's contracts: different title, and the edit label is hidden, so edit
                // mode is not entered from here.
                binding.tvTitle.setText(R.string.text_TA_contract);
                binding.tvEdit.setVisibility(View.INVISIBLE);
            }

            // The first tap enters edit mode. The second tap shows loading and sends the current
            // order to the presenter.
            ViewClicks.clicks(binding.tvEdit, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    if (editing) {
                        // editing, the label and the colour are not reset here. They change when
                        // the save succeeds (showContractEmpty); a failed save stays in edit mode.
                        LoadingDialog.getInstance(ContractDetailActivity.this).show();
                        detailPresenter.onContractsSelected(ContractDetailActivity.this.contractList);
                    } else {
                        // The nested rebind swaps each item's exp text for the sort handle.
                        editing = true;
                        binding.tvEdit.setText(GuiHelper.getAppString(R.string.finish));
                        binding.tvEdit.setTextColor(GuiHelper.getAppColor(R.color.c_f7b500));
                        contractAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        private class ContractItemAdapter extends RecyclerView.Adapter<ContractItemViewHolder> {

            private OnDragStartListener dragStartListener;

            @Override
            public int getItemCount() {
                // A holder bound with no list shows no items.
                return contractList == null ? 0 : contractList.size();
            }

            @Override
            public void onBindViewHolder(@NonNull ContractItemViewHolder holder, int position) {
                holder.bind(contractList.get(position), position);
            }

            @NonNull
            @Override
            public ContractItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The listener is captured when the holder is created. It stays null when
                // setDragStartListener was never called, which is the case on another user's page.
                return new ContractItemViewHolder(ContractDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), dragStartListener);
            }

            public void setDragStartListener(OnDragStartListener listener) {
                this.dragStartListener = listener;
            }
        }

        private class ContractItemViewHolder extends BindingViewHolder<UserContractInfoBean, ContractDetailItemBinding> {

            private OnDragStartListener dragStartListener;

            public ContractItemViewHolder(ContractDetailItemBinding binding, OnDragStartListener dragStartListener) {
                super(binding);
                this.dragStartListener = dragStartListener;
            }

            @Override
            public void bind(UserContractInfoBean item, int position) {
                ImageUtil.loadUrlInContext(ContractDetailActivity.this, binding.ivHead, UrlManager.getImageUrl(item.getUser().getHeadPic()), R.mipmap.ic_pic_default_oval);
                binding.tvNickName.setText(item.getUser().getNickName());
                // The title is built from the type name that ContractLevelManager returns for the
                // contract type, plus the numeric level.
                binding.tvContractName.setText(String.format(getString(R.string.contract_detail_title),
                        ContractLevelManager.getInstance().getContractName(item.getContractType()),
                        item.getContractLevel()));
                if (editing) {
                    binding.ivSort.setVisibility(View.VISIBLE);
                    binding.tvContractExp.setVisibility(View.INVISIBLE);
                } else {
                    //exp
                    binding.ivSort.setVisibility(View.INVISIBLE);
                    binding.tvContractExp.setVisibility(View.VISIBLE);
                    // The exp text is capped at the level maximum. For example, score 1500 with a
                    // maximum of 1000 shows 1000 of 1000.
                    int maxScore = ContractLevelManager.getInstance().getContractLevelScore(item.getContractType(),
                            item.getContractLevel());
                    int curScore = Math.min(item.getContractScore(), maxScore);
                    binding.tvContractExp.setText(String.format(GuiHelper.getAppString(R.string.text_exp), curScore, maxScore));
                }
                // In edit mode, pressing down anywhere on the row starts the drag at once.
                itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (editing && event.getAction() == MotionEvent.ACTION_DOWN) {
                            dragStartListener.onDragStart(ContractItemViewHolder.this);
                        }
                        // Returning false lets the touch continue to the view's normal handling.
                        return false;
                    }
                });
            }
        }
    }

    /**
     * One pending invitation row with agree and refuse buttons, or the recorded result once it has
     * been answered.
     */
    private class WaitProcessViewHolder extends BindingViewHolder<ContractWaitProcessBean, ContractWaitProcessBinding> {

        public WaitProcessViewHolder(ContractWaitProcessBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ContractWaitProcessBean item, int position) {
            // Only the first invitation row shows the section title, and only the last one shows
            // the bottom spacer.
            if (position == 0) {
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            if (position == waitProcessList.size() - 1) {
                binding.viewPlaceBottom.setVisibility(View.VISIBLE);
            } else {
                binding.viewPlaceBottom.setVisibility(View.GONE);
            }
            // Any result other than 1 or 2 counts as unanswered and shows both buttons.
            switch (item.processResult) {
                default:
                    binding.tvAgree.setVisibility(View.VISIBLE);
                    binding.tvRefuse.setVisibility(View.VISIBLE);
                    binding.tvResult.setVisibility(View.GONE);
                    break;
                case 1:
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText(R.string.text_Have_agreed);
                    break;
                case 2:
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText(R.string.text_rejected);
                    break;
            }

            ImageUtil.loadUrlInContext(ContractDetailActivity.this,
                    binding.ivHead,
                    UrlManager.getImageUrl(item.userInfoBean.getHeadPic()),
                    R.mipmap.ic_pic_default_oval);
            binding.tvNickName.setText(item.userInfoBean.getNickName());
            String name = ContractLevelManager.getInstance().getContractName(item.contractType);
            binding.tvContractName.setText(String.format(getString(R.string.text_Want_to_set_up_with_you), name));
            ViewClicks.clicks(binding.tvAgree, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    LoadingDialog.getInstance(ContractDetailActivity.this).show();
                    // Recorded before the request so that showAgreeSuccess can mark this row; the
                    // loading dialog stays open until a callback closes it.
                    selectedProcess = item;
                    // The agree button sends the invitation back with this row's drawKey.
                    waitProcessPresenter.sendInvite(item.userInfoBean, item.drawKey);
                }
            });

            ViewClicks.clicks(binding.tvRefuse, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    LoadingDialog.getInstance(ContractDetailActivity.this).show();
                    selectedProcess = item;
                    // Refusing goes through cancelInvite; the result arrives in showRefuseSuccess
                    // or showRefuseFailed.
                    waitProcessPresenter.cancelInvite(item.userInfoBean, item.drawKey);
                }
            });
        }
    }

    /**
     * Connects an item holder in the nested list to the ItemTouchHelper owned by the enclosing
     * ContractListViewHolder.
     */
    interface OnDragStartListener {
        void onDragStart(ContractListViewHolder.ContractItemViewHolder viewHolder);
    }

}
