/*
 * Shows a friend request card for one user with their name, avatar and optional apply message, and
 * lets the viewer open the profile, decline or accept. showUserCard builds it on the current
 * activity, sets the FriendRequestMessage and shows it; bindClickListeners then fills the views
 * from that message. Accepting sends the agree request through FriendApi and records the start and
 * the result with Analytics. On success it hands the new friendship to RongCloudManager.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.api.ApiObserver;
import app.binding.DialogRoomFriendApplyBinding;
import app.message.bean.FriendRequestMessage;
import app.rongcloud.RongCloudManager;
import app.util.GuiHelper;
import app.util.ViewClicks;

import api.service.FriendApi;

import dialog.BaseActionDialog;

import analytics.Analytics;

import activity.ActivityStack;

import functions.ClickConsumer;

public class UserCardDialog extends BaseActionDialog<DialogRoomFriendApplyBinding> implements ClickConsumer<View> {

    public FriendRequestMessage userInfo;
    public BaseActivity baseActivity;

    public UserCardDialog(@NonNull Context context) {
        super(context);
        // The context must be a BaseActivity or this cast throws; showUserCard passes the current
        // activity.
        baseActivity = (BaseActivity) context;
    }

    public static void showUserCard(FriendRequestMessage userInfo) {
        Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            // Nothing is shown when there is no current activity.
            UserCardDialog dialog = new UserCardDialog(currentActivity);
            dialog.setUserInfo(userInfo);
            dialog.show();
        }
    }

    public void setUserInfo(FriendRequestMessage userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public DialogRoomFriendApplyBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogRoomFriendApplyBinding.inflate(inflater,parent,false);
    }

    @Override
    public void bindClickListeners() {
        // Only the buttons close the card; touches outside it are ignored.
        setCanceledOnTouchOutside(false);

        // Reads userInfo.userInfo with no null check, so setUserInfo has to be called first.
        // showUserCard does this before show().
        GuiHelper.setVipNameColor(binding.tvNickName, userInfo.userInfo.useRedName, R.color.c_text_main_color);
        binding.tvNickName.setText(userInfo.userInfo.getNickName());

        binding.ivHead.setUserInfo(userInfo.userInfo.getHeadPic(), userInfo.userInfo.getUserState(), userInfo.userInfo.getHeadgearId(), userInfo.userInfo.getSex(), R.mipmap.ic_pic_default_oval, userInfo.userInfo.isNewUser());
        // The group holding the apply message is hidden when the message is null or empty.
        if (TextUtils.isEmpty(userInfo.applyMessage)) {
            binding.group.setVisibility(View.GONE);
        } else {
            binding.group.setVisibility(View.VISIBLE);
        }
        binding.tvApplyMessage.setText(userInfo.applyMessage);

        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvConfirm, this);
        ViewClicks.clicks(binding.ivHead, this);
    }

    @Override
    public void accept(View view)  throws Exception{
        switch (view.getId()) {
            case R.id.id_iv_head:
                // Opens the profile without closing the card.
                NewUserDetailActivity.start(getContext(), userInfo.userInfo.getUserId(), 0);
                break;
            case R.id.id_tv_cancel:
               dismiss();
                break;
            case R.id.id_tv_confirm:
                // The id is sent and tracked as a string, while onBecomeFriend below takes it as
                // the raw value.
                String userId = String.valueOf(userInfo.userInfo.getUserId());
                Analytics.INSTANCE.trackAgreeApply(userId);
                FriendApi.agreeFriend(userId, userInfo.applyMessage, new ApiObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // Result 0 marks success in the analytics record; failures send the API
                        // error code instead.
                        Analytics.INSTANCE.trackAgreeApplyResult(userId, "0");
                        dismiss();
                        // With no apply message only the friendship is registered; with one, the
                        // accepted messages are sent carrying that text and the request timestamp.
                        if (TextUtils.isEmpty(userInfo.applyMessage)) {
                            RongCloudManager.getInstance().onBecomeFriend(userInfo.userInfo.getUserId(), userInfo.timestamp);
                        } else {
                            RongCloudManager.getInstance().sendFriendAcceptedMessages(String.valueOf(userInfo.userInfo.getUserId()), userInfo.applyMessage, false, userInfo.timestamp);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        Analytics.INSTANCE.trackAgreeApplyResult(userId, String.valueOf(e.getCode()));
                        // The card closes on failure as well as on success, before the toast is
                        // shown.
                        dismiss();
                        switch (e.getCode()) {
                            // Both codes show the expired-request toast; every other code goes to
                            // the generic request-failed toast.
                            case 30004:
                            case 30006:
                                //已过期
                                Toaster.show(R.string.apply_already_expired);
                                break;
                            default:
                                GuiHelper.showRequestFailedToast(e.getCode());
                                break;
                        }
                    }
                });
                break;
        }
    }

}
