/*
 * Renders one level of a gift's biography and lets the owner of the gift wall unlock it. bind
 * stores the level as a one-based number, the gift entry, the wall info and the owner id. It then
 * picks one of four display states from two facts: whether the signed-in user owns the wall, and
 * whether the level is at or below goodsLockLevel. A click on the state icon is checked again in
 * accept and then sent to the presenter. The presenter answers through showCounter, which plays
 * the reveal and notifies the UnlockCallback, or through showCounterStep, which shows a
 * request-failed toast.
 */
package gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.mvp.CounterContract;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.hjq.toast.Toaster;

import androidx.annotation.NonNull;

import app.binding.GiftBiographyBinding;
import app.presenter2.GiftCountPresenter;
import app.session.UserSession;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class GiftBiographyView extends FrameLayout implements Consumer<View>, CounterContract.View2 {
    public GiftBiographyBinding binding;
    /**
     * One-based level number set by bind. It is compared with wallInfo.goodsLockLevel to tell
     * unlocked levels from locked ones.
     */
    public int level;
    public GiftBiographyItem gift;
    public GiftWallInfo wallInfo;
    public CounterContract.Presenter presenter;
    /**
     * Id of the wall's owner. accept refuses unlock clicks when it differs from the signed-in
     * user.
     */
    public int ownerUserId;
    public UnlockCallback unlockCallback;

    public GiftBiographyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        binding = GiftBiographyBinding.inflate(LayoutInflater.from(context), this, true);
        // The presenter gets this view as its View2, so its results come back through showCounter
        // and showCounterStep.
        presenter = new GiftCountPresenter(this);
    }

    public void bind(int level, GiftBiographyItem gift, GiftWallInfo wallInfo, int userId) {
        // Callers pass a zero-based index. For example, index 0 becomes level 1, which is the
        // number shown in titles and passed to reportCounter.
        this.level = level + 1;
        this.gift = gift;
        this.wallInfo = wallInfo;
        this.ownerUserId = userId;
        // A null gift means this level has no biography text, so none of the lock checks apply.
        if (gift == null) {
            showNoBiography();
        } else {
            // On the user's own wall, levels up to goodsLockLevel show their text and higher
            // levels show the unlock control. On another user's wall with goodsLockLevel 2, levels
            // 1 and 2 use showUnlockable and level 3 uses showLocked.
            if (UserSession.getInstance().getUser().userId == userId) {
                if (this.level <= this.wallInfo.goodsLockLevel) {
                    showLockDesc();
                } else {
                    showUnlockEnabled();
                }
            } else {
                if (this.level <= this.wallInfo.goodsLockLevel) {
                    showUnlockable();
                } else {
                    showLocked();
                }
            }
        }
    }

    public final void showNoBiography() {
        binding.titleLock.setVisibility(INVISIBLE);
        binding.titleUnlock.setVisibility(VISIBLE);
        binding.titleUnlock.setText(GuiHelper.getAppString(R.string.text_biography) + level);

        binding.numDesc.setText(R.string.text_This_gift_has_no_biography_yet);
        binding.numDesc.setAlpha(1.0F);
        binding.numDesc.setVisibility(VISIBLE);

        binding.state.setVisibility(VISIBLE);
        binding.state.setAlpha(1.0F);
        binding.state.setEnabled(false);
    }

    public final void showUnlockable() {
        binding.titleLock.setText(String.format(GuiHelper.getAppString(R.string.biography_level_d), level));
        binding.titleLock.setVisibility(VISIBLE);

        binding.state.setVisibility(VISIBLE);
        binding.state.setImageResource(R.mipmap.ic_gift_biography_complete);

        binding.numDesc.setVisibility(VISIBLE);
        binding.numDesc.setText(String.format(GuiHelper.getAppString(R.string.biograyphy_receive_d_un_lock), gift.lockNum));
    }

    public final void showLocked() {
        binding.titleLock.setText(String.format(GuiHelper.getAppString(R.string.biography_level_d), level));
        binding.titleLock.setVisibility(VISIBLE);

        binding.state.setVisibility(VISIBLE);
        binding.state.setEnabled(false);

        binding.numDesc.setVisibility(VISIBLE);
        binding.numDesc.setText(String.format(GuiHelper.getAppString(R.string.biograyphy_receive_d_un_lock), gift.lockNum));
    }

    public final void showUnlockEnabled() {
        binding.titleLock.setText(String.format(GuiHelper.getAppString(R.string.biography_level_d), level));
        binding.titleLock.setVisibility(VISIBLE);

        binding.state.setVisibility(VISIBLE);
        // The icon becomes clickable only once the wall's getNum reaches the gift's lockNum. For
        // example, with lockNum 5, a getNum of 5 enables it and 4 leaves it disabled.
        if (wallInfo.getNum >= gift.lockNum) {
            binding.state.setEnabled(true);
            // Clicks are registered only here, so accept receives clicks only while the owner's
            // unlock control is enabled.
            ViewClicks.clicks(binding.state, GiftBiographyView.this);
        } else {
            binding.state.setEnabled(false);
        }
        binding.numDesc.setVisibility(VISIBLE);
        binding.numDesc.setText(String.format(GuiHelper.getAppString(R.string.biograyphy_receive_d_un_lock), gift.lockNum));
    }

    @Override
    public void showCounter(int data) {
        playUnlockAnimation();
    }

    @Override
    public void showCounterStep(int counterStep) {
        GuiHelper.showRequestFailedToast(counterStep);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_state) {
            // Both checks are re-evaluated at click time against the current session user rather
            // than relying on the state chosen in bind.
            if (ownerUserId != UserSession.getInstance().getUser().userId) {
                Toaster.show(GuiHelper.getAppString(R.string.text_Can_unlock_someone_else_biography));
                return;
            }

            // With goodsLockLevel 1, a click on level 2 passes and a click on level 3 is refused.
            if (level > wallInfo.goodsLockLevel + 1) {//需要当前解第一级后 才能去解锁第二级，否则弹出toast提示
                Toaster.show(GuiHelper.getAppString(R.string.text_A_biography_of_the_next_level));
                return;
            }
            presenter.reportCounter(gift.goodsId, wallInfo.goodsType, level);
        }
    }

    public void setUnLockCallback(UnlockCallback callback) {
        this.unlockCallback = callback;
    }

    public final void playUnlockAnimation() {
        // Disabling the icon first stops further clicks on it while the reveal runs.
        binding.state.setEnabled(false);
        binding.state.animate().alpha(0).setDuration(500).start();
        binding.numDesc.animate().alpha(0).setDuration(500).start();
        // y() sets an absolute position within the parent, so the title moves to 16 dp from the
        // parent's top.
        binding.titleLock.animate().y(ScreenUtils.dp2pxSystem(16.0F)).setDuration(500).start();
        binding.titleLock.postDelayed(new Runnable() {//这里需要延时让动画播放完
            @Override
            public void run() {
                binding.biography.setVisibility(VISIBLE);
                // The listener hears about the unlock only after the text reveal has started, and
                // it receives the one-based level.
                binding.biography.animateText(gift.lockDesc);
                if (unlockCallback != null) {
                    unlockCallback.onUnlock(level);
                }
            }
        }, 500);
    }

    /**
     * Used for a level on the owner's wall that is already unlocked: it shows the title and the
     * full lockDesc text without animation.
     */
    public final void showLockDesc() {
        binding.titleUnlock.setVisibility(VISIBLE);
        binding.titleUnlock.setText(String.format(GuiHelper.getAppString(R.string.biography_level_d), level));

        binding.biographyText.setVisibility(VISIBLE);
        binding.biographyText.setText(gift.lockDesc);
    }

    public interface UnlockCallback {
        void onUnlock(int level);
    }
}
