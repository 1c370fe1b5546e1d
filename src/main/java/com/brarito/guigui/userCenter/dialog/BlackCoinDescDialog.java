/*
 * Shows a popup attached to a target view that inflates a fixed description layout and binds it in
 * onCreate. It always opens above its target because isShowUpToTarget returns true, and it has no
 * data or click handling of its own.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.AttachPopupView;

import app.binding.BlackCoinDescBinding;

import org.jetbrains.annotations.NotNull;

public final class BlackCoinDescDialog extends AttachPopupView {
   public BlackCoinDescBinding binding;

   public BlackCoinDescDialog(@NotNull Context context) {
      super(context);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      this.binding = BlackCoinDescBinding.bind(this.getPopupImplView());
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.dialog_black_coin_desc;
   }

   @Override
   public boolean isShowUpToTarget() {
      return true;
   }
}
