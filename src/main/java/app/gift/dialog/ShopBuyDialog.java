/*
 * Buy dialog for one shop item, opened on the top activity together with a purchase listener. The
 * count lives only as text in exchangeNum. updateTotal, isInsufficientBalance and the purchase all
 * parse that text, and they take the unit cost from consumeNumText rather than from goods.
 * Increase and reduce step the text, a watcher limits typed input to four characters and refreshes
 * the total, and confirm checks the star balance before passing the parsed count to the listener.
 */
package app.gift.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseActionDialog;
import dialog.FluentTipDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.lantaren.activity.RoomLuckDrawPannelActivity;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.binding.ShopBuyBinding;
import app.download.BalanceManager;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import activity.ActivityStack;

import luckdraw.LuckDrawTracker;

import io.reactivex.functions.Consumer;

public class ShopBuyDialog extends BaseActionDialog<ShopBuyBinding> implements Consumer<View> {
    public ShopInfoBean goods;

    public BuyListener buyListener;

    public ShopBuyDialog(@NonNull Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    public static void open(ShopInfoBean goods, BuyListener buyListener) {
        // With no activity on the stack nothing is shown; bindClickListeners fills the header from
        // goods only when it is non-null.
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if(null!=activity){
        ShopBuyDialog shopBuyDialog = new ShopBuyDialog(activity);
        shopBuyDialog.setBuyListener(buyListener);
        shopBuyDialog.setGoods(goods);
        shopBuyDialog.show();
        }
    }

    public void setBuyListener(BuyListener buyListener) {
        this.buyListener = buyListener;
    }

    private void setGoods(ShopInfoBean goods) {
        this.goods = goods;

    }

    @Override
    public ShopBuyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ShopBuyBinding.inflate(inflater, container, false);
    }


    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.cancelButton, this);
        ViewClicks.clicks(binding.confirmButton, this);
        ViewClicks.clicksWithDelay(binding.increaseButton, this, 200);
        ViewClicks.clicksWithDelay(binding.reduceButton, this, 200);


        if (null != goods) {
            ImageUtil.loadDefault(binding.goodsImage, UrlManager.getImageUrl(goods.getGoodsPic()));
        binding.goodsName.setText(goods.getGoodsName());
        binding.consumeNumText.setText(goods.getConsumeGoodsNum() + "");
        }
        // The first total comes from the layout's starting texts and is computed before the
        // watcher is attached.
        updateTotal();
        binding.exchangeNum.setSelection(binding.exchangeNum.getText().length());
        binding.exchangeNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the text from before each edit so that an over-long entry can be rolled
                // back.
                lastText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Five or more characters, e.g. "12345", show the too-large toast and restore
                // lastText; that setText re-enters the watcher with the shorter text, which then
                // updates the total.
                if (input.length() > 4) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_the_number_you_entered_is_too_large));
                    if (null != lastText)
                        binding.exchangeNum.setText(lastText);
                } else {
                    binding.exchangeNum.setSelection(binding.exchangeNum.getText().length());
                    updateTotal();
                }
            }
        });
    }

    /**
     * 增加或减少数量，增加的时候，如果当前数量*价格>当前用户幸运星，不再增加。减少是允许的，最小允许为1
     */
    public final void adjustCount(boolean add) {
        // An empty field counts as 0, so increase writes 1 while reduce gives -1 and returns.
        int i = SafeTypeParser.INSTANCE.toInt(binding.exchangeNum.getText().toString().equals("") ? "0" : binding.exchangeNum.getText().toString());
        if (add) {
            i++;
        } else {
            i--;
        }
        // Reduce from 1 gives 0 and returns, so this button never takes the count below 1.
        if (i < 1) return;
        // The balance test reads the count before this step: with unit cost 50 and 120 stars, 2
        // can still rise to 3 (total 150), and only then do further increases stop.
        if (isInsufficientBalance() && add) return;

        // Writing the text fires the watcher, which recomputes the total.
        binding.exchangeNum.setText("" + (i));
    }

    /**
     * Null until the first edit starts; the watcher reads it only when rolling back.
     */
    public String lastText;


    public final void updateTotal() {
        // Count from exchangeNum (empty is 0) times the unit cost shown in consumeNumText, e.g.
        // "3" and "50" give 150.
        int price = SafeTypeParser.INSTANCE.toInt(binding.exchangeNum.getText().toString().equals("") ? "0" : binding.exchangeNum.getText().toString());
        int consume = SafeTypeParser.INSTANCE.toInt(binding.consumeNumText.getText().toString());
        int totalNum = price * consume;
        binding.totalPrice.setText("" + totalNum);
        // A short balance shows the total in c_e02020, otherwise in c_242323.
        if (isInsufficientBalance()) {
            binding.totalPrice.setTextColor(GuiHelper.getAppColor(R.color.c_e02020));
        } else {
            binding.totalPrice.setTextColor(GuiHelper.getAppColor(R.color.c_242323));
        }
    }

    public final boolean isInsufficientBalance() {
        int price = SafeTypeParser.INSTANCE.toInt(binding.exchangeNum.getText().toString().equals("") ? "0" : binding.exchangeNum.getText().toString());
        int consume = SafeTypeParser.INSTANCE.toInt(binding.consumeNumText.getText().toString());
        int totalNum = price * consume;
        // True when the same product exceeds the star balance; an empty field gives a total of 0.
        if (totalNum > BalanceManager.getInstance().getStars()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                dismiss();
                break;
            case R.id.id_tv_confirm:

                // An empty count or exactly "0" makes confirm do nothing.
                if (binding.exchangeNum.getText().toString().equals("") || binding.exchangeNum.getText().toString().equals("0"))
                    return;
                // A short balance opens a tip whose confirm leads to the luck draw panel with the
                // GIFT source; the purchase is skipped and this dialog stays open.
                if (isInsufficientBalance()) {
                    FluentTipDialog dialog = new FluentTipDialog(getContext());
                    dialog.setHint(GuiHelper.getAppString(R.string.lucky_exchange_fail));
                    dialog.setConfirmText(GuiHelper.getAppString(R.string.text_lucky_stars_are_in_short_supply));
                    dialog.showTitle();
                    dialog.setConfirmListener(new FluentTipDialog.ConfirmListener() {
                        @Override
                        public void onConfirm(FluentTipDialog dialog) {
                            RoomLuckDrawPannelActivity.launchFromActivity(getOwnerActivity(), LuckDrawTracker.Source.GIFT);
                        }
                    });
                    dialog.show();
                    return;
                }
                confirmPurchase();
                break;
            case R.id.tv_reduce:
                adjustCount(false);
                break;
            case R.id.tv_increase:
                adjustCount(true);
                break;
        }
    }

    public final void confirmPurchase() {
        BuyListener event = buyListener;
        if (event != null) {
            // The dialog is not closed here; the listener receives it together with goods and the
            // count parsed from exchangeNum.
            int price = SafeTypeParser.INSTANCE.toInt(binding.exchangeNum.getText().toString());
            event.onPurchase(this, goods, price);
        }
    }

    /**
     * Implemented by callers of open and given this dialog, the item and the chosen count.
     */
    public interface BuyListener {
        void onPurchase(ShopBuyDialog dialog, ShopInfoBean goods, int count);
    }
}
