/*
 * Plays room level-change announcements one at a time from a FIFO list. enqueue appends a message
 * and calls playNext, which does nothing while busy is set; otherwise it removes the head, sets
 * busy and routes the message by levelType and state to a card, a noble-entry banner or a
 * noble-upgrade animation. Cards and the entry banner fade in with the shared showAnimation and
 * fade out 4000 ms later with hideAnimation, whose end listener clears busy and calls playNext.
 * The noble upgrade instead finishes when its PAG ends. A message whose level data lacks the
 * needed asset clears busy and moves straight on.
 */
package com.brarito.guigui.level.view;

import chat.message.LevelChangeMessage;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewRoomLevelAnimBinding;
import app.charm.CharmLevelInfo;
import app.image2.UrlManager;
import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import wealth.ResourceItem;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.PathUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.libpag.PAGView;

public class RoomLevelAnimView extends FrameLayout {
    /**
     * Milliseconds for both the fade-in and the fade-out.
     */
    public static final int ANIMATION_DURATION = 600;

    /**
     * Pending messages in arrival order: enqueue adds at the end and playNext removes index 0.
     */
    public List<LevelChangeMessage> queue = new ArrayList<>();
    /**
     * Set from the moment playNext takes a message until its display ends or is skipped. While it
     * is set, new messages only wait in the queue.
     */
    public boolean busy;
    public ViewRoomLevelAnimBinding binding;
    /**
     * Each animation is a single instance shared by the card, the noble-entry layout and the
     * upgrade description.
     */
    public AlphaAnimation showAnimation;
    public AlphaAnimation hideAnimation;

    public RoomLevelAnimView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * May be called while a display runs: the message then waits until the current display's end
     * callback calls playNext.
     */
    public void enqueue(LevelChangeMessage message) {
        queue.add(message);
        playNext();
    }

    public final void initAnimations() {
        showAnimation = new AlphaAnimation(0.0F, 1.0F);
        showAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        showAnimation.setDuration(ANIMATION_DURATION);

        hideAnimation = new AlphaAnimation(1.0F, 0.0F);
        hideAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        hideAnimation.setDuration(ANIMATION_DURATION);

        // Only hideAnimation has a listener, so a fade-in never advances the queue. This listener
        // ends every card and noble-entry display.
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                PagUtils.stop(binding.nobleEnterPag);
                binding.maskLayout.setVisibility(INVISIBLE);
                binding.nobleEnterLayout.setVisibility(INVISIBLE);

                // busy must be cleared before playNext, or playNext would return at once and the
                // queue would stall.
                busy = false;
                playNext();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public final void initView(Context context) {
        // The root is inflated without attaching and then added with addView. Attaching in inflate
        // as well would give the root a parent before addView.
        binding = ViewRoomLevelAnimBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        // The upgrade PAG gets a repeat count of 1, and its end callback is what advances the
        // queue. The entry PAG is instead stopped by hideAnimation's listener.
        PagUtils.setRepeatCount(binding.nobleUpgradePag, 1);
        PagUtils.setRepeatCount(binding.nobleEnterPag, -1);

        binding.nobleUpgradePag.addListener(new PAGView.PAGViewListener() {

            // The mask and container appear only once the upgrade PAG actually starts.
            public void onAnimationStart(PAGView pagView) {
                binding.maskLayout.setVisibility(VISIBLE);
                binding.upgradeContainer.setVisibility(VISIBLE);
            }

            // Ends a noble upgrade: hides the mask, the container and the description shown by the
            // 1500 ms timer, then releases busy and plays the next message.
            public void onAnimationEnd(PAGView pagView) {
                PagUtils.stop(pagView);
                binding.maskLayout.setVisibility(INVISIBLE);
                binding.upgradeContainer.setVisibility(INVISIBLE);
                binding.upgradeDesc.setVisibility(INVISIBLE);

                busy = false;
                playNext();
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {

            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }

        });

        initAnimations();
    }

    /**
     * Used by both the wealth and charisma paths. It hides the other two displays, shows the
     * dimmed mask and the card filled from userInfo, then fades the card in. The fade-out is
     * scheduled for later, and its listener advances the queue.
     */
    public final void showCard(int backgroundResId, UserInfo userInfo, SpannableStringBuilder description, File logoFile) {
        binding.upgradeContainer.setVisibility(INVISIBLE);
        binding.nobleEnterLayout.setVisibility(INVISIBLE);

        binding.levelCard.setVisibility(VISIBLE);
        binding.maskLayout.setVisibility(VISIBLE);
        binding.maskLayout.setBackgroundColor(GuiHelper.getAppColor(R.color.c_b3000000));
        binding.levelCard.setBackgroundResource(backgroundResId);

        GuiHelper.setVipNameColor(binding.cardNickName, userInfo.isUseRedName(),R.color.c_ffcc45);
        binding.cardNickName.setText(userInfo.getNickName());
        binding.levelDesc.setText(description);
        ImageUtil.loadDefault(binding.cardAvatar, UrlManager.getImageUrl(userInfo.getHeadPic()));
        ImageUtil.loadFile(binding.levelIcon, logoFile);

        binding.levelCard.startAnimation(showAnimation);

        // The delay counts from the start of the 600 ms fade-in, so the card stays fully visible
        // for about 3400 ms.
        binding.levelCard.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.levelCard == null) return;
                binding.levelCard.startAnimation(hideAnimation);
            }
        }, 4000);
    }

    public final void showCharismaUpgrade(LevelChangeMessage message) {
        CharmLevelInfo levelInfo = LevelCache.getInstance().getCharmLevel(message.level);
        // Without an icon name there is nothing to show. busy is cleared first so the recursive
        // playNext can take the next message.
        if (TextUtils.isEmpty(levelInfo.getIconUrl())) {
            busy = false;
            playNext();
            return;
        }

        SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder();
        descriptionBuilder.append(GuiHelper.getAppString(R.string.text_charisma_level_increased_to));
        // Spans mark character ranges. With a 12-character label and a 4-character level string,
        // white covers [0,12) and the room text color covers [12,16). length records the split
        // point before the level text is appended.
        descriptionBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, descriptionBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int length = descriptionBuilder.length();
        descriptionBuilder.append(String.format(GuiHelper.getAppString(R.string.level_d), message.level));
        descriptionBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), length, descriptionBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Icon names resolve to files under the level directory. This path makes no exists check
        // before showCard.
        File logoFile = new File(PathUtils.getLevelDir(), levelInfo.getIconUrl());
        showCard(R.mipmap.bg_charm_upgrade, message.user, descriptionBuilder, logoFile);
    }

    /**
     * Shows the noble entry banner with nickname, level name, avatar, and either the track PAG or,
     * failing that, the nameplate image.
     */
    public final void showNobleEnter(LevelChangeMessage message) {
        LevelCardInfo levelInfo = LevelCache.getInstance().getNobleLevel(message.level);
        if (TextUtils.isEmpty(levelInfo.getLevelName())) {
            busy = false;
            playNext();
            return;
        }

        binding.upgradeContainer.setVisibility(INVISIBLE);
        binding.nobleEnterLayout.setVisibility(VISIBLE);

        binding.levelCard.setVisibility(INVISIBLE);
        binding.maskLayout.setVisibility(VISIBLE);
        // Clearing the background removes the dim color that a card or upgrade display may have
        // left on the shared mask.
        binding.maskLayout.setBackground(null);

        GuiHelper.setVipNameColor(binding.nobleNickName, message.user.isUseRedName(),R.color.c_ffcc45);
        binding.nobleNickName.setText(message.user.getNickName());

        binding.nobleName.setText(String.format("%s ", levelInfo.getLevelName()));
        ImageUtil.loadDefault(binding.nobleAvatar, UrlManager.getImageUrl(message.user.getHeadPic()));

        // An empty track name yields null rather than a File naming the level directory itself.
        File animationFile = TextUtils.isEmpty(levelInfo.getJoinRoomTrackPag()) ? null
                : new File(PathUtils.getLevelDir(), levelInfo.getJoinRoomTrackPag());

        if (animationFile != null && animationFile.exists()) {
            binding.nobleIcon.setVisibility(INVISIBLE);
            binding.nobleEnterPag.setVisibility(VISIBLE);

            PagUtils.play(binding.nobleEnterPag, animationFile.getPath());
        } else {
            // Fallback: the entry PAG is stopped and hidden, and the nameplate PNG is loaded only
            // if it exists. Otherwise nobleIcon keeps whatever it last showed.
            binding.nobleIcon.setVisibility(VISIBLE);
            binding.nobleEnterPag.setVisibility(INVISIBLE);
            PagUtils.stop(binding.nobleEnterPag);

            File logoFile = new File(PathUtils.getLevelDir(), levelInfo.getNameplatePng());
            if (logoFile.exists()) {
                ImageUtil.loadFile(binding.nobleIcon, logoFile);
            }
        }


        binding.nobleEnterLayout.startAnimation(showAnimation);

        // Same 4000 ms schedule as the card. hideAnimation's listener then stops the entry PAG and
        // releases busy.
        binding.nobleEnterLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                binding.nobleEnterLayout.startAnimation(hideAnimation);
            }
        }, 4000);
    }

    /**
     * Plays the upgrade PAG over the mask and fades in the upgrade text 1500 ms after the PAG
     * starts. The PAG's own end callback, not a timer, finishes the display.
     */
    public final void showNobleUpgrade(LevelChangeMessage message) {
        LevelCardInfo levelInfo = LevelCache.getInstance().getNobleLevel(message.level);
        File animationFile = new File(PathUtils.getLevelDir(), levelInfo.getUpgradePag());
        if (!animationFile.exists()) {
            busy = false;
            playNext();
            return;
        }

        binding.nobleEnterLayout.setVisibility(INVISIBLE);
        // Mask visibility is left to the PAG start callback; only its dim color is set here.
        binding.maskLayout.setBackgroundColor(GuiHelper.getAppColor(R.color.c_b3000000));

        binding.levelCard.setVisibility(INVISIBLE);
        binding.upgradeContainer.setVisibility(INVISIBLE);

        PagUtils.play(binding.nobleUpgradePag, animationFile.getPath());
        // The format string takes the nickname, then the level name.
        binding.upgradeDesc.setText(String.format(GuiHelper.getAppString(R.string.yonghu_noble_upgrade_desc), message.user.getNickName(), levelInfo.getLevelName()));

        binding.nobleUpgradePag.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null) return;
                binding.upgradeDesc.setVisibility(VISIBLE);
                binding.upgradeDesc.startAnimation(showAnimation);
            }
        }, 1500);
    }

    /**
     * Same flow as showCharismaUpgrade, using the wealth level's icon and card background.
     */
    public final void showWealthUpgrade(LevelChangeMessage message) {
        ResourceItem item = LevelCache.getInstance().getWealthLevel(message.level);
        if (TextUtils.isEmpty(item.getIcon())) {
            busy = false;
            playNext();
            return;
        }

        SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder();
        descriptionBuilder.append(GuiHelper.getAppString(R.string.text_the_wealth_level_was_raised_to));
        descriptionBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, descriptionBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int length = descriptionBuilder.length();
        descriptionBuilder.append(String.format(GuiHelper.getAppString(R.string.level_d), message.level));
        descriptionBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), length, descriptionBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        File logoFile = new File(PathUtils.getLevelDir(), item.getIcon());
        showCard(R.mipmap.bg_wealth_upgrade, message.user, descriptionBuilder, logoFile);
    }

    /**
     * Starts at most one display per call. Each skip path calls back here, so a run of unusable
     * messages is drained by recursion, one stack level per message.
     */
    public final void playNext() {
        if (busy) return;
        if (queue.size() == 0) return;

        busy = true;
        // The message is removed before display, so it is consumed even if its display is then
        // skipped.
        LevelChangeMessage message = queue.remove(0);
        // 1: wealth, 2: charisma, 3: noble (1 upgrade, 0 enter)
        switch (message.levelType) {
            case 1: {
                showWealthUpgrade(message);
                break;
            }
            case 2: {
                showCharismaUpgrade(message);
                break;
            }
            case 3: {
                // State values other than 0 and 1 are dropped, the same as unknown level types.
                if (message.state == 1) {
                    showNobleUpgrade(message);
                } else if (message.state == 0) {
                    showNobleEnter(message);
                } else {
                    busy = false;
                    playNext();
                }
                break;
            }
            // Unknown types are discarded, and the next message is tried at once.
            default: {
                busy = false;
                playNext();
                break;
            }
        }
    }
}
