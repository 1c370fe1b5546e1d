/*
 * A centered popup shows the rank description from BlackGoldManager and closes on either the close
 * or the know button.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.binding.BlackGoldLeaderDesBinding;

import app.manager.BlackGoldManager;

import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public final class BlackGoldLeaderDesDialog extends CenterPopupView implements Consumer<View> {
    public BlackGoldLeaderDesBinding binding;

    public BlackGoldLeaderDesDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BlackGoldLeaderDesBinding it = BlackGoldLeaderDesBinding.bind(getPopupImplView());
        this.binding = it;
        ViewClicks.clicks(it.ivOff, this);
        ViewClicks.clicks(binding.ivKnow, this);
        // The text is read once at creation, so a description changed while the popup is open is
        // not shown.
        String rankDesc = BlackGoldManager.instance.getRankDesc();
        binding.tvDesc.setText(rankDesc);
    }

    @Override
    public void accept(View view) {
        // A null view or any unlisted id does nothing. Both listed buttons simply dismiss.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.ivOff) {
            dismiss();
        } else if (id != null && id.intValue() == R.id.ivKnow) {
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_des;
    }
}
