/*
 * Shows a quantity picker for one shop item, whose picture, name and unit cost fill the header
 * once setGoods runs. The count can be changed with the increase and reduce buttons or typed into
 * countInput, and every change recomputes the total as unit cost times count. The total is
 * coloured by comparing it with the BalanceManager star balance. All four buttons report to
 * accept, which dispatches by view id. On confirm, a total above the balance opens an
 * exchange-fail tip that can lead to the luck draw panel; otherwise the listener receives the item
 * and the count.
 */
package app.gift.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseActionDialog;
import dialog.TipDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;

import androidx.annotation.NonNull;

import app.binding.GiftCount2Binding;
import app.download.BalanceManager;
import app.image2.UrlManager;
import luckdraw.LuckDrawTracker;
import app.util.ImageUtil;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import androidx.core.content.ContextCompat;

import io.reactivex.functions.Consumer;

public class GiftCountDialog2 extends BaseActionDialog<GiftCount2Binding> implements Consumer<View> {
    public ShopInfoBean goods;
    /**
     * Current quantity, starting at 1; the reduce button clamps it at 1, while typed text is
     * parsed straight into it.
     */
    public int count = 1;

    public GiftCountDialog2(@NonNull Context context) {
        super(context, R.style.EditTextDialog);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public GiftCount2Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        return GiftCount2Binding.inflate(inflater, container, false);
    }

    /**
     * Writes to binding views, so call it once the binding exists. Other methods read goods
     * without a null check, so goods must be set before counts change or confirm is pressed.
     */
    public void setGoods(ShopInfoBean goods) {
        this.goods = goods;
        if (goods != null) {
            ImageUtil.loadBasic(binding.goodsImage, UrlManager.getImageUrl(goods.getGoodsPic()));
            binding.goodsName.setText(goods.getGoodsName());
            binding.consumeNumText.setText(goods.getConsumeGoodsNum() + "");
            // Once the count watcher is attached, the setText inside updateCountViews also fires
            // it, so the same count is parsed back and refreshPrice runs too.
            updateCountViews();
        }
    }

    /**
     * Receives the item and count when confirm passes the balance check; while it is null, confirm
     * stops after the check.
     */
    public GiftListener listener;

    public interface GiftListener {
        public void onGift(ShopInfoBean goods, int count);
    }

    public void setListener(GiftListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.cancelButton, this);
        ViewClicks.clicks(binding.confirmButton, this);
        ViewClicks.clicks(binding.increaseButton, this);
        ViewClicks.clicks(binding.reduceButton, this);
        binding.countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Clearing the field resets count to 1 and writes "1" back; that setText re-enters
                // this watcher with non-empty text, so the parse branch runs once and the
                // recursion ends.
                if (TextUtils.isEmpty(input)) {
                    GiftCountDialog2.this.count = 1;
                    binding.countInput.setText("1");
                } else {
                    GiftCountDialog2.this.count = SafeTypeParser.INSTANCE.toInt(input);
                }
                // Runs after every edit, including those written by updateCountViews, so the total
                // and cursor follow the text.
                refreshPrice();
            }
        });
    }

    private void onConfirm() {
        // An empty field or a count below 1 is rewritten as "1", which the watcher turns into
        // count 1 before the total below reads it.
        if (binding.countInput.getText().length() < 1 || count < 1) {
            binding.countInput.setText("1");
        }
        // Both factors are multiplied as long; e.g. unit cost 30 and count 4 give 120, and with
        // 100 stars the fail tip opens instead of the listener being called.
        long total = ((long) goods.getConsumeGoodsNum() * count);
        if ((int) BalanceManager.getInstance().getStars() < total) {
            TipDialog dialog = TipDialog.createExchangeFailDialog(getContext());
            dialog.setCallback(new TipDialog.ButtonListener() {
                @Override
                public void onConfirm() {
                    // Closes the tip first, then opens the luck draw panel from the owner activity
                    // with the LUCKROOM source.
                    dialog.dismiss();
                    RoomLuckDrawPannelActivity.launchFromActivity(getOwnerActivity(), LuckDrawTracker.Source.LUCKROOM);
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            if (null != listener) listener.onGift(goods, count);
        }
    }

    private void refreshPrice() {
        // Puts the cursor after the last digit so typing continues after text written back by the
        // watcher or the buttons.
        binding.countInput.setSelection(binding.countInput.getText().length());
        int priceTip = goods.getConsumeGoodsNum() * count;
        binding.totalPrice.setText(String.valueOf(priceTip));
        // A total above the star balance is shown in c_e02020, otherwise in c_ffffff;
        // updateCountViews applies the same test.
        if (priceTip > BalanceManager.getInstance().getStars()) {
            binding.totalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.totalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    /**
     * Adds one with no upper bound; updateCountViews then writes the new count and total.
     */
    private void incrementCount() {
        count++;
        updateCountViews();

    }

    private void decrementCount() {
        count--;
        // Clamps at 1, so reduce at count 1 only rewrites the same values.
        if (count < 1) count = 1;
        updateCountViews();
    }

    private void updateCountViews() {
        int priceTip = goods.getConsumeGoodsNum() * count;
        // Writing the count text fires the input watcher when it is attached, which also runs
        // refreshPrice.
        binding.countInput.setText(String.valueOf(count));
        binding.totalPrice.setText(String.valueOf(priceTip));
        if (priceTip > BalanceManager.getInstance().getStars()) {
            binding.totalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_e02020));
        } else {
            binding.totalPrice.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffffff));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Views whose ids match none of these four cases are ignored.
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                dismiss();
                break;
            case R.id.id_tv_confirm:
                onConfirm();
                break;
            case R.id.tv_reduce:
                decrementCount();
                break;
            case R.id.tv_increase:
                incrementCount();
                break;
        }
    }
}
