/*
 * Shows a pull-to-refresh list of recommended users from RecommendPresenter. From each row the
 * user can open a profile, send a friend request or join that user's room. initData wires both
 * presenters, the adapter, the row click handler and the refresh listener, and lazyLoad then
 * triggers the first refresh. A friend request shows a loading dialog and records the tapped row
 * in clickedPosition. The ApplyFriendPresenter callbacks dismiss the dialog and, on success,
 * redraw that row.
 */
package app.welvodor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.RecommendLugBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.binding.RecommendBinding;
import app.chat.RecommendPresenter;
import app.friendlist.ApplyFriendPresenter;
import app.mvp2.BaseLazyFragment;
import app.session.UserSession;
import app.ui.lists.RecommendPartnerAdapter;
import app.util.GuiHelper;
import app.util.RouteHelper;
import dialog.LoadingDialog;
import contract.RecommendContract;
import contract.GiftPanelContract;

public class RecommendFragment extends BaseLazyFragment<RecommendBinding> implements RecommendContract.View, GiftPanelContract.ApplyPresenterView {

    public RecommendPresenter presenter;

    /**
     * Inflated once in initData and reused; every successful load removes this same instance and
     * may add it back.
     */
    public View footView;
    public RecommendPartnerAdapter adapter;
    public ApplyFriendPresenter friendPresenter;
    /**
     * Row of the latest tap, read by showSuccess to redraw it.
     */
    public int clickedPosition;

    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public RecommendBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RecommendBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        super.initData();
        presenter = new RecommendPresenter(this);
        friendPresenter = new ApplyFriendPresenter(this);
        adapter = new RecommendPartnerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        // Uses the RecyclerView as parent for layout params but is not attached here; it becomes a
        // footer only after a load.
        footView = getLayoutInflater().inflate(R.layout.item_home_foot_view, binding.recyclerView, false);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RecommendLugBean data = RecommendFragment.this.adapter.getItem(position);
                UserInfo user = data.getUser();
                // Stored before the switch so showSuccess refreshes this row. A second
                // click before the reply overwrites it, and then only the later row is refreshed.
                clickedPosition = position;
                switch (view.getId()) {
                    case R.id.id_iv_head:
                        // 打开用户详情页
                        NewUserDetailActivity.startWithApplyType(getContext(), user.getUserId(), 0, 0);
                        break;
                    case R.id.tvAddFriend:
                        // 发送好友申请
                        LoadingDialog.getInstance(getActivity()).show();
                        User u = UserSession.getInstance().getUser();
                        // Falls back to the not-set nickname text when there is no session user or
                        // the nickname is empty, then formats the name into the greeting sent with
                        // the request.
                        String name = u == null || TextUtils.isEmpty(u.nickName) ? GuiHelper.getAppString(R.string.text_nickname_not_set) : u.nickName;
                        String message = String.format(GuiHelper.getAppString(R.string.text_I_am_s), name);
                        // The dialog shown above stays until showSuccess or showError dismisses
                        // it.
                        friendPresenter.applyFriend(user.getUserId(), 2, message);
                        break;
                    case R.id.tvTrampHouse:
                        RouteHelper.joinRoom(getContext(), data.getRoomId(), data.getRoomType(), "");
                        // 跳转至房间
                        break;
                }
            }
        });

        // Each refresh makes a single loadRecommend call, and nothing loads further pages.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                presenter.loadRecommend();
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs the refresh listener, so the first loadRecommend happens on lazy load rather than
        // in initData.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadRecommendSuccess(@Nullable ArrayList<RecommendLugBean> datas) {
        binding.refreshLayout.finishRefresh();
        adapter.removeFooterView(footView);
        // A null list and an empty list are treated alike: rows are cleared and the empty layout
        // is set, with no footer.
        if (datas == null || datas.size() == 0) {
            adapter.setNewInstance(new ArrayList<>());
            adapter.setEmptyView(R.layout.guigui_empty_view);
        } else {
            // The foot view is removed on every load and added back only when there are 10 or
            // more items. Both calls get the single view inflated in
            // initData.
            if (datas.size() >= 10) {
                adapter.addFooterView(footView);
            }
            adapter.setNewInstance(datas);
        }
    }

    @Override
    public void onLoadRecommendFailed(int code) {
        // Rows already shown are kept; this only sets the empty layout and shows a toast with the
        // error code.
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.guigui_empty_view);
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showSuccess() {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // No header is added to this adapter, so clickedPosition as a data index is also the
        // adapter position redrawn here.
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void showError(int error) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // On failure the row is not redrawn and clickedPosition is left unchanged.
        GuiHelper.showRequestFailedToast(error);
    }
}
