/*
 * Bottom popup that lists UserContractInfoBean items in a four-column grid so one can be picked.
 * onCreate registers the popup on the event bus, shows a loading dialog and calls
 * UserRelationManager.loadContracts. A ContractsChangedEvent handled on the main thread then hides
 * the loader and fills the adapter. userIds must be set before onCreate, because the adapter
 * captures that list to mark users who are already placed. A tap passes the item to the callback
 * unless it is the current user, and the popup unregisters from the bus when dismissed.
 */
package com.brarito.guigui.main.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.CacheUserSimpleInfo;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.main.bean.UserGamePartnerPositionsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import app.gift2.UserRelationManager;

import app.binding.DialogLugSelectBinding;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.TimeUtils;
import app.util.EventBusUtil;

import dialog.LoadingDialog;

import events.ContractsChangedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SelectLugDialog extends BottomPopupView {
    public DialogLugSelectBinding binding;
    public LugListAdapter adapter;
    public final Function1<UserContractInfoBean, Boolean> onCLickCallBack;
    public List<UserGamePartnerPositionsBean> userIds;
    /**
     * When set, taps on a contract whose user id equals this value are ignored; null turns the
     * check off.
     */
    public Integer currentUserId;

    public SelectLugDialog(Context context, Function1<? super UserContractInfoBean, Boolean> onCLickCallBack) {
        super(context);
        // The wildcard function is cast unchecked so that it can be invoked with
        // UserContractInfoBean items.
        this.onCLickCallBack = (Function1<UserContractInfoBean, Boolean>) onCLickCallBack;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_lug_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before loadContracts is called, so a ContractsChangedEvent posted afterwards
        // reaches onEvent.
        EventBusUtil.registerSafely(this);
        binding = DialogLugSelectBinding.bind(getPopupImplView());
        // The adapter starts with no contract items, and userIds is used only to mark selection.
        // Calling setUserIds after this point does not reach the adapter.
        adapter = new LugListAdapter(userIds);

        if (binding != null) {
            if (binding.listRecycler != null) {
                binding.listRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
            }
        }
        if (binding != null) {
            if (binding.listRecycler != null) {
                binding.listRecycler.setAdapter(adapter);
            }
        }

        if (adapter != null) {
            adapter.setOnItemClickListener((baseAdapter, view, position) -> {
                if (adapter == null) {
                    return;
                }
                UserContractInfoBean userSimpleInfo = adapter.getItem(position);
                if (userSimpleInfo == null) {
                    return;
                }
                // For example, with currentUserId 42, a tap on a contract whose user id is 42 does
                // nothing and the callback is not called.
                if (currentUserId != null && userSimpleInfo.getUser().getUserId() == currentUserId) {
                    return;
                }
                // The callback's result decides whether dismiss() runs; false keeps the popup as it is.
                if (onCLickCallBack.invoke(userSimpleInfo)) {
                    dismiss();
                }
            });
        }

        // Shown here and dismissed in showLugList, so it stays visible until a contracts event
        // arrives.
        LoadingDialog.get(getContext()).show();
        UserRelationManager.getInstance().loadContracts();
    }

    public void showLugList(ArrayList<UserContractInfoBean> userContractInfoBeans) {
        // The loader is dismissed on every result, including an empty one.
        LoadingDialog.get(getContext()).dismiss();
        // The list must not be null. An empty list sets the empty layout and also replaces the
        // data.
        if (userContractInfoBeans.size() == 0) {
            if (adapter != null) {
                adapter.setEmptyView(R.layout.guigui_empty_view);
                adapter.setNewInstance(userContractInfoBeans);
            }
        } else {
            if (adapter != null) {
                adapter.setNewInstance(userContractInfoBeans);
            }
        }
    }


    /**
     * A non-static inner class, so convert can use the popup's context. Its items are contracts,
     * and selectedUsers is only read to choose a background.
     */
    public final class LugListAdapter extends BaseQuickAdapter<UserContractInfoBean, BaseViewHolder> {
        public final List<UserGamePartnerPositionsBean> selectedUsers;

        public LugListAdapter(List<UserGamePartnerPositionsBean> selectedUserIds) {
            super(R.layout.item_lug_list);
            this.selectedUsers = selectedUserIds;
        }

        @Override
        public void convert(BaseViewHolder helper, UserContractInfoBean item) {
            ImageView ivBg = helper.getView(R.id.ivBg);
            OvalImageView ivHeader = helper.getView(R.id.ivHeader);
            TextView tvName = helper.getView(R.id.tvName);
            TextView tvTime = helper.getView(R.id.tvTime);
            TextView tvDay = helper.getView(R.id.tvDay);

            CacheUserSimpleInfo user = item.getUser();
            // users already placed in a position get the selected background
            UserGamePartnerPositionsBean select = null;
            if (selectedUsers != null) {
                // Matching is by user id, skipping entries whose cached info is null. The first
                // match is enough, so duplicate entries change nothing.
                select = selectedUsers.stream().filter(selectedUser -> selectedUser.getCacheUserSimpleInfo() != null && item.getUser().getUserId() == selectedUser.getCacheUserSimpleInfo().getUserId()).findFirst().orElse(null);
            }

            if (select != null) {
                ivBg.setBackgroundResource(R.mipmap.bg_select_lug);
            } else {
                ivBg.setBackgroundResource(R.mipmap.bg_unselect_lug);
            }


            ImageUtil.loadUrlInContext(SelectLugDialog.this.getContext(), ivHeader, UrlManager.getImageUrl(user.getHeadPic()), R.mipmap.ic_default_main);
            GuiHelper.setVipNameColor(tvName, user.useRedName, R.color.c_ffffff);
            tvName.setText(user.getNickName());

            // whole days since the contract was created, at least one
            int days = (int) Math.ceil((System.currentTimeMillis() - item.getCreateTime()) / 86400000.0);
            // Example: created 36 hours ago gives 1.5 days, rounded up to 2. Created this instant
            // gives 0, and a future createTime gives 0 or less, so both become 1.
            if (days <= 0) {
                days = 1;
            }
            tvDay.setText(String.format(GuiHelper.getAppString(R.string.text_s_day), String.valueOf(days)));

            // Shows the creation date, not a duration, as year, month and day separated by dots,
            // with month and day zero-padded.
            String timeString = TimeUtils.formatDate(item.getCreateTime(), "yyyy.MM.dd");
            tvTime.setText(String.format(GuiHelper.getAppString(R.string.text_Till_now), timeString));
        }

        public final List<UserGamePartnerPositionsBean> getSelectedUsers() {
            return selectedUsers;
        }
    }


    /**
     * Runs on the main thread, so showLugList can touch views and the loading dialog directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ContractsChangedEvent event) {
        showLugList(event.getContracts());
    }

    public final void setUserIds(List<UserGamePartnerPositionsBean> list) {
        this.userIds = list;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Pairs with the register in onCreate; after dismiss, contract events no longer reach
        // showLugList.
        EventBusUtil.unregisterSafely(this);
    }

    public final Function1<UserContractInfoBean, Boolean> getOnCLickCallBack() {
        return this.onCLickCallBack;
    }
}
