/*
 * Shows a bottom popup that previews one shop item, lets the user pick a quantity between 1 and
 * maxQuantity, and either buys it or hands it to a gifting screen. show4 builds the popup and
 * stores the item through setData. The popup library then calls onCreate, which binds the layout,
 * fills views in initViews, wires the quantity field and keyboard listeners, and applies VIP
 * gating. The quantity field, plus and minus buttons, resetEmptyQuantity and the keyboard-hidden
 * callback all write the shared quantity and keep price text and button states in step with it. A
 * buy click goes to ShopPresenter, which answers through onPurchaseSuccess or onPurchaseError, and
 * both close the loading dialog and the popup.
 */
package com.brarito.guigui.shop.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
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

import androidx.annotation.NonNull;

import app.download.BalanceManager;
import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.gift2.LabelCache;
import app.binding.MallPropsPreviewBinding;
import app.image2.UrlManager;
import app.mall.ShopPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;
import app.util.KeyboardUtils;
import app.util.KeyboardVisibilityHelper;
import app.util.Logger;
import app.util.RouteHelper;
import app.util.SafeTypeParser;

import contract.ShopContract;

import io.reactivex.functions.Consumer;

import java.util.List;

/*
 * 商城道具预览弹窗
 */
public class MallPropsPreviewDialog3 extends BottomPopupView implements Consumer<View>, ShopContract.View {
    /**
     * Item being previewed. It must be set through setData before the popup is created, because
     * initViews and refreshVipState read it directly.
     */
    public ShopGoodsInfoListBean goodsInfo;
    public Context context;
    public final String                tag    = "MallPropsPreviewDialog";
    public       ShopPresenter         presenter;
    public       MallPropsPreviewBinding binding;
    /**
     * Current order count shared by every quantity path. It starts at 1 and is 0 only while the
     * input field is empty.
     */
    public       int                   quantity= 1;
    /**
     * Upper bound for quantity. Typed values above it are clamped to it, and the plus button is
     * disabled on reaching it.
     */
    public       int                   maxQuantity = 999;
    /**
     * SKU used for the currency icon, the purchase and gifting. initViews takes the first entry of
     * the item's SKU list, so that list must not be empty.
     */
    public ShopGoodsInfoBeanListBean selectedSku;

    public MallPropsPreviewDialog3(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Creates the popup, attaches the item and shows it through XPopup. The popup is destroyed on
     * dismiss, so each call builds a fresh instance. Keyboard auto-open and drag are off, so the
     * quantity field does not take focus on open.
     */
    public static void show4(Context context, ShopGoodsInfoListBean goodsInfo) {
        MallPropsPreviewDialog3 dialog = new MallPropsPreviewDialog3(context);
        dialog.setData(goodsInfo);
        new com.lxj.xpopup.XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .autoFocusEditText(false)
                .autoOpenSoftInput(false)
                .enableDrag(false)
                .isViewMode(false)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public void setData(ShopGoodsInfoListBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must exist first, because initViews and both listeners below read it.
        binding = MallPropsPreviewBinding.bind(getPopupImplView());
        // initViews writes quantity into the field before the watcher below is attached, so that
        // first setText does not go through the clamping logic.
        initViews();
        binding.etQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each setText inside this method fires onTextChanged again with the corrected
                // text. Every branch that rewrites the field either returns or leaves a value that
                // the next pass accepts unchanged.
                try {
                    String inputText = s.toString();
                    // An empty field is allowed while typing. Quantity becomes 0, the price shows
                    // 0 and minus is disabled; resetEmptyQuantity or the keyboard-hidden callback
                    // later restores 1.
                    if (TextUtils.isEmpty(inputText)) {
                        quantity = 0;
                        updateQuantityViews();
                        return;
                    } else {
                        // For example, "007" becomes "7", and the rewrite re-enters this method,
                        // which then parses 7. A lone "0" is not stripped here and falls through
                        // to the zero branch instead.
                        if (inputText.length() > 1 && inputText.startsWith("0")) {
                            // 去除前导零
                            String correctedText = inputText.replaceFirst("^0+", "");
                            binding.etQuantity.setText(correctedText);
                            binding.etQuantity.setSelection(correctedText.length());
                            return;
                        }
                        int number = SafeTypeParser.INSTANCE.toInt(inputText);
                        // Clamping example: typing "1234" sets quantity to 999 and rewrites the
                        // field, and the re-entered pass sees 999, which is in range.
                        if (number > maxQuantity) {
                            quantity = maxQuantity;
                            binding.etQuantity.setText(String.valueOf(quantity));
                            binding.etQuantity.setSelection(binding.etQuantity.getText().length());
                        } else if (number <= 0) {
                            quantity = 1;
                            binding.etQuantity.setText(String.valueOf(quantity));
                            binding.etQuantity.setSelection(binding.etQuantity.getText().length());
                        } else {
                            quantity = number;
                        }
                        updateQuantityViews();
                    }
                } catch (Exception e) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_invalid_input));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Covers the user clearing the field and closing the keyboard without clicking buy or
        // send, so the field is not left empty.
        KeyboardVisibilityHelper.attach(getActivity(), new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                if (TextUtils.isEmpty(binding.etQuantity.getText())) {
                    quantity = 1;
                    binding.etQuantity.setText(String.valueOf(quantity));
                    binding.etQuantity.setSelection(binding.etQuantity.getText().length());
                    updateQuantityViews();
                }
            }
        });
        // Runs after initViews, so its choice of buy, send and VIP button visibility replaces the
        // one made there.
        refreshVipState();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_mall_props_priveview3;
    }

    public void initViews() {
        // The presenter gets this view as its callback target, so purchase results arrive at
        // onPurchaseSuccess and onPurchaseError.
        presenter = new ShopPresenter(this);
        // Adds strike-through to the original price while keeping the view's other paint flags.
        binding.tvOriginalPrice.setPaintFlags(binding.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Quantity is 1 here on a fresh popup, so minus starts dimmed.
        if (quantity <= 1) {
            binding.ivMinus.setAlpha(0.5f);
            binding.ivMinus.setClickable(false);
        } else {
            binding.ivMinus.setAlpha(1.0f);
            binding.ivMinus.setClickable(true);
        }

        binding.etQuantity.setText(String.valueOf(quantity));
        ViewClicks.clicks(binding.ivClose, this);
        ViewClicks.clicks(binding.tvSend, this);
        ViewClicks.clicks(binding.tvBuy, this);
        ViewClicks.clicks(binding.llRoot, this);
        ViewClicks.clicks(binding.tvVip, this);
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                increaseQuantity();
            }
        });
        binding.ivMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                decreaseQuantity();
            }
        });
        binding.tvName.setText(goodsInfo.getGoodsName());
        binding.tvTitle.setText(goodsInfo.getGoodsName());
        // Only the first SKU is selected, and nothing in this class changes it afterwards.
        selectedSku = goodsInfo.getShopGoodsInfoBeanList().get(0);
        // 商品描述
        binding.tvDesc.setText(goodsInfo.getGoodsDesc());
        // State 0 shows the price row and currency icon. Any other state hides the price row and
        // shows a waiting message instead.
        if (goodsInfo.getShopGoodsState() == 0) {
            binding.tvComingSoon.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.VISIBLE);
            setImageIcon(selectedSku);
            setGoodsPrice(quantity);
        } else {
            binding.tvComingSoon.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.GONE);
            binding.tvComingSoon.setText(R.string.text_please_wait);
        }
        // VIP-locked items hide send, and non-VIP users see only the VIP button. refreshVipState
        // later refines this by level.
        if (goodsInfo.vipLock() > 0) {
            if (!UserSession.getInstance().getUser().vipState) {
                binding.tvBuy.setVisibility(View.GONE);
                binding.tvSend.setVisibility(View.GONE);
                binding.viewSpace.setVisibility(View.GONE);
                binding.tvVip.setVisibility(View.VISIBLE);
            } else {
                binding.tvBuy.setVisibility(View.VISIBLE);
                binding.tvSend.setVisibility(View.GONE);
                binding.viewSpace.setVisibility(View.GONE);
                binding.tvVip.setVisibility(View.GONE);
            }
        } else {
            binding.tvBuy.setVisibility(View.VISIBLE);
            binding.tvSend.setVisibility(View.VISIBLE);
            binding.viewSpace.setVisibility(View.VISIBLE);
            binding.tvVip.setVisibility(View.GONE);
        }
        //积分计算
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(goodsInfo.getGoodsType(), goodsInfo.getGoodsId());
        // Collection points come from the goods catalogue: collectScore when present and
        // non-empty, otherwise goodsWorth. If the item is not in the catalogue, the text is made
        // invisible but still takes its space.
        if (goodsItemBean == null) {
            binding.tvCollectScore.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCollectScore.setVisibility(View.VISIBLE);
            GoodsItemBean.GoodsAttrMap goodsAttrMap = goodsItemBean.getGoodsAttrMap();
            if (goodsAttrMap != null && !TextUtils.isEmpty(goodsAttrMap.getCollectScore())) {
                binding.tvCollectScore.setText(String.format(GuiHelper.getAppString(R.string.text_collection_point), goodsAttrMap.getCollectScore()));
            } else {
                binding.tvCollectScore.setText(String.format(GuiHelper.getAppString(R.string.text_collection_point), String.valueOf(goodsItemBean.getGoodsWorth())));
            }
        }
        // 加载商品预览
        binding.previewView.bindGoods(goodsInfo.getGoodsId(), goodsInfo.getGoodsType(), goodsInfo.getGoodsPic());
        // 初始化grade标签
        loadGradeLabel();
    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> shopGoodsClassificationInfoBeanListBeans, List<ShopGoodsClassificationInfoBeanListBean> motorcadeGoodsClassificationInfoBeanListBeans, List<ShopGoodsClassificationInfoBeanListBean> bottomGoodsClassificationInfoBeanListBeans) {

    }

    @Override
    public void onPriceTypeChanged(int goodsShopId) {

    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        // Closes the loading dialog opened by the buy click before balances are updated.
        LoadingDialog.get(context).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase));
        // Each returned entry updates the local balance for its goods type. The four listed types
        // also trigger a backpack reload.
        for (GoodsNumInfoBean bean : goodsNumInfoBeans) {
            BalanceManager.getInstance().upsertGoodsWithDiamonds(bean.getGoodsType(), bean.getGoodsNum());
            if (bean.getGoodsType() == 113 ||
                    bean.getGoodsType() == 26 ||
                    bean.getGoodsType() == 35 ||
                    bean.getGoodsType() == 36) {
                BackpackManager.getInstance().requestPackages(false);
            }
        }
        // Broadcast so other screens can refresh after the goods change.
        org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
        dismiss();
    }
    @Override
    public void onItemChanged(int goodsShopId) {

    }
    @Override
    public void onDressUpItemSelected(int goodsShopId, DressUpMallBean dressUpMallBean) {

    }
    @Override
    public void onPurchaseError(int code) {
        LoadingDialog.get(context).dismiss();
        // Two server codes get their own messages, and any other code goes to the generic
        // request-failed toast. The popup closes in every case.
        switch (code) {
            case 60020:
                Toaster.show(GuiHelper.getAppString(R.string.text_Item_does_not_exist));
                break;
            case 60024:
                Toaster.show(GuiHelper.getAppString(R.string.text_keep_the_item_forever));
                break;
            default:
                GuiHelper.showRequestFailedToast(code);
                break;
        }
        dismiss();
    }

    @Override
    public void accept(View view) throws Exception {

        // Dispatches every click registered through ViewClicks in initViews. ivAdd and ivMinus use
        // their own listeners and never reach here.
        switch (view.getId()) {
            case R.id.ivClose:
                KeyboardUtils.hideKeyboard(binding.etQuantity);
                dismiss();
                break;
            // Tapping the root area only closes the keyboard.
            case R.id.llRoot:
                KeyboardUtils.hideKeyboard(binding.etQuantity);
                break;
            case R.id.tv_buy:
                KeyboardUtils.hideKeyboard(binding.etQuantity);
                // Restores quantity to 1 if the field is empty, so the balance check and order
                // below never use 0.
                resetEmptyQuantity();
                if (selectedSku == null) {
                    return;
                }
                // Consume type 101 is checked against coins, and every other type against the
                // diamond balance. If the total exceeds the balance, the recharge dialog opens and
                // nothing is bought. Example: a unit amount of 50 with quantity 3 needs a balance
                // of at least 150.
                if (selectedSku.getConsumeGoodsType() == 101) {
                    if (BalanceManager.getInstance().getCoins() < goodsInfo.getConsumeGoodsNum() * quantity) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                } else {
                    if (BalanceManager.getInstance().getDiamondBalance() < goodsInfo.getConsumeGoodsNum() * quantity) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                }
                // The loading dialog stays up until the presenter calls back.
                LoadingDialog.get(context).show();
                Logger.info(tag, "购买===" + selectedSku.toString());
                Logger.info(tag, "购买===" + selectedSku.getGoodsShopId());
                presenter.buyGoods(selectedSku.getGoodsShopId(), quantity, selectedSku.vipLock());
                break;
            // Gifting runs the same balance check as buying but makes no purchase here. It hands
            // the SKU and quantity to the relation wall screen and closes the popup.
            case R.id.tv_send:
                KeyboardUtils.hideKeyboard(binding.etQuantity);
                resetEmptyQuantity();
                if (selectedSku == null) {
                    return;
                }
                if (selectedSku.getConsumeGoodsType() == 101) {
                    if (BalanceManager.getInstance().getCoins() < goodsInfo.getConsumeGoodsNum() * quantity) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                } else {
                    if (BalanceManager.getInstance().getDiamondBalance() < goodsInfo.getConsumeGoodsNum() * quantity) {
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                }

                Logger.info(tag, "赠送===" + selectedSku.toString());
                Logger.info(tag, "赠送===" + selectedSku.getGoodsShopId());
                RouteHelper.openRelationWall(getContext(), selectedSku, 2, quantity);

                dismiss();
                break;
            // Opens the membership detail dialog on the current activity, positioned at index 3.
            case R.id.tv_vip:
                MembershipDetailDialog membershipDetailDialog = new MembershipDetailDialog(getContext());
                membershipDetailDialog.showInActivity(GuiHelper.getCurrentActivity());
                membershipDetailDialog.setCurrentPosition(3);
                membershipDetailDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preview animation held by previewView once the popup is destroyed.
        binding.previewView.releasePag();
    }

    /**
     * Recomputes the price and both button states from quantity alone, so it can be called after
     * any change to quantity.
     */
    private void updateQuantityViews() {
        setGoodsPrice(quantity);

        binding.ivMinus.setAlpha(quantity <= 1 ? 0.5f : 1.0f);
        binding.ivMinus.setEnabled(quantity > 1);

        binding.ivAdd.setAlpha(quantity >= maxQuantity ? 0.5f : 1.0f);
        binding.ivAdd.setEnabled(quantity < maxQuantity);
    }

    /**
     * Shows buy and send only when the item has no VIP lock, or when the user is VIP with a level
     * at least the lock value. Otherwise it shows the VIP button with a message. Example: lock 3
     * and level 2 give the purchasable message formatted with 3.
     */
    private void refreshVipState() {
        if (goodsInfo.vipLock() > 0) {
            if (!UserSession.getInstance().getUser().vipState) {
                showLockedState(GuiHelper.getAppString(R.string.text_membership_unlock));
                return;
            }
            UserLevelBean userLevelBean = UserSession.getInstance().getVipLevelBean();
            if (userLevelBean == null) {
                showLockedState(GuiHelper.getAppString(R.string.text_membership_unlock));
                return;
            }
            if (userLevelBean.level >= goodsInfo.vipLock()) {
                showUnlockedState();
            } else {
                String vipDisplay = String.format(
                        GuiHelper.getAppString(R.string.text_vip_purchasable),
                        goodsInfo.vipLock()
                );
                showLockedState(vipDisplay);
            }
        } else {
            showUnlockedState();
        }
    }

    private void showUnlockedState() {
        binding.tvBuy.setVisibility(View.VISIBLE);
        binding.tvSend.setVisibility(View.VISIBLE);
        binding.viewSpace.setVisibility(View.VISIBLE);
        binding.tvVip.setVisibility(View.GONE);
    }

    private void showLockedState(String vipDisplay) {
        binding.tvBuy.setVisibility(View.GONE);
        binding.tvSend.setVisibility(View.GONE);
        binding.viewSpace.setVisibility(View.GONE);
        binding.tvVip.setVisibility(View.VISIBLE);
        binding.tvVip.setText(vipDisplay);
    }


    /**
     * Total is the unit consume amount times the given quantity; for example, 50 times 4 shows
     * 200.
     */
    private void setGoodsPrice(int quantity) {
        int price = quantity * goodsInfo.getConsumeGoodsNum();
        binding.tvPrice.setText(String.valueOf(price));
    }

    /**
     * Picks the currency icon from the SKU's consume type: 101 gets the color diamond, and 100 or
     * any other type gets the green diamond.
     */
    private void setImageIcon(ShopGoodsInfoBeanListBean sopGoodsInfoBeanListBean) {
        if (sopGoodsInfoBeanListBean.getConsumeGoodsType() == 100) {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        } else if (sopGoodsInfoBeanListBean.getConsumeGoodsType() == 101) {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
        } else {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        }
    }

    /**
     * Steps quantity up by one and updates the field, price and buttons directly. The setText also
     * fires the watcher, which accepts the in-range value. At the limit it only disables the plus
     * button.
     */
    private void increaseQuantity() {
        if (quantity >= maxQuantity) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);
            Logger.info(tag, "超过购买的最大上线了" + maxQuantity);
            return;
        }

        quantity++;
        binding.etQuantity.setText(String.valueOf(quantity));
        setGoodsPrice(quantity);
        // The cursor moves to the end only while the field has focus.
        if (binding.etQuantity.hasFocus()) {
            binding.etQuantity.setSelection(binding.etQuantity.getText().length());
        }
        if (quantity == maxQuantity) {
            binding.ivAdd.setAlpha(0.5f);
            binding.ivAdd.setEnabled(false);
        }
        // 重新点亮
        if (binding.ivMinus.getAlpha() != 1.0f && quantity > 1) {
            binding.ivMinus.setAlpha(1.0f);
            binding.ivMinus.setEnabled(true);
        }
    }

    /**
     * Called before buy and send to turn an empty field back into 1, since quantity is 0 while the
     * field is empty.
     */
    private void resetEmptyQuantity() {
        if (TextUtils.isEmpty(binding.etQuantity.getText())) {
            quantity = 1;
            binding.etQuantity.setText(String.valueOf(quantity));
            if (binding.etQuantity.hasFocus()) {
                binding.etQuantity.setSelection(binding.etQuantity.getText().length());
            }
            updateQuantityViews();
        }
    }

    /**
     * Steps quantity down by one, never below 1. It disables minus on reaching 1 and re-enables
     * plus once the value is below maxQuantity.
     */
    private void decreaseQuantity() {
        if (quantity <= 1) {
            binding.ivMinus.setAlpha(0.5f);
            binding.ivMinus.setEnabled(false);
            Logger.info(tag, "最少购买1");
            return;
        }

        quantity--;
        binding.etQuantity.setText(String.valueOf(quantity));
        setGoodsPrice(quantity);
        if (binding.etQuantity.hasFocus()) {
            binding.etQuantity.setSelection(binding.etQuantity.getText().length());
        }
        if (quantity == 1) {
            binding.ivMinus.setAlpha(0.5f);
            binding.ivMinus.setEnabled(false);
        }
        // 重新点亮
        if (binding.ivAdd.getAlpha() != 1.0f && quantity < maxQuantity) {
            binding.ivAdd.setAlpha(1.0f);
            binding.ivAdd.setEnabled(true);
        }
    }

    /**
     * Looks up the grade badge by the formatted grade text, so a label is found only if the cache
     * holds a description equal to that string. A missing label or an empty icon URL hides the
     * badge.
     */
    private void loadGradeLabel() {
        String gradeDescription = String.format(GuiHelper.getAppString(R.string.text_grade_d), goodsInfo.getGoodsGrade());
        Logger.debug("grade", gradeDescription);
        LabelItemBean label = LabelCache.getInstance().getLabelByDesc(gradeDescription);
        if (label == null) {
            binding.ivGrade.setVisibility(View.GONE);
            return;
        }
        String url = label.labelIcon;
        if (TextUtils.isEmpty(url)) {
            binding.ivGrade.setVisibility(View.GONE);
        } else {
            binding.ivGrade.setVisibility(View.VISIBLE);
            ImageUtil.loadBasic(binding.ivGrade, UrlManager.getImageUrl(url));
        }
    }
}
