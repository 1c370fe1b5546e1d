/*
 * Builds and shows a tip dialog that cannot be cancelled, with up to four text lines, mostly for
 * ban notices. The static factories fill app string templates with formatted times, the reason and
 * the id, then place them with setBanInfo or setInfo, attach a BanListener and show the dialog.
 * The confirm button runs the listener and then dismisses. Lines after the first are made visible
 * only for non-empty text.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.CommonTipDialogBinding;

import app.util.GuiHelper;

import app.util.TimeUtils;

public class BanDialog extends BaseDialog<CommonTipDialogBinding> {
    /**
     * Read when the button is clicked, not when listeners are bound, so setting it after
     * construction still takes effect.
     */
    public BanListener listener;

    static public Dialog showBanDialog(String msgContent, long banTime, long expireTime, String reason, Activity activity, BanListener listener) {

        if (banTime > 0) {
            String banTimeText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_time), TimeUtils.formatTime(banTime));
            String expireText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(expireTime));
            String reasonText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_reason), reason);
            String idText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_id), msgContent);
            BanDialog dialog = new BanDialog(activity);
            // idText is built in every case but shown only for a non-empty msgContent.
            if (TextUtils.isEmpty(msgContent)) {
                dialog.setBanInfo(banTimeText, expireText, reasonText, null);
            } else {
                dialog.setBanInfo(banTimeText, expireText, reasonText, idText);
            }

            dialog.setListener(listener);
            dialog.show();
            return dialog;
        } else {
            String expireText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(expireTime));
            String reasonText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_reason), reason);
            String idText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_id), msgContent);
            BanDialog dialog = new BanDialog(activity);
            if (TextUtils.isEmpty(msgContent)) {
                dialog.setBanInfo(expireText, reasonText, null, null);
            } else {
                dialog.setBanInfo(expireText, reasonText, null, idText);
            }
            dialog.setListener(listener);
            dialog.show();
            return dialog;
        }

    }

    /**
     * Same as showBanDialog without the id line, using the three-line setInfo. banTime 0 again
     * shifts expiry and reason up one line.
     */
    static public Dialog showBanWithReason(long banTime, long expireTime, String reason, Activity activity, BanListener listener) {

        if (banTime > 0) {
            String banTimeText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_time), TimeUtils.formatTime(banTime));
            String expireText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(expireTime));
            String reasonText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_reason), reason);
            BanDialog dialog = new BanDialog(activity);
            dialog.setInfo(banTimeText, expireText, reasonText);
            dialog.setListener(listener);
            dialog.show();
            return dialog;
        } else {
            String expireText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_expire_time), TimeUtils.formatTime(expireTime));
            String reasonText = String.format(GuiHelper.getAppString(R.string.tip_yonghu_ban_reason), reason);
            BanDialog dialog = new BanDialog(activity);
            dialog.setInfo(expireText, reasonText, null);
            dialog.setListener(listener);
            dialog.show();
            return dialog;
        }
    }


    /**
     * Shows a single line with no listener, so confirm only dismisses.
     */
    static public void showMessage(String msgContent, Activity activity) {
        showSimpleDialog(msgContent, null, activity);
    }

    static public void showSimpleDialog(String line1, String line2, Activity activity) {
        BanDialog dialog = new BanDialog(activity);
        dialog.setInfo(line1, line2, null);
        dialog.show();
    }

    public BanDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public CommonTipDialogBinding createBinding(LayoutInflater inflater, ViewGroup rootView) {
        return CommonTipDialogBinding.inflate(inflater, rootView, false);
    }

    /**
     * Called from the BaseDialog constructor before any listener can be set. The
     * setCanceledOnTouchOutside override also clears cancelOnOutside, so taps on the dimmed root
     * no longer dismiss. setCancelable(false) blocks back-key cancel, which leaves the confirm
     * button as the only way out.
     */
    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    public void setListener(BanListener listener) {
        this.listener = listener;
    }

    public void setInfo(String line1, String line2, String line3) {
        binding.textLine1.setText(line1);
        if (!TextUtils.isEmpty(line2)) {
            binding.textLine2.setVisibility(View.VISIBLE);
            binding.textLine2.setText(line2);
        }
        if (!TextUtils.isEmpty(line3)) {
            binding.textLine3.setVisibility(View.VISIBLE);
            binding.textLine3.setText(line3);
        }
    }

    public void setBanInfo(String line1, String line2, String line3, String line4) {
        binding.textLine1.setText(line1);
        if (!TextUtils.isEmpty(line2)) {
            binding.textLine2.setVisibility(View.VISIBLE);
            binding.textLine2.setText(line2);
        }
        if (!TextUtils.isEmpty(line3)) {
            binding.textLine3.setVisibility(View.VISIBLE);
            binding.textLine3.setText(line3);
        }
        if (!TextUtils.isEmpty(line4)) {
            binding.textLine4.setVisibility(View.VISIBLE);
            binding.textLine4.setText(line4);
        }
    }

    public interface BanListener {
        void onConfirm();
    }

}
