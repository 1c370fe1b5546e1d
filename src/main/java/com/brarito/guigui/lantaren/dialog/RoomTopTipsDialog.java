/*
 * Shows a centred notice with the current room's recommendation time window, and a button that
 * closes it. The start and end times come from the recommend info of LantaRenManager's current
 * room; each is formatted with TimeUtils and inserted into a localized template.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.DialogRoomTopTipsBinding;
import app.gift2.LantaRenManager;
import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

import java.util.Arrays;

public final class RoomTopTipsDialog extends CenterPopupView {
    public DialogRoomTopTipsBinding binding;

    public RoomTopTipsDialog(Context context) {
        super(context);
    }

    public static final void onKnowClicked(RoomTopTipsDialog roomTopTipsDialog, View view) {
        roomTopTipsDialog.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_room_top_tips;
    }

    @Override
    public void onCreate() {
        TextView timeText;
        TextView knowText;
        Long startTime;
        super.onCreate();
        DialogRoomTopTipsBinding bind = DialogRoomTopTipsBinding.bind(getPopupImplView());
        this.binding = bind;
        if (!(bind == null || (knowText = bind.knowText) == null)) {
            // The acknowledge text only dismisses the dialog.
            ViewClicks.clicks(knowText, view -> onKnowClicked(this, view));
        }
        // When the room has no recommend info, both times stay null and the template is filled
        // with nulls.
        RoomInfo.RecommendRoomInfo recommendRoomInfo = LantaRenManager.getInstance().getCurrentRoom().getRecommendRoomInfo();
        Long endTime = null;
        if (recommendRoomInfo != null) {
            startTime = recommendRoomInfo.startTime;
        } else {
            startTime = null;
        }
        if (recommendRoomInfo != null) {
            endTime = recommendRoomInfo.endTime;
        }
        if (this.binding != null && (timeText = this.binding.timeText) != null) {
            String appString = GuiHelper.getAppString(R.string.text_room_top_tips_time);
            // Passes exactly two arguments, start then end, each formatted on its own with
            // TimeUtils.formatTime.
            String format = String.format(appString, Arrays.copyOf(new Object[]{startTime != null ? TimeUtils.formatTime(startTime.longValue()) : null, endTime != null ? TimeUtils.formatTime(endTime.longValue()) : null}, 2));
            timeText.setText(format);
        }
    }
}
