/*
 * Top-of-screen banner announcing another user's wealth or noble level change, driven by a banner
 * host through the BannerCallback methods. The type fixed at construction selects one of two
 * layouts in initView and every later branch. dispatch, reached from canShow, binds the message
 * text, icons and PAG background, and returns false after a forced dismiss when the cached level
 * data is missing. The entry animation starts from onMeasure, sliding the active container down to
 * a -5dp rest while rootCopy fades in. dismiss reverses this over the same 400 ms and then removes
 * the view from the window, while a tap removes it at once without animation.
 */
package app.noble.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import java.io.File;

import app.achievement.banner.BannerMessage;
import app.banner.BannerHost;
import app.binding.ViewLevelUpgradeBannerBinding;
import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import chat.message.LevelChangeMessage;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.PathUtils;
import app.util.ScreenUtils;
import wealth.ResourceItem;

public class NobleBannerView extends BaseTopBannerView implements BannerHost.BannerCallback {
    /**
     * Milliseconds for the entry and exit slide and fade, and also the delay before removal once
     * the exit starts.
     */
    public static final long ANIMATION_DURATION = 400;
    public ViewLevelUpgradeBannerBinding binding;

    /**
     * Any value other than 3 selects the wealth layout in initView, but dispatch binds only 1 and
     * 3 and returns false for the rest.
     */
    public int type; //1 富贵等级  3 贵族等级

    public NobleBannerView(@NonNull Context context, int type) {
        super(context);
        // Assigned before initView, which branches on it.
        this.type = type;
        initView(context);
    }

    public final void initView(Context context) {
        binding = ViewLevelUpgradeBannerBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());


        if (type == 3) {
            // Gives the noble PAG a repeat count of -1 and shows only the noble container; the
            // else branch does the same for the wealth PAG and container.
            PagUtils.setRepeatCount(binding.pagNobleBanner, -1);
            binding.flWealthContainer.setVisibility(GONE);
            binding.rlNobleContainer.setVisibility(VISIBLE);

        } else {
            PagUtils.setRepeatCount(binding.pagWealthBg, -1);
            binding.flWealthContainer.setVisibility(VISIBLE);
            binding.rlNobleContainer.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // A click removes the banner immediately, skipping the exit animation.
        dismiss(true);
    }

    @Override
    public void onSelected(View view, Boolean unused) {

    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public long getPlayTime() {
        // The same value, 5000, is returned for every message and both layouts.
        return 5000;
    }

    @Override
    public void dismiss(boolean force) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Forced dismissal removes the view synchronously and ignores the exception thrown for a
        // view that is not attached, so it can be called whether or not the view is in the window.
        if (force) {
            try {
                windowManager.removeViewImmediate(NobleBannerView.this);
            } catch (Exception e) {
            }
            return;
        }

        // rootCopy stops accepting clicks during the exit.
        binding.rootCopy.setClickable(false);

        ObjectAnimator translateAnimator;
        if (type == 3) {
            // Slides up from the -5dp rest left by the entry animation to minus the full measured
            // height: with a 300 px tall view it runs from -5dp to -300.
            translateAnimator =
                    ObjectAnimator.ofFloat(binding.rlNobleContainer, "translationY", -
                            ScreenUtils.dp2pxSystem(5f), -getMeasuredHeight());
        } else {
            translateAnimator =
                    ObjectAnimator.ofFloat(binding.flWealthContainer, "translationY", -
                            ScreenUtils.dp2pxSystem(5f), -getMeasuredHeight());
        }
        translateAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        translateAnimator.setDuration(ANIMATION_DURATION);
        // rootCopy fades out alongside the slide.
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofFloat(binding.rootCopy, "alpha", 1f, 0f);
        alphaAnimator.setDuration(ANIMATION_DURATION);
        translateAnimator.start();
        alphaAnimator.start();
        // Removal is timed for when both 400 ms animators end; the isAttachedToWindow check skips
        // it if a forced dismiss already removed the view. The no-argument Handler binds to the
        // calling thread's Looper, so this must run on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NobleBannerView.this.isAttachedToWindow())
                    try {
                        windowManager.removeViewImmediate(NobleBannerView.this);
                    } catch (Exception e) {
                    }
            }
        }, ANIMATION_DURATION);
    }

    @Override
    public boolean canShow(BannerMessage bannerMessage) {
        // The host must pass a LevelChangeMessage here; any other BannerMessage subtype makes the
        // cast throw ClassCastException.
        return dispatch((LevelChangeMessage) bannerMessage);
    }

    /**
     * Returns whether the banner has content to show; a false result from either bind method also
     * force-dismisses the view.
     */
    public boolean dispatch(LevelChangeMessage message) {
        switch (type) {
            case 1:
                return bindWealthBanner(message);
            case 3:
                return bindAristocratBanner(message);
            default:
                return false;
        }
    }

    public final boolean bindAristocratBanner(LevelChangeMessage message) {
        CharSequence messageSpan;
        LevelCardInfo level = LevelCache.getInstance().getNobleLevel(message.level);
        // With no level name or no user there is nothing to write, so the view is removed and
        // false returned.
        if (TextUtils.isEmpty(level.getLevelName()) || message.user == null) {
            dismiss(true);
            return false;
        } else {
            // State 1 builds the peerage text; any other state builds the relegation text, which
            // ends with the success string.
            if (1 == message.state) {
                messageSpan = buildPeerageMessage(message, level);
            } else {
                messageSpan = buildAristocratMessage(message, level);
            }
            binding.tvDesc.setText(messageSpan);
            //加载大图显示动画
            File pag = new File(PathUtils.getLevelDir(), level.getNobleUpgradeBannerPag());
            if (pag.exists()) {
                // INVISIBLE rather than GONE keeps the static background's layout space while the
                // PAG plays.
                binding.ivBannerBg.setVisibility(INVISIBLE);
                binding.pagNobleBanner.setVisibility(VISIBLE);
                PagUtils.play(binding.pagNobleBanner, pag.getPath());
            } else {
                binding.ivBannerBg.setVisibility(VISIBLE);
                binding.pagNobleBanner.setVisibility(INVISIBLE);
                // Stops any PAG left playing before falling back to the static image.
                PagUtils.stop(binding.pagNobleBanner);
                //加载大图显示图片
                File png = new File(PathUtils.getLevelDir(), level.getNobleUpgradeBannerPng());
                // If neither file exists, the image view is left visible with nothing loaded here,
                // and the method still returns true.
                if (png.exists())
                    ImageUtil.loadFile(binding.ivBannerBg, png);
            }
            return true;
        }
    }

    public final boolean bindWealthBanner(LevelChangeMessage message) {
        ResourceItem wealthLevel = LevelCache.getInstance().getWealthLevel(message.level);
        // A wealth level without an icon makes the banner dismiss itself and report false.
        if (TextUtils.isEmpty(wealthLevel.getIcon())) {
            dismiss(true);
            return false;
        }
        // The wealth background is a bundled asset PAG, unlike the noble one, which is read from
        // the level directory.
        PagUtils.loadAssetPag(binding.pagWealthBg, "bg_wealth_upgrade_banner.pag");

        SpannableStringBuilder nameText = new SpannableStringBuilder();
        nameText.append(GuiHelper.getAppString(R.string.text_too_trench));
        nameText.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, nameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The nickname span starts at the space: with a 6-char prefix and a 5-char nickname it
        // covers 6 to 12, space included.
        int nameStart = nameText.length();
        nameText.append(" ").append(message.user.getNickName());
        nameText.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), nameStart, nameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWealthName.setText(nameText);


        SpannableStringBuilder descText = new SpannableStringBuilder();
        descText.append(GuiHelper.getAppString(R.string.text_the_wealth_level_was_raised_to));
        descText.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, descText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int levelStart = descText.length();
        // The level segment follows the same pattern: a space, then the level number formatted
        // with the level_d string, both in the room text colour.
        descText.append(" ").append(String.format(GuiHelper.getAppString(R.string.level_d), message.level));
        descText.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), levelStart, descText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvWealthDesc.setText(descText);

        ImageUtil.loadBasic(binding.ivWealthIcon, new File(PathUtils.getLevelDir(), wealthLevel.getIcon()));
        return true;
    }


    /**
     * Builds five segments alternating between room text colour and white: greeting, padded
     * nickname, relegation text, space plus level name, success string. Each span starts at the
     * length recorded before its append, so no two segments overlap.
     */
    public final SpannableStringBuilder buildAristocratMessage(LevelChangeMessage message, LevelCardInfo level) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(GuiHelper.getAppString(R.string.text_congratulations));
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int nickNameStart = stringBuilder.length();
        // The spaces on both sides of the nickname fall inside the white span.
        stringBuilder.append(" ").append(message.user.getNickName()).append(" ");
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), nickNameStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int relegationStart = stringBuilder.length();
        stringBuilder.append(GuiHelper.getAppString(R.string.text_relegation_aristocrat));
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), relegationStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int levelNameStart = stringBuilder.length();
        stringBuilder.append(" ").append(level.getLevelName());
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), levelNameStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        int successStart = stringBuilder.length();
        stringBuilder.append(GuiHelper.getAppString(R.string.text_success));
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), successStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Same as buildAristocratMessage up to the level name, with the peerage string in place of the
     * relegation one and no trailing success text.
     */
    public final SpannableStringBuilder buildPeerageMessage(LevelChangeMessage message, LevelCardInfo level) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(GuiHelper.getAppString(R.string.text_congratulations));
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int nickNameStart = stringBuilder.length();
        stringBuilder.append(" ").append(message.user.getNickName()).append(" ");
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), nickNameStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int peerageStart = stringBuilder.length();
        stringBuilder.append(GuiHelper.getAppString(R.string.text_peerage));
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_room_text)), peerageStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int levelNameStart = stringBuilder.length();
        stringBuilder.append(" ").append(level.getLevelName());
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), levelNameStart, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first measure pass while attached starts the entry animation. The container slides from
        // -measuredHeight to a resting offset of -5dp, which dismiss starts from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When startEntryOnce returns false, the pass only measures. super.onMeasure runs first so
        // that getMeasuredHeight below holds this pass's height.
        if (!startEntryOnce()) {
            return;
        }

        ObjectAnimator translateAnimator;
        if (type == 3) {
            translateAnimator =
                    ObjectAnimator.ofFloat(binding.rlNobleContainer, "translationY", -getMeasuredHeight(), -
                            ScreenUtils.dp2pxSystem(5f));
        } else {
            translateAnimator =
                    ObjectAnimator.ofFloat(binding.flWealthContainer, "translationY", -getMeasuredHeight(), -
                            ScreenUtils.dp2pxSystem(5f));
        }
        // Overshoot carries the container briefly past -5dp before it settles back, mirroring the
        // anticipate-overshoot used on exit.
        translateAnimator.setInterpolator(new OvershootInterpolator());
        translateAnimator.setDuration(ANIMATION_DURATION);
        // rootCopy fades from transparent to opaque alongside the slide.
        ObjectAnimator alphaAnimator =
                ObjectAnimator.ofFloat(binding.rootCopy, "alpha", 0f, 1f);
        alphaAnimator.setDuration(ANIMATION_DURATION);
        translateAnimator.start();
        alphaAnimator.start();

    }
}
