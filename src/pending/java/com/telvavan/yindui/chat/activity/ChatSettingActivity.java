/*
 * Settings screen for a one-to-one chat with one friend. The FriendInfoBean is found in
 * FriendManager by an id string from the launch bundle, and a missing bundle, id or friend closes
 * the screen with an error toast. initView creates the presenters, hides the management rows for
 * the self account, draws the header through refreshTopNotice and sends every row click to accept.
 * Confirmed actions show a LoadingDialog and call a presenter or RongMessageManager, and the
 * matching callback dismisses it. Results go back through setResult: RESULT_OK alone after
 * clearing history, and RESULT_OK with HANDLE_TYPE_KEY set to 1 after deleting the friend.
 */
package com.telvavan.yindui.chat.activity;

import ag.DepthFriendPresenter;
import ag.FriendPresenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cf.ChatSettingPresenter;

import cj.ResUtils;
import cj.ToastUtil;
import cj.UserInfoNavigator;
import cj.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.message.chat.BaseChatMessage;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.telvavan.yindui.databinding.ActivityChatSettingBinding;
import com.telvavan.yindui.friend.activity.GrantTitleActivity;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.telvavan.yindui.userCenter.activity.ReportActivity;

import androidx.annotation.Nullable;

import app.gift2.FriendManager;

import dialog.ConfirmDialog;
import hf.ConfirmDialog2;
import dialog.LoadingDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

import app.mvp.BlackListContract;

import io.reactivex.functions.Consumer;

import vf.DepthFriendContract;
import contract.FriendContract;

import app.presenter2.BlackListPresenter;

import xd.RongMessageManager;

import xe.ChatSettingContract;

import yd.RongCallback;

import ze.ChatMessageEvent;

/**
 *
 * 功能描述: 单聊设置
 */
public class ChatSettingActivity extends BaseActivity<ActivityChatSettingBinding>
        implements Consumer<View>, BlackListContract.View, FriendContract.View, DepthFriendContract.View,
        ChatSettingContract.View {

    /**
     * Launch bundle key for the friend's id. initView reads it with getString and parses it with
     * Integer.valueOf, so the caller must put a decimal String here, not an int.
     */
    public static final String USER_ID_KEY = "DATA_USER_ID";
    /**
     * Result extra key. deleteFriendSuccess sets it to 1, so the caller can tell a deleted friend
     * from a cleared history, which returns RESULT_OK with no extra.
     */
    public static final String HANDLE_TYPE_KEY = "DATA_HANDLE_TYPE";

    /**
     * Friend record looked up once in initView. showRemark, showFriendTitle and
     * relieveDepthFriendSuccess then update it in place, and the header is redrawn from it.
     */
    public FriendInfoBean friendInfo;
    public BlackListContract.Presenter blackPresenter;
    public FriendContract.Presenter titlePresenter;
    public DepthFriendContract.Presenter depthFriendPresenter;
    public ChatSettingContract.Presenter chatSettingPresenter;
    /**
     * True only when the friend's user id is -8. It hides the management rows and makes
     * refreshTopNotice use a fixed icon, name and text instead of the user's profile data.
     */
    public boolean isSelf;

    @Override
    public boolean hasFloatingView() {
        return false;
    }

    @Override
    public ActivityChatSettingBinding createBinding() {
        return ActivityChatSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Each of the three checks below fails the same way: toast data_error, finish and return
        // before any presenter exists. Later code therefore sees friendInfo set, except where it
        // checks for null itself.
        if (activityHelper.getBundle() == null)
        {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }
        String userIdStr = activityHelper.getBundle().getString(USER_ID_KEY);
        if (TextUtils.isEmpty(userIdStr))
        {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }

        // The id string becomes an int for the FriendManager lookup, and a null result is handled
        // like a missing id.
        friendInfo = FriendManager.getInstance().getFriend(Integer.valueOf(userIdStr));
        if (friendInfo == null)
        {
            ToastUtil.show(ResUtils.getString(R.string.data_error));
            finish();
            return;
        }
        blackPresenter = new BlackListPresenter(this);
        titlePresenter = new FriendPresenter(this);
        depthFriendPresenter = new DepthFriendPresenter(this);
        // Compares the id's decimal text with "-8", so only a user id of exactly -8 sets isSelf.
        isSelf = "-8".equals(String.valueOf(friendInfo.getUserId()));
        if (isSelf)
        {
            binding.tvAddBlack.setVisibility(View.GONE);
            binding.llReport.setVisibility(View.GONE);
            binding.llRemark.setVisibility(View.GONE);
            binding.llUserTitle.setVisibility(View.GONE);
            binding.tvAddDepthFriend.setVisibility(View.GONE);
            binding.viewAddDepthFriendLine.setVisibility(View.GONE);
            binding.tvDeleteFriend.setVisibility(View.GONE);
            binding.viewRelieveDepthFriendLine.setVisibility(View.GONE);
            binding.tvRelieveDepthFriend.setVisibility(View.GONE);
            // A disabled row receives no clicks, so the self account's header cannot open a
            // profile even though the row is still bound below.
            binding.rlUserInfo.setEnabled(false);
        }
        // The header is drawn only after isSelf is known, because refreshTopNotice picks both its
        // layout and the row visibility from it.
        refreshTopNotice();
        // Every bound view passes its clicks to accept(View), which picks the action by view id.
        ViewClickBinder.bind(binding.tvRelieveDepthFriend, this);
        ViewClickBinder.bind(binding.rlUserInfo, this);
        ViewClickBinder.bind(binding.tvDeleteHistory, this);
        ViewClickBinder.bind(binding.tvAddBlack, this);
        ViewClickBinder.bind(binding.llReport, this);
        ViewClickBinder.bind(binding.llRemark, this);
        ViewClickBinder.bind(binding.tvAddDepthFriend, this);
        ViewClickBinder.bind(binding.llUserTitle, this);
        ViewClickBinder.bind(binding.tvDeleteFriend, this);

        // The chat-setting presenter is created last and loads the settings for this friend.
        // onDestroy releases it, and the null check there covers the early returns above, where it
        // is never created.
        chatSettingPresenter = new ChatSettingPresenter(this);
        chatSettingPresenter.loadChatSetting(friendInfo.getUserId());
    }

    /**
     * Fills the header from friendInfo and sets the depth-friend rows from its friend state. It
     * runs at start and again after a relieve succeeds, so each branch must set both the rows it
     * shows and the rows it hides.
     */
    private void refreshTopNotice() {
        if (isSelf) {
            binding.tvName.setText(friendInfo.getUser().getNickName());
            binding.tvUserInfoExtra.setText(ResUtils.getString(R.string.closet));
            // In the self branch the id line shows the user id itself, while the other branch
            // feeds the user's surfing value into the same id_d format.
            binding.tvId.setText(String.format(ResUtils.getString(R.string.id_d),friendInfo.getUserId()));
            binding.ivPic.setPic(R.mipmap.ic_app_helper);
            binding.ivSex.setVisibility(View.GONE);
        }else {
            binding.tvName.setName(friendInfo.getUser().getNickName(), friendInfo.getUser().getNobleLevel());
            binding.tvName.setLevel(friendInfo.getUser().getWealthLevel(), friendInfo.getUser().getCharmLevel());
            binding.ivSex.setSex(friendInfo.getUser().getSex());
            binding.ivPic.setAvatar(friendInfo.getUser().getHeadPic(), friendInfo.getUser().getUserState(), friendInfo.getUser().getHeadgearId(), friendInfo.getUser().getSex());
            binding.tvUserInfoExtra.setUserInfoExtra(friendInfo.getUser());
            binding.tvId.setText(String.format(ResUtils.getString(R.string.id_d),friendInfo.getUser().getSurfing()));
        }
        // Self keeps the management rows hidden by initView.
        if (isSelf) {
            return;
        }
        // States 2 and 3 show the invite row and hide the title and relieve rows, and state 4 does
        // the reverse. For example, after relieveDepthFriendSuccess sets state 2, this switch
        // shows tvAddDepthFriend and hides tvRelieveDepthFriend. Any other state leaves each row
        // as the layout or an earlier call left it.
        switch (friendInfo.getFriendState()) {
            case 2:
            case 3:
                binding.tvAddDepthFriend.setVisibility(View.VISIBLE);
                binding.viewAddDepthFriendLine.setVisibility(View.VISIBLE);

                binding.llUserTitle.setVisibility(View.GONE);
                binding.viewDepthFriendLine.setVisibility(View.GONE);
                binding.tvRelieveDepthFriend.setVisibility(View.GONE);
                binding.viewRelieveDepthFriendLine.setVisibility(View.GONE);
                break;
            case 4:
                binding.tvAddDepthFriend.setVisibility(View.GONE);
                binding.viewAddDepthFriendLine.setVisibility(View.GONE);

                binding.llUserTitle.setVisibility(View.VISIBLE);
                binding.viewDepthFriendLine.setVisibility(View.VISIBLE);
                binding.tvRelieveDepthFriend.setVisibility(View.VISIBLE);
                binding.viewRelieveDepthFriendLine.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void accept(View v) throws Exception {
        // A single handler for all nine bound rows. An id with no case falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_relieve_depth_friend://解除后宫
                // Relieving needs confirmation. The presenter call and the loading dialog run only
                // from onConfirm, and relieveDepthFriendSuccess or relieveDepthFriendFailed closes
                // the dialog.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCancelText("再想想");
                confirmDialog.setContent(String.format("确定要和%s解除后宫关系吗？", friendInfo.getUser().getNickName()));
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onConfirm(ConfirmDialog confirmDialog) {
                    depthFriendPresenter.relieveDepthFriend(String.valueOf(friendInfo.getUserId()));
                    LoadingDialog.get(ChatSettingActivity.this).show();
                }
            }).show();
                break;
            case R.id.rl_user_info://用户资料
            UserInfoNavigator.open(this, friendInfo.getUserId(), 0);
                break;
            case R.id.tv_delete_history://清空聊天记录
                // Clearing history calls RongMessageManager directly, not a presenter, so both
                // callbacks dismiss the loading dialog themselves. Only success sets RESULT_OK,
                // with no HANDLE_TYPE_KEY extra.
                ResUtils.showConfirmDialog(this,
                        getString(R.string.clear_message_history_confirm),
                        getString(R.string.text_confirm),
                        new ConfirmDialog2.ConfirmDialogListener() {
                            @Override
                            public void onConfirm(ConfirmDialog2.ConfirmDialog confirmDialog2, int stage) {
                                LoadingDialog.get(ChatSettingActivity.this).show();
                                // The conversation is addressed by the friend's user id as a
                                // String, the same form used for blocking and the depth-friend
                                // calls.
                                RongMessageManager.getInstance().clearMessages(String.valueOf(friendInfo.getUserId()),new RongCallback<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                LoadingDialog.get(ChatSettingActivity.this).dismiss();
                                                setResult(RESULT_OK);
                                                ToastUtil.show(R.string.text_room_op_success);
                                            }

                                            @Override
                                            public void onError(RongIMClient.ErrorCode errorCode) {
                                                LoadingDialog.get(ChatSettingActivity.this).dismiss();
                                                ToastUtil.show(R.string.text_room_op_error);
                                            }
                                        }
                               );
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            case R.id.tv_add_black://加入黑名单
                ResUtils.showConfirmDialog(this,
                        getString(R.string.add_black_confirm),
                        getString(R.string.text_confirm),
                        new ConfirmDialog2.ConfirmDialogListener() {
                            @Override
                            public void onConfirm(ConfirmDialog2.ConfirmDialog confirmDialog2, int stage) {
                                LoadingDialog.get(ChatSettingActivity.this).show();
                                // Blocking leaves the screen open: addBlackSuccess dismisses the
                                // dialog and toasts, and addBlackFailed dismisses and shows the
                                // error for the result code.
                                blackPresenter.addBlack(String.valueOf(friendInfo.getUserId()));
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
                );
                break;
            case R.id.ll_report://举报
                Bundle bundle = new Bundle();
                // ReportActivity receives the id as a String under DATA_ID, together with
                // DATA_TYPE 1.
                bundle.putString("DATA_ID", String.valueOf(friendInfo.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                activityHelper.startActivity(ReportActivity.class, bundle);
                break;
            case R.id.ll_remark://备注
                Bundle bundle1 = new Bundle();
                // RemarkActivity reads this key with getInt and treats 0 as missing, so here the
                // id is put as an int, unlike this screen's own String id.
                bundle1.putInt(RemarkActivity.USER_ID_KEY, friendInfo.getUserId());
                activityHelper.startActivity(RemarkActivity.class, bundle1);
                break;
            case R.id.tv_add_depth_friend://邀请后宫
                // Inviting has no confirmation step. The loading dialog shows before the request,
                // and inviteDepthFriendSuccess or inviteDepthFriendFailed closes it.
                LoadingDialog.get(this).show();
                depthFriendPresenter.inviteDepthFriend(String.valueOf(friendInfo.getUserId()));
                break;
            case R.id.ll_user_title://后宫封号
                Bundle bundle2 = new Bundle();
                // GrantTitleActivity receives the id as an int under the literal key DATA_USER_ID.
                bundle2.putInt("DATA_USER_ID", friendInfo.getUserId());
                activityHelper.startActivity(GrantTitleActivity.class, bundle2);
                break;
            case R.id.tv_delete_friend://删除好友
                ResUtils.showConfirmDialog(this,
                        getString(R.string.delete_friend_confirm),
                        getString(R.string.text_confirm),
                        new ConfirmDialog2.ConfirmDialogListener() {
                            @Override
                            public void onConfirm(ConfirmDialog2.ConfirmDialog confirmDialog2, int stage) {
                                LoadingDialog.get(ChatSettingActivity.this).show();
                                // Deleting passes an empty string as the second argument.
                                // deleteFriendSuccess or deleteFriendFailed dismisses the loading
                                // dialog.
                                titlePresenter.deleteFriend(friendInfo.getUserId(), "");
                            }

                            @Override
                            public void onCancel() {
                            }
                        }
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void addBlackFailed(int resultCode) {
        LoadingDialog.get(this).dismiss();
        ResUtils.toastError(resultCode);
    }

    @Override
    public void inviteDepthFriendSuccess() {
        LoadingDialog.get(this).dismiss();
        final CustomChatHistoryBean customChatHistoryBean = CustomChatHistoryBean.createSelfInviteDepthFriend();
        BaseChatMessage baseChatMessage = customChatHistoryBean.toChatMessage();
        RongMessageManager.getInstance().insertMessage(String.valueOf(friendInfo.getUserId()),
                Message.SentStatus.SENT,
                baseChatMessage,
                new RongCallback<Message >() {
                    @Override
                    public void onSuccess(Message  chatMessage) {
                        // On success the stored message id is copied onto the bean before posting.
                        // On error the bean is posted without it.
                        customChatHistoryBean.rongCloudMessageId = chatMessage.getMessageId();
                        EventBus.getDefault().post(new ChatMessageEvent(customChatHistoryBean));
                        finish();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        EventBus.getDefault().post(new ChatMessageEvent(customChatHistoryBean));
                        finish();
                    }
                }
                );
    }

    @Override
    public void inviteDepthFriendFailed(int resultCode) {
        LoadingDialog.get(this).dismiss();
        ResUtils.toastError(resultCode);
    }

    @Override
    public void relieveDepthFriendFailed(int resultCode) {

        // Result code 30019 gets its own fixed toast, and every other code uses the shared error
        // message. The dialog is dismissed after the toast in both cases.
        switch (resultCode) {
            case 30019:
                ToastUtil.show("不是后宫关系");
                break;
            default:
                ResUtils.toastError(resultCode);
                break;
        }
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void relieveDepthFriendSuccess() {
        LoadingDialog.get(this).dismiss();
        // Sets the cached state to 2 so refreshTopNotice swaps the relieve and title rows back to
        // the invite row, then asks FriendManager to refresh.
        friendInfo.setFriendState(2);
        refreshTopNotice();
        FriendManager.getInstance().refresh();
    }

    @Override
    public void addBlackSuccess(String userId) {
        LoadingDialog.get(this).dismiss();
        ToastUtil.show(R.string.add_black_success_tip);
    }

    @Override
    public void showRemark(String remark) {
        if (friendInfo != null) {
            friendInfo.setRemarks(remark);
        }
        binding.tvRemark.setText(remark);
    }


    @Override
    public void showFriendTitle(String title) {
        // Same pattern as showRemark, for the friend title row.
        if (friendInfo != null) {
            friendInfo.setFriendTitle(title);
        }
        binding.tvUserTitle.setText(title);
    }

    @Override
    public void deleteFriendFailed(int resultCode) {
        LoadingDialog.get(this).dismiss();
        ResUtils.toastError(resultCode);
    }

    @Override
    public void deleteFriendSuccess(int resultCode) {
        LoadingDialog.get(this).dismiss();
        ToastUtil.show(R.string.text_room_op_success);
        // The HANDLE_TYPE_KEY extra of 1 marks this result as a deleted friend. onBackPressed then
        // closes the screen so the caller receives it.
        Intent intent  = new Intent();
        intent.putExtra(HANDLE_TYPE_KEY, 1);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // chatSettingPresenter stays null when initView returned early. release is called through
        // the concrete ChatSettingPresenter type.
        if (chatSettingPresenter != null) {
            ((ChatSettingPresenter) chatSettingPresenter).release();
        }
    }
}
