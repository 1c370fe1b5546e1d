/*
 * Shows a confirmation for sending one gift from a gift wall entry to a single user, paid from the
 * diamond wallet. show fills in the title, the highlighted price and the icon from giftWall. The
 * send button runs sendGift, which checks the cached balance and then posts a request for the
 * current room while a loading indicator is up. On success it updates the cached balance,
 * announces the send on the EventBus and adds the gift's worth to each recipient's friend
 * integral. On failure it maps the server code to a toast, and either outcome closes the dialog.
 */
package ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.LockerGiftWall;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.EventBus;

import api.contract.GiftContracts;
import api.service.GiftSendApi;

import app.api.ApiObserver;
import app.binding.DialogLockerGiftBinding;
import app.download.BalanceManager;
import app.event.GiftSendEvent;
import app.event.GiftSendSuccessEvent;
import app.gift.presenter.GiftSendPresenter;
import app.gift2.BackpackManager;
import app.gift2.FriendManager2;
import app.gift2.GoodsManager;
import app.gift2.LantaRenManager;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.SpanUtils;

/**
 * 勋章送礼弹窗
 */
public class LockerGiftDialog extends BaseDialog<DialogLockerGiftBinding> implements GiftContracts.GiftPanelView2 {

    /**
     * Gift wall entry that supplies the gift's name, worth, icon, id and type; while it is null,
     * show leaves the views unset and sendGift does nothing.
     */
    public LockerGiftWall giftWall;
    /**
     * Sole recipient; sendGift wraps it in the one-element array that is sent to the server and
     * credited in onGiftSent.
     */
    public UserInfo targetUser;
    public GiftContracts.GiftPanelListener giftListener;

    public LockerGiftDialog(@NonNull Context context, LockerGiftWall gift, UserInfo targetUser) {
        super(context);
        this.giftWall = gift;
        this.targetUser = targetUser;
    }

    @Override
    public DialogLockerGiftBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogLockerGiftBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void bindListeners() {
        binding.sendButton.setOnClickListener(v -> sendGift());
        binding.closeButton.setOnClickListener(v -> dismiss());
        giftListener = new GiftSendPresenter(this);
    }

    /**
     * Left empty, like the other view callbacks here: the outcome of a send is handled by the
     * observer in sendGift.
     */
    @Override
    public void showGiftUsers(UserInfo[] userInfos, BaseGiftPanelBean gift, int giftNum, int giftTimes) {

    }

    @Override
    public void showGiftResult(UserInfo[] userInfos, BaseGiftPanelBean gift, int giftNum, int giftTimes, int result) {

    }

    @Override
    public void onPageChanged(int tab, int type) {
        // 按钱包来源显示错误提示
        showSendError(tab, 1);
    }

    @Override
    public void onTabSelected(int girfNum, int giftTimes) {

    }

    @Override
    public void show() {
        super.show();
        if (giftWall != null) {
            String medalName = giftWall.sendGoodsName;
            String titleText = String.format(GuiHelper.getAppString(R.string.medal_gift_send), medalName);
            binding.titleText.setText(titleText);
            String price = String.valueOf(giftWall.sendGoodsWorth);
            String priceText = String.format(GuiHelper.getAppString(R.string.medal_gift_price), price);
            // The price digits are found inside the formatted text so that only they get the
            // highlight colour; for a worth of 520 the price is "520", and the span runs from its
            // index to that index plus 3.
            int numStart = priceText.indexOf(price);
            int numEnd = numStart + price.length();
            SpannableString spanPrice = SpanUtils.colorSpanRange(priceText,
                    GuiHelper.getAppColor(R.color.c_73EEB2), numStart, numEnd);
            binding.priceText.setText(spanPrice);
            String iconPath = UrlManager.getImageUrl(giftWall.sendGoodsIoc);
            ImageUtil.loadDefault(binding.giftIcon, iconPath);
        }
    }

    public final void sendGift() {
        // Without an entry or a recipient, nothing is sent and the dialog stays open.
        if (giftWall == null || targetUser == null) return;
        // Compares against the cached diamond balance before any request: a worth of 300 against a
        // balance of 200 closes the dialog with a balance toast, while an equal balance goes on to
        // send.
        if (giftWall.sendGoodsWorth > BalanceManager.getInstance().getDiamondBalance()) {
            dismiss();
            GuiHelper.showInsufficientBalanceToast(getContext());
        } else {
            RoomInfo room = LantaRenManager.getInstance().getCurrentRoom();
            // Outside a room no request is made and the dialog stays open.
            if (room != null) {
                int roomId = room.getRoomId();
                int roomType = room.getRoomType();
                UserInfo self = UserInfo.buildSelf();
                UserInfo[] users = new UserInfo[]{targetUser};
                int goodsId = giftWall.sendGoodsId;
                // The loading indicator shown here is dismissed in both callbacks before the
                // dialog itself closes.
                LoadingDialog.show(getContext());
                GiftSendApi.sendVoiceGift(roomId, roomType, self, users, goodsId, 1,
                        0L, 1, 0, 0, 0, new ApiObserver<GiftSendRespBean>() {
                            @Override
                            public void onFailure(ApiException e) {
                                LoadingDialog.dismiss(getContext());
                                // from is 1 because this send is paid from the wallet, so the
                                // balance-shortage code also calls BalanceManager.fetchGoods.
                                showSendError(e.getCode(), 1);
                                dismiss();
                            }

                            @Override
                            public void onSuccess(GiftSendRespBean response) {
                                LoadingDialog.dismiss(getContext());
                                EventBus.getDefault().post(new GiftSendSuccessEvent());
                                // Passes from 1 so that onGiftSent writes the returned goods count
                                // into the diamond balance.
                                onGiftSent(response, 1, users);
                                dismiss();
                            }
                        });
            }
        }
    }

    private void showSendError(int error, int from) {
        // from : 1 钱包，2 背包
        switch (error) {
            case 40015:
                Toaster.show(R.string.text_yonghu_not_in_room);
                break;
            case 40022:
                Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                break;
            case 60003:
                if (from == 1) {
                    // 钱包余额不足
                    GuiHelper.showInsufficientBalanceToast(getContext());
                    BalanceManager.getInstance().fetchGoods();
                } else {
                    // 背包余额不足
                    Toaster.show(R.string.text_package_limit);
                }
                break;
            case 60039:
                Toaster.show(R.string.level_less);
                break;
            case 130003:
                // 未达成契约关系
                Toaster.show(R.string.text_contract_limit);
                break;
            case 130004:
                // 对方未达成契约关系
                Toaster.show(R.string.text_contract_limit_opposite);
                break;
            default:
                GuiHelper.showRequestFailedToast(error);
                break;
        }
    }

    public final void onGiftSent(GiftSendRespBean bean, int from, UserInfo[] users) {
        // A null response changes nothing: no balance update, no event and no integral.
        if (bean != null) {
            if (from == 1) {
                // For wallet sends, the response's goods count replaces the cached diamond
                // balance; from 2 instead stores that count against the returned goods id in the
                // backpack.
                BalanceManager.getInstance().setDiamondBalance(bean.getGoodsNumInfo().getGoodsNum());
            } else if (from == 2) {
                BackpackManager.getInstance()
                        .updatePackageNum(bean.getGoodsNumInfo().getGoodsId(), bean.getGoodsNumInfo().getGoodsNum());
            }
            UserInfo self = UserInfo.buildSelf();
            // Looks up the full goods item by the entry's type and id for the GiftSendEvent;
            // giftWall must be set here, which sendGift has already checked.
            GoodsItemBean goods = GoodsManager.getInstance()
                    .getGoodsOfType(giftWall.sendGoodsType, giftWall.sendGoodsId);
            EventBus.getDefault().post(new GiftSendEvent(self, users, goods, 1, from, 0,
                    bean.getSendTimesId(), bean.getSendTimes(),
                    0, false, 0, 0));
            // Each recipient's friend integral grows by the gift's worth, once per recipient.
            for (UserInfo user : users) {
                FriendManager2.getInstance()
                        .addFriendIntegral(user.getUserId(), giftWall.sendGoodsWorth);
            }
        }
    }
}
