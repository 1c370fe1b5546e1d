/*
 * Shows a pull-to-refresh list of users fetched by the presenter, with sticky section headers
 * keyed by each user's type code. bindViews wires the list: the item factory makes user rows and
 * header rows, and the refresh listener asks the presenter to load users. initData and the failed
 * view's retry both start an automatic refresh, so every load goes through that one listener. The
 * presenter replies through showUsers or onLoadFailed. Either reply fills the list or shows the
 * retry state, and ends the loading indicator.
 */
package com.brarito.guigui.lantaren.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.AbstractBaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import contract.OnlineUserContract;

import java.util.List;

import lantaren.presenter.OnlineUserPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.binding.ItemOwnerBinding;
import app.binding.ItemRoomManagerBinding;
import app.binding.RoomInspectionBinding;

import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import adapter.BaseRecyclerAdapter;

public class InspectionActivity extends AbstractBaseActivity<OnlineUserPresenter, RoomInspectionBinding> implements OnlineUserContract.OnlineUserView {

    @Override
    public RoomInspectionBinding createBinding() {
        return RoomInspectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLoadFailed() {
        // Both the failed and the data path end the loading state, so the indicator stops whether
        // or not users arrived.
        binding.failedView.showRetryState();
        binding.recyclerView.finishLoading();
    }

    @Override
    public void showUsers(List<UserInfo> userList) {
        binding.failedView.hideEmptyImage();
        // Reached after either a refresh or a load-more, since both listener methods make the same
        // presenter request.
        binding.recyclerView.setNewDate(userList);
        binding.recyclerView.finishLoading();
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        toolBar.hideLine();
    }

    @Override
    public void initData() {
        // The request is not made here; the auto-refresh triggers the refresh listener registered
        // in bindViews, which calls the presenter.
        binding.recyclerView.getSmartRefreshLayout().autoRefresh();
    }

    @Override
    public void bindViews() {
        // Linking the failed view lets the list show it when it has nothing to display.
        binding.recyclerView.setFailedView(binding.failedView);
        binding.recyclerView.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public long getItemId(int position) {
                // The item id is the user's type code, taken from the list's raw element, so every
                // element must be a UserInfo or the cast fails. Users sharing a type share an id:
                // two users of type 97 both return 97.
                return ((UserInfo) getRecyclerView().getList().get(position)).getUserType();
            }

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 getStickyHeader(ViewGroup parent) {
                // Header holders bind the Long type code rather than a UserInfo.
                return new UserTypeHolderFactory(parent).create();
            }

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int type, ViewGroup parent) {
                // The view type is ignored; every non-header row is a user row.
                return new UserInfoHolderFactory(parent).create();
            }
        });
        binding.recyclerView.setOnRefreshListener(new BaseRecyclerAdapter.RefreshListener() {
            // Refresh and load-more both ask the presenter for the room's staff.
            @Override
            public void onRefresh(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout layout) {
                presenter.loadOnlineUsers();
            }

            @Override
            public void onLoadMore(@NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView, RefreshLayout layout) {
                // Load-more passes no page or offset, so it makes exactly the same request as
                // refresh.
                presenter.loadOnlineUsers();
            }
        });
        binding.failedView.setFailedCallback(new FailedView.FailedCallback() {
            @Override
            public void onRetry() {
                // Retry reuses the auto-refresh, so it shows the same loading state and reaches
                // the presenter through the same listener.
                binding.recyclerView.getSmartRefreshLayout().autoRefresh();
            }
        });
    }

    public class UserInfoHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public UserInfoHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            // Inflated with attachToRoot false because the RecyclerView attaches row views itself.
            return new UserInfoViewHolder(ItemRoomManagerBinding.inflate(inflater, parent, false));
        }

        public class UserInfoViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<UserInfo, ItemRoomManagerBinding> {
            public UserInfoViewHolder(ItemRoomManagerBinding binding) {
                super(binding);
            }

            @Override
            public void bind(UserInfo bean, int position) {
                // The role view is hidden on every user row here; the role appears only in the
                // section header.
                binding.roleView.setVisibility(View.GONE);
                binding.avatarView.setUserInfoSimple(bean.getHeadPic(), bean.getUserState(), bean.getHeadgearId(), bean.isNewUser());

                binding.nicknameText.setText(bean.getNickName());
                binding.sexView.setSex(bean.getSex());

                // Age and constellation both come from the birthday.
                String age = String.format(GuiHelper.getAppString(R.string.age_d), TimeUtils.getAge(bean.getBirthday()));
                String consName = TimeUtils.getConstellation(bean.getBirthday());

                // TextUtils.isEmpty treats null and "" alike. For age text A, sign S and city C
                // the line reads A·S·C; with no city it reads A·S.
                if (TextUtils.isEmpty(bean.getCity())) {
                    binding.infoText.setText(age + "·" + consName);
                } else {
                    binding.infoText.setText(age + "·" + consName + "·" + bean.getCity());
                }

                // The click listener is set again on every bind, so after a holder is recycled it
                // opens the user now shown rather than an earlier one.
                ViewClicks.clicks(binding.avatarView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        NewUserDetailActivity.startWithApplyType(InspectionActivity.this, bean.getUserId(), 0,1);
                    }
                });
            }
        }
    }

    public class UserTypeHolderFactory extends BaseRecyclerAdapter.BaseViewHolder2.BaseViewHolderFactory {
        public UserTypeHolderFactory(ViewGroup parent) {
            super(parent);
        }

        @Override
        public BaseRecyclerAdapter.BaseViewHolder2 create() {
            return new UserTypeViewHolder(ItemOwnerBinding.inflate(inflater, parent, false));
        }

        public class UserTypeViewHolder extends BaseRecyclerAdapter.BaseViewHolder2<Long, ItemOwnerBinding> {
            public UserTypeViewHolder(ItemOwnerBinding binding) {
                super(binding);
            }

            // Section header: role label for the user type code
            @Override
            public void bind(Long bean, int position) {
                // Any code other than these three sets no text, leaving the label as the layout or
                // a previous bind left it.
                if (bean.longValue() == 110L) {
                    binding.roleText.setText(R.string.text_inspector);
                } else if (bean.longValue() == 1L) {
                    binding.roleText.setText(R.string.text_supertube);
                } else if (bean.longValue() == 97L) {
                    binding.roleText.setText(R.string.text_patrol);
                }
            }
        }
    }
}
