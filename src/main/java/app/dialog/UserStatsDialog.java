/*
 * Small stats popup with a close button, filled by bindStats for one of three stat kinds chosen by
 * an integer type. Each kind writes a formatted total into tvValue and a caption into tvLabel.
 * userDetail must be non-null, because every case reads from it.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.binding.UserStatsDialogBinding;

import app.level.LevelUtils;

import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class UserStatsDialog extends BaseDialog<UserStatsDialogBinding> {

    public UserStatsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public UserStatsDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserStatsDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.ivClose, new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                dismiss();
            }
        });
    }

    public void bindStats(int type, UserDetailBean userDetail) {
        // Types other than 1, 2 and 3 match no case and leave both views as they were.
        switch (type) {
            case 1:
                int wealthScore = LevelUtils.getWealthScore(userDetail.levelList);
                // A score of zero or below is shown as "1". A score such as 2500 goes through
                // NumberUtils.formatNumber with 0 as its second argument.
                if (wealthScore <= 0) {
                    binding.tvValue.setText(String.format(GuiHelper.getAppString(R.string.text_Total_wealth_value), "1"));
                } else {
                    binding.tvValue.setText(String.format(GuiHelper.getAppString(R.string.text_Total_wealth_value), NumberUtils.formatNumber(wealthScore, 0)));
                }
                // For wealth the label text is set but hidden. The other cases make it visible
                // again, which matters if the dialog is bound again with another type.
                binding.tvLabel.setVisibility(View.INVISIBLE);
                binding.tvLabel.setText(R.string.text_Point_wealth_value);
                break;
            case 2:
                // voiceTime is formatted by TimeUtils.formatDuration with 3 as the second
                // argument.
                String second = TimeUtils.formatDuration(userDetail.voiceTime, 3);
                binding.tvValue.setText(String.format(GuiHelper.getAppString(R.string.text_Total_companion_time), second));
                binding.tvLabel.setVisibility(View.VISIBLE);
                binding.tvLabel.setText(R.string.text_Under_the_same_room);
                break;
            case 3:
                // Without room info, the follower total shows 0 instead of reading the room's
                // follow count.
                if (userDetail.getUserRoomInfo() == null) {
                    binding.tvValue.setText(String.format(GuiHelper.getAppString(R.string.text_Total_room_vermicelli), 0));
                } else {
                    binding.tvValue.setText(String.format(GuiHelper.getAppString(R.string.text_Total_room_vermicelli), userDetail.getUserRoomInfo().getRoomFollowNum()));
                }
                binding.tvLabel.setVisibility(View.VISIBLE);
                binding.tvLabel.setText(R.string.text_Number_of_followers);
                break;
        }
    }

}
