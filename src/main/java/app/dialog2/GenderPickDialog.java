/*
 * Asks the user to pick a gender when the profile has none, then saves the choice through
 * UserSettingsPresenter. ensureGenderSet builds the dialog, makes it its own confirm and cancel
 * listener, and shows it. The confirm button stands for sex 1 (man) and the cancel button for sex
 * 2 (woman). On success the session user is updated and a GenderChangedEvent is posted on the
 * default EventBus. On failure a toast is chosen by error code. The dialog closes either way.
 */
package app.dialog2;

import android.content.Context;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.mvp.LoginContract2;
import app.presenter2.UserSettingsPresenter;
import app.restriction.BanNotice;
import app.session.UserSession;

import app.util.GuiHelper;
import app.util.ShapeBuilder;

public class GenderPickDialog extends ConfirmDialog implements ConfirmDialog.OnConfirmListener, ConfirmDialog.OnCancelListener {
    public static String dataCompletionTag = "Data_completion";

    public GenderPickDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns true only when the built user's sex is 1 or 2. Any other value, such as 0, shows the
     * picker and returns false right after show(), before the user has chosen.
     */
    public static boolean ensureGenderSet(Context ctx) {
        UserInfo user = UserInfo.buildSelf();
        // 1 男 2 女
        int gender = user.getSex();
        if (!(gender == 1 || gender == 2)) {
            GenderPickDialog dialog = new GenderPickDialog(ctx);
            // The dialog receives its own button callbacks, so onConfirm and onCancel below run
            // for the man and woman buttons.
            dialog.setConfirmListener(dialog);
            dialog.setCancelListener(dialog);
            dialog.show();
            return false;
        }
        return true;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // A tap outside cannot close the dialog and skip the choice.
        setCanceledOnTouchOutside(false);
        setMessageText(GuiHelper.getAppString(R.string.text_let_pick_the_gender_first));
        // The confirm button is labeled man and the cancel button woman, which is why onConfirm
        // saves 1 and onCancel saves 2.
        getConfirmView().setText(R.string.man);
        getCancelView().setText(R.string.woman);
        getCancelView().setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
        getConfirmView().setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));

        // One builder styles both buttons: the 18 corner radius is kept and only the solid color
        // changes before each build.
        ShapeBuilder shapeBuilder = ShapeBuilder.newBuilder().setCornerRadius(18.0F);
        shapeBuilder.setSolidColor(R.color.c_32c5ff).build(getConfirmView());
        shapeBuilder.setSolidColor(R.color.c_ff3dc8).build(getCancelView());
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        // Each callback dismisses the LoadingDialog instance and this dialog, so the picker closes
        // whether the save succeeds or fails.
        new UserSettingsPresenter(new LoginContract2.View2() {
            @Override
            public void showSaveError(ApiException e) {
                switch (e.getCode()) {
                    case 605:
                        BanNotice.INSTANCE.showBanToast(e);
                        break;
                    case 20009://昵称中含有关键字
                        Toaster.show(R.string.nick_name_contain_key);
                        break;
                    default:
                        GuiHelper.showRequestFailedToast(e.getCode());
                }
                LoadingDialog.getInstance(GenderPickDialog.this.getContext()).dismiss();
                GenderPickDialog.this.dismiss();
            }

            @Override
            public void showSaveSuccess() {
                // The local session user changes only after the server has accepted the value.
                UserSession.getInstance().getUser().setSex(1);
                LoadingDialog.getInstance(GenderPickDialog.this.getContext()).dismiss();
                Toaster.show(GuiHelper.getAppString(R.string.text_successful_gender_modification));
                GenderPickDialog.this.dismiss();
                org.greenrobot.eventbus.EventBus.getDefault().post(new GenderChangedEvent(1));
            }
        }).saveSex(String.valueOf(1));
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        new UserSettingsPresenter(new LoginContract2.View2() {
            @Override
            public void showSaveError(ApiException e) {
                switch (e.getCode()) {
                    case 605:
                        BanNotice.INSTANCE.showBanToast(e);
                        break;
                    case 20073:
                        //名字重复
                        Toaster.show(GuiHelper.getAppString(R.string.text_nickname_taken));
                        break;
                    default:
                        GuiHelper.showRequestFailedToast(e.getCode());
                }
                LoadingDialog.getInstance(GenderPickDialog.this.getContext()).dismiss();
                GenderPickDialog.this.dismiss();
            }

            @Override
            public void showSaveSuccess() {
                UserSession.getInstance().getUser().setSex(2);
                LoadingDialog.getInstance(GenderPickDialog.this.getContext()).dismiss();
                Toaster.show(GuiHelper.getAppString(R.string.text_successful_gender_modification));
                GenderPickDialog.this.dismiss();
                org.greenrobot.eventbus.EventBus.getDefault().post(new GenderChangedEvent(2));
            }
        }).saveSex(String.valueOf(2));
    }

    /**
     * Carries the saved sex value, 1 or 2, to EventBus subscribers.
     */
    public static class GenderChangedEvent {
        public int sex;

        public GenderChangedEvent(int sex) {
            this.sex = sex;
        }
    }
}
