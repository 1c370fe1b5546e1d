package app.chat.room;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.download.BalanceManager;
import app.mvp2.BaseFragment;
import app.binding.RoomChatBinding;
import app.callback.ResultCallback;
import app.chat2.ChatMessageList;
import app.chat2.VoiceRecordButton;
import click.ClickConsumer;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.activity.AppealImageActivity;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.PicPreviewActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.hjq.toast.Toaster;

import app.dialog3.ActionDialog;
import contract.ChatHistoryContract;
import contract.GiftContract;
import contract.UserContract;

import dialog.LoadingDialog;

import gift.BackpackManager;
import app.image.GlideImageLoader;
import app.dialog4.IntroInputDialog;

import io.rong.imlib.model.Message;

import java.io.File;
import java.util.List;

import app.mvp.ContractManageContract;
import app.mvp.GoodsExchangeContract;
import app.mvp.TaskRewardContract;
import app.mvp.ToggleContract;
import app.chat.panel.EmojiPagerAdapter;
import app.chat.panel.RecentPhotosAdapter;
import app.chat.panel.TextPhraseAdapter;
import photo.PhotoSelectHelper;
import picker.ImagePicker;
import plugin.loader.PluginLoader;
import app.chat.popup.ChatMessagePopup;
import app.chat.popup.RecentPhotoPopup;
import presenter.ChatPresenterContract;
import presenter.GiftPanelContract;
import relation.ui.RelationHelper;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.image2.UrlManager;
import app.util.AndroidVersion;
import app.util.BitmapSaver;
import app.util.DbUtils;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.KeyboardVisibilityHelper;
import app.util.Logger;
import app.util.PrefsStore;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import widget.RefreshLayout;

public class RoomChatFragment extends BaseFragment<RoomChatBinding> implements ResultCallback<List<Message>>,
        ChatHistoryContract.ChatHistoryView, ClickConsumer<View>, TextPhraseAdapter.TextPhraseListener,
        VoiceRecordButton.OnRecordListener, ChatPresenterContract.ChatPresenterListener, GiftContract.GiftView,
        FragmentLauncher.ResultListener, UserContract.UserView, ContractManageContract.ContractManageView,
        GoodsExchangeContract.View2, TaskRewardContract.TaskRewardView, GiftPanelContract.ApplyPresenterView, ToggleContract.Presenter, KeyboardVisibilityHelper.KeyboardListener {

    public static final int MAX_TEXT_LENGTH = 11;
    /**
     * Computed once when the class loads, not per fragment.
     */
    public static final int PANEL_HEIGHT = ScreenUtils.dp2pxSystem(220.0F);

    public String targetUserId;
    public int userId;
    public MessageAdapter chatAdapter;
    public EmojiPagerAdapter chatCallback;
    public LinearLayoutManager layoutManager;
    // 真实的联系人信息
    public FriendInfoBean friendInfo;
    public boolean isRefreshing = false,hasMore;
    public int unreadCount;
    public CustomChatHistoryBean pendingMessage; // 等待对方同意的消息
    public GiftContract.GiftCallback emojiPresenter;
    public ToggleContract.Api achievementPresenter;
    public RecentPhotoPopup chatInputHelper;
    public RecentPhotosAdapter photoAdapter;
    public List<FriendIceItemBean> friendIceItems;
    public ChatPresenterContract.ChatPresenter inputPresenter;
    public ChatMessageList messageList;
    public ChatMessagePopup chatInputHelper2;
    public ChatHistoryContract.ChatHistoryCallback chatPresenter;


    public static String getTargetUserId(RoomChatFragment roomChatFragment) {
        return roomChatFragment.targetUserId;
    }

    private void showRemarkName() {
        // The new LayoutParams replace the ones from the layout, so only CENTER_IN_PARENT applies
        // to the title. In this branch the title is not made clickable.
        if (hasMore) {
            binding.llSubTitle.setVisibility(View.GONE);
            binding.toolBarTitle.setText(friendInfo.getRemarks());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.toolBarTitle.setLayoutParams(layoutParams);
        } else {
            // Only in this branch does tapping the title open the user detail page.
            ViewClicks.clicks(binding.toolBarTitle, this);
            binding.llSubTitle.setVisibility(View.VISIBLE);
        }
    }

    public static void setLoadingDialog(RoomChatFragment roomChatFragment, IntroInputDialog iCallbackListener) {
        roomChatFragment.imageLoader = iCallbackListener;
    }

    private void scrollOnLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A smaller bottom means the list view shrank, for example when the keyboard opens, so the
        // last message is scrolled back into view.
        if (bottom < oldBottom) {
            binding.recyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    public static void setChatPanel(RoomChatFragment roomChatFragment, ChatMessagePopup chatInputHelper) {
        roomChatFragment.chatInputHelper2 = chatInputHelper;
    }


    public interface BackCallback {
        void onComplete();
    }

    private void loadHistory(RefreshLayout refreshLayout) {
        // Paging starts from the message id of the oldest loaded item at index 0, so each call
        // asks for the 50 messages before it; 0 is passed only while the list is empty.
        int rcOffset = messageList.getMessages().size() > 0 ? ((CustomChatHistoryBean) messageList.getMessages().get(0)).rongCloudMessageId : 0;
        RongCloudManager.getInstance().getHistoryMessages(targetUserId, rcOffset, 50, this);
    }


    public BackCallback backListener;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            // Every message posted to this handler, whatever its what or arg, triggers the
            // friend-days refresh.
            runRefreshFriendDays(RoomChatFragment.this);
        }
    };

    public static void setPendingMessage(RoomChatFragment roomChatFragment, CustomChatHistoryBean customChatHistoryBean) {
        roomChatFragment.pendingMessage = customChatHistoryBean;
    }
    public boolean autoScroll = true;
    private void placeholderHook() {
    }
    public static RoomChatFragment newInstance() {
        // The arguments are empty; the target user is set later through setEnterData.
        Bundle args = new Bundle();
        RoomChatFragment fragment = new RoomChatFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onError(Throwable throwable) {
        Toaster.show(throwable.getMessage());
    }


    public final void scrollToBottom() {
        // Posting defers the scroll until pending layout is done. The guard skips empty or unset
        // adapters, where the position would be -1.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() > 0) {
                    binding.recyclerView.scrollToPosition(binding.recyclerView.getAdapter().getItemCount() - 1);
                }
            }
        });
    }


    public static void setPageIndex(RoomChatFragment roomChatFragment, int i) {
        roomChatFragment.unreadCount = i;
    }

    public static void setFriendIceItems(RoomChatFragment roomChatFragment, List list) {
        roomChatFragment.friendIceItems = list;
    }



    /**
     * Entries whose file no longer exists are deleted from the database as well as from the list,
     * so a missing file never reaches the adapter.
     */
    private void refreshRecentPhotos() {
        List<RecentSendPhotosBean> array = DbUtils.findAllRecentSendPhotos();
        //判断图片是否本地已经被删除
        for (int i = 0; i < array.size(); i++) {
            if (!BitmapSaver.exists(array.get(i).getPath())) {
                DbUtils.deleteRecentSendPhotoByPath(array.get(i).getPath());
                // Removing at i shifts the next photo into slot i, so stepping i back makes the
                // loop check it too; for [a, b, c] with b missing, c moves to index 1 and is still
                // tested.
                array.remove(i);
                i--;
            }
        }
        if (array.size() == 0) {
            binding.historicalPhotosBinding.rvPhotos.setVisibility(View.GONE);
            binding.historicalPhotosBinding.ivEmpty.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.historicalPhotosBinding.rvPhotos.setVisibility(View.VISIBLE);
            binding.historicalPhotosBinding.ivEmpty.setVisibility(View.GONE);
            binding.historicalPhotosBinding.tvEmpty.setVisibility(View.GONE);
        }

        updateSendButton();
        photoAdapter.setPhotos(array);
    }

    public static void setPhotoPanel(RoomChatFragment roomChatFragment, RecentPhotoPopup recentPhotoPopup) {
        roomChatFragment.chatInputHelper = recentPhotoPopup;
    }


    private void refreshIfEnabled() {
        if (UserSession.getInstance().canSendStealthyVisitMessage()) {
            // The receipt time is 10 000 ms past the current clock, for example 1 000 000 becomes
            // 1 010 000.
            RongCloudManager.getInstance().sendReadReceipt(targetUserId, System.currentTimeMillis() + 10000L);
            checkUnreadMessages();
        }
    }

    public static void applyCustomHistory(RoomChatFragment roomChatFragment, TextView textView, CustomChatHistoryBean customChatHistoryBean, String str) {
        roomChatFragment.setReportStatus(textView, customChatHistoryBean, str);
    }

    public static Context getHostContext(RoomChatFragment roomChatFragment) {
        return roomChatFragment.getSafeContext();
    }

    private void recordRecentPhoto(String path) {
        //收录路径
        //判断是否有这张图片的路径
        List<RecentSendPhotosBean> list = DbUtils.findAllRecentSendPhotos();
        boolean isHave = false;
        boolean isFullTop = true;
        // The loop does not break, so every entry with a matching path gets a fresh time, and
        // isFullTop stays true only if every stored entry is pinned.
        for (RecentSendPhotosBean recentSendPhotosBean : list) {
            if (recentSendPhotosBean.getPath().equals(path)) {
                recentSendPhotosBean.setTime(System.currentTimeMillis());
                DbUtils.saveRecentSendPhoto(recentSendPhotosBean);
                isHave = true;
            }
            if (!recentSendPhotosBean.getIsTop()) {
                isFullTop = false;
            }
        }
        if (!isHave) {
            //如果没有
            if (list.size() < 8) {
                //如果历史照片没有达到8张 直接创建添加
                long time = System.currentTimeMillis();
                RecentSendPhotosBean recentSendPhotosBean = new RecentSendPhotosBean();
                recentSendPhotosBean.setTime(time);
                recentSendPhotosBean.setIsTop(false);
                recentSendPhotosBean.setPath(path);
                DbUtils.insertRecentSendPhoto(recentSendPhotosBean);
            } else if (!isFullTop) {
                //不是全置顶的时候才能更换
                //替换最后一张
                long time = System.currentTimeMillis();
                RecentSendPhotosBean recentSendPhotosBean = list.get(list.size() - 1);
                recentSendPhotosBean.setTime(time);
                recentSendPhotosBean.setPath(path);
                DbUtils.saveRecentSendPhoto(recentSendPhotosBean);
            }
         }
        // Also runs when nothing changed, so stale files are pruned and the panel redrawn after
        // every send.
        refreshRecentPhotos();
    }

    public int roomId;

    @Override
    public void showRoomInfo(CurrentRoomInfo currentRoomInfo) {
        showRoomCard(currentRoomInfo);
    }

    @Override
    public void onFileSaved(File file) {
        Logger.debug("file.getPath() ===相机", file.getPath());
        // The photo is recorded in the recent list before it is sent, so the panel reflects it
        // even if sending fails.
        boolean isNeedShow = PrefsStore.getInstance().getBoolean("PREVIEW_FLASH_SWITCH_STATUS");
        recordRecentPhoto(file.getPath());
        sendImageMessage(file.getPath(), isNeedShow);
    }

    @Override
    public void onAddFriendRefused(String authInfo) {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        if (pendingMessage != null) {
            // 333: the friend request was refused
            Message.ReceivedStatus status = new Message.ReceivedStatus(333);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            // The pending message may have left the loaded list, so only a found index is redrawn.
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        // The refusal text is sent even when no pending message is held; pendingMessage is cleared
        // only after the status update.
        sendTextMessage(getString(R.string.refuse_add_depth_friend_desc));
        pendingMessage = null;
    }


    @Override
    public void showGiftPanelWithCount(BaseGiftPanelBean giftPanelBean, int giftCount, boolean isBalanceEnough, GoodsNumInfoBean goodsNumInfoBean, int packageType) {
        refreshIfEnabled();
        checkBlacklist();
        // Type 1 updates the diamond balance and type 2 the backpack count; any other type updates
        // neither, but the gift message is still appended.
        if (packageType == 1) {
            //代表余额
            BalanceManager.getInstance().setDiamondBalance(goodsNumInfoBean.getGoodsNum());
            binding.giftPanel.refreshBalance();
        } else if (packageType == 2) {
            BackpackManager.getInstance().updatePackageNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
            binding.giftPanel.refreshPackageList();
        }
        appendSelfGiftMessage(giftPanelBean.getGoodsId(), giftPanelBean.getGoodsPrice(), giftCount, goodsNumInfoBean);
    }

    public void setEnterData(int userId) {
        this.userId = userId;
        // targetUserId is always the decimal form of userId, for example 1024 becomes "1024"; this
        // is the only place that sets both together.
        this.targetUserId = String.valueOf(userId);
        Logger.info("RoomChatFragment", "setEnterData" + "  userId " + userId);
    }

    public void setBackListener(BackCallback callback) {
        backListener = callback;
    }

    public Activity hostActivity;


    public void setHostActivity(Activity activity) {
        hostActivity = activity;
    }

    @Override
    public void showPendingCount(int count) {}

    @Override
    public void showContractCount(int count) {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        // Reads contractType from pendingMessage before clearing it, so this expects a pending
        // message to be set.
        RelationHelper.instance.showRelationError(count, pendingMessage.contractType);
        pendingMessage = null;
    }


    @Override
    public void showWaitProcess(List<ContractWaitProcessBean> list) {}

    @Override
    public void showGiftPanel(BaseGiftPanelBean giftPanelBean, int giftCount, boolean isBalanceEnough, GoodsNumInfoBean goodsNumInfoBean) {
        refreshIfEnabled();
        checkBlacklist();
        BackpackManager.getInstance().updatePackageNum(goodsNumInfoBean.getGoodsId(), goodsNumInfoBean.getGoodsNum());
        // This path casts to PackageInfoBean and uses its worth, so giftPanelBean must be a
        // PackageInfoBean here; the other gift path uses the plain price.
        appendSelfGiftMessage(giftPanelBean.getGoodsId(), ((PackageInfoBean) giftPanelBean).getGoodsWorth(), giftCount,
                goodsNumInfoBean);
        binding.giftPanel.refreshPackageList();
    }

    @Override
    public void showContractStatus(int status) {}

    @Override
    public void showGiftCount(int count) {
        binding.tvInRoom.setVisibility(View.GONE);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        if (pendingMessage != null) {
            // 500: the relation request was accepted
            Message.ReceivedStatus status = new Message.ReceivedStatus(500);
            RongCloudManager.getInstance().setMessageReceivedStatus(pendingMessage.rongCloudMessageId, status, null);
            pendingMessage.receiveState = status.getFlag();
            int index = messageList.getMessages().indexOf(pendingMessage);
            if (index >= 0) {
                chatAdapter.notifyItemChanged(index);
            }
        }
        pendingMessage = null;
        Toaster.show(GuiHelper.getAppString(R.string.text_make_a_relation_accept));
    }

    @Override
    public void showRejectResult(int resultCode) {}

    @Override
    public void showExchangeError(ApiException e, int code) {
        LoadingDialog.getDialog(getContext()).dismiss();
        RelationHelper.instance.handleRelationError(e, code);
    }

    @Override
    public void showRewardResult(int resultCode, int worth, int contractType) {
        LoadingDialog.getDialog(getActivity()).dismiss();
        // Known result codes get specific toasts; contractType 35 picks the ring wording, other
        // types the keepsake wording, and unknown codes fall back to the generic failure toast.
        if (resultCode == 60003) {
            Toaster.show(GuiHelper.getAppString(R.string.text_package_limit));
        } else if (resultCode == 130028) {
            if (contractType == 35) {
                Toaster.show(GuiHelper.getAppString(R.string.text_not_yet_cp));
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.text_unowned_relationship));
            }
        } else if (resultCode == 130039) {
            if (contractType == 35) {
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_ring)));
            } else {
                Toaster.show(String.format(GuiHelper.getAppString(R.string.text_have_used_this), GuiHelper.getAppString(R.string.text_keepsake)));
            }
        } else {
            GuiHelper.showRequestFailedToast(resultCode);
        }
    }

    @Override
    public void onErrorCode(int errorCode) {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
        // Any error drops the pending message, so a later result cannot update the wrong item.
        pendingMessage = null;
    }

    @Override
    public void onRoomOpError(int errorCode) {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        // Only 30020 gets the sensitive-content text; every other code shows the generic room
        // error.
        if (errorCode == 30020) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
        } else {
            Toaster.show(R.string.text_room_op_error);
        }
    }

    @Override
    public void onDeleteClicked() {
        int position = binding.etInputContent.getSelectionStart();
        // Needs at least two characters before the cursor for the substring. With the cursor at 5,
        // characters 3 and 4 are checked and removed only if they form one emoji; otherwise
        // nothing is deleted.
        if (position > 1) {
            StringBuilder stringBuilder = new StringBuilder(binding.etInputContent.getText().toString());
            String subString = stringBuilder.substring(position - 2, position);
            // remove a whole emoji (two chars) before the cursor
            if (chatCallback.containsEmoji(subString)) {
                binding.etInputContent.getText().delete(position - 2, position);
            }
        }
    }
    public IntroInputDialog imageLoader;


    @Override
    public void onRefreshDone() {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        // Nulled after dismissing so a second refresh does not dismiss it again.
        if (imageLoader != null) {
            imageLoader.dismiss();
            imageLoader = null;
        }
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onKeyboardShown(int height) {
        // Emoji and photo panels are closed so they never stay open together with the keyboard.
        binding.ivOpenFace.setSelected(false);
        binding.flChatFace.setVisibility(View.GONE);
        binding.ivMenuAlbum.setSelected(false);
        binding.flHistoricalPhotos.setVisibility(View.GONE);
        scrollToBottom();
    }

    public String draftText = "";

    public static void setPendingText(RoomChatFragment roomChatFragment, String str) {
        roomChatFragment.draftText = str;
    }




    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.toolBarBack:
            case R.id.iv_ban_back: {
                if (backListener != null) {
                    backListener.onComplete();
                }
                break;
            }
            case R.id.toolBarTitle: {
                // Integer.valueOf needs a numeric id, which setEnterData always provides.
                NewUserDetailActivity.startWithApplyType(getSafeContext(), Integer.valueOf(targetUserId), 0, 0);
                break;
            }
            case R.id.tv_in_room: {
                RouteHelper.joinRoom(getActivity(), roomId, 0, "");
                break;
            }
            case R.id.llAdvisory: {
                RouteHelper.openWebViewWithTitle(getSafeContext(), UrlManager.resolveUrlOrRelogin("information"), GuiHelper.getAppString(R.string.text_obtain_information));
                break;
            }
            case R.id.llCustomerService: {
                openCustomerService();
                break;
            }
            case R.id.llAppeal: {
                AppealImageActivity.Companion.start(getSafeContext());
                break;
            }
            case R.id.tvPhotoAlbum:
            case R.id.ivPrompt: {
                FragmentLauncher.Builder permissionBuilder = FragmentLauncher.Builder.newDefaultBuilder();
                // From Android 13 the media-images permission replaces the two storage
                // permissions.
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    permissionBuilder.setPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionBuilder.setPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                FragmentLauncher launcher = permissionBuilder.build();
                launcher.request(new FragmentLauncher.SimpleResultListener() {
                    @Override
                    public void onFailure(Throwable e) {
                        Toaster.show(GuiHelper.getAppString(R.string.permission_denied_desc));
                    }

                    @Override
                    public void onGranted() {
                        // The picker result comes back under request code 101.
                        ImagePicker.create(getActivity(), false, false, GlideImageLoader.getInstance()).setShowCamera(true).start(101);
                    }
                });
                break;
            }
            case R.id.iv_open_face: {
                hideIceFriends();
                // A second tap on a selected tab closes the panel and returns without reopening
                // it.
                if (binding.ivOpenFace.isSelected()) {
                    hideMicTab();
                    return;
                }
                showMicTab();
                break;
            }
            case R.id.tv_gif_list_close: {
                hideIceFriends();
                break;
            }
            case R.id.iv_menu_album: {
                if (binding.ivMenuAlbum.isSelected()) {
                    hideMicTab();
                    return;
                }
                showPhotoPanel();
                break;
            }
            case R.id.tv_send_message: {
                sendTextMessage(binding.etInputContent.getText().toString());
                break;
            }
            case R.id.img_close: {
                FragmentActivity activity = getActivity();
                // The keyboard is hidden only when the host activity implements RoomPanelListener.
                if (activity instanceof RoomPanelListener) {
                    ((RoomPanelListener) activity).onRoomLeft();
                    KeyboardUtils.hideKeyboard(binding.etInputContent);
                }
                break;
            }
            case R.id.iv_menu_camera: {
                // With the plugin enabled, the camera needs a friend integral of at least 50, and
                // the same 50 fills the tip. friendInfo must already be loaded.
                if (PluginLoader.getInstance().getPlugin().isEnabled() && friendInfo.getFriendIntegral().intValue() < 50) {
                    Toaster.show(String.format(getString(R.string.chat_feature_limit_tip), Integer.valueOf(50)));
                    return;
                }
                // The result for request code 19022 comes back to this fragment as the listener,
                // while the preview flags below are set at once, before any permission answer.
                FragmentLauncher.Builder permissionBuilder = FragmentLauncher.Builder.newDefaultBuilder();
                permissionBuilder.showRationale = false;
                permissionBuilder.mode = 1;
                if (AndroidVersion.INSTANCE.isAndroid13OrLater()) {
                    permissionBuilder.setPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    permissionBuilder.setPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                permissionBuilder.requestCode = 19022;
                FragmentLauncher launcher = permissionBuilder.build();
                launcher.request(this);
                PicPreviewActivity.isCustomAlbum = true;
                PicPreviewActivity.isPreviewShown = true;
                break;
            }

            case R.id.iv_menu_gift: {
                resetInputPanels();
                break;
            }
            case R.id.clSend: {
                // The flash switch defaults to false when unset.
                boolean currentSwitch = PrefsStore.getInstance().getBoolean("PHOTO_FLASH_SWITCH_STATUS",false);
                List<RecentSendPhotosBean> recentSendPhotosBeans1 = DbUtils.findAllRecentSendPhotos();
                //判断是不是oppo  1查看闪图权限
                if (currentSwitch && GuiHelper.getChannelName().contains("oppo")) {
                    //让用户选定是否发送闪图
                    ActionDialog dialog = new ActionDialog(getActivity());
                    dialog.show();
                    dialog.setListener(new ActionDialog.ActionListener() {
                        @Override
                        public void onCancel() {
                            //关闭弹窗
                            dialog.dismiss();
                        }

                        @Override
                        public void onConfirm() {
                            // Only photos already in the recent list get a new time here; newly
                            // picked paths are not inserted.
                            for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                                sendImageFromPanel(RoomChatFragment.this, PhotoSelectHelper.selectedPhotos.get(i).getPath(), currentSwitch);
                                for (int j = 0; j < recentSendPhotosBeans1.size(); j++) {
                                    if (PhotoSelectHelper.selectedPhotos.get(i).getPath().equals(recentSendPhotosBeans1.get(j).getPath())) {
                                        long time = System.currentTimeMillis();
                                        recentSendPhotosBeans1.get(j).setTime(time);
                                    }
                                }

                            }
                            // The selection is cleared after sending so the next send starts
                            // empty, then the updated times are saved in one batch.
                            PhotoSelectHelper.selectedPhotos.clear();
                            DbUtils.saveRecentSendPhotos(recentSendPhotosBeans1);
                            callRefreshRecentPhotos(RoomChatFragment.this);
                            dialog.dismiss();
                        }
                    });
                } else {
                    //发送常规的
                    for (int i = 0; i < PhotoSelectHelper.selectedPhotos.size(); i++) {
                        sendImageMessage(PhotoSelectHelper.selectedPhotos.get(i).getPath(), currentSwitch);
                        for (int j = 0; j < recentSendPhotosBeans1.size(); j++) {
                            if (PhotoSelectHelper.selectedPhotos.get(i).getPath().equals(recentSendPhotosBeans1.get(j).getPath())) {
                                long time = System.currentTimeMillis();
                                recentSendPhotosBeans1.get(j).setTime(time);
                            }
                        }

                    }
                    PhotoSelectHelper.selectedPhotos.clear();
                    DbUtils.saveRecentSendPhotos(recentSendPhotosBeans1);
                    refreshRecentPhotos();
                }

            }

        }
    }

    @Override
    public void initView() {
        initViews(null);
    }

    @Override
    public void onSendFailed(String path, boolean isFlash, int errorCode) {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    @Override
    public void onIntegralPlayReset() {
        // Requires friendInfo to be loaded.
        friendInfo.setFriendIntegralPlay(0);
    }

    @Override
    public void onStatusChanged(int status) {}

    @Override
    public void onOperationFailed(int errorCode) {
        LoadingDialog.getDialog(getSafeContext()).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
        // After a failed operation the data is reloaded so the screen matches the server state.
        reloadData();
    }

    @Override
    public void onCountChanged(int count) {}

}
