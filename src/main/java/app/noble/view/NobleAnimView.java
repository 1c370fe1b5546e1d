/*
 * Full-screen view that plays one level-up animation described by a NobleRewardMessage and then
 * hands off to the reward dialog. show picks a layout by level type. For wealth and charm,
 * showBanner fades a card in, holds it and fades it out, and the fade-out's end listener removes
 * the view and calls onFinished. For noble, showNobleUpgrade plays a PAG file and reveals a panel
 * that the user closes with the confirm button. onFinished opens the reward dialog when banner is
 * set and otherwise posts NobleAnimFinishedEvent; when a level's resources are missing, the view
 * removes itself and posts the finished event directly.
 */
package app.noble.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import app.binding.SelfLevelAnimBinding;
import app.charm.CharmLevelInfo;
import event.NobleAnimFinishedEvent;
import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import app.noble.NobleRewardDialog;
import app.chat.payload.NobleRewardMessage;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.Logger;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.RouteHelper;
import app.util.ViewClicks;
import wealth.ResourceItem;

public class NobleAnimView extends FrameLayout implements Consumer<View> {
    public static final String TAG = "SelfNobleAnimView_";
    /**
     * Duration in milliseconds of both the fade-in and the fade-out.
     */
    public static final int ANIM_DURATION = 600;

    public SelfLevelAnimBinding binding;

    public AlphaAnimation fadeIn;
    public AlphaAnimation fadeOut;


    public NobleRewardMessage banner;
    /**
     * Dialog title set by whichever show method ran; null until then.
     */
    public String title;

    public NobleAnimView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initAnimations() {
        fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeIn.setDuration(ANIM_DURATION);

        fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOut.setDuration(ANIM_DURATION);
        // The end of the fade-out is the normal exit for the wealth and charm cards, taking the
        // same removal and onFinished steps as the confirm button.
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeFromWindow();
                onFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initView(Context context) {
        // Inflated without attaching and then added by hand as this frame's child.
        binding = SelfLevelAnimBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        //点击事件
        ViewClicks.clicks(binding.tvConfirm, this);
        ViewClicks.clicks(binding.tvSee, this);

        initAnimations();
        PagUtils.setRepeatCount(binding.pagView, 1);
    }

    private void onFinished() {
        // show stores the message before dispatching, so once show has returned, banner is
        // non-null and this path opens the dialog instead of posting the finished event.
        if (null != banner) {
            new NobleRewardDialog(getContext()).showRewards(title, banner.nobleRewardList);
        } else {
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
        }
    }

    @Override
    public void accept(View v) throws Exception {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // Confirm is the exit for the noble panel, taking the same path as the end of the
            // fade-out.
            removeFromWindow();
            onFinished();
        } else if (id == R.id.tv_see) {
            // Opens the nobility page; the animation view stays in place.
            RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("nobility"));
        }
    }

    private void showCharmUpgrade(NobleRewardMessage message) {
        CharmLevelInfo level = LevelCache.getInstance().getCharmLevel(message.level);
        // A charm level with no icon cannot be drawn, so the view leaves and posts the finished
        // event without opening a dialog.
        if (TextUtils.isEmpty(level.getIconUrl())) {
            removeFromWindow();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.info(TAG, "魅力等级资源为空");
            return;
        }
        title = GuiHelper.getAppString(R.string.text_attractiveness_rating);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(GuiHelper.getAppString(R.string.text_congratulations_charisma_level_increased_to));
        sb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The prefix is white and the formatted level uses the room text colour: a 20-char prefix
        // and a 4-char level give spans 0 to 20 and 20 to 24.
        int num = sb.length();
        sb.append(String.format(GuiHelper.getAppString(R.string.level_d), message.level));
        sb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), num, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The icon name is resolved as a file under the local level directory.
        showBanner(R.mipmap.bg_charm_upgrade, sb, new File(PathUtils.getLevelDir(), level.getIconUrl()));
    }

    private void showWealthUpgrade(NobleRewardMessage message) {
        ResourceItem wealthLevel = LevelCache.getInstance().getWealthLevel(message.level);
        // Same missing-resource exit as the charm card: remove, post the finished event, no
        // dialog.
        if (TextUtils.isEmpty(wealthLevel.getIcon())) {
            removeFromWindow();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.info(TAG, "财富等级资源为空");
            return;
        }
        title = GuiHelper.getAppString(R.string.text_wealth_class);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(GuiHelper.getAppString(R.string.text_congratulations_the_wealth_level_was_raised_to));
        sb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int num = sb.length();
        sb.append(String.format(GuiHelper.getAppString(R.string.level_d), message.level));
        sb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), num, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        showBanner(R.mipmap.bg_wealth_upgrade, sb, new File(PathUtils.getLevelDir(), wealthLevel.getIcon()));
    }

    public void removeFromWindow() {
        // Exceptions such as the view not being attached are swallowed, so calling this twice is
        // harmless.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            wm.removeViewImmediate(this);
        } catch (Exception e) {
            // ignore
        }
    }

    public void show(NobleRewardMessage msg) {
        this.banner = msg;
        // Level types other than 1, 2 and 3 fall through with no display and no timer.
        switch (msg.levelType) {
            case 1: // 财富等级卡片
                showWealthUpgrade(msg);
                break;
            case 2: // 魅力等级卡片
                showCharmUpgrade(msg);
                break;
            case 3: // 贵族等级卡片
                showNobleUpgrade(msg);
                break;
        }
    }

    public final void showBanner(int bgRes, SpannableStringBuilder content, File contentImage) {
        // Shows the card layout and hides the noble one, since both share this view.
        binding.llWealthCharmUpgrade.setVisibility(View.VISIBLE);
        binding.flNobleContainer.setVisibility(View.GONE);

        binding.llWealthCharmUpgrade.setBackgroundResource(bgRes);
        binding.tvWealthCharmDesc.setText(content);
        ImageUtil.loadFile(binding.ivWealthCharmIcon, contentImage);
        binding.llWealthCharmUpgrade.startAnimation(fadeIn);

        // After 4000 ms the card starts its 600 ms fade-out, whose end removes the view, so the
        // card is on screen about 4.6 s in total.
        binding.llWealthCharmUpgrade.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (binding == null) {
                    removeFromWindow();
                    EventBus.getDefault().post(new NobleAnimFinishedEvent());
                } else {
                    binding.llWealthCharmUpgrade.startAnimation(fadeOut);
                }
            }
        }, 4000L);
    }

    public final void showNobleUpgrade(NobleRewardMessage message) {
        LevelCardInfo level = LevelCache.getInstance().getNobleLevel(message.level);
        // A noble level without a name takes the same missing-resource exit as the other cards.
        if (TextUtils.isEmpty(level.getLevelName())) {
            removeFromWindow();
            EventBus.getDefault().post(new NobleAnimFinishedEvent());
            Logger.info(TAG, "贵族等级资源为空");
            return;
        }
        title = level.getLevelName();
        binding.llWealthCharmUpgrade.setVisibility(View.GONE);
        binding.flNobleContainer.setVisibility(View.VISIBLE);

        // The upgrade PAG name comes from the cached level and is looked up under the level
        // directory.
        File file = new File(PathUtils.getLevelDir(), level.getUpgradePag());
        // If the upgrade PAG file is missing, the view is removed and takes the same exit path
        // as the animation end.
        if (file.exists()) {
            PagUtils.play(binding.pagView, file.getPath());
            binding.tvDesc.setText(String.format(GuiHelper.getAppString(R.string.self_noble_upgrade_desc), level.getLevelName()));
            //监听动画是否播放结束
            binding.pagView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (binding == null || binding.llNobleContent == null) {
                        removeFromWindow();
                        return;
                    }
                    binding.llNobleContent.setVisibility(View.VISIBLE);
                    binding.llNobleContent.startAnimation(fadeIn);

                }
            }, 1500);
        } else {
            removeFromWindow();
            onFinished();
        }
    }

}
