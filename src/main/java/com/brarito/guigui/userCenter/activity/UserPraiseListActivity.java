/*
 * Paged list of users who liked the current user, showing each user's avatar, nickname, sex, extra
 * info, last activity and like count. PraiseListPresenter is asked for pages by session user id,
 * offset and a page size of 20. A refresh starts at offset 0, and load-more uses the recycler's
 * current index. Results come back as showPraiseItems, which hands the page to the recycler,
 * showPraiseEmpty, which ends loading, and showPraiseCount, which ends loading and toasts the
 * error code. Tapping an avatar opens that user's detail screen.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import adapter.BaseRecyclerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

import app.mvp.PraiseListContract;

import app.binding.PraiseItemBinding;
import app.binding.PraiseListBinding;

import functions.ClickConsumer;

import app.presenter2.PraiseListPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

public class UserPraiseListActivity extends BaseActivity<PraiseListBinding> implements PraiseListContract.PraiseListView2 {

    /**
     * Created in initPage. Every load it issues uses the current session user's id, read at call
     * time.
     */
    public PraiseListContract.PraiseListPresenter praisePresenter;

    @Override
    public void showPraiseCount(int errorCode) {
        // Failure path: stops the loading indicator, then shows the generic toast for this error
        // code.
        binding.recyclerView.finishLoading();
        GuiHelper.showRequestFailedToast(errorCode);
    }


    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        praisePresenter = new PraiseListPresenter(this);
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int viewType, ViewGroup parent) {
                return new PraiseViewFactory(parent).create();
            }
        });
        // Set before the first load, because the refresh, load-more and initial calls all read the
        // page size back from the recycler.
        binding.recyclerView.setPageSize(20);
        binding.recyclerView.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                praisePresenter.loadPraiseList(UserSession.getInstance().getUser().userId, 0, binding.recyclerView.getPageSize());
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerView, RefreshLayout refreshLayout) {
                // Load-more passes the recycler's current index as the offset, together with the
                // same page size.
                praisePresenter.loadPraiseList(UserSession.getInstance().getUser().userId, binding.recyclerView.getIndex(), binding.recyclerView.getPageSize());
            }
        });
        binding.recyclerView.finishRefresh();
        // The first page is requested directly at offset 0, rather than through the refresh
        // listener.
        praisePresenter.loadPraiseList(UserSession.getInstance().getUser().userId, 0, binding.recyclerView.getPageSize());

    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void showPraiseItems(PageBean<UserPraiseListBean> data) {
        // Hands the whole PageBean to the recycler, which uses the page size set in initPage.
        binding.recyclerView.setPageBean(data);
    }

    @Override
    public void showPraiseEmpty() {
        binding.recyclerView.finishLoading();
    }

    @Override
    public PraiseListBinding createBinding() {
        return PraiseListBinding.inflate(getLayoutInflater());
    }

    public class PraiseViewFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {

        public PraiseViewFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new PraiseViewHolder(PraiseItemBinding.inflate(inflater, parent, false));
        }

        public class PraiseViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserPraiseListBean, PraiseItemBinding> {
            public PraiseViewHolder(PraiseItemBinding binding) {
                super(binding);
            }

            @Override
            public void bind(UserPraiseListBean bean, int position) {
                // Binds the avatar from the user's head picture, state, headgear id and new-user
                // flag. The click opens NewUserDetailActivity for that user with arguments 0 and
                // 1.
                binding.ivHead.setUserInfoSimple(bean.getUser().getHeadPic(), bean.getUser().getUserState(), bean.getUser().getHeadgearId(), bean.getUser().isNewUser());
                ViewClicks.clicks(binding.ivHead, new ClickConsumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        NewUserDetailActivity.startWithApplyType(UserPraiseListActivity.this, bean.getUser().getUserId(),  0, 1);
                    }
                });
                binding.tvNickName.setText(bean.getUser().getNickName());
                binding.sexView.setSex(bean.getUser().getSex());
                binding.userInfoExtraView.setUserInfoExtra(bean.getUser());
                // Hidden-online users show the stealth text instead of a time. Everyone else shows
                // their last activity formatted by TimeUtils and inserted into time_last_active.
                if (bean.getUser().isOnlineHidden()) {
                    binding.tvLastActive.setText(R.string.text_in_stealth);
                } else {
                    String lastLoginTime = TimeUtils.formatActiveTime(bean.getUser().getLastActiveTimeRefresh());
                    binding.tvLastActive.setText(String.format(GuiHelper.getAppString(R.string.time_last_active), lastLoginTime));
                }
                // The worth value is concatenated directly in front of the localized suffix
                // string.
                binding.tvPraiseCount.setText(bean.getWorth() + getString(R.string.text_Second_thumbs_up));
            }
        }
    }
}
