/*
 * Shows gift notices in the live room one at a time. Each GifHistoryEvent from EventBus that has
 * both a sender and a recipient goes into an inner queue. The queue's Handler shows the first gift
 * 1 s after the queue goes from empty to non-empty, then each next gift every DISPLAY_INTERVAL_MS,
 * and older bubbles slide out as each new one enters. On content ready the slice replays the first
 * stored entry from GifHistoryManager through the same event path. Its button opens a reusable
 * history dialog, a HistoryResetEvent dismisses the slice, and destruction drops queued Handler
 * messages.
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
import com.brarito.guigui.lantaren.view.GiftHistoryItemView;

import app.base.slice.BaseSlice;
import app.binding.GiftHistoryBinding;
import app.event.HistoryResetEvent;
import app.event.GifHistoryEvent;
import app.gift2.GifHistoryManager;
import app.util.ViewClicks;
import ui.dialog.GiftHistoryDialog;
import functions.ClickConsumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Displays gift event bubbles in the live room using a {@link GiftHistoryQueue}
 * for animated stacking. Incoming gifts are enqueued and shown one after another.
 * The gift history button launches {@link GiftHistoryDialog}.
 */
public class GiftHistoryFragment extends BaseSlice<RoomActivity, GiftHistoryBinding> implements ClickConsumer<View> {
    /**
     * Milliseconds between successive gift items shown by the queue.
     */
    public static final long DISPLAY_INTERVAL_MS = 3000L;

    /**
     * Created on the first history-button click and reused afterwards, so later clicks refresh its
     * list instead of building a new dialog.
     */
    private GiftHistoryDialog historyDialog;
    /**
     * Built in onContentReady; onEvent and onDestroy both dereference it, so neither may run
     * before content is ready.
     */
    private GiftHistoryQueue historyQueue;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GifHistoryEvent giftEvent) {
        GifHistoryBean history = giftEvent.gifHistory;
        // An entry missing either the sender or the recipient is dropped before it reaches the
        // queue.
        if (history == null || history.getUser() == null || history.getToUser() == null) {
            return;
        }
        historyQueue.enqueue(history);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        historyQueue = new GiftHistoryQueue();
        ViewClicks.clicks(binding.button, this);
        // Only the first stored entry is replayed, posted through EventBus so every
        // GifHistoryEvent subscriber gets it. Registration and queue creation come first because a
        // main-thread post can be delivered at once to onEvent, which uses historyQueue.
        List<GifHistoryBean> history = GifHistoryManager.getInstance().getHistory();
        if (history.size() > 0) {
            EventBus.getDefault().post(new GifHistoryEvent(history.get(0)));
        }
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.slice_gift_history) {
            if (historyDialog == null) {
                historyDialog = new GiftHistoryDialog(getActivity());
            } else {
                historyDialog.refreshList();
            }
            historyDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HistoryResetEvent exitRoomUiEvent) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction drops any scheduled queue message.
        historyQueue.cancelPending();
    }

    @Override
    public GiftHistoryBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return GiftHistoryBinding.inflate(inflater, container, false);
    }

    private class GiftHistoryQueue implements Handler.Callback {
        private final List<GifHistoryBean> pendingGifts = new ArrayList<>();
        private Handler handler = new Handler(this);

        public void enqueue(GifHistoryBean newGift) {
            // Only an empty list restarts the timer: it clears any pending message and schedules
            // the first display after 1000 ms. Otherwise the gift just waits behind those already
            // queued. Example: A and B arrive together; A shows at 1 s, B at 4 s, and the message
            // at 7 s finds the list empty and ends the chain.
            if (pendingGifts.size() == 0) {
                pendingGifts.add(newGift);
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 1000L);
            } else {
                pendingGifts.add(newGift);
            }
        }

        public void cancelPending() {
            handler.removeCallbacksAndMessages(null);
        }

        /**
         * remove(0) on an empty list throws IndexOutOfBoundsException, which is caught and turned
         * into null, the signal that the queue is drained.
         */
        private GifHistoryBean pollNext() {
            try {
                return pendingGifts.remove(0);
            } catch (Throwable err) {
                return null;
            }
        }

        @Override
        public boolean handleMessage(@NonNull Message message) {
            GifHistoryBean next = pollNext();
            if (next != null) {
                showGift(next);
                // The next message is scheduled only after a gift was shown, so the chain ends at
                // the first empty poll.
                handler.sendEmptyMessageDelayed(0, DISPLAY_INTERVAL_MS);
            }
            // The slice is shown on every message, including the final one that finds nothing to
            // display.
            GiftHistoryFragment.this.show();
            return false;
        }

        private void showGift(GifHistoryBean giftBean) {
            GiftHistoryItemView itemView = new GiftHistoryItemView(getActivity());
            itemView.setData(giftBean);
            // Every current bubble slides out and is reset and removed when its animation ends,
            // while the new bubble is added at once. The cast assumes the container holds only
            // GiftHistoryItemView children.
            if (binding.container.getChildCount() > 0) {
                for (int i = 0; i < binding.container.getChildCount(); i++) {
                    GiftHistoryItemView existing = (GiftHistoryItemView) binding.container.getChildAt(i);
                    existing.slideOutWithListener(new GiftHistoryItemView.AnimationEndCallback() {
                        @Override
                        public void onSlideOutEnd(GiftHistoryItemView view) {
                            view.reset();
                            binding.container.removeView(view);
                        }
                    });
                }
            }
            binding.container.addView(itemView);
            itemView.show();
        }
    }
}
