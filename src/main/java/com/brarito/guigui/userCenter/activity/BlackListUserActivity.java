/*
 * Shows the signed-in user's blacklist as a paged, multi-select list and removes the selected
 * users. Pages come in through showBlackList, which keeps offset and the blackList rows in step,
 * and the SmartRefreshLayout's refresh and load-more callbacks send offset and PAGE_SIZE to the
 * list presenter. Tapping rows fills selectedUserIds, which enables the toolbar button. Confirming
 * the dialog hands those ids to the second presenter, and showSelectedTags then drops the matching
 * rows and moves offset back. The adapter and view holder read the activity's blackList and
 * selectedUserIds directly, so every change to them is followed by notifyDataSetChanged.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityBlackListUserBinding;
import app.binding.ItemBlackUserBinding;
import app.image2.UrlManager;
import app.mvp.BlackListContract;
import app.mvp.TagSelectContract;
import app.pager.BindingViewHolder;
import app.presenter2.BlackListPresenter;
import app.presenter2.BlockUsersPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;
import dialog.SelectDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class BlackListUserActivity extends BaseActivity<ActivityBlackListUserBinding>
    implements BlackListContract.BlackListView, TagSelectContract.TagSelectView {
    public BlackItemAdapter adapter;
    /**
     * Rows loaded so far, appended page by page; null means no rows, which the adapter treats as
     * an empty list.
     */
    public List<BlackListBean.BlackItemBean> blackList;
    /**
     * Index of the next row to request. It is capped at the server total once the last page
     * arrives.
     */
    public int offset;
    public static final int PAGE_SIZE = 20;
    /**
     * User ids of the ticked rows, kept as strings. Null until the first tap, and reset to null
     * after a successful removal.
     */
    public List<String> selectedUserIds;

    public BlackListContract.BlackListPresenter listPresenter;

    public TagSelectContract.TagSelectPresenter removePresenter;

    @Override
    public ActivityBlackListUserBinding createBinding() {
        return ActivityBlackListUserBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // One presenter serves paging and the other serves removal; both report back to this
        // activity through the view interfaces it implements.
        listPresenter = new BlackListPresenter(this);
        removePresenter = new BlockUsersPresenter(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackItemAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Refresh restarts paging. offset goes to 0, so the next showBlackList builds a new list
        // instead of appending; the rows shown stay until then.
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                offset = 0;
                // Requests the first PAGE_SIZE rows from index 0.
                listPresenter.removeFromBlackList(offset, PAGE_SIZE);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Continues from the offset left by the last showBlackList, or by showSelectedTags
                // after a removal.
                listPresenter.removeFromBlackList(offset, PAGE_SIZE);
            }
        });

        // Starts the refresh animation and fires the refresh listener above, so the first page
        // loads through the same path as a pull-to-refresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        // The right-hand toolbar text opens a confirmation dialog. Nothing is sent until the user
        // picks an option there.
        toolBar.setRightText(getString(R.string.text_remove), new io.reactivex.functions.Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                SelectDialog selectDialog = new SelectDialog(BlackListUserActivity.this);
                selectDialog.setTipRes(R.string.text_remove_black_user);
                // A different title is shown while the session holds room info.
                if (UserSession.getInstance().getRoomInfo() != null) {
                    selectDialog.setTitleRes(R.string.text_unblack_user_to_room);
                }
                selectDialog.show();

                selectDialog.setOnSelectListener(new SelectDialog.OnSelectListener() {
                    @Override
                    public void onSelect(boolean isSelf) {
                        removeSelected(isSelf);
                    }
                });
            }

            private void removeSelected(boolean isSelf) {
                LoadingDialog.get(BlackListUserActivity.this).show();
                // The loading dialog stays up until showSelectedTags or showTagLimit dismisses it.
                removePresenter.selectTags(selectedUserIds, isSelf);
            }
        });
        // Disabled at start; row taps enable it only while at least one id is selected.
        toolBar.setMenuEnable(false);
        toolBar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);
    }

    @Override
    public void showBlackList(BlackListBean root) {
        resetRefreshLayout();

        // A null page or a zero total clears every row and stops load-more, whatever was loaded
        // before.
        if (root == null || root.total == 0) {
            binding.statusView.showFailedState();
            blackList = null;
            adapter.notifyDataSetChanged();

            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.statusView.hideEmptyImage();
            // Captured before offset is advanced below, because the new offset alone cannot tell a
            // first page from a later one.
            boolean refresh = offset == 0;
            // The last page is reached once the next offset covers the total
            if (root.total <= offset + PAGE_SIZE) {
                // Example with total 45: offset goes 0 → 20 → 40. On the third page 45 <= 60, so
                // offset becomes 45 and load-more ends.
                this.offset = root.total;
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                this.offset = offset + PAGE_SIZE;
                binding.refreshLayout.setEnableLoadMore(true);
            }

            // A refresh replaces the list, while a later page appends to it.
            if (this.blackList == null || refresh) {
                this.blackList = new ArrayList<>();
            }
            this.blackList.addAll(root.list);
            adapter.notifyDataSetChanged();
        }
    }

    private void resetRefreshLayout() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showSelectedTags(List<String> selectedTags) {
        LoadingDialog.get(this).dismiss();
        Toaster.show(R.string.remove_success);

        // Works on a copy so the loops below can walk blackList while rows are removed from the
        // copy.
        List<BlackListBean.BlackItemBean> list = new ArrayList<>();
        list.addAll(this.blackList);

        for (String selectedUserId : selectedTags) {
            for (BlackListBean.BlackItemBean itemBean : blackList) {
                // The string id is parsed to compare with the numeric userId. Only the first
                // matching row is removed for each id.
                if (itemBean.userId == Integer.valueOf(selectedUserId)) {
                    list.remove(itemBean);
                    break;
                }
            }
        }

        // The removed rows are gone from the server's list too, so the next page starts that many
        // earlier.
        offset -= blackList.size() - list.size();
        this.blackList = list;
        adapter.notifyDataSetChanged();
        // The emptied list reuses the same status view state as an empty server response.
        if (blackList.size() == 0) {
            binding.statusView.showFailedState();
        }

        // Clearing the selection and disabling the button keeps a second tap from resending the
        // removed ids.
        selectedUserIds = null;
        binding.toolbar.setMenuEnable(false);
    }

    @Override
    public void showTagLimit(int limit) {
        LoadingDialog.get(this).dismiss();
        GuiHelper.showRequestFailedToast(limit);
    }

    @Override
    public void showRemoveResult(int result) {
        resetRefreshLayout();
        binding.statusView.showRetryState();
    }

    /**
     * Reads the activity's blackList on each call, so it needs notifyDataSetChanged after that
     * field is replaced or changed.
     */
    public class BlackItemAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BlackItemViewHolder(
                ItemBlackUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                    false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(blackList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return blackList == null ? 0 : blackList.size();
        }
    }

    /**
     * Binds one row from the item and registers its click handlers on each bind.
     */
    public class BlackItemViewHolder extends BindingViewHolder<BlackListBean.BlackItemBean,
        ItemBlackUserBinding> {

        public BlackItemViewHolder(ItemBlackUserBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BlackListBean.BlackItemBean item, int position) {
            // The name color depends on the item's useRedName flag, with the main text color as
            // the fallback.
            GuiHelper.setVipNameColor(binding.nameView, item.useRedName, R.color.c_text_main_color);
            binding.nameView.setText(item.nickName);
            ImageUtil.loadUrl(binding.avatar, UrlManager.getImageUrl(item.headPic),
                R.mipmap.ic_pic_default_oval);

            ViewClicks.clicks(binding.avatar, new io.reactivex.functions.Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Tapping the avatar opens the user detail screen for this row's userId rather
                    // than toggling selection.
                    NewUserDetailActivity.startWithApplyType(BlackListUserActivity.this,
                        item.userId, 0, 8);
                }
            });

            binding.surfingText.setText(
                String.format(GuiHelper.getAppString(R.string.id_d), item.surfing));

            // Holders are reused, so every bind restores the row's selection from selectedUserIds.
            binding.selectView.setSelected(selectedUserIds != null
                && selectedUserIds.contains(String.valueOf(item.userId)));

            ViewClicks.clicks(itemView, new io.reactivex.functions.Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    // Created lazily here, so the set of selected ids exists only after the first
                    // row tap.
                    if (selectedUserIds == null) {
                        selectedUserIds = new ArrayList<>();
                    }
                    // The view's selected state and the id list are flipped together, so they stay
                    // in agreement for this row.
                    if (binding.selectView.isSelected()) {
                        binding.selectView.setSelected(false);
                        selectedUserIds.remove(String.valueOf(item.userId));
                    } else {
                        selectedUserIds.add(String.valueOf(item.userId));
                        binding.selectView.setSelected(true);
                    }
                    // Keeps the toolbar button enabled only while some id is selected.
                    BlackListUserActivity.this.binding.toolbar.setMenuEnable(selectedUserIds.size() > 0);
                }
            });
        }
    }
}
