/*
 * Shows the logged-in user's received praise as a paged list. init creates the presenter and sets
 * up the recycler, whose refresh and load-more callbacks request pages for the current user's id.
 * The presenter answers through showPraiseList, stopRefreshing or onRequestError, which pass the
 * page to the recycler or end its loading state. The nested holder binds each row: the praising
 * user's avatar, name, sex, extra info, active time and the praise count.
 */
package com.telvavan.yindui.userCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.telvavan.yindui.databinding.ActivityGetPraiseListBinding;
import com.telvavan.yindui.databinding.ItemUserPraiseContentBinding;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

import easyrecycler.EasyRecycler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import account.UserManager;

import io.reactivex.functions.Consumer;

import usercontract.UserPraiseContract;

import userpresenter.UserPraisePresenterImpl;

import util.DateUtils;
import util.ResUtils;
import util.UserInfoNavigator;
import util.ViewClickBinder;

/**
 * 我收到的点赞
 */
public class UserPraiseListActivity extends BaseActivity<ActivityGetPraiseListBinding> implements UserPraiseContract.UserPraiseView {

    /**
     * Assigned in init before the refresh listener is registered. Both callbacks dereference it,
     * so data must not be requested before init runs.
     */
    public UserPraiseContract.UserPraisePresenter      presenter;

    @Override
    public ActivityGetPraiseListBinding createBinding() {
        return ActivityGetPraiseListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        presenter = new UserPraisePresenterImpl(this);
        viewBinding.recyclerView.setHolderFactory(new EasyRecycler.HolderCreator() {
            @Override
            public EasyRecycler.Holder createHolder(int viewType, ViewGroup parent) {
                return new PraiseHolderFactory(parent).createViewHolder();
            }
        });
        // This page size of 20 is the count argument for both refresh and load-more requests.
        viewBinding.recyclerView.setPageSize(20);

        viewBinding.recyclerView.setOnRefreshListener(new EasyRecycler.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                // Refresh always asks from index 0, whatever the recycler's current position.
                presenter.getPraiseList(UserManager.getInstance().getUser().userId, 0, viewBinding.recyclerView.getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                // Load-more passes the index the recycler currently holds, with the same page size
                // as refresh.
                presenter.getPraiseList(UserManager.getInstance().getUser().userId, viewBinding.recyclerView.getIndex(), viewBinding.recyclerView.getPageSize());
            }
        });
        viewBinding.recyclerView.finishRefresh();
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public void showPraiseList(PageBean<UserPraiseListBean> pageBean) {
        // The whole page bean goes to the recycler unchanged, and the recycler decides how to show
        // it.
        viewBinding.recyclerView.onPageLoaded(pageBean);
    }

    @Override
    public void stopRefreshing() {
        viewBinding.recyclerView.finishLoading();
    }

    /**
     * Loading is finished before the toast so a failed request does not leave the list stuck in
     * its loading state.
     */
    @Override
    public void onRequestError(int code) {
        viewBinding.recyclerView.finishLoading();
        ResUtils.showErrorToast(code);
    }

    public class PraiseHolderFactory extends EasyRecycler.Holder.Factory {

        public PraiseHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public EasyRecycler.Holder createViewHolder() {
            return new PraiseItemHolder(ItemUserPraiseContentBinding.inflate(inflater, parent, false));
        }


        /**
         * Binds one UserPraiseListBean. Every field except the praise count is read from its
         * nested user.
         */
        public class PraiseItemHolder extends EasyRecycler.Holder<UserPraiseListBean, ItemUserPraiseContentBinding> {

            public PraiseItemHolder(ItemUserPraiseContentBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bindData(UserPraiseListBean data, int pos) {
                binding.ivPic.setUserHead(data.getUser().getHeadPic(),data.getUser().getUserState(), data.getUser().getHeadgearId());
                // Tapping the avatar opens the detail page of the user who gave the praise.
                ViewClickBinder.bind(binding.ivPic, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        UserInfoNavigator.openUserDetail(UserPraiseListActivity.this, data.getUser().getUserId(), 1);
                    }
                });
                binding.tvName.setText(data.getUser().getNickName());
                binding.ivSex.setSex(data.getUser().getSex());
                binding.tvUserInfoExtra.setUserInfoExtra(data.getUser());
                // A user with hidden online status gets a fixed label instead of a time. Otherwise
                // the formatted last-active time is inserted into the time_last_active template
                // with String.format.
                if (data.getUser().isOnlineHidden()) {
                    binding.tvActiveTime.setText("隐身中");
                } else {
                    String activeTime = DateUtils.formatActiveTime(data.getUser().getLastActiveTime());
                    binding.tvActiveTime.setText(String.format(ResUtils.getString(R.string.time_last_active), activeTime));
                }

                // The count comes from getWorth and has a fixed suffix appended.
                binding.tvClickPraiseNum.setText(data.getWorth()+"次赞");

            }
        }
    }
}
