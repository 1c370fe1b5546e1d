/*
 * Shows one biography level as a page with a title, a state icon and a count text. bind picks one
 * of five displays from the item, the viewer's unlock right and the wall's current lock level.
 * Tapping the enabled state icon sends an unlock request through the counter presenter. On success
 * the presenter calls showCounter, which fades the panel, reveals the animated biography text and
 * reports the new level to the callback.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.mvp.CounterContract;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import app.presenter2.GiftCountPresenter;

import app.binding.ItemGiftBiographyBinding;

import app.util.GuiHelper;
import app.util.ViewClicks;

import functions.ClickConsumer;

public class ClickStarPanelDialog extends FrameLayout implements ClickConsumer<View>, CounterContract.View2 {
    public PlaceholderHolder unlockCallback;
    public ItemGiftBiographyBinding binding;
    /**
     * One-based level, taken from the page position plus one in bind.
     */
    public int level;
    public GiftBiographyItem biographyItem;
    public GiftWallInfo giftWallInfo;
    public CounterContract.Presenter presenter;
    /**
     * True when this viewer may unlock levels, as opposed to only viewing them.
     */
    public boolean canUnlock;

    public ClickStarPanelDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void showEmptyState() {
        binding.tvTitleLock.setVisibility(INVISIBLE);
        binding.tvNumDesc.setText(R.string.text_This_gift_has_no_biography_yet);
        binding.tvNumDesc.setAlpha(1.0f);
        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setAlpha(1.0f);
        // With no biography item there is nothing to unlock, so the icon is shown but stays
        // disabled.
        binding.ivState.setEnabled(false);
    }

    private void showUnlockedState() {
        binding.tvTitleLock.setText(String.format(GuiHelper.getAppString(R.string.biography_level_d), level));
        binding.tvTitleLock.setVisibility(VISIBLE);
        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setImageResource(R.mipmap.ic_gift_biography_complete);
        binding.tvNumDesc.setVisibility(VISIBLE);

        binding.tvNumDesc.setText(String.format(GuiHelper.getAppString(R.string.biograyphy_receive_d_un_lock), biographyItem.lockNum));
    }

    private void showLockedState() {
        binding.tvTitleLock.setText(String.format(GuiHelper.getAppString(R.string.biography_level_d), level));
        binding.tvTitleLock.setVisibility(VISIBLE);

        binding.ivState.setVisibility(VISIBLE);
        binding.ivState.setEnabled(false);

        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.tvNumDesc.setText(String.format(GuiHelper.getAppString(R.string.biograyphy_receive_d_un_lock), biographyItem.lockNum));
    }

    private void showUnlockableState() {
        binding.tvTitleLock.setText(String.format(GuiHelper.getAppString(R.string.biography_level_d), level));
        binding.tvTitleLock.setVisibility(VISIBLE);

        binding.ivState.setVisibility(VISIBLE);
        // The unlock button only works once enough gifts were received
        if (giftWallInfo.getNum >= biographyItem.lockNum) {
            binding.ivState.setEnabled(true);
            // The click listener is attached only on this branch. The locked, unlocked and empty
            // displays never route taps to accept.
            ViewClicks.clicks(binding.ivState, this);
        } else {
            binding.ivState.setEnabled(false);
        }
        binding.tvNumDesc.setVisibility(VISIBLE);
        binding.tvNumDesc.setText(String.format(GuiHelper.getAppString(R.string.biograyphy_receive_d_un_lock), biographyItem.lockNum));
    }

    private String getBiographyText() {
        // Combines the formatted level heading with the item's lockDesc. It assumes biographyItem
        // is non-null.
        return String.format(GuiHelper.getAppString(R.string.biography_level_desc_d), level) + biographyItem.lockDesc;
    }

    private void init(Context context) {
        binding = ItemGiftBiographyBinding.inflate(LayoutInflater.from(context), this, true);
        // The presenter holds this panel as its view, so its results come back through showCounter
        // or showCounterStep.
        presenter = new GiftCountPresenter(this);
    }

    private void playUnlockAnimation() {
        binding.ivState.setEnabled(false);
        // All three views fade out over 500 ms. The delayed task below uses the same 500 ms, so
        // the animated text appears as the fade ends.
        binding.ivState.animate().setDuration(500).alpha(0.0f).start();
        binding.tvNumDesc.animate().setDuration(500).alpha(0.0f).start();
        binding.tvTitleLock.animate().setDuration(500).alpha(0.0f).start();
        binding.tvTitleLock.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.animBiographyView.setVisibility(VISIBLE);
                binding.animBiographyView.animateText(getBiographyText());
                // The callback is optional. Without one the text still animates, but the owner is
                // not told about the new level.
                if (unlockCallback != null) {
                    unlockCallback.onUnlock(level);
                }
            }
        }, 500);
    }

    private void showDescription() {
        binding.tvBiographyText.setVisibility(VISIBLE);
        binding.tvBiographyText.setText(getBiographyText());
    }

    public void bind(int position, GiftBiographyItem biographyItem, GiftWallInfo giftWallInfo, boolean canUnlock) {
        // Page position 0 becomes level 1, matching the one-based goodsLockLevel it is compared
        // with.
        this.level = position + 1;
        this.biographyItem = biographyItem;
        this.giftWallInfo = giftWallInfo;
        this.canUnlock = canUnlock;
        if (biographyItem == null) {
            showEmptyState();
            return;
        }
        // For example, with goodsLockLevel 2 an owner sees the description on levels 1 and 2 and
        // the unlock control on level 3. Other viewers see levels 1 and 2 as unlocked and level 3
        // as locked.
        if (canUnlock) {
            if (level <= giftWallInfo.goodsLockLevel) {
                showDescription();
            } else {
                showUnlockableState();
            }
        } else {
            if (level <= giftWallInfo.goodsLockLevel) {
                showUnlockedState();
            } else {
                showLockedState();
            }
        }
    }

    @Override
    public void showCounter(int num) {
        // The count from the presenter is not used. Any success result triggers the unlock
        // animation.
        playUnlockAnimation();
    }

    @Override
    public void showCounterStep(int code) {
        // A failure code is passed on for a generic request-failed toast, and the panel state is
        // left unchanged.
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_state) {
            if (!canUnlock) {
                Toaster.show(GuiHelper.getAppString(R.string.text_Can_unlock_someone_else_biography));
                return;
            }
            // Levels have to be unlocked one after another
            if (level > giftWallInfo.goodsLockLevel + 1) {
                Toaster.show(GuiHelper.getAppString(R.string.text_A_biography_of_the_next_level));
                return;
            }
            // The server call is keyed by the item's goods id, the wall's goods type and this
            // panel's level.
            presenter.reportCounter(biographyItem.goodsId, giftWallInfo.goodsType, level);
        }
    }


    /**
     * May be set before or after bind. It is only read when the unlock animation finishes.
     */
    public void setUnLockCallback(PlaceholderHolder unlockCallback) {
        this.unlockCallback = unlockCallback;
    }

    public interface PlaceholderHolder {
        void onUnlock(int level);
    }
}
