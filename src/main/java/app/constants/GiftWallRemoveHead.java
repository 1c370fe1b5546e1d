package app.constants;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.hjq.toast.Toaster;

import app.gift2.BackpackManager;
import app.gift2.LantaRenManager;
import app.mvp.RoomSeatContract;
import app.util.GuiHelper;
import dialog.BuyGoodsDialog;
import dialog.ConfirmDialog;
import dialog.LoadingDialog;
import lantaren.presenter.SeatPresenter;

/**
 * The clear card of the room user card (shown while the clear card switch is open): clears the
 * gifts counted on one mic seat, that is the seat's gift wall with its senders' heads, using a
 * clear card from the backpack. With no card in the backpack it offers to buy one first.
 */
public final class GiftWallRemoveHead implements RoomSeatContract.SeatView {
    public static final Companion Companion = new Companion();

    /**
     * Notice type of the clear card goods: backpack goods of type 22 and shop goods carry it in
     * goodsNoticeType.
     */
    public static final int NOTICE_TYPE_CLEAR_CARD = 2;

    private final Context context;
    private final SeatPresenter presenter;

    public GiftWallRemoveHead(Context context) {
        this.context = context;
        this.presenter = new SeatPresenter(this);
    }

    /**
     * Uses a clear card on the seat at position; index is the seat number sent with it. Without a
     * card the buy dialog opens, and a successful purchase goes on to the same confirmation.
     */
    public void setGoods(int position, int index) {
        PackageInfoBean card = BackpackManager.getInstance().findNoticePackage(NOTICE_TYPE_CLEAR_CARD);
        if (card == null || card.getGoodsNum() <= 0) {
            new BuyGoodsDialog(context, () -> confirmClear(position, index)).showForNoticeType(NOTICE_TYPE_CLEAR_CARD);
            return;
        }
        confirmClear(position, index);
    }

    private void confirmClear(int position, int index) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        String cardName = Companion.getCurrencyName(NOTICE_TYPE_CLEAR_CARD);
        dialog.setMessageText(String.format(GuiHelper.getAppString(R.string.gift_wall_remove_head_confirm), cardName));
        dialog.setConfirmListener(confirmDialog -> {
            LoadingDialog.getInstance(context).show();
            // openSeat is the gift-clearing request (type 2) of the seat presenter.
            presenter.openSeat(LantaRenManager.getInstance().getCurrentRoomId(), position, index);
        });
        dialog.show();
    }

    @Override
    public void onSeatSwitched(int seatEntityId) {
        LoadingDialog.getInstance(context).dismiss();
        // The server used up one card: reload the backpack so its count follows.
        BackpackManager.getInstance().requestPackages(false);
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success));
    }

    @Override
    public void onSeatSwitchFailed(int errorCode) {
        LoadingDialog.getInstance(context).dismiss();
        GuiHelper.showRequestFailedToast(errorCode);
    }

    /**
     * Icon and name of the goods bought for a notice type, shown by the buy dialog until the shop
     * list answers.
     */
    public static final class Companion {
        private Companion() {
        }

        /** The clear card's icon; other notice types get the plain goods placeholder. */
        public int getCurrencyIcon(int noticeType) {
            if (noticeType == NOTICE_TYPE_CLEAR_CARD) {
                return R.drawable.ic_gift_wall_clear_card;
            }
            return R.mipmap.ic_default_main;
        }

        /**
         * The name of the goods in the backpack with this notice type, else the clear card's own
         * name; other notice types have none until the shop list answers.
         */
        public String getCurrencyName(int noticeType) {
            PackageInfoBean goods = BackpackManager.getInstance().findNoticePackage(noticeType);
            if (goods != null && goods.getGoodsName() != null) {
                return goods.getGoodsName();
            }
            if (noticeType == NOTICE_TYPE_CLEAR_CARD) {
                return GuiHelper.getAppString(R.string.gift_wall_clear_card);
            }
            return "";
        }
    }
}
