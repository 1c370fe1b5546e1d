/*
 * Shows a centered popup where the user buys a shop item. setData supplies the item, and onCreate
 * binds the layout, creates a ShopPresenter with this dialog as its view, wires the close and buy
 * clicks, and calls refreshBuyButton. That refresh sets the buy button from the item's ownership
 * status, picks one of three preview panels by goods type, and rebuilds the grid of purchase
 * periods, whose first entry becomes selectedGoods. Clicking a period replaces selectedGoods and
 * the shown price, and the buy click checks the diamond balance against that price before asking
 * the presenter to buy it. The presenter answers through onPurchaseSuccess or onPurchaseError, and
 * both close the loading overlay and this popup.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.bean.ColorNameInfo;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.CenterPopupView;

import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.gift2.MyOutfitManager;
import app.download.BalanceManager;
import app.session.UserSession;
import app.image2.UrlManager;
import app.mall.ShopPresenter;
import app.binding.DialogBlackGoldGoodsBuyBinding;

import event.GoodsChangedEvent;
import contract.ShopContract;

import java.io.File;
import java.util.List;

import app.util.GuiHelper;
import app.util.HashUtils;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.PathUtils;
import app.util.ScreenUtils;
import app.util.SpanUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * Receives its own button clicks as an RxJava Consumer of View and the presenter's results through
 * ShopContract.View; of the presenter callbacks only the purchase success and error ones have
 * bodies here.
 */
public final class BlackGoldGoodsBuyDialog extends CenterPopupView implements Consumer<View>, ShopContract.View {
    /**
     * The shop entry being sold; it must be set with setData before the popup is created, since
     * onCreate reads it at once through refreshBuyButton. A null item gives empty previews and a
     * hidden period grid.
     */
    public ShopGoodsInfoListBean goodsItem;
    /**
     * The period chosen for purchase; refreshGoodsList sets it to the first list entry and
     * onPeriodClick replaces it. While it is null the buy click does nothing.
     */
    public ShopGoodsInfoBeanListBean selectedGoods;
    /**
     * Created in onCreate with this dialog as its view, so it stays null until the popup is first
     * created.
     */
    public ShopPresenter presenter;
    /**
     * Optional listener told after a successful purchase, before the popup dismisses.
     */
    public OnBuyCallBack buyCallBack;
    /**
     * Binding over the popup's inflated layout; it is assigned in onCreate, so every method that
     * touches views needs onCreate to have run first.
     */
    public DialogBlackGoldGoodsBuyBinding binding;
    public final String logTag = "BlackGoldGoodsBuyDialog_";

    public BlackGoldGoodsBuyDialog(Context context) {
        super(context);
    }

    /**
     * Marks the clicked period item as selected and shows its price.
     */
    public static final void onPeriodClick(View itemView, BlackGoldGoodsBuyDialog dialog, ShopGoodsInfoBeanListBean bean, View clicked) {
        Logger.d("view", "view === " + clicked.getClass().getName());
        Logger.d("view", "v === " + itemView.getClass().getName());
        // Walks every row of the period grid and every item in each row, so only the item whose
        // root view is the clicked view stays selected and all others are cleared; container
        // children that are not ViewGroups are skipped.
        int rowCount = dialog.binding.llDataContainer.getChildCount();
        for (int i = 0; i < rowCount; i++) {
            View row = dialog.binding.llDataContainer.getChildAt(i);
            ViewGroup group;
            if (row instanceof ViewGroup) {
                group = (ViewGroup) row;
            } else {
                group = null;
            }
            if (group != null) {
                int childCount = group.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    Logger.d("for ---");
                    View child = group.getChildAt(j);
                    ((TextView) child.findViewById(R.id.tvData)).setSelected(child == clicked);
                }
            }
        }
        // Stores the period for the buy click; the price shown below comes from the same bean, so
        // the label and the period that gets charged stay in step.
        dialog.selectedGoods = bean;
        Logger.d(dialog.logTag, "\u70b9\u51fb===" + bean);
        ShopGoodsInfoBeanListBean selected = dialog.selectedGoods;
        Logger.d(dialog.logTag, "\u70b9\u51fb===" + String.valueOf(selected != null ? Integer.valueOf(selected.getGoodsShopId()) : null));
        // The price is grouped with no decimals; the origin price is hidden with INVISIBLE rather
        // than GONE, so the layout keeps its space when the discount is 0.
        dialog.binding.tvPrice.setText(NumberUtils.formatGrouped(bean.getConsumeGoodsNum(), 0));
        if (bean.getConsumeDiscount() == 0) {
            dialog.binding.tvOriginPrice.setVisibility(View.INVISIBLE);
        } else {
            dialog.binding.tvOriginPrice.setVisibility(View.VISIBLE);
            dialog.binding.tvOriginPrice.setText(NumberUtils.formatGrouped(bean.getConsumeOriginNum(), 0));
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_black_gold_goods_buy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding must come first, because the click wiring and refreshBuyButton below both read
        // it.
        binding = DialogBlackGoldGoodsBuyBinding.bind(getPopupImplView());
        presenter = new ShopPresenter(this);
        // Both clicks go to accept, which tells them apart by view id.
        ViewClicks.clicks(binding.ivOff, this);
        ViewClicks.clicks(binding.tvBuy, this);
        refreshBuyButton();
    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> callbackList,
            List<ShopGoodsClassificationInfoBeanListBean> goodsShopItems,
            List<ShopGoodsClassificationInfoBeanListBean> dressUpItems) {
    }

    @Override
    public void onPriceTypeChanged(int count) {
    }

    @Override
    public void onItemChanged(int count) {
    }

    @Override
    public void onDressUpItemSelected(int count, DressUpMallBean dressUpItems) {
    }

    /**
     * Besides the buy button, this also chooses the preview panel and rebuilds the period grid, so
     * it refreshes the whole popup.
     */
    public final void refreshBuyButton() {
        String goodsState;
        if (goodsItem != null) {
            goodsState = MyOutfitManager.getInstance().getStatus(goodsItem.getGoodsId());
        } else {
            goodsState = null;
        }
        // When the outfit manager reports the item's status as its defaultStatus, the button is
        // disabled and gets the owned label and background; any other status, or no item, leaves
        // it enabled for buying.
        if (goodsState != null && goodsState.equals(MyOutfitManager.getInstance().defaultStatus)) {
            binding.tvBuy.setEnabled(false);
            binding.tvBuy.setText(GuiHelper.getAppString(R.string.text_have_owned));
            binding.tvBuy.setBackgroundResource(R.mipmap.bg_black_gold_shop_buy_btn_enable);
        } else {
            binding.tvBuy.setEnabled(true);
            binding.tvBuy.setText(GuiHelper.getAppString(R.string.text_buy));
            binding.tvBuy.setBackgroundResource(R.mipmap.bg_black_gold_shop_buy_btn);
        }
        // The goods type picks the preview: 3 shows the headgear panel, 16 the user card and 25
        // the colored name; any other type, or a null item, falls back to the headgear panel.
        Integer goodsType = goodsItem != null ? Integer.valueOf(goodsItem.getGoodsType()) : null;
        if (goodsType != null && goodsType == 3) {
            showHeadgearPreview();
        } else if (goodsType != null && goodsType == 16) {
            showUserProfile();
        } else if (goodsType != null && goodsType == 25) {
            showResourcePreview();
        } else {
            showHeadgearPreview();
        }
        // Adds strike-through to the origin price and keeps the paint flags it already has.
        binding.tvOriginPrice.setPaintFlags(binding.tvOriginPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        refreshGoodsList();
    }

    /**
     * Shows the user card panel with the signed-in user's name, avatar and extra info, then
     * renders the card goods looked up by this item's type and id; if the lookup finds nothing,
     * the card view is left as it was.
     */
    public final void showUserProfile() {
        binding.llHeadgear.setVisibility(View.GONE);
        binding.clUserCard.setVisibility(View.VISIBLE);
        binding.clColorName.setVisibility(View.GONE);
        User user = UserSession.getInstance().getUser();
        GuiHelper.setVipNameColor(binding.tvNickName, user.useRedName, R.color.c_ffffff);
        binding.tvNickName.setText(user.nickName);
        binding.ivCardHead.setUserInfo(user.headPic, user.userState, user.headgearId, 0, user.newUser);
        UserInfoExtraView extraView = binding.userInfoExtra;
        extraView.appendUserInfo(binding.userInfoExtra, user, true);
        TextView cardName = binding.tvCardName;
        cardName.setText(goodsItem != null ? goodsItem.getGoodsName() : null);
        GoodsItemBean goods;
        if (goodsItem != null) {
            goods = GoodsManager.getInstance().getGoodsOfType(goodsItem.getGoodsType(), goodsItem.getGoodsId());
        } else {
            goods = null;
        }
        if (goods != null) {
            binding.goodsCard.showGoods(goods, 0);
        }
    }

    /**
     * Shows the colored-name panel and tries three renderings in order: the text style from
     * goodsResourceWap, a downloaded animation file, and the item picture. With no type-25 goods
     * found, only the title is set.
     */
    public final void showResourcePreview() {
        binding.llHeadgear.setVisibility(View.GONE);
        binding.clUserCard.setVisibility(View.GONE);
        binding.clColorName.setVisibility(View.VISIBLE);
        TextView title = binding.tvColorNameTitle;
        title.setText(goodsItem != null ? goodsItem.getGoodsName() : null);
        GoodsItemBean goods;
        if (goodsItem != null) {
            goods = GoodsManager.getInstance().getGoodsType25(goodsItem.getGoodsId());
        } else {
            goods = null;
        }
        User user = UserSession.getInstance().getUser();
        if (goods != null) {
            String nickName = user.nickName;
            boolean shown;
            if (!TextUtils.isEmpty(goods.goodsResourceWap)) {
                ColorNameInfo info = ColorNameInfo.Companion.create(goods.goodsResourceWap);
                // applyColorName reports whether the style could be applied; only then are the
                // picture and the animation hidden in favour of the styled text.
                shown = binding.tvColorName.applyColorName(info, nickName);
                if (shown) {
                    binding.ivNamePic.setVisibility(View.GONE);
                    binding.animName.setVisibility(View.GONE);
                    binding.tvColorName.setVisibility(View.VISIBLE);
                }
            } else {
                shown = false;
            }
            if (!shown) {
                // falls back to the downloaded animation, then to the goods picture
                File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.md5(goods.goodsResourceAnimation));
                // The animation is looked up by the MD5 of goodsResourceAnimation inside the goods
                // directory, so it counts as present only when it is stored under that hashed
                // name.
                if (file.exists()) {
                    binding.ivNamePic.setVisibility(View.GONE);
                    binding.animName.setVisibility(View.VISIBLE);
                    binding.tvColorName.setVisibility(View.GONE);
                    // Plays the animation with the nickname as its text, at 20sp converted to
                    // pixels.
                    binding.animName.setPagText(file.getPath(), nickName, ScreenUtils.sp2px(getContext(), 20.0F));
                } else {
                    binding.animName.setVisibility(View.GONE);
                    binding.tvColorName.setVisibility(View.GONE);
                    binding.ivNamePic.setVisibility(View.VISIBLE);
                    ImageView namePic = binding.ivNamePic;
                    ImageUtil.loadDefault(namePic, UrlManager.getImageUrl(goodsItem != null ? goodsItem.getGoodsPic() : null));
                }
            }
        }
    }

    /**
     * Shows the headgear panel, with the user's avatar and the type-3 goods for this item laid
     * over it; with no item, the headgear passed on is null.
     */
    public final void showHeadgearPreview() {
        binding.llHeadgear.setVisibility(View.VISIBLE);
        binding.clUserCard.setVisibility(View.GONE);
        binding.clColorName.setVisibility(View.GONE);
        TextView headgearName = binding.tvHeadgearName;
        headgearName.setText(goodsItem != null ? goodsItem.getGoodsName() : null);
        User user = UserSession.getInstance().getUser();
        binding.ivHeadgearPreview.showUserPic(user.getHeadPic(), user.newUser);
        UserPicView headView = binding.ivHeadgearPreview;
        GoodsItemBean goods = null;
        if (goodsItem != null) {
            goods = GoodsManager.getInstance().getGoodsType3(goodsItem.getGoodsId());
        }
        headView.setDynamicHeadgear(goods);
    }

    /**
     * Rebuilds the period grid from scratch, since removeAllViews runs first; with a null or empty
     * list the container is made invisible instead.
     */
    public final void refreshGoodsList() {
        binding.llDataContainer.removeAllViews();
        List<ShopGoodsInfoBeanListBean> goodsList;
        if (goodsItem != null) {
            goodsList = goodsItem.getShopGoodsInfoBeanList();
        } else {
            goodsList = null;
        }
        if (goodsList != null && !goodsList.isEmpty()) {
            // Rows: one or two entries fit in a single row, an even count uses rows of 2, and an
            // odd count above 2 uses rows of 3. For example, 5 entries give (5+2)/3 = 2 rows
            // covering indexes 0-2 and 3-5, and index 5 is dropped by the bounds check below; 6
            // entries give 3 rows of 2.
            int rowCount = goodsList.size() <= 2 ? 1
                    : goodsList.size() % 2 == 0 ? goodsList.size() / 2
                    : (goodsList.size() + 2) / 3;
            for (int row = 0; row < rowCount; row++) {
                Logger.d(logTag, "i = " + row);
                ViewGroup rowLayout = new LinearLayout(getContext());
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int rowStart;
                int perRow;
                if (goodsList.size() <= 2) {
                    rowStart = 0;
                    perRow = 2;
                } else if (goodsList.size() % 2 != 0) {
                    rowStart = row * 3;
                    perRow = 3;
                } else {
                    rowStart = row * 2;
                    perRow = 2;
                }
                int start = rowStart;
                Logger.d(logTag, "start = " + start);
                int end = perRow + start;
                for (int index = start; index < end; index++) {
                    // Guards a row that the list does not fill, such as a single entry in a row
                    // sized for 2.
                    if (index < goodsList.size()) {
                        ShopGoodsInfoBeanListBean goods = goodsList.get(index);
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_data_layout, null, false);
                        TextView tvData = (TextView) view.findViewById(R.id.tvData);
                        TextView tvRebate = (TextView) view.findViewById(R.id.tvRebate);
                        tvData.setBackgroundResource(R.drawable.sel_black_gold_day_data);
                        if (goods.getConsumeDiscount() == 0) {
                            tvRebate.setVisibility(View.INVISIBLE);
                        } else {
                            tvRebate.setVisibility(View.VISIBLE);
                            tvRebate.setText(goods.getConsumeDiscount() + GuiHelper.getAppString(R.string.text_fold));
                        }
                        if (index == 0) {
                            // the first item is selected by default
                            tvData.setSelected(true);
                            // Fills the price area for the default entry the same way
                            // onPeriodClick does for a clicked one, and makes it selectedGoods, so
                            // a buy with no period click targets the first period.
                            binding.tvPrice.setText(NumberUtils.formatGrouped(goods.getConsumeGoodsNum(), 0));
                            if (goods.getConsumeDiscount() == 0) {
                                binding.tvOriginPrice.setVisibility(View.INVISIBLE);
                            } else {
                                binding.tvOriginPrice.setVisibility(View.VISIBLE);
                                binding.tvOriginPrice.setText(NumberUtils.formatGrouped(goods.getConsumeOriginNum(), 0));
                            }
                            selectedGoods = goods;
                            Logger.d(logTag, "\u9ed8\u8ba4===" + goods);
                            Logger.d(logTag, "\u9ed8\u8ba4===" + goods.getGoodsShopId());
                        } else {
                            tvData.setSelected(false);
                        }
                        // The label is the formatted expiry duration, passed to SpanUtils.sizeSpan
                        // with factor 0.9 and the index of its last non-digit character.
                        String expire = TimeUtils.formatDuration(goods.getGoodsExpireTime());
                        tvData.setText(SpanUtils.sizeSpan(expire, 0.9F, SpanUtils.indexOfLastNonDigit(expire)));
                        // Each item's click listener captures its own bean, so onPeriodClick gets
                        // the right period without mapping views back to list positions.
                        BlackGoldGoodsBuyDialog dialog = this;
                        ViewClicks.clicks(view, clicked -> onPeriodClick(view, dialog, goods, clicked));
                        // Items are 72dp wide with 4dp side margins, and each row is centered with
                        // a 6dp top margin.
                        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                                ScreenUtils.dp2pxSystem(72.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                        itemParams.gravity = Gravity.CENTER_HORIZONTAL;
                        itemParams.leftMargin = ScreenUtils.dp2pxSystem(4.0F);
                        itemParams.rightMargin = ScreenUtils.dp2pxSystem(4.0F);
                        rowLayout.addView(view, itemParams);
                    }
                }
                rowParams.gravity = Gravity.CENTER_HORIZONTAL;
                rowParams.topMargin = ScreenUtils.dp2pxSystem(6.0F);
                binding.llDataContainer.addView(rowLayout, rowParams);
            }
            return;
        }
        binding.llDataContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Only stores the item and redraws nothing, so a call after creation needs refreshBuyButton to
     * show the change.
     */
    public final void setData(ShopGoodsInfoListBean shopItem) {
        goodsItem = shopItem;
    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> list) {
        // Hides the loading overlay that the buy click showed.
        LoadingDialog.getInstance(getContext()).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase));
        ShopGoodsInfoBeanListBean selected = selectedGoods;
        // goods without an expiry time are owned for good
        if (selected != null && selected.getGoodsExpireTime() == 0L) {
            MyOutfitManager.getInstance().markOutfitOwned(selected.getGoodsId());
        }
        if (list != null) {
            for (GoodsNumInfoBean goodsNum : list) {
                // Each returned goods count is divided by 100 with integer division before it is
                // stored, so 250 becomes 2.
                BalanceManager.getInstance().upsertGoodsWithDiamondsNum(goodsNum.getGoodsType(), goodsNum.getGoodsNum() / 100);
            }
        }
        // Reloads the backpack, then informs the caller and any EventBus subscribers through
        // GoodsChangedEvent before the popup closes.
        BackpackManager.getInstance().init();
        if (buyCallBack != null) {
            buyCallBack.onBuySuccess();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
        dismiss();
    }

    @Override
    public void accept(View v) {
        // A null view, or an id other than the two buttons, does nothing; the close button
        // dismisses at once.
        Integer viewId;
        if (v != null) {
            viewId = v.getId();
        } else {
            viewId = null;
        }
        if (viewId == null || viewId.intValue() != R.id.ivOff) {
            if (viewId != null && viewId.intValue() == R.id.tvBuy) {
                // With no period selected, as when the item has no period list, the buy click is
                // ignored.
                if (selectedGoods == null) {
                    return;
                }
                ShopGoodsInfoListBean item = goodsItem;
                // The balance check uses the selected period's price.
                int price = selectedGoods.getConsumeGoodsNum();
                // A balance below the price stops here with the shortage toast, before the loading
                // overlay appears; an equal balance is enough, so 500 diamonds buy a period priced
                // 500 but not one priced 501.
                if (BalanceManager.getInstance().getDiamonds() < price) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_black_coin_shortage));
                    return;
                }
                // The overlay stays until onPurchaseSuccess or onPurchaseError dismisses it.
                LoadingDialog.getInstance(getContext()).show();
                Logger.d(logTag, "\u8d2d\u4e70===" + selectedGoods);
                ShopGoodsInfoBeanListBean selected = selectedGoods;
                Logger.d(logTag, "\u8d2d\u4e70===" + (selected != null ? Integer.valueOf(selected.getGoodsShopId()) : null));
                ShopGoodsInfoBeanListBean toBuy = selectedGoods;
                if (toBuy != null) {
                    if (presenter != null) {
                        // Buys one unit of the chosen shop entry and passes its vipLock flag
                        // along.
                        presenter.buyGoods(toBuy.getGoodsShopId(), 1, toBuy.vipLock());
                    }
                }
            }
        } else {
            dismiss();
        }
    }

    /**
     * Replaces any listener set earlier; a null listener leaves a successful purchase with no
     * callback.
     */
    public final void setOnBuyCallBack(OnBuyCallBack onBuyCallBack) {
        buyCallBack = onBuyCallBack;
    }

    @Override
    public void onPurchaseError(int status) {
        LoadingDialog.getInstance(getContext()).dismiss();
        // Codes 60003, 60020 and 60024 each get their own message (shortage, missing item and
        // keep-forever text), and any other code goes to the shared failure toast; the popup
        // closes in every case, so a retry means reopening it.
        if (status != 60003) {
            if (status != 60020) {
                if (status != 60024) {
                    GuiHelper.showRequestFailedToast(status);
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_keep_the_item_forever));
                }
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.text_Item_does_not_exist));
            }
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_black_coin_shortage));
        }
        dismiss();
    }

    /**
     * Implemented by whoever opens the dialog, to react after a purchase succeeds; it is called
     * before the popup dismisses.
     */
    public interface OnBuyCallBack {
        void onBuySuccess();
    }
}
