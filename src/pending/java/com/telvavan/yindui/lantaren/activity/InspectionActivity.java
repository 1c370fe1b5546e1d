/*
 * Shows a pull-to-refresh list of users from the presenter, grouped under section headers keyed by
 * each user's type. Both refresh and load-more call presenter.loadUserList(), and the failed
 * view's retry restarts the auto-refresh. The presenter answers through setUserList or clearList,
 * and each of these also ends the loading state. refreshTopNotice triggers the same auto-refresh.
 * Header rows come from HeaderItemDelegate and user rows from ManagerItemDelegate, where a tap on
 * the avatar opens that user's detail page.
 */
package com.telvavan.yindui.lantaren.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cj.DateUtils;
import cj.ResUtils;
import cj.UserInfoNavigator;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.AbstractBaseActivity;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.base.recyclerView.EasyRecyclerAndHolderView;
import com.telvavan.yindui.common.views.FailedView;
import com.telvavan.yindui.databinding.ActivityRoomInspectionBinding;
import com.telvavan.yindui.databinding.ItemRoomOnlineManagerBinding;
import com.telvavan.yindui.databinding.ItemRoomUserHeaderBinding;
import com.telvavan.yindui.login.bean.UserInfo;

import androidx.annotation.NonNull;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import room.contract.RoomContract;

import holder.BaseHolder;
import od.EasyRecyclerAdapter.HolderFactory;
import adapter.BaseRecyclerAdapter.RefreshListener;

import rj.InspectionPresenter;

import io.reactivex.functions.Consumer;

public class InspectionActivity extends AbstractBaseActivity<InspectionPresenter, ActivityRoomInspectionBinding> implements RoomContract.View {
    @Override
    public void refreshTopNotice() {
        // Reuses the refresh layout's auto-refresh, as the failed view's retry does, instead of
        // calling the presenter directly.
        binding.recyclerView.getSmartRefreshLayout().autoRefresh();
    }

    @Override
    public void initView() {
        // Hands the failed view to the list widget; its retry callback is set further below.
        binding.recyclerView.setFailedView(binding.failedView);
        binding.recyclerView.setHolderFactory(new HolderFactory() {
            @Override
            public long getHeaderId(int i) {
                // A header is keyed by the user type of row i. The adapter list is cast to
                // UserInfo here, so it must hold only UserInfo objects.
                return ((UserInfo) getAdapter().getList().get(i)).getUserType();
            }

            @Override
            public BaseHolder createHeaderHolder(ViewGroup parent) {
                return new HeaderItemDelegate(parent).createHolder();
            }

            @Override
            public BaseHolder createItemHolder(int viewType, ViewGroup parent) {
                // Every item row uses the online-manager layout, whatever viewType is passed.
                return new ManagerItemDelegate(parent).createHolder();
            }

        });
        binding.recyclerView.setOnRefreshListener(new RefreshListener() {
                        @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
                // Loading more asks the presenter for the user list. Pulling to refresh asks
                // for it too.
                presenter.loadUserList();
            }

                        @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout refreshLayout) {
                presenter.loadUserList();
            }
        });
        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                binding.recyclerView.getSmartRefreshLayout().autoRefresh();
            }
        });
    }

    @Override
    public void initToolbar(BaseToolBar baseToolBar) {
        baseToolBar.hideLine();
    }

    @Override
    public ActivityRoomInspectionBinding createBinding() {
        return ActivityRoomInspectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUserList(List<UserInfo> list) {
        // Passes the presenter's list to the widget and then ends the loading state, whether a
        // refresh or a load-more started it.
        binding.recyclerView.setNewDate(list);
        binding.recyclerView.finishLoading();
    }

    @Override
    public void clearList() {
        // Empties the list and still ends the loading state, so the loading indicator does not
        // stay up when there is nothing to show.
        binding.recyclerView.clearData();
        binding.recyclerView.finishLoading();
    }

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    public class HeaderItemDelegate extends BaseHolder.Creator {

        public HeaderItemDelegate(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseHolder createHolder() {
            return new HeaderViewHolder(ItemRoomUserHeaderBinding.inflate(inflater, parent, false));
        }

        public class HeaderViewHolder extends BaseHolder<Long, ItemRoomUserHeaderBinding> {
            public HeaderViewHolder(ItemRoomUserHeaderBinding itemBinding) {
                super(itemBinding);
            }

            @Override
            public void bind(Long data, int position) {
                // Titles are set only for user types 110, 1 and 97; for any other value this
                // method leaves tvTitle's text as it is.
                if (data == 110) {
                    binding.tvTitle.setText("视察员");
                } else if (data == 1) {
                    binding.tvTitle.setText("超管");
                } else if (data == 97) {
                    binding.tvTitle.setText("巡管");
                }
            }

        }
    }

    public class ManagerItemDelegate extends BaseHolder.Creator {

        public ManagerItemDelegate(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseHolder createHolder() {
            return new ManagerViewHolder(ItemRoomOnlineManagerBinding.inflate(inflater, parent, false));
        }

        public class ManagerViewHolder extends BaseHolder<UserInfo, ItemRoomOnlineManagerBinding> {
            public ManagerViewHolder(ItemRoomOnlineManagerBinding itemBinding) {
                super(itemBinding);
            }

            @Override
            public void bind(UserInfo data, int position) {
                // The set-manager control is hidden on every row of this list.
                binding.flSetManager.setVisibility(View.GONE);
                binding.ivHead.loadAvatar(data.getHeadPic(), data.getUserState(), data.getHeadgearId());
                binding.tvName.setText(data.getNickName());
                // Sex value 1 shows the male icon; any other value shows the female icon.
                binding.ivSex.setImageResource(data.getSex() == 1 ? R.mipmap.ic_male : R.mipmap.ic_female);

                // The location line joins the formatted age and the constellation, both taken from
                // the birthday, with '·'. The city is appended only when it is non-empty, giving
                // age·sign or age·sign·city.
                String sex = String.format(ResUtils.getString(R.string.age_d), DateUtils.getAge(data.getBirthday()));
                String star = DateUtils.getConstellation(data.getBirthday());

                if (TextUtils.isEmpty(data.getCity())) {
                    binding.tvLocation.setText(sex + "·" + star);
                } else {
                    binding.tvLocation.setText(sex + "·" + star + "·" + data.getCity());
                }

                // Only the avatar is the tap target, not the whole row.
                ViewClickBinder.bind(binding.ivHead, new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        UserInfoNavigator.openUserDetail(InspectionActivity.this, data.getUserId(), 1);
                    }
                });
            }


        }
    }
}
