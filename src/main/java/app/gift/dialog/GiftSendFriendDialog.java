/*
 * A confirmation dialog for giving one item to a friend. showSendGoods stores the item, count and
 * friend, and fills the gift and recipient views. The send button passes those values to
 * ShopGoodsPresenter.sendGoods behind the LoadingDialog instance. The presenter answers through
 * the GoodsSendView callbacks: success notifies the optional listener, updates goods counts and
 * the backpack. Both success and failure hide the loading dialog and clear the stored item, so
 * sending again needs a fresh showSendGoods call. The shop and buy callbacks of the contract do
 * nothing here.
 */
package app.gift.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.shop.bean.SendGoodInfoNew;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.gift2.BackpackManager;

import java.util.List;

import app.binding.SendGoodsBinding;

import app.mall.ShopGoodsPresenter;

import app.constants.ItemBinder;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;
import contract.GoodsContract;

public class GiftSendFriendDialog extends BaseDialog<SendGoodsBinding> implements Consumer<View>, GoodsContract.GoodsSendView {

    /**
     * Set by showSendGoods and set back to null after every send result; while it is null the send
     * button only shows a prompt and never calls the presenter.
     */
    public SendGoodInfoNew sendGoodInfoNew;
    public FriendInfoBean friendInfo;
    public ShopGoodsPresenter shopGoodsPresenter;
    /**
     * Shown as "x" followed by the number, so 3 becomes "x3", and passed unchanged to sendGoods as
     * the quantity.
     */
    public int sendGoodNum;
    /**
     * May be null; it is called only from onSendSuccess, with the friend that was just sent to.
     */
    public OnFriendSelectedListener friendSelectedListener;

    public GiftSendFriendDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.cancelButton, this);
        ViewClicks.clicks(binding.sendButton, this);
        // Built with this dialog as its view, so send results come back through onSendSuccess and
        // onSendError.
        shopGoodsPresenter = new ShopGoodsPresenter(this);
    }

    @Override
    public SendGoodsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SendGoodsBinding.inflate(inflater, container, false);
    }

    public void showSendGoods(FriendInfoBean friendInfo, SendGoodInfoNew sendGoodInfoNew, int goodNum) {
        this.sendGoodInfoNew = sendGoodInfoNew;
        this.friendInfo = friendInfo;
        sendGoodNum = goodNum;
        // Reads sendGoodInfoNew and friendInfo.getUser() with no null checks, so both arguments
        // must be non-null.
        binding.goodsType.setText(ItemBinder.INSTANCE.getGiftTitle(sendGoodInfoNew.getSendGoodsType()));
        binding.goodsName.setText(sendGoodInfoNew.getSendGoodsName());
        binding.goodsNum.setText("x" + sendGoodNum);

        ImageUtil.loadDefault(binding.goodsPic, UrlManager.buildImageUrl(sendGoodInfoNew.getSendGoodsPic(), 200));
        ImageUtil.loadDefault(binding.headPic, UrlManager.buildImageUrl(friendInfo.getUser().getHeadPic(), 200));
        binding.nickName.setText(friendInfo.getUser().getNickName());
    }

    public interface OnFriendSelectedListener {
        void onFriendSelected(FriendInfoBean friendInfo);
    }

    @Override
    public void onSendSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans) {
        if (friendSelectedListener != null) {
            friendSelectedListener.onFriendSelected(friendInfo);
        }
        LoadingDialog.getInstance(getContext()).dismiss();
        GuiHelper.updateGoodsNumList(goodsNumInfoBeans);
        BackpackManager.getInstance().applySpecialNums(goodsNumInfoBeans);
        if (sendGoodInfoNew != null) {
            sendGoodInfoNew = null;
        }
    }

    @Override
    public void onSendError(int code) {
        // Code 60027 shows the text_Give_me_something_else toast, 60003 opens the recharge wallet
        // dialog, and any other code gets the generic request-failed toast.
        if (code == 60027) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Give_me_something_else));
        } else if (code == 60003) {
            GuiHelper.showRechargeWalletDialog(getContext());
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
        LoadingDialog.getInstance(getContext()).dismiss();
        if (sendGoodInfoNew != null) {
            sendGoodInfoNew = null;
        }
    }

    @Override
    public void onShopInfoLoaded(ShopInfoBean shopInfoBean, int userShopTimes, List<GoodsNumInfoBean> list) {

    }

    @Override
    public void onBuyGoodsFailed(int status) {
    }

    @Override
    public void onShopListLoaded(List<ShopInfoBean> list) {

    }

    @Override
    public void onBuyGoodsSuccess(List<GoodsNumInfoBean> beans) {

    }

    @Override
    public void onShopGoodsFailed(int code) {
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_send:
                if (sendGoodInfoNew == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_Please_select_items_to_give_away));
                    return;
                }
                LoadingDialog.getInstance(getContext()).show();
                // Sends the item's shop id, the stored count, the friend's user id, an empty
                // string and the item's vipLock value; the loading dialog shown above is hidden
                // only when a result callback runs.
                shopGoodsPresenter.sendGoods(sendGoodInfoNew.getSendGoodShopId(), sendGoodNum,
                        friendInfo.getUserId(), "", sendGoodInfoNew.vipLock());
                break;
        }
    }

    public void setFriendSelectedListener(OnFriendSelectedListener listener) {
        this.friendSelectedListener = listener;
    }
}
