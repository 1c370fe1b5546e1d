/*
 * Lists the user's blocked accounts in slices and lets the user tick rows and remove them in one
 * request. listPresenter loads a slice starting at the offset held in page and reports to
 * onLoadSuccess or onLoadFailed; removePresenter sends selectedUserIds and reports to
 * onRemoveSuccess or onRemoveFailed. Row holders toggle ids in selectedUserIds and enable the
 * toolbar's remove action only while at least one id is picked. blackList, page and
 * selectedUserIds are shared by the callbacks, the adapter and every holder.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.databinding.ActivityBlackListBinding;
import com.telvavan.yindui.databinding.ItemBlackListContentBinding;
import com.brarito.guigui.userCenter.bean.BlackListBean;

import app.mvp.BlackListContract;
import contract.RemoveBlackListContract;

import dialog.LoadingDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pager.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.presenter2.BlackListPresenter;
import presenter.RemoveBlackListPresenter;

import io.reactivex.functions.Consumer;

import url.ImageUrlHelper;

import app.image.ImageLoader;
import utils.ResUtils;
import utils.ToastUtil;
import utils.UserInfoNavigator;
import utils.ViewClickBinder;

public class BlackListUserActivity extends BaseActivity<ActivityBlackListBinding>
        implements BlackListContract.IView, RemoveBlackListContract.IView {

    public List<BlackListBean.BlackItemBean> blackList;
    public BlackListContract.Presenter listPresenter;
    public RemoveBlackListContract.Presenter removePresenter;
    /**
     * Number of rows already loaded, used as the offset of the next request rather than as a page
     * index.
     */
    public int page;
    public static final int PAGE_SIZE = 20;
    public BlackListAdapter adapter;
    public List<String> selectedUserIds; //选中要移除的黑名单ids

    @Override
    public ActivityBlackListBinding createBinding() {
        return ActivityBlackListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        // Sends the current selection as it stands; the action starts disabled and only row taps
        // enable it.
        toolBar.setMenu(getString(R.string.text_remove), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                removePresenter.removeBlackList(selectedUserIds);
            }
        });

        toolBar.setMenuEnable(false);
        toolBar.setMenuEnableColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        listPresenter = new BlackListPresenter(this);
        removePresenter = new RemoveBlackListPresenter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BlackListAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the offset makes the next successful load replace the rows instead of
                // appending to them.
                page = 0;
                listPresenter.loadBlackList(page, PAGE_SIZE);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                listPresenter.loadBlackList(page, PAGE_SIZE);
            }
        });
        // autoRefresh fires the refresh listener, so the first load starts from offset 0.
        binding.refreshLayout.autoRefresh();

    }


    @Override
    public void onLoadSuccess(BlackListBean data) {

        refreshTopNotice();

        // An empty answer clears the list and stops load-more, while page keeps its value.
        if (data == null || data.total == 0) {
            binding.failedView.showEmpty();
            blackList = null;
            adapter.notifyDataSetChanged();
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }

        binding.failedView.hide();
        // Taken before page moves, so a load from offset 0 rebuilds the list. Example: total 45 at
        // page 0 gives 45 > 20, so page becomes 20 and load-more stays on; at page 40, 45 <= 60,
        // so page becomes 45 and no more data is reported.
        boolean refresh = page == 0;
        if (data.total <= page + PAGE_SIZE) {
            page = data.total;
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page = page + PAGE_SIZE;
            binding.refreshLayout.setEnableLoadMore(true);
        }

        if (blackList == null || refresh) {
            blackList = new ArrayList<>();
        }

        // New items are appended; a load from offset 0 starts from a new list.
        blackList.addAll(data.list);
        adapter.notifyDataSetChanged();


    }

    /**
     * Ends the refresh or load-more animation that started the request; both load callbacks call
     * it first.
     */
    private void refreshTopNotice() {
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadFailed(int code) {
        refreshTopNotice();
        binding.failedView.showError();
    }


    @Override
    public void onRemoveSuccess(List<String> data) {

        LoadingDialog.get(this).dismiss();
        ToastUtil.show(R.string.remove_success);

        // Works on a copy so entries can be dropped while the original is iterated; each returned
        // id string is parsed and only the first row with that userId is removed.
        List<BlackListBean.BlackItemBean> result = new ArrayList<>();
        result.addAll(blackList);
        for (String d : data) {
            for (BlackListBean.BlackItemBean item : blackList) {
                if (item.userId == Integer.valueOf(d)) {
                    result.remove(item);
                    break;
                }
            }
        }
        // Removed rows shift the server's list back, so the offset drops by the number actually
        // removed: 40 loaded and 3 removed means the next load starts at 37.
        page -= blackList.size() - result.size();
        blackList = result;
        // Rows rebind without a check mark, which matches clearing the selection below.
        adapter.notifyDataSetChanged();
        if (blackList.size() == 0) {
            binding.failedView.showEmpty();
        }
        // The removed ids no longer exist, so the selection is dropped and the remove action is
        // disabled again.
        selectedUserIds = null;
        binding.toolbar.setMenuEnable(false);
    }

    @Override
    public void onRemoveFailed(int code) {
        LoadingDialog.get(this).dismiss();
        ResUtils.showError(code);
    }


    public class BlackListAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                    int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new BlackItemHolder(ItemBlackListContentBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder viewHolder,
                                     int position) {
            // Runs only while blackList is non-null, because getItemCount reports 0 otherwise.
            viewHolder.bind(blackList.get(position), position);
        }

        @Override
        public int getItemCount() {
            return blackList == null ? 0 : blackList.size();
        }
    }


    public class BlackItemHolder extends BindingViewHolder<BlackListBean.BlackItemBean, ItemBlackListContentBinding> {

        public BlackItemHolder(ItemBlackListContentBinding binding) {
            super(binding);
        }

        @Override
        public void bind(BlackListBean.BlackItemBean item,
                         int position) {
            itemBinding.tvName.setText(item.nickName);
            ImageLoader.loadImage(itemBinding.ivPic,
                    ImageUrlHelper.getFullUrl(item.headPic),
                    R.mipmap.ic_pic_default_oval);
            ViewClickBinder.bind(itemBinding.ivPic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Tapping the avatar opens that user's profile.
                    UserInfoNavigator.openUserDetail(BlackListUserActivity.this, item.userId, 8);
                }
            });
            itemBinding.tvUserSurfing.setText(String.format(ResUtils.getString(R.string.id_d), item.surfing));
            // Holders are reused, so the tick is restored from selectedUserIds on every bind
            // instead of being kept in the view.
            itemBinding.ivSelectState.setSelected(selectedUserIds != null
                && selectedUserIds.contains(String.valueOf(item.userId)));
            ViewClickBinder.bind(itemView, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // Ids are stored as strings, matching the list sent to removeBlackList and the
                    // ids parsed back in onRemoveSuccess.
                    if (selectedUserIds == null) {
                        selectedUserIds = new ArrayList<>();
                    }
                    if (itemBinding.ivSelectState.isSelected()) {
                        itemBinding.ivSelectState.setSelected(false);
                        selectedUserIds.remove(String.valueOf(item.userId));
                    } else {
                        selectedUserIds.add(String.valueOf(item.userId));
                        itemBinding.ivSelectState.setSelected(true);
                    }

                    binding.toolbar.setMenuEnable(selectedUserIds.size() > 0);
                }
            });
        }
    }


}
