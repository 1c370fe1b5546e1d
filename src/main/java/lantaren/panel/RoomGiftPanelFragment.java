/*
 * Shows a gift panel that slides in from the bottom of the room screen and turns each send request
 * from it into a presenter call. onContentReady registers for EventBus, builds a GiftSendPresenter
 * with this slice as its view and installs the send and use callbacks on binding.b. The send
 * callback resolves the receivers, rejects an empty list or a single off-mic target, then picks
 * onPanelGiftSent, onPanelGiftBatchSent or the local sendGift. Presenter results come back through
 * showGiftUsers and showGiftResult. EventBus handlers show, dismiss or refresh the panel, so
 * registerEventBus has to run before any of those events can arrive.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.dialog.UseTheRingTokenToConfirmDialog;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import api.contract.GiftContracts;
import app.base.slice.BaseSlice;
import app.binding.RoomGiftPanelBinding;
import app.chat.payload.NobleRewardMessage;
import app.download.BalanceManager;
import app.event.MarkerEvent2;
import app.event.PanelCloseEvent;
import app.event.PlayDescSavedEvent;
import app.event.UserTargetEvent;
import app.gift.presenter.GiftSendPresenter;
import app.gift2.ContractManager;
import app.gift2.FollowPromptTimer;
import app.gift2.GiftPanelManager;
import app.gift2.UserRelationManager;
import app.gift2.LantaRenManager;
import event.GoodsChangedEvent;
import app.mvp.PackageChangedEvent;
import dialog.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import sound.GiftSoundPlayer;
import app.util.GuiHelper;

public class RoomGiftPanelFragment extends BaseSlice<RoomActivity, RoomGiftPanelBinding> implements GiftContracts.GiftPanelView2 {
    /**
     * Null until onContentReady runs; the send callback, sendGift and handleGiftError's callers
     * all depend on that call happening first.
     */
    public GiftContracts.GiftPanelListener giftPresenter;

    @Override
    public boolean keepAlive() {
        return GuiHelper.isSupported();
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        this.giftPresenter = new GiftSendPresenter(this);
        binding.b.setGiftPanelCallback(new GiftPanelView.GiftSendCallback() {
            @Override
            public void sendGift(BaseGiftPanelBean item, int setCount, boolean isOpenMore, boolean isSpecialNo, int prefix, int num, UserInfo selectedID) {
                // Only userId 0 sets sendMode to 1. Both 0 and -1 take their receivers from
                // getMultipleMicUsers, and any other id sends to selectedID alone. Example: userId
                // -1 with three mic users gives three receivers and sendMode 0.
                int sendMode = 0;
                UserInfo[] receivers;
                if (selectedID.getUserId() == 0) {
                    sendMode = 1;
                    receivers = binding.b.getMultipleMicUsers().toArray(new UserInfo[0]);
                } else if (selectedID.getUserId() == -1) {
                    receivers = binding.b.getMultipleMicUsers().toArray(new UserInfo[0]);
                } else {
                    receivers = new UserInfo[]{selectedID};
                }

                // An empty receiver array stops here with a toast and a reported sound code, so
                // this path never hands the presenter an empty list.
                if (receivers.length == 0) {
                    Toaster.show(R.string.text_select_yonghu);
                    GiftSoundPlayer.INSTANCE.report(GiftSoundPlayer.SoundEvent.NO_SELECT_USER.getCode(), "");
                    return;
                }

                // Only a lone receiver is checked: a findMicIdOfUser result of 0 rejects it. With
                // two or more receivers this test is skipped.
                if ((receivers.length == 1)
                        && LantaRenManager.getInstance().findMicIdOfUser(receivers[0].getUserId()) == 0) {
                    Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                    GiftSoundPlayer.INSTANCE.report(GiftSoundPlayer.SoundEvent.UNDER_MIC_INTERCEPT.getCode(), "");
                    return;
                }

                int roomId = LantaRenManager.getInstance().getCurrentRoomId();
                int roomType = LantaRenManager.getInstance().getRoomType();
                // With isOpenMore, isSpecialNo gives a batch send with mode 2 and the flag forced
                // true. Goods type 112 goes to the local sendGift and requires item to be a
                // PackageInfoBean for the cast. Any other item uses onPanelGiftSent. Without
                // isOpenMore, type 112 goes to sendGift with no bag bean, and everything else gets
                // a batch send with mode 1 and isSpecialNo passed through.
                if (isOpenMore) {
                    if (isSpecialNo) {
                        giftPresenter.onPanelGiftBatchSent(roomId, roomType, item, setCount, num, receivers, 2, prefix, true, sendMode);
                    } else if (item.getGoodsType() == 112) {
                        RoomGiftPanelFragment.this.sendGift(selectedID, item, num, (PackageInfoBean) item);
                    } else {
                        giftPresenter.onPanelGiftSent(roomId, roomType, item, setCount, num, receivers, sendMode);
                    }
                } else {
                    if (item.getGoodsType() == 112) {
                        RoomGiftPanelFragment.this.sendGift(selectedID, item, num, null);
                    } else {
                        giftPresenter.onPanelGiftBatchSent(roomId, roomType, item, setCount, num, receivers, 1, prefix, isSpecialNo, sendMode);
                    }
                }
                // Posted after every branch that reaches here, including when sendGift has only
                // opened a confirm dialog, so it does not mean a send went out.
                EventBus.getDefault().post(new MarkerEvent2());
            }

            @Override
            public void useGoods(BaseGiftPanelBean item) {
                // A null item or missing goods info stops with data_error before useGoodsItem,
                // which reads goodsInfo without its own check.
                if (item == null || item.getGoodsInfo() == null) {
                    Toaster.show(GuiHelper.getAppString(R.string.data_error));
                } else {
                    useGoodsItem(item.getGoodsInfo());
                }
            }
        });
    }

    /**
     * Only goods type 35 has an action. It needs a primary contract from UserRelationManager and
     * opens the confirm dialog with it. With no contract, or for any other type, the user gets
     * only a toast.
     */
    private void useGoodsItem(GoodsItemBean goodsInfo) {
        if (goodsInfo.getGoodsType() == 35) {
            // 戒指
            UserContractInfoBean contract = UserRelationManager.getInstance().getPrimaryContract();
            if (contract == null) {
                Toaster.show(GuiHelper.getAppString(R.string.text_no_cp_is_currently_owned));
            } else {
                UseTheRingTokenToConfirmDialog.Companion.show(getActivity(), goodsInfo, contract);
            }
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.text_use_of_this_item_is_not_supported_yet));
        }
    }

    @Override
    public RoomGiftPanelBinding createBinding(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        return RoomGiftPanelBinding.inflate(inflater, viewGroup, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UserTargetEvent event) {
        if (event.userInfo == null) {
            GiftSoundPlayer.INSTANCE.playSound(GiftSoundPlayer.SoundSource.VOICE, GiftPanelManager.getInstance().isLoaded());
        } else {
            GiftSoundPlayer.INSTANCE.playSound(GiftSoundPlayer.SoundSource.USER_CARD, GiftPanelManager.getInstance().isLoaded());
        }
        show();
        if (binding.b != null)
            binding.b.onTargetUserChanged(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final PanelCloseEvent event) {
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent event) {
        binding.b.refreshUserName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NobleRewardMessage event) {
        binding.b.refreshPager();
    }

    /**
     * Shows the slice through showView(false) rather than super.show, then opens the panel
     * and refreshes the user name.
     */
    @Override
    public void show() {
        super.showView(false);
        binding.b.showPanel();
        binding.b.refreshUserName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PackageChangedEvent event) {
        binding.b.refreshPackages();
    }

    @Override
    public void dismiss() {
        // Closing is delegated to the panel view, and super.dismiss is not called here.
        binding.b.dismissPanel();
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and onUnBindModel is called only when binding is non-null.
        super.onDestroy();
        if (binding != null)
            binding.b.onUnBindModel();
    }

    @Override
    public boolean interceptsBack() {
        return true;
    }

    @Override
    public void onPopupEvent(final ConstraintSet set, final int heightPx) {
        super.onPopupEvent(set, heightPx);
        // The value passed as heightPx is used as the view id argument of connect. This ties that
        // view's bottom to the parent's bottom, since 0 is ConstraintSet.PARENT_ID.
        set.connect(heightPx, ConstraintSet.BOTTOM, 0, ConstraintSet.BOTTOM);
    }

    @Override
    public void showGiftUsers(UserInfo[] cards, BaseGiftPanelBean gift, int setCount, int prefix) {
        binding.b.refreshPackages();
        EventBus.getDefault().post(new PlayDescSavedEvent());
        dismiss();
        FollowPromptTimer.schedule();
    }

    @Override
    public void showGiftResult(UserInfo[] cards, BaseGiftPanelBean gift, int setCount, int prefix, int num) {
        binding.b.refreshPackages();
        EventBus.getDefault().post(new PlayDescSavedEvent());
        dismiss();
        FollowPromptTimer.schedule();
    }

    @Override
    public void onTabSelected(int tabId, int code) {
        handleGiftError(tabId, 2);
    }

    @Override
    public void onPageChanged(int page, int code) {
        handleGiftError(page, 1);
    }


    /**
     * Maps a result code to a toast, and only 60003 looks at type. Type 1 shows the insufficient
     * balance toast and calls BalanceManager.fetchGoods, while any other type shows the package
     * limit text. onPageChanged passes type 1 and onTabSelected type 2. Codes not listed go to
     * showRequestFailedToast with the code itself.
     */
    public final void handleGiftError(int code, int type) {
        switch (code) {
            case 40022:
                Toaster.show(R.string.text_maixia_can_t_accept_gifts);
                break;
            case 40015:
                Toaster.show(R.string.text_yonghu_not_in_room);
                break;
            case 60003:
                if (type == 1) {
                    GuiHelper.showInsufficientBalanceToast(getActivity());
                    BalanceManager.getInstance().fetchGoods();
                } else {
                    Toaster.show(R.string.text_package_limit);
                }
                break;
            case 60039:
                Toaster.show(R.string.level_less);
                break;
            case 130003:
                Toaster.show(R.string.text_contract_limit);
                break;
            case 130004:
                Toaster.show(R.string.text_contract_limit_opposite);
                break;
            default:
                // 其他错误
                GuiHelper.showRequestFailedToast(code);
        }
    }

    /**
     * Sends to selectedID alone, with setCount 1 and sendMode 0. With no contract for that user,
     * or a contract whose goods id equals the item's, it sends at once. Otherwise it sends only
     * after the confirm dialog is accepted. Example: contract goods id 7 and item goods id 9 open
     * the dialog, while item goods id 7 sends directly. A non-null bagBean picks onPanelGiftSent,
     * and null picks a mode 1 batch send with getGoodsSendId as prefix.
     */
    public final void sendGift(UserInfo selectedID, BaseGiftPanelBean item, int num, PackageInfoBean bagBean) {
        UserContractInfoBean userContractInfoBean = ContractManager.getInstance().getContractByUserId(selectedID.getUserId());
        // Room id and type are read before any dialog opens, so a confirmed send uses the values
        // captured when sendGift ran. The lambda needs them final.
        final int roomId = LantaRenManager.getInstance().getCurrentRoomId();
        final int roomType = LantaRenManager.getInstance().getRoomType();
        if (userContractInfoBean == null) {
            if (bagBean != null) {
                //背包普通赠送
                giftPresenter.onPanelGiftSent(roomId, roomType, bagBean, 1, num, new UserInfo[]{selectedID}, 0);
            } else {
                //商城直接赠送
                giftPresenter.onPanelGiftBatchSent(roomId, roomType, item, 1, num, new UserInfo[]{selectedID}, 1, item.getGoodsSendId(), false, 0);
            }
        } else {
            if (userContractInfoBean.getContractInfo().getGoodsId() == item.getGoodsId()) {
                if (bagBean != null) {
                    giftPresenter.onPanelGiftSent(roomId, roomType, bagBean, 1, num, new UserInfo[]{selectedID}, 0);
                } else {
                    giftPresenter.onPanelGiftBatchSent(roomId, roomType, item, 1, num, new UserInfo[]{selectedID}, 1, item.getGoodsSendId(), false, 0);
                }
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(getActivity()).setMessageText(R.string.text_change_contract_confirm);
                confirmDialog.setConfirmListener(dialog -> {
                    if (bagBean != null) {
                        giftPresenter.onPanelGiftSent(roomId, roomType, bagBean, 1, num, new UserInfo[]{selectedID}, 0);
                    } else {
                        giftPresenter.onPanelGiftBatchSent(roomId, roomType, item, 1, num, new UserInfo[]{selectedID}, 1, item.getGoodsSendId(), false, 0);
                    }
                });
                confirmDialog.show();
            }
        }
    }
}
