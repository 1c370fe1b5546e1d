/*
 * Hosts a graffiti drawing panel at the bottom of the room and sends the finished drawing as a
 * gift through GiftSendPresenter2, acting as that presenter's view. A GraffitiStateEvent must
 * arrive first: it stores the receivers, send mode and count that the panel's send callback later
 * passes to the presenter. Each send shows a loading dialog, which onGraffitiSent or onSendError
 * dismisses. On success the drawing is cleared, goods counts are updated and a BatchGiftEvent
 * carries the layers to other subscribers.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import app.base.slice.BaseSlice;
import app.binding.GraffitiRoomBinding;
import app.contract.GraffitiContract;
import app.event.BatchGiftEvent;
import app.event.GraffitiStateEvent;
import event.GoodsChangedEvent;
import app.goods.GoodsRefreshEvent;
import app.gift2.BackpackManager;
import app.gift2.LantaRenManager;
import app.util.GuiHelper;

import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiPanelView;

import dialog.LoadingDialog;

import java.util.List;

import lantaren.presenter.GiftSendPresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the graffiti panel and sends the drawn graffiti through the presenter.
 */
public class GraffitiFragment extends BaseSlice<RoomActivity, GraffitiRoomBinding> implements GraffitiContract.GraffitiView {

    /**
     * Created in onContentReady, before the panel callback that uses it is set.
     */
    public GraffitiContract.GraffitiPresenter graffitiPresenter;
    /**
     * Set by each GraffitiStateEvent and null until the first one arrives. The send callback reads
     * it, and so does the BatchGiftEvent built after a successful send.
     */
    public UserInfo[] receivers;
    /**
     * Also comes from GraffitiStateEvent. A value of 1 makes the last argument of the posted
     * BatchGiftEvent true.
     */
    public int sendMode;
    public int sendCount;

    /**
     * Shows an error when a graffiti send attempt fails; error 60003 opens the recharge dialog instead.
     *
     * @param errorCode server error code.
     */
    @Override
    public void onSendError(int errorCode) {
        // The loading dialog shown by the send callback is dismissed before either error path, so
        // it does not stay over the toast or the recharge dialog.
        LoadingDialog.getInstance(getActivity()).dismiss();
        if (errorCode != 60003) {
            GuiHelper.showRequestFailedToast(errorCode);
        } else {
            GuiHelper.showRechargeWalletDialog(getActivity());
        }
    }

    /**
     * Pins the slice to the bottom of the room screen.
     */
    @Override
    public void onPopupEvent(ConstraintSet set, int id) {
        super.onPopupEvent(set, id);
        // In ConstraintSet, side 4 is BOTTOM and id 0 is the parent. This ties the slice's bottom
        // edge to the parent's bottom edge after the base constraints are applied.
        set.connect(id, 4, 0, 4);
    }

    /**
     * Inflates the graffiti slice root.
     */
    @Override
    public GraffitiRoomBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return GraffitiRoomBinding.inflate(inflater, parent, false);
    }

    /**
     * Initializes the presenter and wires the panel callback.
     */
    @Override
    public void onContentReady() {
        registerEventBus();
        graffitiPresenter = new GiftSendPresenter2(this);
        binding.panel.setGraffitiPanelCallback(new GraffitiPanelView.GraffitiPanelCallback() {
            @Override
            public void onSend(List<GraffitiBean> layers, int size) {
                // Room id and type are read at send time rather than stored, so a send always uses
                // the values current at the moment of the tap.
                int roomId = LantaRenManager.getInstance().getCurrentRoomId();
                int roomType = LantaRenManager.getInstance().getRoomType();
                LoadingDialog.getInstance(getActivity()).show();
                graffitiPresenter.sendGraffiti(
                        roomId,
                        roomType,
                        receivers,
                        sendCount,
                        sendMode,
                        layers,
                        size
                );
            }
        });
    }

    /**
     * Stores the receivers and send options and passes them to the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiStateEvent stateEvent) {
        sendMode = stateEvent.sendMode;
        receivers = stateEvent.receivers;
        sendCount = stateEvent.sendCount;
        binding.panel.updateBalance();
        // The receiver count goes to the panel together with the goods, so stateEvent.receivers
        // must be non-null here.
        binding.panel.setGoods(stateEvent.goods, receivers.length);
    }

    /**
     * Handles the response after a successful graffiti send.
     */
    @Override
    public void onGraffitiSent(GiftSendRespBean sendResp, List<GraffitiBean> layers, boolean refreshBackpack) {
        LoadingDialog.getInstance(getActivity()).dismiss();
        // The canvas is cleared and the panel hidden before the goods and backpack updates, so the
        // sent drawing no longer stays on the panel.
        binding.panel.binding.drawView.clear();
        binding.panel.hidePanel();
        if (sendResp != null && null != sendResp.getGoodsNumInfo()) {
            GuiHelper.updateGoodsNum(sendResp.getGoodsNumInfo(), true);
        }

        if (refreshBackpack) {
            BackpackManager.getInstance().requestPackages(false);
        }

        // Other subscribers learn of the sent graffiti through this event. It names the current
        // user as sender and uses the same receivers that went into the request.
        EventBus.getDefault().post(new BatchGiftEvent(
                UserInfo.buildSelf(),
                receivers,
                layers,
                sendMode == 1
        ));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsChangedEvent changedEvent) {
        // Goods data changed, so the panel's pages are rebuilt. The GoodsRefreshEvent handler
        // below does the same.
        binding.panel.refreshPages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsRefreshEvent refreshEvent) {
        binding.panel.refreshPages();
    }
}
