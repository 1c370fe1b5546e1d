/*
 * Drives the room's extra info strip: the owner ID label, a music-player entry and a rotating
 * banner of gift history. onContentReady registers for bus events, creates the queue and wires
 * clicks. After that, main-thread handlers keep the strip in step. SongEvent shows, hides and
 * relabels the music entry. GifHistoryEvent pushes gifts into GiftHistoryQueue, whose Handler
 * ticks move one gift at a time into the banner container. onDestroy drops the queue's pending
 * ticks so none fire after the slice is gone.
 */
package lantaren.panel;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.dialog.RoomNotifyDialog;
import com.brarito.guigui.lantaren.dialog.RulesDialog;
import com.brarito.guigui.lantaren.view.GiftHistoryItemView;

import app.binding.SliceGiftPopupBinding;
import app.binding.SliceRoomInfoExtraBinding;
import com.lxj.xpopup.XPopup;
import app.event.GifHistoryEvent;
import app.event.HistoryResetEvent;
import event.OpenBgMusicEvent;
import event.OpenMusicPlayerEvent;
import app.event.RoomUserEvent;
import app.event.VolumeEvent;
import functions.ClickConsumer;
import ui.dialog.GiftHistoryDialog;
import app.gift2.GifHistoryManager;
import app.gift2.PlayerManager;
import app.gift2.LantaRenManager;
import app.event2.SongEvent;
import lantaren.popup.RoomBaseDialog;
import app.base.slice.BaseSlice;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.SvgaUtils;
import app.util.ViewClicks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RoomMusicGiftFragment extends BaseSlice<RoomActivity, SliceRoomInfoExtraBinding>
        implements ClickConsumer<View> {

    /**
     * Refreshed from LantaRenManager on each refreshOwnerId call; the rules branch of accept reads
     * the room again into a local instead of using this field.
     */
    public RoomInfo roomInfo;
    /**
     * Milliseconds a banner gift stays up before the queue's next tick replaces it with the
     * following one.
     */
    public static final long DISPLAY_INTERVAL = 3000L;
    public RoomBaseDialog giftPopup;
    /**
     * Created on the first banner click and reused; only later clicks refresh its list before
     * showing it again.
     */
    public GiftHistoryDialog tagDialog;
    /**
     * Created in onContentReady; onDestroy and the GifHistoryEvent handler both dereference it.
     */
    public GiftHistoryQueue historyQueue;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the queue's pending ticks so no delayed handleMessage touches the binding after
        // destruction.
        historyQueue.cancelPending();
    }

    private void refreshOwnerId() {
        // Also stores the room in the field; with no room or no owner the label keeps whatever
        // text it already had.
        roomInfo = LantaRenManager.getInstance().getCurrentRoom();
        if (null != roomInfo && null != roomInfo.getOwner()) {
            // The owner's getSurfing value is turned into a string and put into the text_id_label
            // format.
            binding.idTvId.setText(String.format(getActivity().getString(R.string.text_id_label), roomInfo.getOwner().getSurfing() + ""));
        }
    }

    private void updateMusicPlayer(boolean isPlaying) {
        // Only visibility and the SVGA animation change here; callers set the label text before
        // calling with true.
        if (isPlaying) {
            binding.llMusicPlayer.setVisibility(View.VISIBLE);
            SvgaUtils.loadAsset(binding.svgaMusicPlayer, "room/music_play.svga");
        } else {
            binding.llMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusicPlayer.stopAnimation();
        }
    }

    /**
     * Turns incoming gifts into a timed banner: enqueue starts a one-second tick when the list is
     * empty, and each tick pops one gift, shows it and re-arms for DISPLAY_INTERVAL. Example:
     * three gifts arriving together show at about 1 s, 4 s and 7 s; the tick at 10 s finds the
     * list empty and the chain stops until the next enqueue.
     */
    public class GiftHistoryQueue implements Handler.Callback {
        /**
         * FIFO of gifts still waiting; the gift on screen has already been removed, so an empty
         * list means nothing is waiting.
         */
        public final List<GifHistoryBean> showGift;

        public GiftHistoryQueue() {
            showGift = new ArrayList<>();
            // The Handler uses the creating thread's looper and sends its messages to
            // handleMessage below.
            handler = new Handler(this);
        }

        public void enqueue(GifHistoryBean gift) {
            // An empty list means the chain is idle or about to end, so any pending tick is
            // replaced by a fresh one-second tick; a gift arriving while the last one is still on
            // display therefore shows after one second rather than the rest of the 3 s.
            if (showGift.size() == 0) {
                showGift.add(gift);
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 1000);
            } else {
                // A tick chain is already running and will reach this gift in order.
                showGift.add(gift);
            }
        }

        public final GifHistoryBean poll() {
            try {
                // Removing from an empty list throws, which is caught and turned into null;
                // handleMessage treats null as the end of the chain.
                return showGift.remove(0);
            } catch (Throwable e) {
                return null;
            }
        }

        public void cancelPending() {
            // Removes every message and callback on this handler, including a pending tick.
            handler.removeCallbacksAndMessages(null);
        }

        public Handler handler;

        public final void showGift(GifHistoryBean gift) {

            // A fresh item view per gift; every existing child is animated out while this one is
            // animated in.
            GiftHistoryItemView item = new GiftHistoryItemView(getActivity());
            item.setData(gift);


            if (binding.flGlobalTag.getChildCount() > 0) {
                // Each current child slides out and removes itself from the container when its
                // animation ends, leaving only the new item. The cast assumes the container holds
                // only GiftHistoryItemView children.
                for (int i = 0; i < binding.flGlobalTag.getChildCount(); i++) {
                    View view = binding.flGlobalTag.getChildAt(i);
                    ((GiftHistoryItemView) view).slideOutWithListener(new GiftHistoryItemView.AnimationEndCallback() {
                        @Override
                        public void onSlideOutEnd(GiftHistoryItemView v) {
                            v.reset();
                            binding.flGlobalTag.removeView(v);
                        }
                    });
                }
            }
            binding.flGlobalTag.addView(item);
            item.show();
        }

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            GifHistoryBean data = poll();
            if (data != null) {
                showGift(data);
                // Re-arms only after something was shown; a null poll ends the chain.
                handler.sendEmptyMessageDelayed(0, DISPLAY_INTERVAL);
            }
            // Runs on every tick, even an empty one, so a container hidden by HistoryResetEvent
            // becomes visible again at the next tick.
            binding.flGlobalTag.setVisibility(View.VISIBLE);
            // Returning false also lets the Handler run its own handleMessage, which this plain
            // Handler does not override.
            return false;
        }
    }

    @Override
    public void accept(View view) throws Exception {
        // Receives clicks from the views bound through ViewClicks in onContentReady.
        switch (view.getId()) {
            case R.id.ll_music_player:
                // Only the room owner opens a music screen; clicks by others do nothing. The
                // choice is made from the label text: the background-music label (ignoring case)
                // opens background music, and anything else, such as a song name set by a 1001
                // SongEvent, opens the player.
                if (LantaRenManager.getInstance().isCurrentRoomOwner()) {
                    if (binding.tvMusicName.getText().toString().equalsIgnoreCase(GuiHelper.getAppString(R.string.text_bg_music))) {
                        EventBus.getDefault().post(new OpenBgMusicEvent());
                    } else {
                        EventBus.getDefault().post(new OpenMusicPlayerEvent());
                    }
                }
                break;

            case R.id.fl_global_tag:
                if (null == tagDialog) {
                    tagDialog = new GiftHistoryDialog(getActivity());
                } else {
                    tagDialog.refreshList();
                }
                tagDialog.show();
                break;

            case R.id.ll_room_invite:
                EventBus.getDefault().post(new VolumeEvent(0));
                break;

            case R.id.id_ll_rules:  /*模式类型说明*/
                // Owners get the notice dialog and stop here; others see the play description only
                // when a current room exists.
                if (getActivity().isCurrentUserOwner()) {
                    showNotifyDialog();
                    return;
                }
                RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
                if (null != roomInfo) {
                    RulesDialog rulesDialog = new RulesDialog(getActivity(), roomInfo.getRoomPlayDesc());
                    rulesDialog.setContent(roomInfo.getRoomPlayDesc());

                    // Anchored to the rules view, destroyed on dismiss, with no blur or status-bar
                    // shadow and no dismissal by outside touch.
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .hasBlurBg(false)
                            .hasStatusBarShadow(false)
                            .dismissOnTouchOutside(false).atView(binding.idLlRules)
                            .asCustom(rulesDialog)
                            .show();
                }
                break;
        }
    }

    @Override
    public SliceRoomInfoExtraBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false, so the parent only supplies layout parameters to the inflated
        // root.
        return SliceRoomInfoExtraBinding.inflate(inflater, parent, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomUserEvent event) {
        // Owner data can change with room users, so the ID label is rebuilt.
        refreshOwnerId();
    }

    @Override
    public void onContentReady() {
        registerEventBus();

        // Must be created before the bus is registered, because onDestroy and the
        // GifHistoryEvent handler both use it.
        historyQueue = new GiftHistoryQueue();

        // All four views send their clicks to accept.
        ViewClicks.clicks(binding.flGlobalTag, this);
        ViewClicks.clicks(binding.idLlRules, this);
        ViewClicks.clicks(binding.llRoomInvite, this);
        ViewClicks.clicks(binding.llMusicPlayer, this);
        SliceGiftPopupBinding popBinding = SliceGiftPopupBinding.inflate(LayoutInflater.from(getActivity()), null, false);
        giftPopup = new RoomBaseDialog<>(getActivity(), popBinding);

        refreshOwnerId();

        // The initial label matches onEvent: the current song's name for type 1001, the
        // background-music label otherwise.
        if (null != PlayerManager.getInstance().getCurrentSong()) {
            binding.llMusicPlayer.setVisibility(View.VISIBLE);
            binding.tvMusicName.setText(PlayerManager.getInstance().getType() == 1001 ? PlayerManager.getInstance().getCurrentSong().getName() : GuiHelper.getAppString(R.string.text_bg_music));
            SvgaUtils.loadAsset(binding.svgaMusicPlayer, "room/music_play.svga");
        } else {
            binding.llMusicPlayer.setVisibility(View.GONE);
            binding.svgaMusicPlayer.stopAnimation();
        }

        // Only the entry at index 0 is replayed, and it goes through the bus rather than straight
        // into the queue, so it reaches the GifHistoryEvent handler below and any other
        // subscriber.
        List<GifHistoryBean> historyBeans = GifHistoryManager.getInstance().getHistory();
        if (historyBeans.size() > 0) {
            EventBus.getDefault().post(new GifHistoryEvent(historyBeans.get(0)));
        }

    }


    /**
     * 背景音乐播放状态变化时更新音乐入口
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SongEvent event) {
        Logger.debug("RoomMusicManager_", "state:" + event.index);
        // For mode 1002, indexes 0 and 1 hide the entry, 2 shows it with the background-music
        // label, and any other index leaves it unchanged.
        if (event.mode == 1002) {
            switch (event.index) {
                case 0:
                case 1:
                    updateMusicPlayer(false);
                    break;
                case 2:
                    binding.tvMusicName.setText(R.string.text_bg_music);
                    updateMusicPlayer(true);
                    break;
            }
        } else if (event.mode == 1001) {
            // For mode 1001 only index 2 shows the entry, labelled with the song's name; every
            // other index hides it. Modes other than 1001 and 1002 are ignored.
            switch (event.index) {
                case 2:
                    binding.tvMusicName.setText(event.song.getName());
                    updateMusicPlayer(true);
                    break;

                default:
                    updateMusicPlayer(false);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifHistoryEvent event) {
        GifHistoryBean data = event.gifHistory;
        // Events missing the bean, its sender or its receiver never reach the queue.
        if (data != null && data.getUser() != null && event.gifHistory.getToUser() != null) {
            historyQueue.enqueue(event.gifHistory);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HistoryResetEvent event) {
        // Only hides the container; queued gifts remain, and the next queue tick makes it visible
        // again.
        binding.flGlobalTag.setVisibility(View.GONE);
    }

    private void showNotifyDialog() {
        // Built fresh on each call; destroyed on dismiss, no shadow background, outside touches
        // ignored.
        RoomNotifyDialog notifyDialog = new RoomNotifyDialog(getActivity());

        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(notifyDialog)
                .show();
    }
}
