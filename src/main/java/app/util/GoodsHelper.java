/*
 * Static helpers that apply goods-send results to the shared BalanceManager and show one-button
 * notice dialogs. applyGoodsSentList applies each result without posting, then posts a single
 * GoodsChangedEvent for the whole batch, so subscribers are notified once per batch rather than
 * once per item.
 */
package app.util;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import dialog.ThreeButtonDialog;
import app.download.BalanceManager;
import event.GoodsChangedEvent;

import java.util.List;

public class GoodsHelper {
    /**
     * Returns the argument unchanged.
     */
    public static String identity(String text) {
        return text;
    }

    public static void applyGoodsSent(BatchGoodsSendResp resp, boolean post) {
        // A null response is ignored and posts no event.
        if (resp == null) return;

        BalanceManager manager = BalanceManager.getInstance();
        manager.upsertGoodsWithDiamonds(resp.getGoodsType(), resp.getGoodsNum());

        // The post flag lets batch callers suppress the per-item event.
        if (post) org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
    }

    public static void applyGoodsSentList(List<BatchGoodsSendResp> respList) {
        // A null or empty list returns before posting, so no event is sent.
        if (respList == null || respList.isEmpty()) return;
        for (BatchGoodsSendResp resp : respList) applyGoodsSent(resp, false);

        org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
    }

    public static void showBanMicManagerDialog(Context context) {
        ThreeButtonDialog dialog = new ThreeButtonDialog(context);
        dialog.setSingleButtonMode(true);
        dialog.setExtraText(GuiHelper.getAppString(R.string.text_ban_mic_dialog_title));
        dialog.setMessageText(GuiHelper.getAppString(R.string.text_ban_mic_by_manager_2));
        // Only confirm acts: cancel and close do nothing, and confirm has to dismiss the dialog
        // itself.
        dialog.setOnButtonClickListener(new ThreeButtonDialog.ThreeButtonClickListener() {
            @Override
            public void onCancel() {}

            @Override
            public void onClose() {}

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void showBanMicDialog(Context context, long time) {
        ThreeButtonDialog dialog = new ThreeButtonDialog(context);
        dialog.setSingleButtonMode(true);
        dialog.setExtraText(GuiHelper.getAppString(R.string.text_ban_mic_dialog_title));
        // Unlike showBanMicManagerDialog, this dialog sets its confirm label explicitly.
        dialog.setConfirmText(GuiHelper.getAppString(R.string.text_confirm));
        // The message is a format string filled with the time as rendered by TimeUtils.formatTime.
        dialog.setMessageText(String.format(GuiHelper.getAppString(R.string.text_ban_mic_by_manager_3), TimeUtils.formatTime(time)));
        dialog.setOnButtonClickListener(new ThreeButtonDialog.ThreeButtonClickListener() {
            @Override
            public void onCancel() {}

            @Override
            public void onClose() {}

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
