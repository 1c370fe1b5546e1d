package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import utils.ResUtils;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.telvavan.yindui.databinding.ActivityContractBinding;
import com.telvavan.yindui.databinding.ItemContractDescBinding;
import com.telvavan.yindui.databinding.ItemContractDetailBinding;
import com.telvavan.yindui.databinding.ItemContractDetailItemBinding;
import com.telvavan.yindui.databinding.ItemContractWaitProcessBinding;
import com.telvavan.yindui.databinding.ItemContractWaitProcessNoDataBinding;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import contractdata.ContractCache;
import contractdata.ContractConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import processcontract.ContractProcessContract;

import org.greenrobot.eventbus.EventBus;

import dialog.LoadingDialog;

import account.UserManager;

import app.pager.BindingViewHolder;

import imageurl.ImageUrlHelper;

import androidx.recyclerview.widget.ItemTouchHelper;

import listcontract.ContractListContract;

import events.ContractUpdateEvent;

import processpresenter.ContractProcessPresenter;

import listpresenter.ContractListPresenter;

import io.reactivex.functions.Consumer;

import dragsort.ItemMoveCallback;

public class ContractDetailActivity
        extends BaseActivity<ActivityContractBinding>
        implements ContractListContract.View, ContractProcessContract.View {

    /**
     * Bundle key for the viewed user's id. If the key is missing, getInt reads it as 0.
     */
    public static final String USER_ID = "user_id";

    private ContractAdapter adapter;

    /**
     * The contract row binds this same list object. Dragging reorders it in place, and
     * saveContracts sends it as it stands.
     */
    private List<UserContractInfoBean> contractList = new ArrayList<>();
    /**
     * Filled only for the owner, and only ever appended to.
     */
    private List<ContractWaitProcessBean> waitProcessList = new ArrayList<>();
    private ContractListContract.Presenter contractPresenter;
    private ContractProcessContract.Presenter processPresenter;

    private boolean isSelf;
    /**
     * True while the contract row is in reorder mode. Item rows then show the sort handle and hide
     * the exp text.
     */
    private boolean editing;

    /**
     * The pending request whose agree or refuse call is in flight, so the callback can mark the
     * right row.
     */
    private ContractWaitProcessBean currentProcessBean;

    @Override
    public ActivityContractBinding createBinding() {
        return ActivityContractBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Later code dereferences getCurrentUser() without checking it, so the screen closes here
        // instead.
        if (intentExtras.getBundle() == null || UserManager.getInstance().getCurrentUser() == null) {
            ToastUtil.show(R.string.data_error);
            finish();
            return;
        }

        int userId = intentExtras.getBundle().getInt(USER_ID);
        isSelf = userId == UserManager.getInstance().getCurrentUser().userId;
        adapter = new ContractAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        contractPresenter = new ContractListPresenter(this);
        LoadingDialog.getInstance(this).show();
        contractPresenter.loadContracts(userId);
        // The process presenter and pending requests exist only for the owner. For another user
        // waitProcessList stays empty, so no agree or refuse buttons appear and the null
        // processPresenter is never reached.
        if (isSelf) {
            processPresenter = new ContractProcessPresenter(this);
            contractPresenter.loadWaitProcess();
        }
    }

    @Override
    public void onWaitProcessLoaded(List<ContractWaitProcessBean> waitProcessBeanList) {
        // New items are added after what is already there. A null or empty result leaves the rows
        // unchanged.
        if (waitProcessBeanList != null && waitProcessBeanList.size() != 0) {
            waitProcessList.addAll(waitProcessBeanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onContractLoaded(List<UserContractInfoBean> list) {
        LoadingDialog.getInstance(this).dismiss();
        // Only the owner's list is cached. The list must not be null, because addAll below throws
        // on null.
        if (isSelf) {
            ContractCache.getInstance().save(list);
        }
        contractList.clear();
        contractList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        ResUtils.showErrorMessage(code);
    }

    @Override
    public void onNoData() {
        LoadingDialog.getInstance(this).dismiss();
    }

    @Override
    public void onContractUpdated() {
        LoadingDialog.getInstance(this).dismiss();
        // The redraw below turns the edit button and the item rows back to view mode.
        editing = false;
        ContractCache.getInstance().save(contractList);
        EventBus.getDefault().post(new ContractUpdateEvent());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAgreeProcessed() {
        if (currentProcessBean != null) {
            // 1 marks the request as agreed. The row redraws when the reload below lands in
            // onContractLoaded.
            currentProcessBean.processResult = 1;
        }
        // Agreeing changes the contract list, so it is reloaded. The loading dialog shown on click
        // stays up until onContractLoaded, onLoadFailed or onNoData dismisses it.
        contractPresenter.loadContracts(UserManager.getInstance().getCurrentUser().userId);
    }

    @Override
    public void onAgreeFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        ResUtils.showErrorMessage(code);
    }

    @Override
    public void onRefuseProcessed() {
        LoadingDialog.getInstance(this).dismiss();
        // Refusing leaves the contracts unchanged, so only the row is redrawn, with result 2.
        if (currentProcessBean != null) {
            currentProcessBean.processResult = 2;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefuseFailed(int code) {
        LoadingDialog.getInstance(this).dismiss();
        ResUtils.showErrorMessage(code);
    }

    @Override
    public void onRequestStarted(int action) {

    }

    public class ContractAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final short TYPE_DESC = 1;
        public static final short TYPE_CONTRACT = 2;
        public static final short TYPE_WAIT_PROCESS = 3;
        public static final short TYPE_NO_DATA = 4;

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_DESC:
                    return new DescViewHolder(ItemContractDescBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_CONTRACT:
                    return new ContractDetailViewHolder(ItemContractDetailBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                case TYPE_WAIT_PROCESS:
                    return new ContractWaitProcessViewHolder(ItemContractWaitProcessBinding
                            .inflate(
                                    LayoutInflater.from(parent.getContext()), parent, false
                            ));
                case TYPE_NO_DATA:
                    return new NoDataViewHolder(ItemContractWaitProcessNoDataBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false));
                default:
                    return null;
            }
        }

        // Rows: pending requests (or an empty placeholder for the owner), then the contract list, then the description.
        @Override
        public int getItemViewType(int position) {
            // The empty placeholder appears only for the owner, and only at row 0.
            if (position == 0 && waitProcessList.size() == 0 && isSelf) {
                return TYPE_NO_DATA;
            }
            if (position < waitProcessList.size()
            ) {
                return TYPE_WAIT_PROCESS;
            } else if (waitProcessList.size() == 0 && isSelf) {
                // When the placeholder holds row 0, the contract row is row 1 and the description
                // follows it.
                if (position < (contractList.size() > 0 ? 1 : 0) + 1) {
                    return TYPE_CONTRACT;
                }
            } else if (position < waitProcessList.size() + (contractList.size() > 0 ? 1 : 0)) {
                // The single contract row sits right after the pending rows.
                return TYPE_CONTRACT;
            }
            return TYPE_DESC;
        }

        @Override
        public int getItemCount() {
            // With 3 pending and some contracts there are 3 + 1 + 1 = 5 rows: 0–2 pending, 3
            // contracts, 4 description. An owner with nothing pending and no contracts gets 2
            // rows: placeholder, then description. Another user with no contracts gets 1 row:
            // description only.
            return (waitProcessList.size() == 0 && isSelf ? 2 : waitProcessList.size() + 1)
                    + (contractList.size() > 0 ? 1 : 0);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Pending rows come first, so position indexes waitProcessList directly. The
            // description and placeholder rows are static and are not bound.
            if (holder instanceof ContractWaitProcessViewHolder) {
                ((ContractWaitProcessViewHolder) holder).bind(
                        waitProcessList.get(position), position);
            } else if (holder instanceof ContractDetailViewHolder) {
                // Either offset gives 0 for the contract row. ContractDetailViewHolder ignores the
                // index and binds the whole list.
                if (waitProcessList.size() == 0 && isSelf) {
                    ((ContractDetailViewHolder) holder).bind(contractList, position - 1);
                } else {
                    ((ContractDetailViewHolder) holder)
                            .bind(contractList, position - waitProcessList.size());
                }
            }
        }
    }

    public class DescViewHolder extends BindingViewHolder<String, ItemContractDescBinding> {

        public DescViewHolder(ItemContractDescBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {

        }
    }

    public class NoDataViewHolder
            extends BindingViewHolder<String, ItemContractWaitProcessNoDataBinding> {

        public NoDataViewHolder(ItemContractWaitProcessNoDataBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String data, int position) {

        }
    }

    public class ContractWaitProcessViewHolder
            extends BindingViewHolder<ContractWaitProcessBean, ItemContractWaitProcessBinding> {

        public ContractWaitProcessViewHolder(
                ItemContractWaitProcessBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ContractWaitProcessBean data, int position) {
            // The section title shows only above the first pending row, and the bottom spacer only
            // under the last one.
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
            // 1 means agreed and 2 means refused; these are set by the callbacks. Any other value
            // is still undecided and shows both buttons.
            switch (data.processResult) {
                case 1:
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText("已同意");
                    break;
                case 2:
                    binding.tvAgree.setVisibility(View.GONE);
                    binding.tvRefuse.setVisibility(View.GONE);
                    binding.tvResult.setVisibility(View.VISIBLE);
                    binding.tvResult.setText("已拒绝");
                    break;
                default:
                    binding.tvAgree.setVisibility(View.VISIBLE);
                    binding.tvRefuse.setVisibility(View.VISIBLE);
                    binding.tvResult.setVisibility(View.GONE);
                    break;
            }
            ImageLoader.load(ContractDetailActivity.this, binding.ivHead,
                    ImageUrlHelper.getUrl(data.userInfoBean.getHeadPic()),R.mipmap.ic_pic_default_oval);
            binding.tvNickName.setText(data.userInfoBean.getNickName());
            String contractName =
                    ContractConfig.getInstance().getContractName(data.contractType);
            binding.tvContractName.setText(
                    "想和你建立" + contractName + "契约"
            );
            ViewClickBinder.bindClick(binding.tvAgree, new Consumer<View>() {
                @Override
                public void accept(View obj) throws Exception {
                    LoadingDialog.getInstance(ContractDetailActivity.this).show();
                    // The row is remembered before the request goes out, so the callback marks the
                    // one that was clicked.
                    currentProcessBean = data;
                    processPresenter.agree(data.userInfoBean, data.drawKey);
                }
            });
            ViewClickBinder.bindClick(binding.tvRefuse, new Consumer<View>() {
                @Override
                public void accept(View obj) throws Exception {
                    LoadingDialog.getInstance(ContractDetailActivity.this).show();
                    currentProcessBean = data;
                    processPresenter.refuse(data.userInfoBean, data.drawKey);
                }
            });
        }
    }

    /**
     * One row hosts the whole contract list in a nested RecyclerView. Every bind rebuilds the
     * nested adapter and the drag helper.
     */
    public class ContractDetailViewHolder
            extends BindingViewHolder<List<UserContractInfoBean>, ItemContractDetailBinding> {
        private ContractItemAdapter itemAdapter;
        private ItemTouchHelper touchHelper;
        private List<UserContractInfoBean> contractList;

        public ContractDetailViewHolder(ItemContractDetailBinding binding) {
            super(binding);
        }

        @Override
        public void bind(List<UserContractInfoBean> list, int position) {
            contractList = list;
            itemAdapter = new ContractItemAdapter();

            binding.recyclerViewItem.setLayoutManager(
                    new LinearLayoutManager(ContractDetailActivity.this,
                            RecyclerView.VERTICAL, false));
            binding.recyclerViewItem.setAdapter(itemAdapter);

            if (isSelf) {

                if (editing) {
                    binding.tvEdit.setText(ResUtils.getString(R.string.finish));
                    binding.tvEdit.setTextColor(ResUtils.getColor(R.color.c_f7b500));
                } else {
                    binding.tvEdit.setText(ResUtils.getString(R.string.edit));
                    binding.tvEdit.setTextColor(ResUtils.getColor(R.color.c_ffffff));
                }

                // Item holders copy this listener when the inner list creates them at its next
                // layout. It therefore has to be set in this same bind, before that layout
                // happens.
                itemAdapter.setClickListener(new ContractItemClickListener() {
                    @Override
                    public void onContractItemClick(ContractItemViewHolder holder) {
                        touchHelper.startDrag(holder);
                    }
                });

                ItemMoveCallback itemMoveCallback = new ItemMoveCallback();
                itemMoveCallback.setOnItemMoveListener(new ItemMoveCallback.OnItemMoveListener() {
                    @Override
                    public void onItemMove(int fromPosition, int toPosition) {
                        // Adjacent swaps move one item and shift the ones in between by one place.
                        // For example, moving from 0 to 3 swaps (0,1), (1,2), (2,3): the old item
                        // 0 ends at 3 and items 1–3 move up. The outer class is named because this
                        // holder's own contractList field shadows it. Both refer to the same list.
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(ContractDetailActivity.this.contractList, i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(ContractDetailActivity.this.contractList, i, i - 1);
                            }
                        }
                        itemAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                });
                if (touchHelper != null) {
                    touchHelper.attachToRecyclerView(null);
                }
                touchHelper = new ItemTouchHelper(itemMoveCallback);
                touchHelper.attachToRecyclerView(binding.recyclerViewItem);

            } else {
                binding.tvTitle.setText("TA的契约");
                // INVISIBLE keeps the button's layout space.
                binding.tvEdit.setVisibility(View.INVISIBLE);
            }

            ViewClickBinder.bindClick(binding.tvEdit, new Consumer<View>() {
                @Override
                public void accept(View obj) throws Exception {
                    if (editing) {
                        // editing stays set until the save succeeds. onContractUpdated clears it
                        // and redraws the button text.
                        LoadingDialog.getInstance(ContractDetailActivity.this).show();
                        contractPresenter.saveContracts(ContractDetailActivity.this.contractList);
                    } else {
                        editing = true;
                        binding.tvEdit.setText(ResUtils.getString(R.string.finish));
                        binding.tvEdit.setTextColor(ResUtils.getColor(R.color.c_f7b500));
                        itemAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        public class ContractItemViewHolder
                extends BindingViewHolder<UserContractInfoBean,
                ItemContractDetailItemBinding> {

            private ContractItemClickListener clickListener;

            public ContractItemViewHolder(
                    ItemContractDetailItemBinding binding,
                    ContractItemClickListener clickListener) {
                super(binding);
                this.clickListener = clickListener;
            }

            @Override
            public void bind(UserContractInfoBean data, int position) {
                ImageLoader.load(ContractDetailActivity.this, binding.ivHead,
                        ImageUrlHelper.getUrl(data.getUser().getHeadPic()),R.mipmap.ic_pic_default_oval);
                binding.tvNickName.setText(data.getUser().getNickName());
                binding.tvContractName.setText(
                        String.format(
                                ContractDetailActivity.this.getString(R.string.contract_detail_title),
                                ContractConfig.getInstance()
                                        .getContractName(data.getContractType()),
                                data.getContractLevel()
                        ));
                if (editing) {
                    binding.ivSort.setVisibility(View.VISIBLE);
                    binding.tvContractExp.setVisibility(View.INVISIBLE);
                } else {
                    binding.ivSort.setVisibility(View.INVISIBLE);
                    binding.tvContractExp.setVisibility(View.VISIBLE);

                    int max = ContractConfig.getInstance()
                            .getMaxExp(data.getContractType(),
                                    data.getContractLevel());
                    // The exp shown is capped at the level maximum. A score of 150 with a max of
                    // 100 shows value 100 and max 100.
                    int value = Math.min(data.getContractScore(), max);
                    binding.tvContractExp.setText(
                            String.format(ResUtils.getString(R.string.text_exp),
                                    value, max));
                }
                // Pressing an item in edit mode starts dragging it.
                itemView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (editing) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                clickListener.onContractItemClick(ContractItemViewHolder.this);
                            }
                        }
                        // Returning false lets the touch continue to the item's other handlers.
                        return false;
                    }
                });
            }
        }


        public class ContractItemAdapter
                extends RecyclerView.Adapter<ContractItemViewHolder> {

            private ContractItemClickListener clickListener;

            public void setClickListener(ContractItemClickListener clickListener) {
                this.clickListener = clickListener;
            }

            @NonNull
            @Override
            public ContractItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                             int viewType) {
                return new ContractItemViewHolder(
                        ItemContractDetailItemBinding
                                .inflate(
                                        LayoutInflater.from(parent.getContext()),
                                        parent, false
                                ),
                        clickListener
                );
            }

            @Override
            public void onBindViewHolder(@NonNull ContractItemViewHolder holder, int position) {
                holder.bind(contractList.get(position), position);
            }

            @Override
            public int getItemCount() {
                // Null until this row has been bound for the first time.
                return contractList == null ? 0 : contractList.size();
            }
        }
    }

    /**
     * Hands the pressed item holder up to the contract row so the drag can start from it.
     */
    public interface ContractItemClickListener {
        void onContractItemClick(ContractDetailViewHolder.ContractItemViewHolder holder);
    }
}
