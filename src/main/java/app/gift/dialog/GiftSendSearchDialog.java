/*
 * A confirmation dialog for giving an item, with two ways to supply the recipient: a search result
 * through showSendGoods or a friend record through showWithFriendInfo. Both entry points store the
 * item and count, set fromFriendInfo, and fill the gift and recipient views. A send click takes
 * the user id from friendInfo or searchFriend as fromFriendInfo directs, shows the loading dialog
 * and calls ShopGoodsPresenter.sendGoods. On success the optional listener is called and goods
 * counts and the backpack are refreshed. Success and failure both hide the loading dialog and
 * clear the stored item, so another send needs a fresh show call.
 */
package app.gift.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;
import dialog.LoadingDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.bean.SearchFriendBean;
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

/**
 * 通过搜索到一个好友觉等操作捕获其中送好友物品的模块，
 */
public class GiftSendSearchDialog extends BaseDialog<SendGoodsBinding> implements Consumer<View>, GoodsContract.GoodsSendView {
    public SendGoodInfoNew sendGoodInfoNew;
    /**
     * Set only by showSendGoods; it is read on send when fromFriendInfo is false, and it is what
     * the success listener receives.
     */
    public SearchFriendBean.ListBean searchFriend;
    /**
     * Set only by showWithFriendInfo; it is read on send when fromFriendInfo is true.
     */
    public FriendInfoBean friendInfo;
    /**
     * Picks the recipient on send: true uses friendInfo and false uses searchFriend.
     * showWithFriendInfo sets it from its argument and showSendGoods sets it to false.
     */
    public boolean fromFriendInfo;
    /**
     * May be null; it is called only from onSendSuccess.
     */
    public OnSearchFriendSelectedListener friendSelectedListener;
    public ShopGoodsPresenter shopGoodsPresenter;
    /**
     * Shown as "x" plus the number, so 2 becomes "x2", and passed unchanged to sendGoods.
     */
    public int sendGoodNum;

    public GiftSendSearchDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.cancelButton, this);
        ViewClicks.clicks(binding.sendButton, this);
        // Built with this dialog as its view, so send results arrive in onSendSuccess and
        // onSendError.
        shopGoodsPresenter = new ShopGoodsPresenter(this);
    }

    @Override
    public SendGoodsBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return SendGoodsBinding.inflate(inflater, container, false);
    }

    /**
     * For a recipient found by search. This resets fromFriendInfo, so send reads searchFriend
     * even on an instance where showWithFriendInfo ran with true.
     */
    public void showSendGoods(SearchFriendBean.ListBean searchFriend, SendGoodInfoNew sendGoodInfoNew, int goodNum) {
        this.sendGoodInfoNew = sendGoodInfoNew;
        this.searchFriend = searchFriend;
        this.fromFriendInfo = false;
        sendGoodNum = goodNum;
        binding.goodsType.setText(ItemBinder.INSTANCE.getGiftTitle(sendGoodInfoNew.getSendGoodsType()));
        binding.goodsName.setText(sendGoodInfoNew.getSendGoodsName());
        binding.goodsNum.setText("x" + sendGoodNum);

        ImageUtil.loadDefault(binding.goodsPic, UrlManager.buildImageUrl(sendGoodInfoNew.getSendGoodsPic(), 200));
        // searchFriend and sendGoodInfoNew are dereferenced without checks, so neither may be
        // null.
        ImageUtil.loadDefault(binding.headPic, UrlManager.buildImageUrl(searchFriend.getHeadPic(), 200));
        binding.nickName.setText(searchFriend.getNickName());
    }

    public void setSearchFriendSelectedListener(OnSearchFriendSelectedListener listener) {
        this.friendSelectedListener = listener;
    }

    public interface OnSearchFriendSelectedListener {
        void onSearchFriendSelected(SearchFriendBean.ListBean searchFriend);
    }

    @Override
    public void onSendSuccess(List<GoodsNumInfoBean> list) {
        if (friendSelectedListener != null) {
            // The listener gets searchFriend whatever fromFriendInfo holds.
            friendSelectedListener.onSearchFriendSelected(searchFriend);
        }
        GuiHelper.updateGoodsNumList(list);
        BackpackManager.getInstance().applySpecialNums(list);
        LoadingDialog.getInstance(getContext()).dismiss();
        if (sendGoodInfoNew != null) {
            sendGoodInfoNew = null;
        }
    }

    @Override
    public void onSendError(int code) {
        // Code 60027 shows the text_Give_me_something_else toast and 60003 opens the recharge
        // wallet dialog; every other code falls through to the generic request-failed toast.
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
                // Example: after showWithFriendInfo(f, false, item, 1) the flag is false, so the
                // id comes from searchFriend, which must already have been set by an earlier
                // showSendGoods call.
                int userId;
                if (fromFriendInfo) {
                    userId = friendInfo.getUserId();
                } else {
                    userId = searchFriend.getUserId();
                }
                // The item's shop id, stored count, chosen user id, an empty string and the item's
                // vipLock value go to the presenter, and the loading dialog stays up until a
                // result callback hides it.
                shopGoodsPresenter.sendGoods(sendGoodInfoNew.getSendGoodShopId(), sendGoodNum,
                        userId, "", sendGoodInfoNew.vipLock());
                break;
        }
    }

    /**
     * 显示我的好友时赠送礼物
     */
    public void showWithFriendInfo(FriendInfoBean friendInfo, boolean isFromFriendInfo, SendGoodInfoNew sendGoodInfoNew, int goodNum) {
        this.sendGoodInfoNew = sendGoodInfoNew;
        this.friendInfo = friendInfo;
        // With isFromFriendInfo false, the views show friendInfo but a send still reads
        // searchFriend.
        this.fromFriendInfo = isFromFriendInfo;
        sendGoodNum = goodNum;
        binding.goodsType.setText(ItemBinder.INSTANCE.getGiftTitle(sendGoodInfoNew.getSendGoodsType()));
        binding.goodsName.setText(sendGoodInfoNew.getSendGoodsName());
        binding.goodsNum.setText("x" + sendGoodNum);

        ImageUtil.loadDefault(binding.goodsPic, UrlManager.buildImageUrl(sendGoodInfoNew.getSendGoodsPic(), 200));
        // friendInfo.getUser() is used without a null check, so friendInfo must carry a user.
        ImageUtil.loadDefault(binding.headPic, UrlManager.buildImageUrl(friendInfo.getUser().getHeadPic(), 200));
        binding.nickName.setText(friendInfo.getUser().getNickName());
    }
}
