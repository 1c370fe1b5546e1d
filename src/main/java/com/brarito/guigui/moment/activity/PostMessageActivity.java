/*
 * Shows the signed-in user's post messages from a local store in a paged list, lets the user open,
 * delete one or clear all, and resets the user's unread count. initPage builds the adapter and
 * wires its listeners, then loadFirstPage and loadMore each hand a fetch lambda to RxHelper and
 * update the adapter from the ApiObserver callbacks. pageIndex is shared state between them:
 * fetchFirstPage resets it to 0, and fetchMore raises it before each read, with a failed read
 * stepping it back. Clearing all goes through a confirm dialog, deleteAllMessages and
 * RefreshCallback, which reloads page 0.
 */
package com.brarito.guigui.moment.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.PostMessageBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import friend.FriendListChangedEvent;

import notice.PostMessageRefreshEvent;

import moments.PostDeletePopup;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import java.util.List;

import app.binding.PostMessageBinding;

import io.reactivex.ObservableEmitter;

import utils.AppUtils;
import app.util.RxHelper;
import app.util.ViewClicks;
import app.util.PrefsStore;

import app.moment.adapter.PostMessageAdapter;

import app.api.ApiObserver;

import app.session.UserSession;

import app.media.PostMessageStore;

import navigation.ActivityNavigator;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Also acts as the click consumer for the back and clear views, and accept dispatches on the
 * clicked view's id.
 */
public final class PostMessageActivity extends BaseActivity<PostMessageBinding> implements io.reactivex.functions.Consumer<View> {
  @org.jetbrains.annotations.NotNull
  public static final Navigator Companion = new Navigator(null);
  /**
   * Assigned only in initPage; getMessageAdapter throws while this field is still null.
   */
  public PostMessageAdapter messageAdapter;
  public LinearLayoutManager linearLayoutManager;
  /**
   * Zero-based index of the last page read from the store, written inside the fetch lambdas and
   * read again by the next load-more.
   */
  public int pageIndex;

  public static final class Navigator {

    public Navigator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public Navigator() {
    }

    public final void start(@org.jetbrains.annotations.NotNull ActivityNavigator router) {
      Intrinsics.checkNotNullParameter(router, "router");
      router.open(PostMessageActivity.class);
    }
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public PostMessageBinding createBinding() {
    PostMessageBinding bVar = PostMessageBinding.inflate(this.getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(bVar, "inflate(...)");
    return bVar;
  }

  @org.jetbrains.annotations.NotNull
  public final LinearLayoutManager getLinearLayoutManager() {
    LinearLayoutManager linearLayoutManager = this.linearLayoutManager;
    if (linearLayoutManager != null) {
      return linearLayoutManager;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
      return null;
    }
  }

  @org.jetbrains.annotations.NotNull
  public final PostMessageAdapter getMessageAdapter() {
    PostMessageAdapter newMessageAdapter = this.messageAdapter;
    if (newMessageAdapter != null) {
      return newMessageAdapter;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("messageAdapter");
      return null;
    }
  }

  public final int getPageIndex() {
    return pageIndex;
  }

  public final void setLinearLayoutManager(@org.jetbrains.annotations.NotNull LinearLayoutManager linearLayoutManager) {
    Intrinsics.checkNotNullParameter(linearLayoutManager, "<set-?>");
    this.linearLayoutManager = linearLayoutManager;
  }

  public final void setMessageAdapter(@org.jetbrains.annotations.NotNull PostMessageAdapter postMessageAdapter) {
    Intrinsics.checkNotNullParameter(postMessageAdapter, "<set-?>");
    this.messageAdapter = postMessageAdapter;
  }

  public final void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
  }

  @Override
  public void initPage(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    this.setMessageAdapter(new PostMessageAdapter());
    this.setLinearLayoutManager(new LinearLayoutManager(this));
    // The adapter is created before loadFirstPage because its callbacks call getMessageAdapter,
    // which throws while the field is unset.
    this.binding.recyclerView.setLayoutManager(this.getLinearLayoutManager());
    this.binding.recyclerView.setAdapter(this.getMessageAdapter());
    // This loading dialog is dismissed by whichever loadFirstPage callback runs.
    LoadingDialog.get(this).show();
    loadFirstPage();

    // Clear the unread post message counter once the page is opened
    int originalNumber = PrefsStore.getInstance().getInt("POST_MESSAGE_NUM" +
        UserSession.getInstance().getUser().userId, 0);
    // The key has the user id appended, so each user keeps a separate counter; the reset and both
    // events happen only when the stored count was non-zero, so reopening with a count of 0 posts
    // nothing.
    if (originalNumber != 0) {
      PrefsStore.getInstance()
          .putInt("POST_MESSAGE_NUM" + UserSession.getInstance().getUser().userId, 0);
      org.greenrobot.eventbus.EventBus.getDefault().post(new PostMessageRefreshEvent());
      org.greenrobot.eventbus.EventBus.getDefault().post(new FriendListChangedEvent());
    }
    PostMessageAdapter messageAdapter = this.getMessageAdapter();
    messageAdapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());
    // The load-more module calls this when the list reaches its end, and loadMore then reads the
    // next page.
    messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
      loadMoreData(this);
    });

    ViewClicks.clicks(binding.leftBack, this);
    ViewClicks.clicks(binding.clearText, this);

    // Child clicks go through onHeaderClick, which acts only on the avatar view.
    messageAdapter.setOnItemChildClickListener(
        (adapter, v, position) -> onHeaderClick(this, adapter, v, position));

    messageAdapter.setOnItemLongClickListener((adapter, v, position) -> onMessageLongClick(this, adapter, v, position));

    messageAdapter.setOnItemClickListener((adapter, v, position) -> onMessageClick(this, adapter, v, position));
  }

  /**
   * Public entry used by RefreshCallback to reload from page 0 after a clear-all.
   */
  public static final void refreshData(PostMessageActivity activity) {
    activity.loadFirstPage();
  }

  public static final void loadMoreData(PostMessageActivity activity) {
    activity.loadMore();
  }

  public static final void onHeaderClick(
      PostMessageActivity activity, BaseQuickAdapter adapter, View view,
      int position) {
    Intrinsics.checkNotNullParameter(view, "view");
    // position indexes the adapter's current data, and only a click on R.id.ivHeader opens the
    // poster's user detail page.
    PostMessageBean postMessage = activity.getMessageAdapter().getData().get(position);
    if (view.getId() == R.id.ivHeader) {
      NewUserDetailActivity.startWithApplyType(activity, postMessage.getUserInfo().getUserId(), 0, 0);
    }
  }

  public static final boolean onMessageLongClick(PostMessageActivity activity, BaseQuickAdapter adapter,
      View view, int position) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The bean is captured now, so the delete callback removes this item even if positions shift
    // before the user confirms.
    PostMessageBean bean = activity.getMessageAdapter().getItem(position);
    PostDeletePopup postDeletePopup = new PostDeletePopup(activity);
    postDeletePopup.setListener(new PostDeletePopup.PostDeleteListener() {

      @Override
      public void onDelete() {
        // Removing from the adapter first drops the row at once without a reload, then the store
        // deletion makes it stay gone on the next load.
        activity.getMessageAdapter().remove(bean);
        PostMessageStore.INSTANCE.delete(bean);
      }
    });
    postDeletePopup.setRootView(view);
    postDeletePopup.showAboveAnchor(view);
    // Returning true consumes the long press so the item click listener does not also fire.
    return true;
  }

  public static final void onMessageClick(
      PostMessageActivity activity, BaseQuickAdapter adapter, View view,
      int position) {
    Intrinsics.checkNotNullParameter(view, "view");
    PostMessageBean bean = activity.getMessageAdapter().getItem(position);
    // A message whose post was deleted opens a tip dialog instead of the moment detail.
    if (bean.getIsDelPost()) {
      activity.showInvisibleDialog();
    } else {
      MomentDetailActivity.start(activity, bean.getPostId(), bean.getPostUserId());
    }
  }

  private final void loadMore() {
    RxHelper.subscribeAsync(new ApiObserver<List<? extends PostMessageBean>>() {
      @Override
      public void onFailure(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // fetchMore has already raised pageIndex before this runs, so stepping it back makes the
        // next fetchMore read the same page; e.g. a failed read of page 2 leaves pageIndex at 1.
        pageIndex = pageIndex - 1;
        getMessageAdapter().getLoadMoreModule().loadMoreComplete();
        // Marks load-more as finished with no more data after the failure.
        getMessageAdapter().getLoadMoreModule().loadMoreEnd(false);
      }

      @Override
      public void onSuccess(List<? extends PostMessageBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // An empty page ends load-more; a non-empty one re-arms it for the next scroll, and
        // addData appends after the current rows.
        if (t.isEmpty()) {
          getMessageAdapter().getLoadMoreModule().loadMoreEnd(false);
        } else {
          getMessageAdapter().getLoadMoreModule().loadMoreComplete();
        }
        getMessageAdapter().addData(t);
      }
    }, emitter -> fetchMore(this, emitter));
  }

  /**
   * Source for loadMore: pageIndex is raised before the read, so after page 0 the pages come in
   * order 1, 2, 3; when listPage returns null nothing is emitted.
   */
  public static final void fetchMore(PostMessageActivity activity, ObservableEmitter emitter) {
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    activity.pageIndex = activity.pageIndex + 1;
    int userId = UserSession.getInstance().getUser().userId;
    List<PostMessageBean> list =
        PostMessageStore.INSTANCE.listPage(userId, activity.pageIndex);
    if (list != null) {
      emitter.onNext(list);
    }
  }

  private final void loadFirstPage() {
    RxHelper.subscribeAsync(new ApiObserver<List<? extends PostMessageBean>>() {
      @Override
      public void onFailure(ApiException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        LoadingDialog.get(PostMessageActivity.this).dismiss();
        // On failure only the empty view is set; the clear button keeps whatever state it had.
        getMessageAdapter().setEmptyView(R.layout.post_mesage_empty);
      }

      @Override
      public void onSuccess(List<? extends PostMessageBean> t) {
        Intrinsics.checkNotNullParameter(t, "t");
        LoadingDialog.get(PostMessageActivity.this).dismiss();
        // An empty result shows the empty layout and disables and dims the clear button, since
        // there is nothing to clear; setList with the empty list still removes any rows left from
        // before a clear-all.
        if (t.isEmpty()) {
          getMessageAdapter().setEmptyView(R.layout.post_mesage_empty);
          getMessageAdapter().setList(t);
          binding.clearText.setEnabled(false);
          binding.clearText.setTextColor(AppUtils.getColor(R.color.c_4dffffff));
        } else {
          getMessageAdapter().setList(t);
          binding.clearText.setEnabled(true);
          binding.clearText.setTextColor(AppUtils.getColor(R.color.c_eeeeee));
        }
      }
    }, emitter -> fetchFirstPage(this, emitter));
  }

  /**
   * Source for loadFirstPage: it resets pageIndex to 0 so later load-more pages start at 1, and
   * turns a null or empty read into an empty list, so onSuccess gets a list in both branches.
   */
  public static final void fetchFirstPage(PostMessageActivity activity, ObservableEmitter emitter) {
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    activity.pageIndex = 0;
    int userId = UserSession.getInstance().getUser().userId;
    List<PostMessageBean> list =
        PostMessageStore.INSTANCE.listPage(userId, activity.pageIndex);
    if (list != null && list.size() > 0) {
      emitter.onNext(list);
    } else {
      emitter.onNext(CollectionsKt.emptyList());
    }
  }

  public static final void dismissConfirmDialog(ConfirmDialog dialog12) {
    Intrinsics.checkNotNullParameter(dialog12, "dialog12");
    dialog12.dismiss();
  }

  /**
   * Confirm handler for clear-all: it shows the loading dialog and starts the deletion, and
   * RefreshCallback then reloads page 0, whose callbacks dismiss that dialog; the confirm dialog
   * closes at once without waiting for the delete.
   */
  public static final void confirmDeleteAll(PostMessageActivity activity, ConfirmDialog dialog1) {
    Intrinsics.checkNotNullParameter(dialog1, "dialog1");
    LoadingDialog.get(activity).show();
    RxHelper.subscribeAsync(new RefreshCallback(activity), emitter -> deleteAllMessages(emitter));
    dialog1.dismiss();
  }

  /**
   * Deletes every stored message of the current user, then emits Unit because
   * RefreshCallback.onSuccess rejects a null value.
   */
  public static final void deleteAllMessages(ObservableEmitter emitter) {
    Intrinsics.checkNotNullParameter(emitter, "emitter");
    int userId = UserSession.getInstance().getUser().userId;
    PostMessageStore.INSTANCE.deleteByUserId(userId);
    emitter.onNext(Unit.INSTANCE);
  }

  private final void showInvisibleDialog() {
    ConfirmDialog confirmDialog = new ConfirmDialog(this);
    confirmDialog.setExtraText(AppUtils.getString(R.string.tip));
    confirmDialog.setMessageText(AppUtils.getString(R.string.text_post_invisible));
    confirmDialog.setConfirmText(AppUtils.getString(R.string.text_confirm));
    // 8 is View.GONE, so the tip offers only a confirm button.
    confirmDialog.setCancelVisibility(8);
    confirmDialog.setConfirmListener(dialog -> dismissTipDialog(dialog));
    confirmDialog.show();
  }

  public static final void dismissTipDialog(ConfirmDialog dialog1) {
    Intrinsics.checkNotNullParameter(dialog1, "dialog1");
    dialog1.dismiss();
  }

  @Override
  public void accept(@org.jetbrains.annotations.NotNull View t) {
    Intrinsics.checkNotNullParameter(t, "t");
    // Views whose id matches neither case are ignored.
    switch (t.getId()) {
      case R.id.ivLeftBack:
        this.onBackPressed();
        break;
      case R.id.tvClear:
        showClearDialog();
        break;
    }
  }

  /**
   * Cancel only dismisses the dialog; confirm hands it to confirmDeleteAll, which dismisses it
   * after starting the deletion.
   */
  public final void showClearDialog() {
    ConfirmDialog confirmDialog = new ConfirmDialog(this);
    confirmDialog.setExtraText(AppUtils.getString(R.string.tip));
    confirmDialog.setMessageText(AppUtils.getString(R.string.text_del_all_message));
    confirmDialog.setConfirmText(AppUtils.getString(R.string.text_confirm));
    confirmDialog.setCancelText(AppUtils.getString(R.string.cancel));
    confirmDialog.setCancelListener(dialog -> dismissConfirmDialog(dialog));
    confirmDialog.setConfirmListener(dialog -> confirmDeleteAll(this, dialog));
    confirmDialog.show();
  }
}
