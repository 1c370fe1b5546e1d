/*
 * Shows a CP value with a tier label and background chosen from the thresholds in the downloaded
 * global config. A single button closes the dialog.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import app.binding.CpNumDialogBinding;
import app.download.ResourceDownloadManager;
import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

public class CpLimitDialog extends BaseDialog<CpNumDialogBinding> implements Consumer<View> {
    public CpLimitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public CpNumDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CpNumDialogBinding.inflate(inflater, container, false);
    }

    public void updateCpLevel(int cpLevel) {
        int[] cpLimit = ResourceDownloadManager.getInstance().getGlobalConfig().getCpLimit();
        // Having no thresholds, or a value below the first one, counts as normal. With limits
        // [100,200,300,400,500]: 50 gives the normal label, 250 gives the soul-mate label on the
        // normal background, and 500 or more gives the high background.
        if (cpLimit == null || cpLimit.length <= 0 || cpLevel < cpLimit[0]) {
            binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_normal);
            binding.tvCpState.setText(GuiHelper.getAppString(R.string.normal_cp));
        } else {
            binding.tvCpState.setText(GuiHelper.getAppString(R.string.soul_mate));
            // The fifth entry is the high-background threshold. The length check keeps arrays with
            // fewer than five entries from being indexed out of bounds.
            if (cpLimit.length >= 5 && cpLevel >= cpLimit[4]) {
                binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_high);
            } else {
                binding.ivBg.setImageResource(R.mipmap.bg_cp_num_dialog_normal);
            }
        }
        binding.tvCpNum.setText(NumberUtils.formatNumber(cpLevel, 0));
    }


    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvConfirm, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_confirm) {
            dismiss();
        }
    }
}
