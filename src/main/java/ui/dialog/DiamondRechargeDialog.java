/*
 * Shows a bottom-sliding amount keypad for recharging by a typed sum, with a green-diamond preview
 * and a confirm button. Digit keys and preset chips only edit the text of etAmount. Its
 * TextWatcher runs updateAmount on every change, and that method is the one place that parses the
 * amount, clamps it to MAX_AMOUNT, fills the preview and enables or disables confirm. Confirm
 * checks the child-pay agreement, then hands the parsed amount to RechargeDialog and closes. Both
 * grids share AmountItemHolder, which tells keys from presets by value alone.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import app.binding.KeysoftInputPriceBinding;
import app.binding.DiamondRechargeBinding;

import app.event.UserTargetEvent;

import app.dialog.ChildPayAgreeDialog;

import adapter.BaseRecyclerAdapter;

import dialog.BaseActionDialog;

import app.util.ViewClicks;
import app.util.PrefsStore;
import app.util.ScreenUtils;
import app.util.ShapeBuilder;
import app.util.SafeTypeParser;
import app.util.GuiHelper;

import plugin.loader.PluginLoader;

import activity.ActivityStack;

import io.reactivex.functions.Consumer;

public class DiamondRechargeDialog extends BaseActionDialog<DiamondRechargeBinding> {
    /**
     * Every preset is at least 50, which is how AmountItemHolder.bind styles them as preset chips
     * instead of keypad digits.
     */
    public Integer[] presetAmounts = {50, 200, 1000, 10000};
    // 10 stands for the "00" key
    public Integer[] numberKeys = {1, 2, 3, 4, 5,
            6, 7, 8, 9, 0, 10};
    /**
     * Holds the last value parsed by updateAmount; a nested text change inside updateAmount
     * overwrites it before the outer call reads it again.
     */
    public int amount;
    /**
     * Typing past this value makes updateAmount replace the text with "100000".
     */
    public static final int MAX_AMOUNT = 100000;

    public DiamondRechargeDialog(@NonNull Context context) {
        super(context, R.style.RoomLuckDialog);
    }

    public static void showDialog() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            new DiamondRechargeDialog(activity).show();
        }
    }

    @Override
    public void bindClickListeners() {
        setClickListener(view -> {

        });

        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAmount(s);
            }
        });

        // Runs once before any input, so confirm starts disabled and the preview starts empty.
        resetAmount();

        binding.rvNumberKeys.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int itemType, ViewGroup parent) {
                return new AmountItemHolder(parent).build();
            }
        });
        // The "00" key fills two columns of the keypad grid, and every other key fills one.
        binding.rvNumberKeys.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (((Integer) binding.rvNumberKeys.getItem(position)) == 10) {
                    return 2;
                }
                return 1;
            }
        });
        binding.rvNumberKeys.setNewDate(Arrays.asList(numberKeys));

        binding.rvPresetAmounts.setHolderFactory(new BaseRecyclerAdapter.ItemFactory() {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 createViewHolder(int itemType, ViewGroup parent) {
                return new AmountItemHolder(parent).build();
            }
        });
        binding.rvPresetAmounts.setNewDate(Arrays.asList(presetAmounts));

        ViewClicks.clicksWithDelay(binding.ivDelete, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Drops the last character, and does nothing on empty text; the setText below goes
                // through the watcher like any other edit.
                CharSequence amountS = binding.etAmount.getText();
                if (!TextUtils.isEmpty(amountS)) {
                    binding.etAmount.setText(amountS.subSequence(0, amountS.length() - 1));
                }
            }
        }, 0);

        ViewClicks.clicks(binding.btnConfirm, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Stops here when the agreement dialog was opened, and the amount stays in the
                // field for a later tap.
                if (isChildPayBlocked()) {
                    return;
                }
                // Confirm is enabled only while updateAmount last saw a positive amount, so this
                // text normally parses to a value from 1 to 100000.
                String amountS = binding.etAmount.getText().toString();
                if (!TextUtils.isEmpty(amountS)) {
                    RechargeDialog.showRecharge(null, 0, SafeTypeParser.INSTANCE.toInt(amountS));
                    dismiss();
                }
            }
        });
    }

    /**
     * Returns true only when a top activity exists and the stored agreement flag is false, and in
     * that case opens the agreement dialog first. With no top activity it lets the payment
     * through, and nothing here sets the flag.
     */
    private static boolean isChildPayBlocked() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return false;
        }
        boolean agreed = PrefsStore.getInstance().getBoolean("RECHARGE_CHILD_PAY_AGREE", false);
        if (!agreed) {
            new ChildPayAgreeDialog(activity).show();
            return true;
        }
        return false;
    }

    /**
     * Example: the text "1000001" parses above MAX_AMOUNT, so a toast shows and the text becomes
     * "100000". That setText re-enters this method, which stores 100000 in amount and fills the
     * preview. The outer call then also sees amount 100000 and fills the preview again.
     */
    private void updateAmount(Editable s) {
        if (s == null || TextUtils.isEmpty(s.toString())) {
            resetAmount();
            return;
        }
        String amountStr = s.toString();
        try {
            amount = SafeTypeParser.INSTANCE.toInt(amountStr);
            if (amount > MAX_AMOUNT) {
                Toaster.show(GuiHelper.getAppString(R.string.text_The_limit_has_been_reached));
                binding.etAmount.setText("100000");
            }

            // Zero or a negative value, and any parse exception, fall back to resetAmount, which
            // disables confirm.
            if (amount > 0) {
                int rate = PluginLoader.getInstance().getPlugin().getGreenDiamondRate();
                // The green-diamond count is amount times the plugin rate and fills both
                // placeholders of the format string; for example, amount 200 gives 200 × rate
                // twice.
                binding.tvGreenDiamond.setText(String.format(GuiHelper.getAppString(R.string.add_green_diamond_num), amount * rate, amount * rate));
                binding.btnConfirm.setEnabled(true);
            } else {
                resetAmount();
            }
        } catch (Exception e) {
            resetAmount();
        }
    }

    /**
     * Clears a lone "0" so the field never keeps a bare zero. That setText re-enters updateAmount
     * with empty text, which calls this method again, and the check then fails on "", so the
     * recursion ends.
     */
    private void resetAmount() {
        if (binding.etAmount.getText().toString().equals("0")) {
            binding.etAmount.setText("");
        }
        binding.tvGreenDiamond.setText("");
        binding.btnConfirm.setEnabled(false);
    }

    /**
     * Appends to the current text, so "12" plus "5" becomes "125", and the watcher re-parses the
     * result.
     */
    public final void appendText(String text) {
        binding.etAmount.setText(binding.etAmount.getText() + text);
    }

    @Override
    public DiamondRechargeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DiamondRechargeBinding.inflate(inflater, container, false);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts a UserTargetEvent with a null target after the dialog's own back handling.
        EventBus.getDefault().post(new UserTargetEvent(null));
    }

    /**
     * Binds both grids. Values of 50 and up render as preset chips that replace the amount, and
     * smaller values render as keypad keys that append to it, with 10 shown as "00".
     */
    public class AmountItemHolder extends BaseRecyclerAdapter.BaseViewHolder2.ViewHolder<Integer, KeysoftInputPriceBinding> {

        public AmountItemHolder(ViewGroup parent) {
            super(parent);
        }

        @Override
        public void bind(KeysoftInputPriceBinding itemBinding, Integer item, int position) {
            // Presets and keys are told apart by value only, so a preset below 50 would be drawn
            // and handled as a keypad key.
            if (item >= 50) {
                ShapeBuilder.newBuilder().setSolidColor(R.color.c_1affffff).setCornerRadius(6).setStroke(1, R.color.c_66ffffff).build(itemBinding.getRoot());
                // 使用预设金额
                if (item == 10000) {
                    itemBinding.inputText.setText(R.string.text_Ten_thousand_yuan);
                } else {
                    itemBinding.inputText.setText(String.format(GuiHelper.getAppString(R.string.yuan_ss), item.toString()));
                }


                itemBinding.inputText.setTextColor(GuiHelper.getAppColor(R.color.c_66ffffff));

                itemBinding.inputText.setHeight(ScreenUtils.dp2pxSystem(28));

                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemBinding.getRoot().getLayoutParams();
                layoutParams.height = ScreenUtils.dp2pxSystem(28);

                layoutParams.setMarginStart(ScreenUtils.dp2pxSystem(3));
                layoutParams.setMarginEnd(ScreenUtils.dp2pxSystem(3));
                itemBinding.inputText.setLayoutParams(layoutParams);

                ViewClicks.clicksWithDelay(itemBinding.getRoot(), new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        // A preset replaces the whole amount instead of appending to it.
                        DiamondRechargeDialog.this.binding.etAmount.setText(item + "");
                    }
                }, 0);
            } else {
                ShapeBuilder.newBuilder().setSolidColor(R.color.c_1affffff).setCornerRadius(8).build(itemBinding.getRoot());
                if (item == 10) {
                    itemBinding.inputText.setText("00");
                } else {
                    itemBinding.inputText.setText(item + "");
                }
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemBinding.getRoot().getLayoutParams();
                itemBinding.inputText.setHeight(ScreenUtils.dp2pxSystem(56));
                layoutParams.setMargins(4, 0, ScreenUtils.dp2pxSystem(4), ScreenUtils.dp2pxSystem(6));
                itemBinding.inputText.setTextSize(ScreenUtils.sp2px(6));
                itemBinding.inputText.setTypeface(Typeface.DEFAULT_BOLD);
                layoutParams.height = ScreenUtils.dp2pxSystem(56);
                itemBinding.inputText.setLayoutParams(layoutParams);
                itemBinding.inputText.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
                ViewClicks.clicksWithDelay(itemBinding.getRoot(), new Consumer<View>() {
                    @Override
                    public void accept(View v) throws Exception {
                        // Zero and "00" are ignored on an empty field so the amount cannot start
                        // with zeros; an empty field then "00" stays empty, while "5" then "00"
                        // gives "500".
                        if (item == 10 || item == 0) {
                            if (TextUtils.isEmpty(DiamondRechargeDialog.this.binding.etAmount.getText().toString())) {
                                return;
                            }
                        }
                        if (item == 0) {
                            if (!TextUtils.isEmpty(DiamondRechargeDialog.this.binding.etAmount.getText().toString())) {
                                appendText("0");
                            }
                        } else if (item == 10) {
                            if (!TextUtils.isEmpty(DiamondRechargeDialog.this.binding.etAmount.getText().toString())) {
                                appendText("00");
                            }
                        } else {
                            // Digits 1 to 9 always append, which can push the text over MAX_AMOUNT
                            // and trigger the clamp in updateAmount.
                            appendText(item + "");
                        }
                    }
                }, 0);
            }
        }
    }

}
