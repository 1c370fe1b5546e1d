/*
 * Plays a contract banner animation in a PAGView when a user sits on mic index 0 and
 * TokenRingManager finds a contract for that user. onEvent filters the mic event,
 * shouldShowContract applies a one-minute cooldown per user pair, and accepted items join
 * contractQueue. advanceQueue and showContract take turns through the idle flag. One banner plays
 * at a time, and an 8-second delayed task frees the slot and pulls the next item. Once the queue
 * is empty, the view is hidden.
 */
package lantaren.panel;

import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomContractInfo;

import java.util.ArrayList;
import java.util.List;

import app.base.slice.BaseSlice;
import app.binding.ContractEffectBinding;
import app.image2.UrlManager;
import app.manager.TokenRingManager;
import app.util.EventBusUtil;
import app.util.PagUtils;
import app.util.GuiHelper;
import app.util.StringListUtils;

import androidx.annotation.NonNull;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGView;

import app.event.MicEvent;

public class ContractBannerPanel extends BaseSlice<RoomActivity, ContractEffectBinding> {
    /**
     * Last accept time in milliseconds per "senderId-receiverId-contractType" key; only the 10
     * most recently used keys are kept, so an evicted pair counts as never shown.
     */
    public LruCache<String, Long> recentShownTimes = new LruCache<>(10);
    public List<Runnable> pendingTasks = new ArrayList<>();
    public Handler handler;
    public List<RoomContractInfo> contractQueue = new ArrayList<>();
    /**
     * False while a banner holds the slot; advanceQueue starts the next item only when this is
     * true.
     */
    public boolean idle = true;

    public ContractBannerPanel() {
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both key orders are checked, so A-to-B and B-to-A share one cooldown. Example: with A-B-1
     * stamped at t=0, either direction returns false at t=30s and true at t=61s, which restamps
     * A-B-1. An unseen pair is stamped and accepted.
     */
    public final boolean shouldShowContract(RoomContractInfo info) {
        String key = info.getUserInfo().getUserId() + "-" + info.getToUser().getUserId() + "-" + info.getContractType();
        String secondKey = info.getToUser().getUserId() + "-" + info.getUserInfo().getUserId() + "-" + info.getContractType();
        if (recentShownTimes.get(key) != null) {
            if (System.currentTimeMillis() - recentShownTimes.get(key) > 1 * 60 * 1000) {
                recentShownTimes.put(key, System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        }
        if (recentShownTimes.get(secondKey) != null) {
            if (System.currentTimeMillis() - recentShownTimes.get(secondKey) > 1 * 60 * 1000) {
                // A reversed-key hit stamps the forward key; the reversed entry keeps its older
                // time.
                recentShownTimes.put(key, System.currentTimeMillis());
                return true;
            } else {
                return false;
            }
        }
        recentShownTimes.put(key, System.currentTimeMillis());
        return true;
    }

    @Override
    public ContractEffectBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        return ContractEffectBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Runs on each new arrival and from the 8-second timer; an arrival while a banner plays only
     * waits in the queue until that timer calls this again.
     */
    public final void advanceQueue() {
        if (contractQueue.size() == 0) {
            idle = true;
            binding.pagView.setVisibility(View.GONE);
            return;
        }
        if (idle) {
            idle = false;
            RoomContractInfo info = contractQueue.remove(0);
            showContract(info);
        }
    }

    public final void showContract(RoomContractInfo info) {
        String ringIcon = TokenRingManager.INSTANCE.getGoodsAttrValue11(info.getRingTokenGoodsId());
        // An empty lookup skips this contract: the slot is freed and the next queued item is tried
        // at once, recursing once per skipped item.
        if (TextUtils.isEmpty(ringIcon)) {
            idle = true;
            advanceQueue();
            return;
        }
        binding.pagView.setVisibility(View.VISIBLE);
        // Names and 200-size avatar URLs are both added sender first, receiver second, so their
        // positions match; nicknames go through truncate with 4, and red-name users get the VIP
        // color instead of white.
        List<PagUtils.TextItem> texts = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        PagUtils.TextItem receiverText = new PagUtils.TextItem();
        receiverText.text = StringListUtils.INSTANCE.truncate(info.getToUser().getNickName(), 4);
        receiverText.color = GuiHelper.getAppColor(info.getToUser().isUseRedName() ? R.color.c_vip_name : R.color.c_ffffff);
        PagUtils.TextItem senderText = new PagUtils.TextItem();
        senderText.text = StringListUtils.INSTANCE.truncate(info.getUserInfo().getNickName(), 4);
        senderText.color = GuiHelper.getAppColor(info.getUserInfo().isUseRedName() ? R.color.c_vip_name : R.color.c_ffffff);
        texts.add(senderText);
        texts.add(receiverText);
        urls.add(UrlManager.buildImageUrl(info.getUserInfo().getHeadPic(), 200));
        urls.add(UrlManager.buildImageUrl(info.getToUser().getHeadPic(), 200));
        PagUtils.playPag(binding.pagView, ringIcon, urls, texts, R.mipmap.ic_pic_default_oval);
        // The slot is held a fixed 8 seconds whatever the animation length; only then is the next
        // item started.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.pagView == null) {
                    return;
                }
                idle = true;
                advanceQueue();
            }
        }, 8000L);
    }

    /**
     * Removing and re-adding moves the view to the end of its parent's children, so it draws above
     * its siblings.
     */
    public void bringToFront() {
        if (binding.pagView.getParent() != null) {
            if (binding.pagView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) binding.pagView.getParent();
                parent.removeView(binding.pagView);
                parent.addView(binding.pagView);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicEvent event) {
        // Only mic index 0 with a seated user and a found contract can queue a banner; events with
        // micStatus 10 are dropped.
        if (event.micStatus == 10) {
            return;
        }
        if (event.micIndex != 0) {
            return;
        }
        UserInfo userInfo = event.micInfo.getMicUser();
        if (userInfo == null) {
            return;
        }
        RoomContractInfo info = TokenRingManager.INSTANCE.findRoomContractInfo(userInfo);
        if (info == null) {
            return;
        }
        if (shouldShowContract(info)) {
            contractQueue.add(info);
            advanceQueue();
        }
    }

    @Override
    public void onContentReady() {
        EventBusUtil.registerSafely(this);
        // Visibility also follows the animation itself, so a finished animation hides the view
        // even while the 8-second slot is still held.
        binding.pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {
                binding.pagView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                binding.pagView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                binding.pagView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
    }
}
