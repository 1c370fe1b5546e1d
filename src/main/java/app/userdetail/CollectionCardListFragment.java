/*
 * Shows one user's collection as a list, using the user id and own-profile flag that
 * Companion.newInstance writes into the arguments. initData reads those arguments and builds the
 * presenter and adapter. lazyLoad starts the request behind a loading dialog, and the presenter
 * answers through showCollectionList on success or showRewardState on failure; both close the
 * dialog. The fragment is registered on the EventBus from initView to onDestroy, and each
 * RefreshLightGiftEvent requests the list again. The other View2 callbacks are left empty.
 */
package app.userdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.CollectionCardContract;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.CollectionCardDetailActivity;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.hjq.toast.Toaster;

import app.event.RefreshLightGiftEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.presenter2.CollectionCardPresenter;

import app.binding.FragmentCollectionCardBinding;

import app.mvp2.BaseLazyFragment;

import ui.adapter.CollectionAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.EventBusUtil;
import app.util.GuiHelper;

import dialog.LoadingDialog;

/**
 * 收藏卡片列表 Fragment
 */
public final class CollectionCardListFragment extends BaseLazyFragment<FragmentCollectionCardBinding> implements CollectionCardContract.View2 {

    public static final @NotNull String ARG_USER_ID   = "userId";
    public static final @NotNull String ARG_IS_SELF   = "isSelf";
    public static final @NotNull Companion Companion = new Companion();

    /**
     * Mirrors a Kotlin companion object so Java callers write
     * CollectionCardListFragment.Companion.newInstance. Values go into a Bundle rather than fields
     * so they survive re-creation of the fragment.
     */
    public static final class Companion {
        @NotNull
        public final CollectionCardListFragment newInstance(int userId, boolean isSelf) {
            Bundle args = new Bundle();
            args.putInt(ARG_USER_ID, userId);
            args.putBoolean(ARG_IS_SELF, isSelf);
            CollectionCardListFragment fragment = new CollectionCardListFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public CollectionCardPresenter mPresenter;
    public CollectionAdapter mAdapter;
    public int mUserId;
    public boolean mIsSelf;

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        // Missing arguments give a user id of 0 and isSelf false. lazyLoad and onEvent treat an id
        // of 0 or below as invalid.
        mUserId = args != null ? args.getInt(ARG_USER_ID, 0) : 0;
        mIsSelf = args != null && args.getBoolean(ARG_IS_SELF, false);

        mPresenter = new CollectionCardPresenter(this);
        // The adapter takes a Kotlin function, so the click lambda returns Unit.INSTANCE. It opens
        // the detail screen with the owner id and the goods id and type, and does nothing once the
        // fragment has no context.
        mAdapter = new CollectionAdapter(mIsSelf, goods -> {
            final Context context = getContext();
            if (context != null) {
                CollectionCardDetailActivity.Companion.start(context,mUserId,goods.getGoodsId(),goods.getGoodsType());
            }
            return Unit.INSTANCE;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        super.initView();
        EventBusUtil.registerSafely(this);
    }

    @Override
    public @NotNull FragmentCollectionCardBinding createBinding(
            @NotNull LayoutInflater inflater,
            @Nullable ViewGroup container
    ) {
        return FragmentCollectionCardBinding.inflate(inflater, container, false);
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // An invalid id shows the failed empty state with a data-error text and sends no request,
        // so no loading dialog is opened.
        if (mUserId <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.setEmptyText(GuiHelper.getAppString(R.string.yonghu_data_error));
            binding.emptyView.showFailedState();
            return;
        }
        LoadingDialog.getInstance(getContext()).show();
        mPresenter.toggleCollection(mUserId, mIsSelf);
    }

    @Override
    public void showCollectionList(@NotNull List<CollectionMixedListItem> dataList) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // An empty result shows the same failed empty state as an error, not an empty list.
        if (dataList.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.showFailedState();
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyView.hideEmptyImage();
            // The adapter is given a mutable copy of the list.
            mAdapter.setItems(CollectionsKt.toMutableList(dataList));
        }
    }

    @Override
    public void showCardCount(int count) { }
    @Override
    public void showLevelIndex(int levelIndex) { }
    @Override
    public void showLevelRewards(@Nullable ArrayList<LevelListRewardBean> rewards) { }
    @Override
    public void showRewardState(int state) {
        // Failure path: the state number is put into the request-failed text, so a state of 3
        // fills the format argument with 3. The list is then swapped for the failed empty state.
        LoadingDialog.getInstance(getContext()).dismiss();
        String text = GuiHelper.getAppString(R.string.request_failed_desc);
        Object[] objArr = {state};
        // Arrays.copyOf passes a one-element copy as the varargs, so this is the same as
        // String.format(text, state).
        String format = String.format(text, Arrays.copyOf(objArr, objArr.length));
        Toaster.show(format);
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.emptyView.showFailedState();
    }

    @Override
    public void showUserLevel(@NotNull CollectionUserLevelBean data) { }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull RefreshLightGiftEvent event) {
        // Uses the same id guard as lazyLoad. This refresh runs without the loading dialog.
        if (mUserId <= 0) return;
        mPresenter.toggleCollection(mUserId, mIsSelf); // 刷新数据
    }
}
