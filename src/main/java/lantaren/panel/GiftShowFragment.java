package lantaren.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomGiftShowBinding;
import app.chat.payload.NobleRewardMessage;
import app.event2.GiftEvent;
import app.event.GiftSendEvent;
import app.event.GoodsEvent;
import app.event.GraffitiListEvent;
import app.gift2.GoodsManager;
import app.room.ResetEvent;
import app.session.UserSession;
import chat.message.LevelChangeMessage;
import chat.message2.GenericMessage;
import chat.message2.GoodsDrawMessage;
import chat.message2.GoodsSendMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the gift and special-effect overlay for the room and forwards room events to the gift view.
 */
public class GiftShowFragment extends BaseSlice<RoomActivity, SliceRoomGiftShowBinding> {

    /**
     * Stops all gift effects, then defers to the base implementation.
     */
    @Override
    public void onDestroy() {
        // Effects still on screen are stopped when the slice is destroyed.
        binding.gifShowView.stopAll();
        super.onDestroy();
    }

    /**
     * Pauses running gift animations.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.gifShowView.pauseGifts();
    }

    /**
     * Resumes paused gift animations.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.gifShowView.resumeGifts();
    }

    /**
     * Inflates the binding for the gift overlay.
     *
     * @param inflater inflater provided by BaseSlice.
     * @param root root view that owns the slice.
     * @return the binding used by this fragment.
     */
    @Override
    public SliceRoomGiftShowBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return SliceRoomGiftShowBinding.inflate(inflater, root, false);
    }

    /**
     * Shows the level-change view for states 0 and 1.
     *
     * @param changeMessage payload that carries the level-change state.
     */
    public final void handleNotice(LevelChangeMessage changeMessage) {
        // Any other state value is ignored, and the level-change view is left as it was.
        if (changeMessage.state == 0 || changeMessage.state == 1) {
            binding.viewRoomLevelChange.enqueue(changeMessage);
        }
    }

    /**
     * Queues special gift effects, excluding the ones sent by the current user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsDrawMessage draw) {
        // Draw messages sent by the current user are skipped here.
        if (draw.userId == UserSession.getInstance().getUser().userId) {
            return;
        }

        // A goods id missing from the local catalog drops the message, and nothing is shown.
        GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsDeprecated(draw.goodsId);
        if (goodsItem == null) {
            return;
        }

        // Goods type 112 is queued as a high gift for the first receiver only, so the receiver
        // list must hold at least one entry.
        if (draw.goodsType == 112) {
            binding.gifShowView.queueHighGift(
                    draw.getFirstUser(),
                    draw.getOtherUsers().get(0),
                    goodsItem
            );
            return;
        }

        // With a positive send-times id the count is multiplied, e.g. goodsNum 5 and sendTimes 10
        // give 50; otherwise goodsNum alone is used. The last flag is true only when index is 1.
        binding.gifShowView.showGiftToUsers(
                draw.getFirstUser(),
                draw.getOtherUsers().toArray(new UserInfo[0]),
                goodsItem,
                draw.sendTimesId > 0 ? draw.goodsNum * draw.sendTimes : draw.goodsNum,
                draw.sendTimesId,
                draw.index == 1
        );
    }

    /**
     * Called once the slice content is ready.
     */
    @Override
    public void onContentReady() {
        registerEventBus();
    }

    /**
     * Queues a gift animation when a gift packet arrives.
     *
     * @param giftMessage incoming gift packet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsSendMessage giftMessage) {
        // Unlike the draw path, this lookup uses both the goods type and the id.
        GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsOfType(giftMessage.goodsType, giftMessage.goodsId);
        if (goodsItem == null) {
            return;
        }

        // The count is always goodsNum * sendTimes, e.g. 3 * 4 = 12, whatever sendTimesId holds.
        binding.gifShowView.queueGift(
                giftMessage.goodsId,
                giftMessage.goodsNum * giftMessage.sendTimes,
                goodsItem.getGoodsGrade()
        );
    }

    /**
     * Forwards the message to the level-change view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GenericMessage notice) {
        // handleNotice applies its own state filter, so only states 0 and 1 reach the view.
        handleNotice(notice);
    }

    /**
     * Forwards type 3 messages with state 0 to the level-change view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NobleRewardMessage reward) {
        // Only type 3 with state 0 is forwarded, and state 0 also passes the check in
        // handleNotice.
        if (reward.messageType == 3 && reward.state == 0) {
            handleNotice(reward);
        }
    }

    /**
     * Shows the gift effect described by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftSendEvent sendEvent) {
        // Same count rule as for draw messages: 2 goods sent 10 times show as 20 only when
        // sendTimesId is positive.
        binding.gifShowView.showGiftToUsers(
                sendEvent.sender,
                sendEvent.receivers,
                sendEvent.goods,
                sendEvent.sendTimesId > 0 ? sendEvent.goodsNum * sendEvent.sendTimes : sendEvent.goodsNum,
                sendEvent.sendTimesId,
                sendEvent.index == 1
        );
    }

    /**
     * Passes the event data to the gift view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftEvent giftEvent) {
        binding.gifShowView.showGifts(
                giftEvent.sender,
                giftEvent.receiver,
                giftEvent.gifts
        );
    }

    /**
     * Shows a goods effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsEvent goodsEvent) {
        binding.gifShowView.showGift(goodsEvent.goods);
    }

    /**
     * Displays the received graffiti.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GraffitiListEvent graffitiEvent) {
        binding.gifShowView.showGraffiti(graffitiEvent.graffiti);
    }

    /**
     * Clears pending effect queues.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetEvent resetEvent) {
        binding.gifShowView.resetQueues();
    }
}
