package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.view.GifPanelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomEmojiPanelBinding;
import app.contract.GifPanelContract;
import app.gift2.LantaRenManager;
import app.util.ViewClicks;
import functions.ClickConsumer;

/**
 * The room emoji panel: the room's emoji list (from the emoji manager, through the panel's own
 * presenter) over a dimming mask. Picking an emoji sends it to the current room and closes the
 * panel; tapping the mask or pressing back closes it too. It opens on a {@link ShowEvent}.
 */
public class EmojiPanelFragment extends BaseSlice<RoomActivity, SliceRoomEmojiPanelBinding> implements ClickConsumer<View> {

    /**
     * Asks the room's emoji panel to open.
     */
    public static class ShowEvent {
    }

    public static void postShowEvent() {
        EventBus.getDefault().post(new ShowEvent());
    }

    /**
     * The emoji list is requested on the first opening only and kept afterwards.
     */
    public boolean emojisRequested;

    @Override
    public SliceRoomEmojiPanelBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomEmojiPanelBinding.inflate(inflater, parent, false);
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean interceptsBack() {
        return true;
    }

    @Override
    public void onPopupEvent(ConstraintSet constraintSet, int id) {
        super.onPopupEvent(constraintSet, id);
        constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
    }

    @Override
    public Animation getShowAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getHideAnimation() {
        return AnimationUtils.loadAnimation(getActivity(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public void onContentReady() {
        registerEventBus();
        ViewClicks.clicks(binding.vMask, this);
        // Mic seats play the animated (type 0) emojis, so the room panel keeps them.
        binding.viewGifPanel.setNeedSvga(true);
        binding.viewGifPanel.setGifPanelCallback(new GifPanelView.GifPanelCallback() {
            @Override
            public void onEmojiSelected(GifPanelContract.GifPanelPresenter presenter, EmojInfo emoji) {
                presenter.sendEmoji(LantaRenManager.getInstance().getCurrentRoomId(),
                        LantaRenManager.getInstance().getRoomType(), emoji.getEmojId(), emoji.getVipLock());
                dismiss();
            }

            @Override
            public void onPageSelected(int tabIndex) {
            }

            @Override
            public void onPageScrolled(int position, int positionOffset) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowEvent event) {
        if (!emojisRequested) {
            emojisRequested = true;
            binding.viewGifPanel.requestEmojiList();
        }
        show();
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.v_mask) {
            dismiss();
        }
    }
}
