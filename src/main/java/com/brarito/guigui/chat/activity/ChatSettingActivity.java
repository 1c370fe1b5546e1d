/*
 * Settings screen for a chat with one user, found by the id in the extras. initPage looks the user
 * up in the local database and either builds the screen at once or fetches the details first;
 * showUserDetail saves them and joins the same initView path. initView picks which rows to show
 * for the app helper account, a friend or anyone else, fills the header through bindView and
 * routes the rows' clicks to accept. accept opens the remark, title, report and profile screens,
 * or confirms blacklisting, friend deletion and history clearing, whose callbacks close the shared
 * LoadingDialog and show a toast.
 */
package com.brarito.guigui.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.friend.contract.ConversationContract;

import com.telvavan.yindui.databinding.ActivityChatSettingBinding;
import app.presenter2.BlockUserPresenter;
import app.callback.ResultCallback;
import app.event2.ChatRefreshEvent;
import app.friendlist.ConversationPresenter;
import app.gift2.FriendManager2;
import app.gift2.UserRemarkManager;
import app.mvp.SettingContract;
import app.presenter3.FriendRemarkPresenter;
import app.presenter3.UserDetailPresenter;
import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import app.util.DbUtils;
import app.util.GuiHelper;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.friend.activity.GrantTitleActivity;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ReportActivity;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import contract.FriendContract;
import contract.UserContract;

import dialog.LoadingDialog;
import dialog.SelectDialog;
import dialog.TwoButtonDialog;

import io.reactivex.functions.Consumer;

import io.rong.imlib.RongIMClient;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSettingActivity extends BaseActivity<ActivityChatSettingBinding> implements Consumer<View>,
        SettingContract.SettingView, ConversationContract.View, FriendContract.FriendView,
        UserContract.UserView {

    // User's user id
    public static final String KEY_USER_ID = "DATA_USER_ID";
    /**
     * Result extra, set to 1 in showResult(int) together with RESULT_OK.
     */
    public static final String KEY_HANDLE_TYPE = "DATA_HANDLE_TYPE";

    /**
     * The user this screen is about, read from DbUtils or built from a fetched UserDetailBean;
     * initView, bindView and accept all use it without a null check.
     */
    public UserInfo userInfo;
    public boolean isFriend;
    public boolean isAppHelper;

    /**
     * Created on every initView call; setBlacklist sends the blacklist change through it.
     */
    public SettingContract.SettingPresenter presenter;
    /**
     * Used by the delete-friend confirmation.
     */
    public ConversationContract.Presenter conversationPresenter;
    /**
     * Only created when the user is missing locally and must be fetched.
     */
    public UserContract.UserCallback userInfoPresenter;
    /**
     * Only created for friends, so it stays null for others; onDestroy unregisters its event bus.
     */
    public FriendContract.FriendCallback friendRemarkPresenter;

    @Override
    public ActivityChatSettingBinding createBinding() {
        return ActivityChatSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Must run only after userInfo is set; showUserDetail can run it again with fresh data, which
     * creates new presenters.
     */
    public final void initView() {
        presenter = new BlockUserPresenter(this);
        conversationPresenter = new ConversationPresenter(this);
        // "-8" is the id of the app helper account
        isAppHelper = "-8".equals(String.valueOf(userInfo.getUserId()));
        if (isAppHelper) {
            binding.llRemark.setVisibility(View.GONE);
            binding.llReport.setVisibility(View.GONE);
            binding.tvDeleteFriend.setVisibility(View.GONE);
            binding.tvDeleteHistory.setVisibility(View.GONE);
            binding.viewDivider.setVisibility(View.GONE);
            // The blacklist row is still registered for clicks below, but being disabled, Android
            // does not deliver its clicks.
            binding.tvAddBlack.setEnabled(false);
        } else if (isFriend) {
            binding.tvDeleteHistory.setVisibility(View.VISIBLE);
            binding.viewDivider.setVisibility(View.VISIBLE);
            binding.tvDeleteFriend.setVisibility(View.VISIBLE);
            binding.llUserTitle.setVisibility(View.VISIBLE);
            // Only friends get the title row; the title loaded here is shown through
            // onRequestSent.
            friendRemarkPresenter = new FriendRemarkPresenter(this);
            friendRemarkPresenter.onFriendChanged(userInfo.getUserId());
        } else {
            // Non-friends keep the delete-friend action but lose history clearing and the divider;
            // llUserTitle keeps its layout visibility.
            binding.tvDeleteFriend.setVisibility(View.VISIBLE);
            binding.tvDeleteHistory.setVisibility(View.GONE);
            binding.viewDivider.setVisibility(View.GONE);
        }

        bindView();

        // Every row sends its clicks to accept, which tells them apart by view id.
        ViewClicks.clicks(binding.tvAddBlack, this);
        ViewClicks.clicks(binding.rlUserInfo, this);
        ViewClicks.clicks(binding.llRemark, this);
        ViewClicks.clicks(binding.llUserTitle, this);
        ViewClicks.clicks(binding.llReport, this);
        ViewClicks.clicks(binding.tvDeleteFriend, this);
        ViewClicks.clicks(binding.tvDeleteHistory, this);
    }

    /**
     * The app helper gets fixed texts, a built-in picture and its user id, with no sex icon;
     * everyone else gets remark, sex, picture and the surfing value as the shown id.
     */
    public final void bindView() {
        if (isAppHelper) {
            binding.tvName.setText(userInfo.getNickName());
            binding.tvUserInfoExtra.setText(GuiHelper.getAppString(R.string.closet));
            binding.tvId.setText(String.format(GuiHelper.getAppString(R.string.id_d), userInfo.getUserId()));
            binding.ivPic.setPic(R.mipmap.ic_app_helper);
            binding.ivSex.setVisibility(View.GONE);
        } else {
            updateRemark();
            binding.ivSex.setSex(userInfo.getSex());
            binding.ivPic.setUserPicWithSex(userInfo.getHeadPic(), userInfo.getUserState(), userInfo.getHeadgearId(),
                    userInfo.getSex(), userInfo.isNewUser());
            binding.tvUserInfoExtra.setUserInfoExtra(userInfo);
            binding.tvId.setText(String.format(GuiHelper.getAppString(R.string.id_d), userInfo.getSurfing()));
        }
    }

    /**
     * checked is the checkbox state from the confirmation dialog, passed unchanged to
     * updateSetting.
     */
    public final void setBlacklist(boolean checked) {
        // The loading dialog is dismissed in the callbacks below.
        LoadingDialog.getInstance(this).show();
        presenter.updateSetting(String.valueOf(userInfo.getUserId()), checked);
    }

    /**
     * Refreshes the name together with the remark; a null or empty remark clears the field.
     */
    public final void updateRemark() {
        binding.tvName.setUserName(userInfo);
        String content = UserRemarkManager.getInstance().getRemark(String.valueOf(userInfo.getUserId()));
        if (TextUtils.isEmpty(content)) {
            binding.tvRemark.setText("");
        } else {
            binding.tvRemark.setText(content);
        }
    }

    @Override
    public void showSettingError(String message) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.add_black_success_tip);
    }

    @Override
    public void showSettingSaved(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showBatchError(int code) {
    }

    @Override
    public void onFollowChanged(int code) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
        this.finish();
    }

    @Override
    public void showUserDetail(UserDetailBean bean) {
        LoadingDialog.getInstance(this).dismiss();
        userInfo = UserInfo.buildUserDetail(bean);
        DbUtils.saveUser(userInfo);
        initView();
    }

    @Override
    public boolean needRoomFloating() {
        return false;
    }

    /** The friend's title, as loaded and as changed on GrantTitleActivity. */
    @Override
    public void onRequestSent(String message) {
        binding.tvUserTitle.setText(message);
    }

    @Override
    public void showResult(int code) {
        LoadingDialog.getInstance(this).dismiss();
        Toaster.show(R.string.text_room_op_success);
        Intent intent = new Intent();
        intent.putExtra(KEY_HANDLE_TYPE, 1);
        setResult(RESULT_OK, intent);
        this.onBackPressed();
    }

    @Override
    public void showError(int code) {
        // The screen stays open after the error toast.
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showResult(List<String> list) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers non-friends; the cast holds because initView only ever assigns a
        // FriendRemarkPresenter here.
        if (friendRemarkPresenter != null) {
            ((FriendRemarkPresenter) friendRemarkPresenter).unregisterEventBus();
        }
    }

    @Override
    public void onRequestFailed(String remark) {
        // Writes the given text into the remark field as it is.
        binding.tvRemark.setText(remark);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatRefreshEvent event) {
        updateRemark();
    }

    @Override
    public void initPage(@Nullable Bundle bundle) {
        // A missing extras bundle and a missing or empty id both end in the same data_error toast
        // and finish.
        if (navigator.getExtras() == null) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            this.finish();
        } else {
            String id = navigator.getExtras().getString(KEY_USER_ID);
            if (TextUtils.isEmpty(id)) {
                Toaster.show(GuiHelper.getAppString(R.string.data_error));
                this.finish();
            } else {
                // The string id is converted for the local lookups but sent unchanged to
                // onNicknameChanged.
                userInfo = DbUtils.findUserById(SafeTypeParser.INSTANCE.toInt(id));
                // Decided before either branch, so the initView that showUserDetail runs later
                // also sees it.
                isFriend = FriendManager2.getInstance().hasFriend(SafeTypeParser.INSTANCE.toInt(id));
                if (userInfo == null) {
                    userInfoPresenter = new UserDetailPresenter(this);
                    LoadingDialog.getInstance(this).show();
                    // The loading dialog opened here is dismissed in showUserDetail, which then
                    // builds the screen.
                    userInfoPresenter.onNicknameChanged(id);
                } else {
                    initView();
                }
            }
        }
    }

    @Override
    public void accept(View view) throws Exception {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_remark:
                bundle = new Bundle();
                bundle.putInt(RemarkActivity.KEY_USER_ID, userInfo.getUserId());
                this.navigator.navigate(RemarkActivity.class, bundle);
                break;
            case R.id.ll_user_title:
                bundle = new Bundle();
                bundle.putInt(GrantTitleActivity.EXTRA_USER_ID, userInfo.getUserId());
                this.navigator.navigate(GrantTitleActivity.class, bundle);
                break;
            case R.id.ll_report:
                bundle = new Bundle();
                // ReportActivity gets the id as a string and a type of 1 under its own literal
                // keys.
                bundle.putString("DATA_ID", String.valueOf(userInfo.getUserId()));
                bundle.putInt("DATA_TYPE", 1);
                this.navigator.navigate(ReportActivity.class, bundle);
                break;
            case R.id.rl_user_info:
                NewUserDetailActivity.startWithApplyType(this, userInfo.getUserId(), 0, 0);
                break;
            case R.id.tv_add_black:
                SelectDialog selectDialog = new SelectDialog(this);
                selectDialog.setTipRes(R.string.add_black_confirm);
                // Only while the session has room info does the dialog get the room-related title.
                if (UserSession.getInstance().getRoomInfo() != null) {
                    selectDialog.setTitleRes(R.string.text_black_user_to_room);
                }
                selectDialog.show();
                selectDialog.setOnSelectListener(checked -> setBlacklist(checked));
                break;
            case R.id.tv_delete_friend:
                TwoButtonDialog deleteFriendDialog = new TwoButtonDialog(this);
                deleteFriendDialog.setCancelRes(R.string.delete_friend_confirm);
                deleteFriendDialog.setOnButtonClickListener(new TwoButtonDialog.ButtonClickListener() {

                    @Override
                    public void onCancel() {
                        deleteFriendDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // The loading dialog is closed by showResult or showError.
                        LoadingDialog.getInstance(ChatSettingActivity.this).show();
                        conversationPresenter.searchContacts(userInfo.getUserId(), "");
                        deleteFriendDialog.dismiss();
                    }
                });
                deleteFriendDialog.show();
                break;
            case R.id.tv_delete_history:
                TwoButtonDialog clearHistoryDialog = new TwoButtonDialog(this);
                clearHistoryDialog.setCancelRes(R.string.clear_message_history_confirm);
                clearHistoryDialog.show();
                clearHistoryDialog.setOnButtonClickListener(new TwoButtonDialog.ButtonClickListener() {

                    @Override
                    public void onCancel() {
                        clearHistoryDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        LoadingDialog.getInstance(ChatSettingActivity.this).show();
                        // Deletes the messages of the conversation keyed by the user id as a
                        // string.
                        RongCloudManager.getInstance().deleteConversationMessages(String.valueOf(userInfo.getUserId()), new ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                LoadingDialog.getInstance(ChatSettingActivity.this).dismiss();
                                // Success sets RESULT_OK without KEY_HANDLE_TYPE and keeps the
                                // screen open, unlike friend deletion, which returns 1 and leaves.
                                ChatSettingActivity.this.setResult(RESULT_OK);
                                Toaster.show(R.string.text_room_op_success);
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {
                                // Only the loading dialog is closed and an error toast shown; no
                                // result is set.
                                LoadingDialog.getInstance(ChatSettingActivity.this).dismiss();
                                Toaster.show(R.string.text_room_op_error);
                            }
                        });
                        // The confirm dialog closes at once while the deletion is still pending.
                        clearHistoryDialog.dismiss();
                    }
                });
                break;
        }
    }
}
