/*
 * Opens the mic-name editor as a full-width popup at the bottom of the activity and raises the
 * keyboard shortly after. The constructor resolves the activity from the context and records its
 * soft-input mode before anything changes it. showPopup switches the activity to mode 32 and
 * dismiss restores the recorded mode, so every close path goes through dismiss. Edits go to
 * MicEditController, whose callbacks close the popup on success or on failure.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.hjq.toast.Toaster;

import contract.MicEditContract;

import androidx.annotation.NonNull;

import app.gift2.LantaRenManager;

import app.binding.CustomMicNameBinding;

import app.util.ViewClicks;
import app.util.GuiHelper;
import app.util.KeyboardUtils;

import lantaren.presenter.MicEditController;

import io.reactivex.functions.Consumer;

/**
 * Bottom popup for editing a mic seat's custom name. Save sends the trimmed name with type 0 and
 * reset sends an empty name with RESET_TYPE; onMicNameSuccess gets the type back to pick its toast.
 */
public class MicNamePopup extends PopupWindow implements Consumer<View>, MicEditContract.MicEditView {
    // Type passed to the presenter when the mic name is reset
    public static final int RESET_TYPE = 2323;
    public CustomMicNameBinding binding;
    /**
     * Holds the activity's own keyboard mode, read once in initView before showPopup changes it.
     */
    public int savedSoftInputMode;
    public Activity activity;
    /**
     * Built with this popup as its view, so its callbacks arrive on the onMic methods below.
     */
    public final MicEditController presenter = new MicEditController(this);
    /**
     * Set by show before the popup opens; save and reset read its mic id, so it must be set before
     * either button is tapped.
     */
    public MicInfo micInfo;

    public MicNamePopup(@NonNull Context context) {
        super(context);
        // initView reads this activity's window right away, so the context must lead to an
        // activity.
        this.activity = KeyboardUtils.getActivity(context);
        this.initView(context);
    }

    private Window getActivityWindow() {
        return this.activity.getWindow();
    }

    private void initView(Context context) {
        this.setAnimationStyle(R.style.PopupWindow_Animation);
        this.savedSoftInputMode = this.getActivityWindow().getAttributes().softInputMode;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = CustomMicNameBinding.inflate(inflater);
        this.setContentView(binding.getRoot());
        this.setFocusable(true);
        this.setTouchable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        ViewClicks.clicks(binding.tvSaveButton, this);
        ViewClicks.clicks(binding.tvResetButton, this);
        ViewClicks.clicks(binding.icClear, this);
        // Adjust-resize lifts the popup above the keyboard.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void showPopup() {
        this.binding.getRoot().setAlpha(1.0F);
        // 32 is WindowManager's adjust-pan mode. The activity is switched only when it uses a
        // different mode, and dismiss restores it under the same test.
        if (this.savedSoftInputMode != 32) {
            this.getActivityWindow().setSoftInputMode(32);
        }

        // Gravity 80 is bottom, so the popup sits at the bottom edge of the decor view.
        this.showAtLocation(this.activity.getWindow().getDecorView(), 80, 0, 0);
        // The keyboard request waits 300 ms after the popup is shown.
        this.binding.etPutUsername.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.etPutUsername);
            }
        }, 300L);
    }

    public static void show(Context context, MicInfo micInfo) {
        MicNamePopup popup = new MicNamePopup(context);
        // Assigned before showPopup so the buttons can use it as soon as the popup is visible.
        popup.micInfo = micInfo;

        popup.showPopup();
    }

    @Override
    public void dismiss() {
        // Puts back the activity's own keyboard mode that showPopup switched to adjust-pan.
        // Written through the attributes, as setSoftInputMode leaves the mode unchanged when given 0
        // (unspecified).
        if (this.savedSoftInputMode != 32) {
            WindowManager.LayoutParams attributes = this.getActivityWindow().getAttributes();
            attributes.softInputMode = this.savedSoftInputMode;
            this.getActivityWindow().setAttributes(attributes);
        }
        super.dismiss();
    }

    @Override
    public void onMicNameFailed() {
        // A failed update closes the popup without a toast.
        this.dismiss();
    }


    @Override
    public void accept(View v) throws Exception {
        String micName;
        switch (v.getId()) {
            case R.id.icClear: {
                // Only empties the field; nothing is sent.
                binding.etPutUsername.setText("");
            }
            break;
            // Reset closes at once, without waiting for onMicNameSuccess.
            case R.id.tv_reset_buttom: {
                int micId = micInfo.getMicId();
                int roomId = LantaRenManager.getInstance().getCurrentRoomId();
                int uid = LantaRenManager.getInstance().getRoomType();
                // The room type from LantaRenManager goes in the second argument, which is named
                // uid here.
                presenter.updateMicName(roomId, uid, micId, "", RESET_TYPE);
                this.dismiss();
            }
            break;
            case R.id.tv_save_buttom: {
                // The name is trimmed, then limited to 5 characters: "  abc  " becomes "abc" and
                // is sent, while "abcdef" is rejected with a toast and the popup stays open.
                micName = binding.etPutUsername.getText().toString().trim();
                if (TextUtils.isEmpty(micName)) {
                    Toaster.show( GuiHelper.getAppString(R.string.text_Please_enter_a_custom_name));
                    return;
                }
                if (micName.length() > 5) {
                    Toaster.show( GuiHelper.getAppString(R.string.text_search_prompt_3));
                    return;
                }
                int micId = micInfo.getMicId();
                int roomId = LantaRenManager.getInstance().getCurrentRoomId();
                int uid = LantaRenManager.getInstance().getRoomType();
                // Save leaves the popup open; onMicNameSuccess closes it.
                presenter.updateMicName(roomId, uid, micId, micName, 0);
            }
            break;
            default:
                break;
        }

    }

    /**
     * The avatar callbacks come from the shared contract and do nothing here.
     */
    @Override
    public void onMicAvatarFailed() {

    }

    @Override
    public void onMicNameSuccess(int type) {
        if (type == RESET_TYPE) {
            Toaster.show( GuiHelper.getAppString(R.string.text_Reset_has_taken_effect));
        } else {
            Toaster.show( GuiHelper.getAppString(R.string.text_The_customization_has_taken_effect));
        }
        dismiss();
    }

    @Override
    public void onMicAvatarSuccess(int errorCode) {

    }
}
