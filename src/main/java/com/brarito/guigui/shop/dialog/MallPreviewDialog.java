/*
 * Shows a bottom popup that previews one shop item on the current user and lets them pick a price
 * option, buy it, send it or open the membership detail. showDialog stores the item with setData
 * and shows the popup. onCreate then binds the views, wires the click handlers to accept and calls
 * refreshGoodsInfo, which fills the preview and runs the grade, collection score, shop state and
 * buy state updates. buildGoodsGrid lays out the price options and keeps the chosen one in
 * selectedBean, which the buy and send branches of accept read. A buy goes through ShopPresenter,
 * whose result arrives in onPurchaseSuccess or onPurchaseError; both close the loading dialog and
 * dismiss the popup.
 */
package com.brarito.guigui.shop.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.MembershipDetailDialog;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import app.download.BalanceManager;
import app.constants.ItemBinder;
import contract.ShopContract;
import app.binding.DialogMallPriveview2Binding;
import dialog.LoadingDialog;
import event.GoodsChangedEvent;
import app.image2.UrlManager;
import app.gift2.GoodsManager;
import app.gift2.LabelCache;
import app.gift2.MyOutfitManager;
import app.mall.ShopPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.RouteHelper;
import app.util.ScreenUtils;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import androidx.annotation.NonNull;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Acts as its own click consumer for the four bottom controls, and as the ShopContract view that
 * ShopPresenter reports purchase results to.
 */
public class MallPreviewDialog extends BottomPopupView implements Consumer<View>, ShopContract.View {
    private DialogMallPriveview2Binding binding;
    private ShopPresenter presenter;
    /**
     * Item being previewed. It is set by setData and read by refreshGoodsInfo and every update
     * method, all of which assume it is not null.
     */
    private ShopGoodsInfoListBean goodsInfo;
    /**
     * Price option currently chosen. It becomes the first option after buildGoodsGrid and is
     * replaced on each option tap. It stays null until a grid with at least one option is built.
     */
    private ShopGoodsInfoBeanListBean selectedBean;
    /**
     * Context given to the constructor. It is used to inflate option items, load currency
     * drawables and get the loading dialog.
     */
    private Context context;
    private final String TAG = "MallPreviewDialog";
    private boolean flag;
    private int state = 0;

    public MallPreviewDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_mall_priveview2;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The binding must exist before refreshGoodsInfo or any update method runs, since they all
        // write through it.
        binding = DialogMallPriveview2Binding.bind(getPopupImplView());

        //添加删除中划线
        binding.tvOriginPrice.setPaintFlags(binding.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // All four controls route to accept, which switches on the view id.
        ViewClicks.clicks(binding.tvSend, this);
        ViewClicks.clicks(binding.tvBuy, this);
        ViewClicks.clicks(binding.tvVip, this);
        ViewClicks.clicks(binding.ivClose, this);
        // The presenter is created before refreshGoodsInfo so a buy tap can reach it. It reports
        // back through onPurchaseSuccess or onPurchaseError.
        presenter = new ShopPresenter(this);

        refreshGoodsInfo();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void accept(View view) throws Exception {

        switch (view.getId()) {
            case R.id.tv_buy:
                // With no selected option, as when the option list was empty, the buy stops with
                // the data error toast.
                if (selectedBean == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                    return;
                }

                // Options of consume type 101 are checked against the coin balance, and any other
                // type against the diamond balance. An equal balance passes: 100 coins for a price
                // of 100 goes on to buy.
                if (selectedBean.getConsumeGoodsType() == 101) {
                    if (BalanceManager.getInstance().getCoins() < selectedBean.getConsumeGoodsNum()) {
                        //钱不足
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                } else {
                    //钻石不足
                    if (BalanceManager.getInstance().getDiamondBalance() < selectedBean.getConsumeGoodsNum()) {
                        //现金不够，显示充值界面
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                }
                // The loading dialog stays up until the presenter calls onPurchaseSuccess or
                // onPurchaseError, which both dismiss it. The quantity is always 1, and the
                // option's vipLock is passed along.
                LoadingDialog.getInstance(context).show();
                Logger.log(TAG , "购买==="+selectedBean.toString());
                Logger.log(TAG , "购买==="+selectedBean.getGoodsShopId());
                presenter.buyGoods(selectedBean.getGoodsShopId(), 1, selectedBean.vipLock());
                break;
            case R.id.tv_send:
                if (selectedBean == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                    return;
                }

                // Same balance check as buying, so a send with too little balance opens recharge
                // instead of the relation wall.
                if (selectedBean.getConsumeGoodsType() == 101) {
                    if (BalanceManager.getInstance().getCoins() < selectedBean.getConsumeGoodsNum()) {
                        //钱不足
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                } else {
                    //钻石不足
                    if (BalanceManager.getInstance().getDiamondBalance() < selectedBean.getConsumeGoodsNum()) {
                        //现金不够，显示充值界面
                        GuiHelper.showRechargeWalletDialog(getContext());
                        return;
                    }
                }
                Logger.log(TAG , "赠送==="+selectedBean.toString());
                Logger.log(TAG , "赠送==="+selectedBean.getGoodsShopId());

                // Sending does not buy anything here. The selected option goes to the relation
                // wall, and dismiss() is called straight away.
                RouteHelper.openRelationWall(getContext(), selectedBean, 2, 1);
                dismiss();
                break;
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tv_vip:
                // Membership detail opens over the current activity at position 3, and this popup
                // stays open behind it.
                MembershipDetailDialog dialog = new MembershipDetailDialog(getContext());
                dialog.showInActivity(GuiHelper.getCurrentActivity());
                dialog.setCurrentPosition(3);
                dialog.show();
                break;

        }

    }

    /**
     * This needs binding, so it can only run after bc. setData must be called first, or the dialog
     * shows the data error and calls dismiss().
     */
    public void refreshGoodsInfo() {
        if (goodsInfo == null) {
            Toaster.show(GuiHelper.getAppString(R.string.data_error));
            dismiss();
            return;
        }

        // Only goods types 3, 16 and 25 switch the three preview sections. Any other type leaves
        // their visibility as the layout sets it and goes straight to the shared text and updates
        // below.
        switch (goodsInfo.getGoodsType()) {
            //头像框
            case 3:
                binding.llHeadgearPreview.setVisibility(VISIBLE);
                binding.llBubblePreview.setVisibility(GONE);
                binding.llNamePreview.setVisibility(GONE);
                // The avatar preview wears the headgear looked up by goods id, together with the
                // user's own picture and name colour.
                User user = UserSession.getInstance().getUser();
                GuiHelper.setVipNameColor(binding.tvHeadgearNickName, user.useRedName, R.color.c_ffffff);
                binding.tvHeadgearNickName.setText(user.nickName);
                binding.headgearAvatar.showUserPic(user.getHeadPic(), user.newUser);
                //头像框
                binding.headgearAvatar.setDynamicHeadgear(GoodsManager.getInstance().getGoodsType3(goodsInfo.getGoodsId()));
                break;
            //气泡
            case 16:
                binding.llHeadgearPreview.setVisibility(GONE);
                binding.llBubblePreview.setVisibility(VISIBLE);
                binding.llNamePreview.setVisibility(GONE);
                User user16 = UserSession.getInstance().getUser();
                GuiHelper.setVipNameColor(binding.tvNickName, user16.useRedName, R.color.c_ffffff);
                binding.tvNickName.setText(user16.nickName);
                binding.bubbleAvatar.setUserInfo(user16.headPic, user16.userState, user16.headgearId, 0, user16.newUser);
                binding.userInfoExtraView.appendUserInfo(binding.userInfoExtraView, user16, true);
                // When GoodsManager has no bubble entry, the chat bubble view is left as it was.
                GoodsItemBean goodsType16 = GoodsManager.getInstance().getGoodsType16(goodsInfo.getGoodsId());
                if (goodsType16 != null) {
                    binding.chatBubbleView.setBubble(goodsType16,0);
                }
                break;
            //姓名
            case 25:
                binding.llHeadgearPreview.setVisibility(GONE);
                binding.llBubblePreview.setVisibility(GONE);
                binding.llNamePreview.setVisibility(VISIBLE);
                GoodsItemBean goodsType25 = GoodsManager.getInstance().getGoodsType25(goodsInfo.getGoodsId());

                User user25 = UserSession.getInstance().getUser();
                if (goodsType25 != null) {
                    String name = user25.nickName;
                    // A non-empty goodsResourceWap is parsed into a ColorNameInfo and applied to
                    // the nickname. If applyColorName returns false, or there is no resource or no
                    // cached item, the item picture is shown instead.
                    if (!TextUtils.isEmpty(goodsType25.goodsResourceWap)) {
                        ColorNameInfo info25 = ColorNameInfo.Companion.create(goodsType25.goodsResourceWap);
                        if (binding.colorNameView.applyColorName(info25, name)) {
                            binding.ivNamePic.setVisibility(GONE);
                            binding.colorNameView.setVisibility(VISIBLE);
                        } else {
                            binding.colorNameView.setVisibility(GONE);
                            binding.ivNamePic.setVisibility(VISIBLE);
                            ImageUtil.loadDefault(binding.ivNamePic, UrlManager.getImageUrl(goodsInfo.getGoodsPic()));
                        }
                    } else {
                        binding.colorNameView.setVisibility(GONE);
                        binding.ivNamePic.setVisibility(VISIBLE);
                        ImageUtil.loadDefault(binding.ivNamePic, UrlManager.getImageUrl(goodsInfo.getGoodsPic()));
                    }
                } else {
                    binding.colorNameView.setVisibility(GONE);
                    binding.ivNamePic.setVisibility(VISIBLE);
                    ImageUtil.loadDefault(binding.ivNamePic, UrlManager.getImageUrl(goodsInfo.getGoodsPic()));
                }
                break;
            default:
                break;
        }

        binding.tvGoodsName.setText(goodsInfo.getGoodsName());
        binding.tvPreviewName.setText(goodsInfo.getGoodsName());
        // The type label comes from ItemBinder, looked up by the goods type number.
        binding.tvGoodsType.setText(ItemBinder.INSTANCE.getItemName(goodsInfo.getGoodsType()));

        // These four run in this order on each refresh. updateShopState may rebuild the price grid
        // and so reset selectedBean to the first option.
        updateGradeLabel();
        updateCollectionScore();
        updateShopState();
        updateBuyState();
    }

    /**
     * Only stores the item. It must be called before the popup is created, as showDialog does,
     * because refreshGoodsInfo runs from onCreate.
     */
    public void setData(ShopGoodsInfoListBean goodsInfo) {
        this.goodsInfo = goodsInfo;

    }


    /**
     * Shop state 0 shows the price row and the option grid. Any other state hides prices and shows
     * the description, or the please-wait text when the description is empty. Separately, the buy
     * button is disabled with the owned text when MyOutfitManager returns its default status for
     * this goods id; a null status leaves it enabled.
     */
    public final void updateShopState() {


        if (goodsInfo.getShopGoodsState() == 0) {
            binding.tvDesc.setVisibility(GONE);
            binding.llPrice.setVisibility(VISIBLE);
            buildGoodsGrid(goodsInfo.getShopGoodsInfoBeanList());
        } else {
            binding.tvDesc.setVisibility(VISIBLE);
            binding.llPrice.setVisibility(GONE);
            if (TextUtils.isEmpty(goodsInfo.getGoodsDesc())) {
                binding.tvDesc.setText(R.string.text_please_wait);
            } else {
                binding.tvDesc.setText(goodsInfo.getGoodsDesc());
            }
        }

        String status = MyOutfitManager.getInstance().getStatus(goodsInfo.getGoodsId());

        if (status != null && status.equals(MyOutfitManager.getInstance().defaultStatus)) {
            binding.tvBuy.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            binding.tvBuy.setText(R.string.text_have_owned);
            binding.tvBuy.setEnabled(false);
        } else {
            binding.tvBuy.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            binding.tvBuy.setText(GuiHelper.getAppString(R.string.text_buy));
            binding.tvBuy.setEnabled(true);
        }
    }

    /**
     * The grade is formatted into the text_grade_d string, and a LabelCache entry with exactly
     * that description is looked up. No entry, or an entry with an empty icon, hides the label.
     */
    public final void updateGradeLabel() {
        String grade = String.format(GuiHelper.getAppString(R.string.text_grade_d), goodsInfo.getGoodsGrade());
        Logger.debug("grade", grade);
        LabelItemBean labelItemBean = LabelCache.getInstance().getLabelByDesc(grade);
        if (labelItemBean == null) {
            binding.ivGradeLabel.setVisibility(GONE);
        } else {
            String labelIcon = labelItemBean.labelIcon;
            if (TextUtils.isEmpty(labelIcon)) {
                binding.ivGradeLabel.setVisibility(GONE);
            } else {
                binding.ivGradeLabel.setVisibility(VISIBLE);
                ImageUtil.loadDefault(binding.ivGradeLabel, UrlManager.getImageUrl(labelIcon));
            }
        }
    }

    /**
     * The collection text prefers the item's collect score attribute and falls back to goodsWorth
     * when the attribute map is null or the score is empty. An item not found in GoodsManager
     * makes the text INVISIBLE, so it keeps its space.
     */
    public final void updateCollectionScore() {
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(goodsInfo.getGoodsType(), goodsInfo.getGoodsId());

        if (goodsItemBean == null) {
            binding.tvCollectionPoint.setVisibility(View.INVISIBLE);
        } else if ((goodsItemBean.goodsAttrMap == null || TextUtils.isEmpty(goodsItemBean.goodsAttrMap.getCollectScore()))) {
            binding.tvCollectionPoint.setVisibility(VISIBLE);
            binding.tvCollectionPoint.setText(String.format(GuiHelper.getAppString(R.string.text_collection_point), goodsItemBean.goodsWorth));
        } else {
            binding.tvCollectionPoint.setVisibility(VISIBLE);
            binding.tvCollectionPoint.setText(String.format(GuiHelper.getAppString(R.string.text_collection_point), goodsItemBean.goodsAttrMap.getCollectScore()));
        }
    }

    /**
     * A vipLock above 0 gates buying by membership level. For example, with vipLock 3, a level of
     * 3 or more shows the buy and send buttons, and level 2 shows the vip-purchasable text with 3.
     * A user without vipState, or without a level bean, gets the membership unlock text. A vipLock
     * of 0 or less always shows the buttons.
     */
    public final void updateBuyState() {
        if (goodsInfo.vipLock() > 0) {
            User user = UserSession.getInstance().getUser();
            if (!user.vipState) {
                showUnlockText(GuiHelper.getAppString(R.string.text_membership_unlock));
                return;
            }

            UserLevelBean vipLevelBean = UserSession.getInstance().getVipLevelBean();
            if (vipLevelBean == null) {
                showUnlockText(GuiHelper.getAppString(R.string.text_membership_unlock));
                return;
            }

            if (vipLevelBean.level >= goodsInfo.vipLock()) {
                showBuyButtons();
            } else {
                showUnlockText(String.format(GuiHelper.getAppString(R.string.text_vip_purchasable), goodsInfo.vipLock()));
            }
        } else {
            showBuyButtons();
        }
    }

    /**
     * The buy and send buttons and the vip button are shown as alternatives; showUnlockText does
     * the reverse.
     */
    public final void showBuyButtons() {
        binding.tvBuy.setVisibility(VISIBLE);
        binding.tvSend.setVisibility(VISIBLE);
        binding.llBuyButtons.setVisibility(VISIBLE);
        binding.tvVip.setVisibility(GONE);
    }

    /**
     * Tapping tvVip after this opens the membership detail through accept.
     */
    public final void showUnlockText(String text) {
        binding.tvBuy.setVisibility(GONE);
        binding.tvSend.setVisibility(GONE);
        binding.llBuyButtons.setVisibility(GONE);
        binding.tvVip.setVisibility(VISIBLE);
        binding.tvVip.setText(text);
    }


    /**
     * Rebuilds the option rows from scratch on each call, so rows and listeners from an earlier
     * call are dropped.
     */
    public final void buildGoodsGrid(List<ShopGoodsInfoBeanListBean> shopGoodsInfoBeanList) {
        binding.llPriceOptions.removeAllViews();
        // One row when there are at most two options, otherwise half an even count or a third of
        // an odd count rounded up: 4 options give 2 rows, 5 give 2, and 1 or 2 give 1. An empty
        // list still adds one empty row, and a null list throws here.
        int rowCount = shopGoodsInfoBeanList.size() <= 2 ? 1 : shopGoodsInfoBeanList.size() % 2 == 0 ? shopGoodsInfoBeanList.size() / 2 : (shopGoodsInfoBeanList.size() + 2) / 3;
        for (int i = 0; i < rowCount; i++) {
            Logger.log(TAG , "i = "+i);
            LinearLayout linearLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int gap, subGap;
            // gap is the first index of row i and subGap is the row width. Rows hold 2 items for
            // even counts or at most two options, and 3 for odd counts above two. For 5 options,
            // row 0 covers 0 to 2 and row 1 covers 3 to 4; the bound check below skips index 5.
            if(shopGoodsInfoBeanList.size() <= 2) {
                gap = 0;
                subGap = 2;
            } else {
                if(shopGoodsInfoBeanList.size() % 2 != 0) {
                    gap = 3 * i;
                    subGap = 3;
                } else {
                    gap = 2 * i;
                    subGap = 2;
                }
            }

            // gap is already the index of the row's first item
            int start = gap;
            Logger.log(TAG , "start = "+start);
            for (int j = start; j < start + subGap; j++) {
                if(j >= shopGoodsInfoBeanList.size()) continue;
                ShopGoodsInfoBeanListBean bean = shopGoodsInfoBeanList.get(j);
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_data_layout, null, false);
                TextView tvData = itemView.findViewById(R.id.tvData);
                TextView tvRebate = itemView.findViewById(R.id.tvRebate);

                // A discount of 0 hides the rebate tag with INVISIBLE, so it keeps its space.
                // Otherwise the tag shows the discount followed by the fold text.
                if (bean.getConsumeDiscount() == 0) {
                    tvRebate.setVisibility(View.INVISIBLE);
                } else {
                    tvRebate.setVisibility(VISIBLE);
                    tvRebate.setText(bean.getConsumeDiscount() + GuiHelper.getAppString(R.string.text_fold));
                }

                // The first option is preselected. It sets the currency icon, the price, the
                // struck original price and selectedBean, so buy and send work without a tap.
                if (j == 0) {
                    tvData.setSelected(true);
                    setImageIcon(bean);
                    binding.tvPrice.setText(String.valueOf(bean.getConsumeGoodsNum()));
                    if (bean.getConsumeDiscount() == 0) {
                        binding.tvOriginPrice.setVisibility(View.INVISIBLE);
                    } else {
                        binding.tvOriginPrice.setVisibility(View.VISIBLE);
                        binding.tvOriginPrice.setText(NumberUtils.formatGrouped(bean.getConsumeOriginNum(), 0));
                    }
                    selectedBean = bean;
                    Logger.log(TAG , "默认==="+selectedBean.toString());
                    Logger.log(TAG , "默认==="+selectedBean.getGoodsShopId());
                } else {
                    tvData.setSelected(false);
                }
                // The option text is the expire time formatted as a period. It passes through
                // SpanUtils.sizeSpan with 0.9 and the index of the last non-digit character.
                String data1 = TimeUtils.formatPeriod(bean.getGoodsExpireTime());
                tvData.setText(SpanUtils.sizeSpan(data1, 0.9f, SpanUtils.indexOfLastNonDigit(data1)));

                // Each handler captures its own bean, so a tap selects that option whichever row
                // it sits in.
                ViewClicks.clicks(itemView, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {

                        Logger.log("view" ,"view === " +  view.getClass().getName());
                        Logger.log("view" ,"v === " +  itemView.getClass().getName());
                        // Walks every row and every item so that only the tapped item's tvData
                        // stays selected. Each row child is an inflated option item, so the tvData
                        // lookup finds a view.
                        for (int i = 0; i < binding.llPriceOptions.getChildCount(); i++) {
                            View childAt = binding.llPriceOptions.getChildAt(i);
                            if(childAt instanceof ViewGroup) {
                                ViewGroup group = (ViewGroup) childAt;
                                for (int j = 0; j < group.getChildCount(); j++) {
                                    Logger.log("for ---");
                                    View childAt1 = group.getChildAt(j);
                                    ((TextView) childAt1.findViewById(R.id.tvData)).setSelected(childAt1 == view);
                                }
                            }
                        }

                        // The tapped option replaces selectedBean, so later buy or send taps use
                        // it. The price is then shown grouped.
                        selectedBean = bean;

                        Logger.log(TAG , "点击==="+selectedBean.toString());
                        Logger.log(TAG , "点击==="+selectedBean.getGoodsShopId());

                        setImageIcon(bean);
                        binding.tvPrice.setText(NumberUtils.formatGrouped(bean.getConsumeGoodsNum(), 0));
                        if (bean.getConsumeDiscount() == 0) {
                            binding.tvOriginPrice.setVisibility(View.INVISIBLE);
                        } else {
                            binding.tvOriginPrice.setVisibility(View.VISIBLE);
                            binding.tvOriginPrice.setText(NumberUtils.formatGrouped(bean.getConsumeOriginNum(), 0));
                        }


                    }
                });

                // Items are 72dp wide with 4dp on each side, centred in their row. Rows are
                // centred with 6dp above each one.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.dp2pxSystem(72), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.leftMargin = ScreenUtils.dp2pxSystem(4);
                layoutParams.rightMargin = ScreenUtils.dp2pxSystem(4);
                linearLayout.addView(itemView, layoutParams);
            }
            ll.gravity = Gravity.CENTER_HORIZONTAL;
            ll.topMargin = ScreenUtils.dp2pxSystem(6);
            binding.llPriceOptions.addView(linearLayout, ll);
        }
    }

    /**
     * Consume type 101 gets the colour diamond icon; 100 and every other type get the green
     * diamond.
     */
    private void setImageIcon(ShopGoodsInfoBeanListBean bean) {
        if (bean.getConsumeGoodsType() == 100) {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        } else if (bean.getConsumeGoodsType() == 101) {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_color_diamond));
        } else {
            binding.ivCurrency.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_green_diamond));
        }
    }

    /**
     * setData runs before show so that onCreate has the item. The popup is destroyed on dismiss,
     * closes on an outside touch or back press, and opens no keyboard.
     */
    public static void showDialog(Context context, ShopGoodsInfoListBean goodsInfo) {
        MallPreviewDialog dialog = new MallPreviewDialog(context);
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

    /**
     * These ShopContract.View callbacks have empty bodies; this popup acts only on the purchase
     * results below.
     */
    @Override
    public void onItemChanged(int i) {

    }

    @Override
    public void onDressUpItemSelected(int i, DressUpMallBean dressUpMallBean) {

    }

    @Override
    public void onPriceTypeChanged(int i) {

    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> list, List<ShopGoodsClassificationInfoBeanListBean> list1, List<ShopGoodsClassificationInfoBeanListBean> list2) {

    }

    /**
     * Ownership is recorded locally only for options with expire time 0, so timed options are not
     * marked. Each returned goods entry then updates BalanceManager, a GoodsChangedEvent is posted
     * on the default EventBus, and the popup closes.
     */
    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> list) {
        LoadingDialog.getInstance(context).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase));
        if(selectedBean != null && selectedBean.getGoodsExpireTime() == 0){
            // 通知本地 已拥有此商品
            MyOutfitManager.getInstance().markOutfitOwned(selectedBean.getGoodsId());
        }
        for (GoodsNumInfoBean goodsNumInfoBean : list) {
            BalanceManager.getInstance().upsertGoodsWithDiamonds(goodsNumInfoBean.getGoodsType(), goodsNumInfoBean.getGoodsNum());
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
        dismiss();
    }

    /**
     * Codes 60020 and 60024 get their own messages, and every other code goes to the generic
     * request failure toast.
     */
    @Override
    public void onPurchaseError(int code) {
        LoadingDialog.getInstance(context).dismiss();
        switch (code) {

            case 60020:
                //物品不存在
                Toaster.show(GuiHelper.getAppString(R.string.text_Item_does_not_exist));
                break;

            case 60024:
                //永久购买
                Toaster.show(GuiHelper.getAppString(R.string.text_keep_the_item_forever));
                break;

            default:
                GuiHelper.showRequestFailedToast(code);
                break;
        }
        // dismiss() is called after every error, including the two handled codes.
        dismiss();
    }
}
