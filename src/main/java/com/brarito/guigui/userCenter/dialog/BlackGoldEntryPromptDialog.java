/*
 * Shows a centered prompt that names a level and states how much more is needed to reach it, with
 * a cancel action and an unlock action that opens the wallet screen. setPromptData must be called
 * before the popup is created, because onCreate reads the level and both amounts only once to
 * build the title and shortfall texts. The unlock action does not dismiss the prompt.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Arrays;

import app.binding.BlackGoldEntryPromptBinding;

import app.util.GuiHelper;
import app.util.ViewClicks;

import level.LevelData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlackGoldEntryPromptDialog extends CenterPopupView {
   public BlackGoldEntryPromptBinding binding;
   public int currentAmount;
   public int targetAmount;
   @Nullable
   public LevelData blackGoldInfo;

   public BlackGoldEntryPromptDialog(@NotNull Context context) {
      super(context);
   }

   public static final void onCloseClick(BlackGoldEntryPromptDialog dialog, View view) {
      dialog.dismiss();
   }

   public static final void onRechargeClick(BlackGoldEntryPromptDialog dialog, View view) {
      MyWalletActivity.start(dialog.getContext());
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.binding = BlackGoldEntryPromptBinding.bind(this.getPopupImplView());
      // If setPromptData was never called, blackGoldInfo is null and the title is formatted with a
      // null level name.
      LevelData info = this.blackGoldInfo;
      String levelName;
      if (info != null) {
         levelName = info.getLevelName();
      } else {
         levelName = null;
      }

      TextView tvTitle = this.binding.tvTitle;
      String format = GuiHelper.getAppString(R.string.text_become_a_green_gold_user);
      String text = String.format(format, Arrays.copyOf(new Object[]{levelName}, 1));
      tvTitle.setText(text);
      // amounts are kept in hundredths; show the shortfall in whole units
      int shortAmount = (this.targetAmount - this.currentAmount) / 100;
      TextView tvShort = this.binding.tvShort;
      format = GuiHelper.getAppString(R.string.text_short_s_yuna);
      text = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(shortAmount)}, 1));
      tvShort.setText(text);
      ViewClicks.clicks(this.binding.tvCancel, (view) -> {
         onCloseClick(this, view);
      });
      ViewClicks.clicks(this.binding.llUnlock, (view) -> {
         onRechargeClick(this, view);
      });
   }

   public final void setPromptData(int currentAmount, int targetAmount, @NotNull LevelData blackGoldInfo) {
      this.currentAmount = currentAmount;
      this.targetAmount = targetAmount;
      this.blackGoldInfo = blackGoldInfo;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.dialog_black_gold_entry_prompt;
   }
}
