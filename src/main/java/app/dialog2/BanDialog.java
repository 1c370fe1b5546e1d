/*
 * Shows a blocking notice when a ban arrives and logs the user out once it is acknowledged.
 * showBanDialog is the entry point: it leaves any current room, then skips showing when a notice
 * is already up or when the top activity is missing or a SplashActivity. Otherwise it fills the
 * reason, ID and cut-off texts from the status code and end time and shows the dialog on the top
 * activity. The static showing flag, set in show and cleared in dismiss, keeps one notice at a
 * time. Pressing okText dismisses the dialog and runs the DismissListener, which here calls
 * logout(false).
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.AccountSelectActivity;
import com.brarito.guigui.login.activity.SplashActivity;

import activity.ActivityStack;
import app.binding.BanNotifyBinding;
import app.gift2.LantaRenManager;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Locale;

import io.reactivex.functions.Consumer;

/****
 * 封禁 dialog
 */
public class BanDialog extends BaseActionDialog<BanNotifyBinding> implements Consumer<View> {
    /**
     * Shared by every instance and true from show() until dismiss(). showBanDialog checks it, so a
     * second ban event while a notice is up is dropped.
     */
    public static boolean showing;

    /**
     * The three texts start empty and are copied into the views by bindClickListeners. A status
     * other than 601, 602 or 603 leaves the reason and cut-off texts empty.
     */
    public String idLabel = "";
    public String cutOffText = "";
    public String reasonText = "";

    public BanDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * banEndTime is compared against System.currentTimeMillis(), so it is an epoch-millisecond end
     * instant; accountStatus selects the set of messages.
     */
    public static void showBanDialog(long banEndTime, int accountStatus) {
        // Uses the session user's surfing value, or AccountSelectActivity.counter when that value
        // is 0. Only a positive result is shown as an ID.
        int surfing = UserSession.getInstance().getUser().surfing;
        if (surfing == 0) {
            surfing = AccountSelectActivity.counter;
        }
        // 退出房间
        if (LantaRenManager.getInstance().isInRoom()) {
            LantaRenManager.getInstance().quitRoom();
        }

        // This check comes after the room quit, so a repeated ban event still leaves the room but
        // creates no second dialog.
        if (showing) {
            return;
        }

        // The dialog needs an activity context. When there is no top activity, or a SplashActivity
        // is on top, nothing is shown and showing stays false, so a later call can try again.
        Activity topActivity = ActivityStack.getInstance().getTopActivity();
        if (topActivity instanceof SplashActivity) {
            return;
        }

        if (topActivity == null) {
            return;
        }

        BanDialog banDialog = new BanDialog(topActivity);
        banDialog.setCanceledOnTouchOutside(false);

        // Formatted once before the switch. Each timed branch then removes two app strings from it
        // before placing it in the reason text.
        String banEndText = TimeUtils.formatTimestamp(banEndTime, System.currentTimeMillis(), 3);

        switch (accountStatus) {
            // Example of the window test: a ban ending 10 days from now gives a difference of
            // 864,000,000 ms, which is inside the window, so the timed texts are used. A ban
            // already past (difference of 0 or less), or more than 31,536,000,000 ms away, takes
            // the permanent branch.
            case 601:
                // 账户已被封禁
                // if 封禁用户并且封禁时间再一年以内（31536000000 毫秒）
                if (banEndTime - System.currentTimeMillis() > 0 && banEndTime - System.currentTimeMillis() <= 31536000000L) {

                    banEndText = banEndText.replace(GuiHelper.getAppString(R.string.text_small),"");
                    banEndText = banEndText.replace(GuiHelper.getAppString(R.string.text_the_clock),"");

                    banDialog.setReason(String.format(
                            GuiHelper.getAppString(R.string.text_you_have_been_banned_1),
                            banEndText));

                    // A new SimpleDateFormat is built on each call with the device locale, giving
                    // year.month.day hour:minute:second for the cut-off line.
                    String cutOffTime = TimeUtils.formatDateTime(banEndTime, new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()));
                    banDialog.setCutOffText(String.format(GuiHelper.getAppString(R.string.text_cut_off_time), cutOffTime));

                } else {
                    // 账户封禁为永久则显示以下提示
                    banDialog.setReason(GuiHelper.getAppString(R.string.text_you_have_been_banned));
                    banDialog.setCutOffText(GuiHelper.getAppString(R.string.account_ban_forever));
                }
                break;

            // Same window test as for 601, with IP-specific wording.
            case 602:
                // 该IP地址已被封禁
                // if 封禁用户并且封禁时间再一年以内
                if (banEndTime - System.currentTimeMillis() > 0 && banEndTime - System.currentTimeMillis() <= 31536000000L) {

                    banEndText = banEndText.replace(GuiHelper.getAppString(R.string.text_small),"");
                    banEndText = banEndText.replace(GuiHelper.getAppString(R.string.text_the_clock),"");


                    banDialog.setReason(
                            String.format(GuiHelper.getAppString(
                                            R.string.text_the_ip_address_is_blocked_procedure),
                                    banEndText));

                    String cutOffTime = TimeUtils.formatDateTime(banEndTime, new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()));
                    banDialog.setCutOffText(String.format(GuiHelper.getAppString(R.string.text_cut_off_time), cutOffTime));
                } else {
                    banDialog.setReason(GuiHelper.getAppString(R.string.text_the_ip_address_has_been_blocked));
                    banDialog.setCutOffText(GuiHelper.getAppString(R.string.account_ban_forever));
                    String procedureNotice = GuiHelper.getAppString(R.string.text_the_yonghu_has_been_permanently_blocked_procedure);
                }
                break;

            // Same structure again, with device-specific wording.
            case 603:
                // 设备已被封禁
                // if 封禁用户并且封禁时间再一年以内
                if(banEndTime-System.currentTimeMillis()>0&&banEndTime-System.currentTimeMillis()<=31536000000L){

                    banEndText = banEndText.replace(GuiHelper.getAppString(R.string.text_small),"");
                    banEndText = banEndText.replace(GuiHelper.getAppString(R.string.text_the_clock),"");


                    banDialog.setReason(
                            String.format(
                                    GuiHelper.getAppString(R.string.text_the_device_was_banned),
                                    banEndText
                            )
                    );

                    String cutOffTime= TimeUtils.formatDateTime(banEndTime,new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()));
                    banDialog.setCutOffText(String.format(GuiHelper.getAppString(R.string.text_cut_off_time),cutOffTime));

                }else{
                    banDialog.setReason(GuiHelper.getAppString(R.string.text_the_device_has_since_been_banned));
                    banDialog.setCutOffText(GuiHelper.getAppString(R.string.account_ban_forever));
                }
                break;
        }

        // A value of 0 or less clears the label instead of showing a meaningless ID.
        if (surfing > 0) {
            banDialog.setIdLabel("ID:" + surfing);
        } else {
            banDialog.setIdLabel("");
        }

        // Logout happens only through this listener, which accept calls after the OK click.
        // dismiss() on its own does not invoke it.
        banDialog.setDismissListener(new DismissListener() {
            @Override
            public void onDismiss() {
                UserSession.getInstance().logout(false);
            }
        });
        banDialog.show();
    }

    /**
     * Called from accept after dismiss. If it is left null, the OK click only closes the dialog.
     */
    public DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void show() {
        super.show();
        showing = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        showing = false;
    }

    @Override
    public BanNotifyBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return BanNotifyBinding.inflate(inflater, parent, false);
    }

    /**
     * Besides wiring the OK click, this copies the current field texts into the views, so the
     * setters must run before it does. showBanDialog sets all three fields before calling show().
     */
    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.okText, this);
        //不允许点击外部自动消失
        setCanceledOnTouchOutside(false);
        binding.titleNotify.setText(reasonText);
        binding.titleId.setText(idLabel);
        binding.titleTime.setText(cutOffText);
    }

    @Override
    public void accept(View view) {
        // Dismissal comes first, so showing is already false when the listener (logout) runs.
        dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Sets the text shown in titleNotify.
     */
    public void setReason(String ip) {
        this.reasonText = ip;
    }

    public void setIdLabel(String id) {
        this.idLabel = id;
    }

    public void setCutOffText(String cutOffText) {
        this.cutOffText = cutOffText;
    }

    public interface DismissListener {
        void onDismiss();
    }

}
