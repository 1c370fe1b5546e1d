/*
 * Shows a bottom popup that previews one shop item and lets the user buy it or send it, with a
 * quantity stepper and a total that follows the quantity. setData must run before the popup is
 * created, because onCreate reads the item at once: initViews fills the views and keeps the first
 * price entry in goodsBean, then updateVipLockState decides which actions are visible. A purchase
 * goes to ShopPresenter, which answers through onPurchaseSuccess or onPurchaseError; both close
 * the loading dialog and the popup. Sending skips the presenter and opens the relation wall with
 * the chosen quantity.
 */
package com.brarito.guigui.shop.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import event.GoodsChangedEvent;

import app.gift2.BackpackManager;

import java.util.List;

import app.binding.DialogMallPropsPriveview2Binding;

import contract.ShopContract;

import app.mall.ShopPresenter;

import app.image2.UrlManager;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.KeyboardUtils;
import app.util.KeyboardVisibilityHelper;
import app.util.Logger;
import app.util.RouteHelper;
import app.util.SafeTypeParser;
import app.util.ViewClicks;

import app.constants.ItemBinder;
import app.session.UserSession;
import app.download.BalanceManager;

import org.greenrobot.eventbus.EventBus;

import com.lxj.xpopup.XPopup;

import functions.ClickConsumer;

public class MallPropsPreviewDialog2 extends BottomPopupView implements ClickConsumer<View>, ShopContract.View {
    /**
     * Bound in onCreate; every view access assumes onCreate has already run.
     */
    private DialogMallPropsPriveview2Binding binding;
    private final String TAG = "MallPropsPreviewDialog";
    private Context context;
    private ShopPresenter presenter;
    /**
     * Item passed in through setData; it is read without null checks, so it must be set before the
     * popup is shown.
     */
    ShopGoodsInfoListBean goodsInfo;
    /**
     * First entry of goodsInfo's price list, set in initViews; its currency type decides which
     * balance the buy and send checks use.
     */
    ShopGoodsInfoBeanListBean goodsBean;
    /**
     * Shared by the text watcher, the stepper buttons, the price display and the buy and send
     * actions; it can briefly be 0 while the input box is empty.
     */
    private int quantity = 1; // 当前数量
    /**
     * Upper bound for both typed input and the plus button.
     */
    private int maxQuantity = 999; // 最大购买数量


    /**
     * 隐藏所有组件并显示特定提示信息
     */
    private void showLockedMessage(String message) {
        // 隐藏所有其他组件
        binding.tvBuy.setVisibility(View.GONE);  // 购买按钮
        // Hides the buy, send and quantity controls and puts the message on tv_vip, which the
        // click handler treats as the way into the membership dialog.
        binding.tvSend.setVisibility(View.GONE);
        binding.llQuantity.setVisibility(View.GONE);
        binding.tvVip.setVisibility(View.VISIBLE);
        binding.tvVip.setText(message);
        
    }

    /**
     * 恢复显示所有内容组件
     */
    private void showContentViews() {
        // Exact reverse of showLockedMessage, so switching between the two leaves no stale
        // visibility.
        binding.tvBuy.setVisibility(View.VISIBLE);  // 购买按钮
        binding.tvSend.setVisibility(View.VISIBLE);
        binding.llQuantity.setVisibility(View.VISIBLE);
        binding.tvVip.setVisibility(View.GONE);
    }

    /**
     * 更新VIP锁，统一处理所有显示逻辑
     */
    private void updateVipLockState() {
        // A vipLock of 0 or less means no lock. Otherwise the item unlocks only for a VIP user
        // whose level bean exists and whose level is at least the lock. Example: lock 3 with level
        // 2 shows the purchasable-at-level message with 3 filled in; level 3 or more shows all
        // controls.
        if (goodsInfo.vipLock() > 0) {
            // 非VIP用户：隐藏所有其他元素，只显示提示
            if (!UserSession.getInstance().getUser().vipState) {
                showLockedMessage(GuiHelper.getAppString(R.string.text_membership_unlock));
                return;
            }

            // 没有等级信息：隐藏所有其他元素，只显示提示
            UserLevelBean vipLevelBean = UserSession.getInstance().getVipLevelBean();
            if (vipLevelBean == null) {
                showLockedMessage(GuiHelper.getAppString(R.string.text_membership_unlock));
                return;
            }

            if (vipLevelBean.level < goodsInfo.vipLock()) {
                // VIP用户但等级不足：只显示提示
                showLockedMessage(String.format(GuiHelper.getAppString(R.string.text_vip_purchasable), goodsInfo.vipLock()));
            } else {
                // VIP用户且等级满足：显示所有内容
                showContentViews();
            }
        } else {
            // 非VIP限制商品：显示所有内容
            showContentViews();
        }
    }



    /**
     * The context is kept for resources and the loading dialog; the item comes later through
     * setData.
     */
    public MallPropsPreviewDialog2(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_mall_props_priveview2;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
    /**
     * Holds the bean only; nothing is drawn until onCreate calls initViews.
     */
    public void setData(ShopGoodsInfoListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
    /**
     * Order matters here: bind, then initViews (which needs goodsInfo), then the listeners, then
     * updateVipLockState. That last call runs after initViews, so its visibility settings replace
     * the ones initViews made.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogMallPropsPriveview2Binding.bind(getPopupImplView());
        initViews();

        // 添加数量输入监听
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Calling setText from inside this callback fires it again with the corrected
                // text. That second text always reaches the plain branch, so the recursion stops
                // after one extra pass.
                try {
                    String inputText = s.toString();

                    // An empty box gives quantity 0, which shows a price of 0 and greys the minus
                    // button. The keyboard-hidden listener and ensureQuantityNotEmpty later bring
                    // it back to 1.
                    if (TextUtils.isEmpty(inputText)) {
                        quantity = 0;
                        updateQuantityButtons();
                        return;
                    } else {
                        // 处理数字前导0的情况
                        if (inputText.length() > 1 && inputText.startsWith("0")) {
                            // 去除前导0
                            String cleanedText = inputText.replaceFirst("^0+", "");
                            // 更新输入框文本
                            binding.etNum.setText(cleanedText);
                            // Example: "007" becomes "7", and the re-fired callback sets quantity
                            // to 7. "00" becomes an empty string, and the empty branch then sets
                            // quantity to 0.
                            binding.etNum.setSelection(cleanedText.length());
                            return;
                        }

                        // Any exception from parsing or from the view updates falls to the catch
                        // below, which only shows a toast and leaves quantity unchanged.
                        int inputValue = SafeTypeParser.INSTANCE.toInt(inputText);

                        // Example: typing 1500 clamps to 999, and the re-fired callback then takes
                        // the else branch with 999. A single "0" skips the leading-zero branch,
                        // parses to 0 and is reset to 1.
                        if (inputValue > maxQuantity) {
                            // 当前输入超过可用数量
                            quantity = maxQuantity;
                            binding.etNum.setText(String.valueOf(quantity));
                            // 光标移动到末尾
                            binding.etNum.setSelection(binding.etNum.getText().length());
                        } else if (inputValue <= 0) {
                            // 当前输入小于等于0
                            quantity = 1;
                            binding.etNum.setText(String.valueOf(quantity));
                            // 光标移动到末尾
                            binding.etNum.setSelection(binding.etNum.getText().length());
                        } else {
                            quantity = inputValue;
                        }
                    }
                    updateQuantityButtons();
                } catch (Exception e) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_invalid_input));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 添加键盘监听器
        KeyboardVisibilityHelper.attach(getActivity(), new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // 键盘显示时不需要特殊处理
            }

            // Covers the user closing the keyboard with the box left empty. It does nothing when
            // the box holds text.
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // 键盘隐藏时检查输入
                if (TextUtils.isEmpty(binding.etNum.getText())) {
                    quantity = 1;
                    binding.etNum.setText(String.valueOf(quantity));
                    binding.etNum.setSelection(binding.etNum.getText().length());
                    updateQuantityButtons();
                }
            }
        });
        
        // 更新VIP限制状态，确保所有显示逻辑统一处理
        updateVipLockState();

    }



    /**
     * Receives clicks from the views registered with ViewClicks in initViews. The plus and minus
     * buttons have their own listeners and never come here.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // The keyboard is hidden and the quantity checked before the balance test, so an empty
            // box is charged as 1, not 0.
            case R.id.tv_buy: {
                KeyboardUtils.hideKeyboard(binding.etNum);
                // 处理可能的空输入
                ensureQuantityNotEmpty();
                // 购买
                if (goodsBean == null) return;
                // 判断余额是否充足
                if (goodsBean.getConsumeGoodsType() == 101) {
                    // Currency type 101 is checked against coins; every other type is checked
                    // against the diamond balance. Example: a unit price of 30 with quantity 4
                    // needs at least 120, or the recharge dialog opens and nothing is bought.
                    if (BalanceManager.getInstance().getCoins() < (goodsInfo.getConsumeGoodsNum() * quantity)) {
                        GuiHelper.showRechargeWalletDialog(getContext());

                        return;
                    }
                } else {
                    if (BalanceManager.getInstance().getDiamondBalance() < (goodsInfo.getConsumeGoodsNum() * quantity)) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                }

                // The loading dialog stays up until the presenter calls onPurchaseSuccess or
                // onPurchaseError, and both dismiss it.
                LoadingDialog.getInstance(context).show();
                Logger.log(TAG,"购买==="+goodsBean.toString());
                Logger.log(TAG,"购买==="+goodsBean.getGoodsShopId());
                presenter.buyGoods(goodsBean.getGoodsShopId(), quantity,goodsBean.vipLock());
                break;
            }

            // Uses the same balance rule as buying, but moves no currency here; it hands goodsBean
            // and the quantity to the relation wall with mode 2 and closes right away.
            case R.id.tv_send: {
                KeyboardUtils.hideKeyboard(binding.etNum);
                // 处理可能的空输入
                ensureQuantityNotEmpty();
                // 赠送
                if (goodsBean == null) return;
                // 判断余额是否充足
                if (goodsBean.getConsumeGoodsType() == 101) {
                    if (BalanceManager.getInstance().getCoins() < (goodsInfo.getConsumeGoodsNum() * quantity)) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                } else {
                    if (BalanceManager.getInstance().getDiamondBalance() < (goodsInfo.getConsumeGoodsNum() * quantity)) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                }
                Logger.log(TAG,"赠送==="+goodsBean.toString());
                Logger.log(TAG,"赠送==="+goodsBean.getGoodsShopId());
                RouteHelper.openRelationWall(getContext(),goodsBean, 2, quantity);
                dismiss();
                break;
            }
            case R.id.ivClose: {
                KeyboardUtils.hideKeyboard(binding.etNum);
                dismiss();
                break;
            }
            // The membership dialog is attached to the current activity, set to position 3 and
            // then shown, in that order.
            case R.id.tv_vip: {
                MembershipDetailDialog membershipDetailDialog = new MembershipDetailDialog(getContext());
                membershipDetailDialog.showInActivity(GuiHelper.getCurrentActivity());
                membershipDetailDialog.setCurrentPosition(3);
                membershipDetailDialog.show();
                break;
            }
            // Tapping the root only hides the keyboard and changes no quantity.
            case R.id.llRoot: {
                KeyboardUtils.hideKeyboard(binding.etNum);
                break;
            }
        }
    }

    /**
     * Also creates the presenter, so buy clicks depend on onCreate having run.
     */
    public void initViews() {
        presenter = new ShopPresenter(this);
        // Strike-through is added to the existing paint flags.
        binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // quantity is still 1 here, so the minus button always starts dimmed and not clickable.
        if (quantity <= 1) {
            binding.ivReduce.setAlpha(0.5f);
            binding.ivReduce.setClickable(false);
        } else {
            binding.ivReduce.setAlpha(1.0f);
            binding.ivReduce.setClickable(true);
        }

        binding.etNum.setText(String.valueOf(quantity));

        ViewClicks.clicks(binding.ivClose, this); // 关闭
        ViewClicks.clicks(binding.tvSend, this); // 赠送
        ViewClicks.clicks(binding.tvBuy, this); // 购买
        ViewClicks.clicks(binding.llRoot, this); // 根布局，用于收起键盘
        ViewClicks.clicks(binding.tvVip, this); // VIP解锁提示
        
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseQuantity();
            }
        });

        binding.ivReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseQuantity();
            }
        });

        // 显示商品信息
        binding.tvTitle.setText(goodsInfo.getGoodsName());
        binding.tvGoodsName.setText(goodsInfo.getGoodsName());
        binding.tvGoodsType.setText(ItemBinder.INSTANCE.getItemName(goodsInfo.getGoodsType()));
        if (!TextUtils.isEmpty(goodsInfo.getShowIcon())) {
            ImageUtil.loadDefault(binding.ivGoodsPic, UrlManager.buildImageUrl(goodsInfo.getShowIcon(), 200));
        } else {
            ImageUtil.loadDefault(binding.ivGoodsPic, UrlManager.buildImageUrl(goodsInfo.getGoodsPic(), 200));
        }

        // The price list must hold at least one entry, or get(0) throws. Only the first entry is
        // used for the currency icon and the buy and send calls.
        ShopGoodsInfoBeanListBean shopGoodsInfoBeanListBean1 = goodsInfo.getShopGoodsInfoBeanList().get(0);
        goodsBean = shopGoodsInfoBeanListBean1;
        binding.tvDesc.setText(goodsInfo.getGoodsDesc());

        // State 0 shows the price row; any other state hides it and shows a please-wait tip. The
        // buy and send buttons are not affected by this branch.
        if (goodsInfo.getShopGoodsState() == 0) { // 上架
            binding.tvStateTip.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.VISIBLE);
            setImageIcon(shopGoodsInfoBeanListBean1);
            setGoodsPrice(quantity);
        } else { // 下架
            binding.tvStateTip.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.GONE);
            binding.tvStateTip.setText(R.string.text_please_wait);
        }

        // These visibilities are set again by updateVipLockState right after initViews returns, so
        // that method decides what is finally shown.
        if (goodsInfo.vipLock() > 0) {
            if (!UserSession.getInstance().getUser().vipState) {
                // VIP专属商品，但用户不是VIP，隐藏购买按钮/赠送按钮和数量选择器，显示解锁提示
                binding.tvBuy.setVisibility(View.GONE);  // 购买按钮
                binding.tvSend.setVisibility(View.GONE);
                binding.llQuantity.setVisibility(View.GONE);
                binding.tvVip.setVisibility(View.VISIBLE);
            } else {
                // VIP专属商品，用户是VIP，显示购买按钮，隐藏赠送按钮
                binding.tvBuy.setVisibility(View.VISIBLE);  // 购买按钮
                binding.tvSend.setVisibility(View.GONE);
                binding.llQuantity.setVisibility(View.GONE);
                binding.tvVip.setVisibility(View.GONE);
            }
        } else {
            // 非VIP专属商品，显示购买按钮和赠送按钮
            binding.tvBuy.setVisibility(View.VISIBLE);  // 购买按钮
            binding.tvSend.setVisibility(View.VISIBLE);
            binding.llQuantity.setVisibility(View.VISIBLE);
            binding.tvVip.setVisibility(View.GONE);        }
    }



    /**
     * Only type 101 gets the colour diamond icon; 100 and any other value fall back to the green
     * diamond.
     */
    private void setImageIcon(ShopGoodsInfoBeanListBean s) { // 货币
        if (s.getConsumeGoodsType() == 100) {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        } else if (s.getConsumeGoodsType() == 101) {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
        } else {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        }
    }

    /**
     * Total is unit price times quantity, for example 25 × 3 = 75. The quantity parameter shadows
     * the field, so callers choose which value is shown.
     */
    private void setGoodsPrice(int quantity) { // 金额
        int consumeMoney = (goodsInfo.getConsumeGoodsNum() * quantity);

        binding.tvPrice.setText(String.valueOf(consumeMoney));
    }


    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> goodsSystemInfoBeanList1, List<ShopGoodsClassificationInfoBeanListBean> goodsSystemInfoBeanList2, List<ShopGoodsClassificationInfoBeanListBean> goodsSystemInfoBeanList3) {

    }

    /**
     * Each returned entry updates the stored balances through upsertGoodsWithDiamonds. For goods
     * types 113 and 26 the backpack is also reloaded, once for each such entry.
     */
    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        LoadingDialog.getInstance(context).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase));
        for (GoodsNumInfoBean it: goodsNumInfoBeans){
            BalanceManager.getInstance().upsertGoodsWithDiamonds(it.getGoodsType(),it.getGoodsNum());
            if (it.getGoodsType() == 113 || it.getGoodsType() == 26){
                BackpackManager.getInstance().requestPackages(false);
            }
        }

        // Other screens that listen for GoodsChangedEvent refresh from this post; the popup closes
        // afterwards.
        EventBus.getDefault().post(new GoodsChangedEvent());

        dismiss();

    }
    /**
     * Brings both buttons in line with quantity after typed input. At 0 or 1 the minus button is
     * dimmed and disabled; at maxQuantity the plus button is.
     */
    private void updateQuantityButtons() {
        setGoodsPrice(quantity);
        binding.ivReduce.setAlpha(quantity <= 1 ? 0.5f : 1.0f);
        binding.ivReduce.setEnabled(quantity > 1);
        binding.ivAdd.setAlpha(quantity >= maxQuantity ? 0.5f : 1.0f);
        binding.ivAdd.setEnabled(quantity < maxQuantity);
    }
    /**
     * At the cap it only dims plus and logs. Otherwise it adds one and updates the text and price.
     * The setText re-fires the text watcher, which parses the same value again.
     */
    private void increaseQuantity() {
        if (quantity >= maxQuantity) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);
            Logger.log(TAG, "超过购买的最大上线了" + maxQuantity);

            return;
        }
        quantity++;
        binding.etNum.setText(String.valueOf(quantity));

        setGoodsPrice(quantity);

        if (binding.etNum.hasFocus()) {
            binding.etNum.setSelection(binding.etNum.getText().length());
        }
        // Reaching exactly maxQuantity, for example 998 to 999, disables plus at once without
        // waiting for another click.
        if (quantity == maxQuantity) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);

        }
        // The first step above 1 restores the minus button, which initViews or decreaseQuantity
        // may have dimmed.
        if (binding.ivReduce.getAlpha() != 1.0f && quantity > 1) {
            binding.ivReduce.setAlpha(1f);
            binding.ivReduce.setEnabled(true);

        }
    }

    /**
     * Mirror of increaseQuantity with a floor of 1: going from 2 to 1 dims minus, and any step
     * below the cap brings plus back.
     */
    private void decreaseQuantity() {
        if (quantity <= 1) {
            binding.ivReduce.setAlpha(0.5f);
            binding.ivReduce.setEnabled(false);
            Logger.log(TAG, "最少购买1");

            return;
        }
        quantity--;
        binding.etNum.setText(String.valueOf(quantity));

        setGoodsPrice(quantity);

        if (binding.etNum.hasFocus()) {
            binding.etNum.setSelection(binding.etNum.getText().length());
        }
        if (quantity == 1) {
            binding.ivReduce.setAlpha(0.5f);
            binding.ivReduce.setEnabled(false);
        }
        if (binding.ivAdd.getAlpha() != 1.0f && quantity < maxQuantity) {
            binding.ivAdd.setAlpha(1f);
            binding.ivAdd.setEnabled(true);

        }

    }


    /**
     * Always closes the loading dialog and the popup, whatever the code.
     */
    @Override
    public void onPurchaseError(int code) {
        LoadingDialog.getInstance(context).dismiss();
        // Two codes get their own message strings; any other code goes to the shared
        // request-failed toast.
        switch (code) {
            case 60020:
                Toaster.show(GuiHelper.getAppString(R.string.text_Item_does_not_exist));
                break;
            case 60024:
                Toaster.show(GuiHelper.getAppString(R.string.text_keep_the_item_forever));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
        }
        dismiss();

    }


    /**
     * These contract callbacks do nothing in this popup.
     */
    @Override
    public void onPriceTypeChanged(int position) {}
    @Override
    public void onDressUpItemSelected(int selectViewPosition, DressUpMallBean dressUpMall) {}
    @Override
    public void onItemChanged(int selectViewPosition) {}

    /**
     * 静态方法：显示商品预览弹窗
     * 
     * @param context 上下文
     * @param shopGoodsInfoListBean 商品信息
     */
    public static void show3(Context context, ShopGoodsInfoListBean shopGoodsInfoListBean) {
        // A new instance is built on each call, since isDestroyOnDismiss(true) discards the popup
        // once it closes.
        MallPropsPreviewDialog2 dialog = new MallPropsPreviewDialog2(context);
        dialog.setData(shopGoodsInfoListBean);
        // Soft input does not open automatically and the popup does not move up with the keyboard.
        // Keyboard handling is left to the listener attached in onCreate.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .autoOpenSoftInput(false)
                .hasShadowBg(false)
                .enableDrag(false)
                .moveUpToKeyboard(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Run before buy and send, so an emptied box counts as quantity 1 and no request or balance
     * check uses 0.
     */
    private void ensureQuantityNotEmpty() {
        if (TextUtils.isEmpty(binding.etNum.getText())) {
            quantity = 1;
            binding.etNum.setText(String.valueOf(quantity));
            if (binding.etNum.hasFocus()) {
                binding.etNum.setSelection(binding.etNum.getText().length());
            }
            updateQuantityButtons(); // 使用已有的方法更新按钮状态
        }
    }
}
