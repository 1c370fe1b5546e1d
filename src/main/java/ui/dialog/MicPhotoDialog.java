/*
 * Lets the user reset or replace the photo for one mic seat, or for all seats, in the current
 * room. A check icon and its label share one selected flag, which decides whether an upload
 * targets the seat's id or 0. Reset dismisses and uploads no file with RESET_PHOTO_CODE, while
 * select opens a picker and uploads the saved file with code 0. Both paths show a shared loading
 * dialog. The presenter reports back through onMicAvatarSuccess, which picks a toast by code, or
 * through onMicAvatarFailed, and both close the loading dialog.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import dialog.BaseActionDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.hjq.toast.Toaster;

import app.binding.DialogMicPhotoBinding;
import app.gift2.LantaRenManager;
import app.util.FragmentLauncher;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import contract.MicEditContract;

import io.reactivex.functions.Consumer;

import java.io.File;

import lantaren.presenter.MicEditController;

/**
 * Bottom sheet for setting or resetting a mic seat's photo. mic must be set before any click,
 * since both actions read mic.getMicId(). show sets it before showing.
 */
public class MicPhotoDialog extends BaseActionDialog<DialogMicPhotoBinding> implements Consumer<View>, MicEditContract.MicEditView {

    public MicInfo mic;
    /**
     * Passed as the request code on reset so onMicAvatarSuccess can pick the reset toast. Photo
     * uploads pass 0.
     */
    public static final int RESET_PHOTO_CODE = 2323;



    public static void show(Context context, MicInfo mic) {
        MicPhotoDialog dialog = new MicPhotoDialog(context);
        dialog.mic = mic;
        dialog.show();
    }

    /**
     * Created with this dialog as its view, so upload results come back to onMicAvatarSuccess or
     * onMicAvatarFailed.
     */
    public final MicEditController presenter = new MicEditController(this);

    public MicPhotoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public Animation getExitAnimation() {
        // Slides down on exit, matching the bottom placement set in createBinding.
        return AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public DialogMicPhotoBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        DialogMicPhotoBinding dialogBinding = DialogMicPhotoBinding.inflate(inflater, parent, false);
        // Full width (-1 is MATCH_PARENT) and 207 dp tall. Rule 12 is ALIGN_PARENT_BOTTOM, which
        // pins the sheet to the bottom edge.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, ScreenUtils.dp2pxSystem(207.0F));
        params.addRule(12);
        dialogBinding.getRoot().setLayoutParams(params);
        return dialogBinding;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The icon and the all-mic label both toggle the icon's selected state, which is read at
        // upload time.
        ViewClicks.clicks(this.binding.ivAllmicSelect, this);
        ViewClicks.clicks(this.binding.tvResetPhoto, this);
        ViewClicks.clicks(this.binding.tvSelectPhoto, this);
        ViewClicks.clicks(this.binding.tvAllMic, this);
    }

    @Override
    public void onMicNameFailed() {

    }

    @Override
    public void onMicNameSuccess(int code) {

    }

    @Override
    public void bindClickListeners() {
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void onMicAvatarSuccess(int requestCode) {

        if (requestCode == RESET_PHOTO_CODE) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Reset_has_taken_effect));
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_Have_submitted_for_review));
        }
        // Closes the shared loading dialog shown just before each upload.
        LoadingDialog.getInstance(getContext()).dismiss();
    }

    @Override
    public Animation getEnterAnimation() {
        // Slides up from the bottom on enter.
        return AnimationUtils.loadAnimation(this.getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public void accept(View view) throws Exception {
        switch(view.getId()) {
            case R.id.iv_allmic_select:
                // Flips the icon's own state. A selected icon becomes unselected, so the next
                // upload targets only this seat.
                if (view.isSelected()) {
                    view.setSelected(false);
                } else {
                    view.setSelected(true);

                }
                break;
            case R.id.tv_all_mic:
                // Toggles the icon, not the label, so one flag serves both controls.
                if (this.binding.ivAllmicSelect.isSelected()) {
                    this.binding.ivAllmicSelect.setSelected(false);
                } else {
                    this.binding.ivAllmicSelect.setSelected(true);
                }
                break;
            case R.id.tv_reset_photo:


                // Dismisses first, then uploads with no file. The loading dialog is closed in
                // onMicAvatarSuccess or onMicAvatarFailed.
                dismiss();
                int micId = mic.getMicId();
                // Room id and type come from the shared room manager at click time. The type is
                // sent as a string, so 1 becomes "1".
                int roomId = LantaRenManager.getInstance().getCurrentRoomId();
                int roomType = LantaRenManager.getInstance().getRoomType();
                LoadingDialog.getInstance(getContext()).show();
                // all mics selected uploads with mic id 0
                presenter.uploadMicAvatar(roomId, String.valueOf(roomType), binding.ivAllmicSelect.isSelected() ? 0 : micId, null, RESET_PHOTO_CODE);

                break;
            case R.id.tv_select_photo:
                this.dismiss();
                FragmentLauncher.Builder builder = FragmentLauncher.Builder.newDefaultBuilder();
                builder.keepState = true;

                GuiHelper.showPermissionPickerDialog(getContext(), new FragmentLauncher.ResultListener() {
                    @Override
                    public void onError(Throwable error) {
                        // Only logs. No loading dialog has been shown on this path, so none needs
                        // closing.
                        Logger.error(error.toString());
                    }

                    @Override
                    public void onFileSaved(File file) {

                        // Runs after the dialog was dismissed. mic and the all-mic flag are read
                        // when the file arrives, not when the picker opened.
                        int micId = mic.getMicId();
                        int roomId = LantaRenManager.getInstance().getCurrentRoomId();
                        int roomType = LantaRenManager.getInstance().getRoomType();
                        LoadingDialog.getInstance(getContext()).show();
                        // Request code 0 makes onMicAvatarSuccess show the review toast rather
                        // than the reset toast.
                        presenter.uploadMicAvatar(roomId, String.valueOf(roomType), binding.ivAllmicSelect.isSelected() ? 0 : micId, file, 0);

                    }
                }, builder);

                break;
        }

    }

    @Override
    public void onMicAvatarFailed() {
        // Only closes the loading dialog. No failure toast is shown here.
        LoadingDialog.getInstance(getContext()).dismiss();
    }
}
