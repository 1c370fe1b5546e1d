/*
 * Shows a top-of-screen banner that turns an incoming notice message into colour-spanned text,
 * slides in when first measured and slides or snaps out when dismissed. canShow picks a show
 * method from the message's type and, for goods notices, its commandId. The show methods build a
 * SpannableStringBuilder and put it into the content text. The relation, ring and achievement
 * paths also make the achievement layout visible and hide the placeholder, and the relation and
 * achievement builders set the background. Every path writes through the binding that the
 * constructor inflates, so no show method can run before construction finishes.
 */
package app.achievement.banner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import app.message.bean.AchievementMessage;
import app.message.bean.ChatNoticeMessage;
import app.message.bean.GoodsNoticeMessage;

import app.binding.AchievementBannerBinding;
import app.gift2.GoodsManager;
import app.level.LevelCache;
import app.util.GuiHelper;
import app.util.ScreenUtils;

import androidx.annotation.NonNull;

import app.banner.BannerHost;

/**
 * Works as a BannerHost callback. A click removes the banner at once, selection changes are
 * ignored, and the banner always reports itself as dismissible.
 */
public class AchievementBannerView extends BaseTopBannerView implements BannerHost.BannerCallback {

    /**
     * One duration drives the slide-in, the slide-out and the delayed removal in dismiss. Because
     * they share it, the view is removed as the exit animation ends, and changing this value keeps
     * the three in step.
     */
    public static final long ANIMATION_DURATION_MS = 500L;

    /**
     * Public and set once in the constructor through initView. Every build and show method writes
     * into its views, so it is never null once construction returns.
     */
    public AchievementBannerBinding binding;

    /**
     * The binding is inflated here, which is what lets canShow fill the view straight after the
     * banner is created.
     */
    public AchievementBannerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * INCLUSIVE_EXCLUSIVE colours text later inserted at start but not text inserted at end. Only
     * buildRingText goes through this helper, and the other builders repeat the same setSpan call
     * inline.
     */
    private void applySpan(SpannableStringBuilder builder, int start, int end, int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds "start + nickName + with + toNickName + ending" and, as a side effect, swaps the
     * banner background to match contractType. Both nicknames must be non-null, because their
     * length() feeds the span offsets.
     */
    private SpannableStringBuilder buildRelationText(GoodsNoticeMessage message) {
        String start = GuiHelper.getAppString(R.string.text_Congratulations_1);
        String nickName = message.user.getNickName();
        String drawText = GuiHelper.getAppString(R.string.text_with);
        String toNickName = message.toUser.getNickName();

        String end;
        // Each listed contractType pairs one background with one ending string, and 4 and 5 share
        // a pair. For example, contractType 3 gives the sisters background with ending 4, and 11
        // gives the lug background with ending 10.
        switch (message.contractType) {
            case 1: {
                binding.background.setBackground(binding.background.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_cp));
                end = GuiHelper.getAppString(R.string.text_successful_conclusion_of_relationship_2);
            }
            break;
            case 2: {
                binding.background.setBackground(binding.background.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_gay));
                end = GuiHelper.getAppString(R.string.text_successful_conclusion_of_relationship_3);
            }
            break;
            case 5:
            case 4: {
                binding.background.setBackground(binding.background.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_st));
                end = GuiHelper.getAppString(R.string.text_successful_conclusion_of_relationship_5);
            }
            break;
            case 3: {
                binding.background.setBackground(binding.background.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_sisters));
                end = GuiHelper.getAppString(R.string.text_successful_conclusion_of_relationship_4);
            }
            break;
            case 6: {
                binding.background.setBackground(binding.background.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_sh));
                end = GuiHelper.getAppString(R.string.text_successful_conclusion_of_relationship_6);
            }
            break;
            case 11: {
                binding.background.setBackground(binding.background.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_lug));
                end = GuiHelper.getAppString(R.string.text_successful_conclusion_of_relationship_10);
            }
            break;
            // Any other value reuses the contractType 1 ending but leaves the background
            // untouched, so the background stays whatever the layout or an earlier message set.
            default:
                end = GuiHelper.getAppString(R.string.text_successful_conclusion_of_relationship_2);
                break;
        }


        // Offsets are running sums of the segment lengths. With start of length 5, a nickname of
        // length 3 and "with" of length 1, the nickname spans [5,8), "with" spans [8,9) and
        // toNickName starts at 9. Names get the highlight colour and the fixed strings get white.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(start + nickName + drawText + toNickName + end);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, start.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length(), start.length() + nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + nickName.length(), start.length() + nickName.length() + drawText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length() + nickName.length() + drawText.length(), start.length() + nickName.length() + drawText.length() + toNickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + nickName.length() + drawText.length() + toNickName.length(), start.length() + nickName.length() + drawText.length() + toNickName.length() + end.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Builds "start + nickName + with + toNickName + use + goodsName + ring-or-keepsake" as seven
     * segments that alternate white and highlight. The names and goodsName are highlighted, and
     * the background is not changed here.
     */
    private SpannableStringBuilder buildRingText(GoodsNoticeMessage message) {
        String start = GuiHelper.getAppString(R.string.text_Congratulations_2);
        String nickName = message.user.getNickName();
        String drawText = GuiHelper.getAppString(R.string.text_with);
        String toNickName = message.toUser.getNickName();
        String use = GuiHelper.getAppString(R.string.use);
        String goodsName = message.goodsName;
        // Only goodsType 35 gets the ring word, and every other goods type falls back to the
        // keepsake word.
        String ring = message.goodsType == 35 ? GuiHelper.getAppString(R.string.text_ring) : GuiHelper.getAppString(R.string.text_keepsake);

        String fullText = start + nickName + drawText + toNickName + use + goodsName + ring;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(fullText);

        int whiteColor = GuiHelper.getAppColor(R.color.c_ffffff);
        int buyGoldColor = GuiHelper.getAppColor(R.color.c_hight_global_notify);

        applySpan(stringBuilder, 0, start.length(), whiteColor);
        applySpan(stringBuilder, start.length(), start.length() + nickName.length(), buyGoldColor);

        applySpan(stringBuilder, start.length() + nickName.length(), start.length() + nickName.length() + drawText.length(), whiteColor);
        applySpan(stringBuilder, start.length() + nickName.length() + drawText.length(), start.length() + nickName.length() + drawText.length() + toNickName.length(), buyGoldColor);

        applySpan(stringBuilder, start.length() + nickName.length() + drawText.length() + toNickName.length(), start.length() + nickName.length() + drawText.length() + toNickName.length() + use.length(), whiteColor);
        applySpan(stringBuilder, start.length() + nickName.length() + drawText.length() + toNickName.length() + use.length(), start.length() + nickName.length() + drawText.length() + toNickName.length() + use.length() + goodsName.length(), buyGoldColor);

        // The last white span runs to fullText.length() instead of adding the suffix length. It
        // therefore ends exactly at the text end whatever the suffix holds.
        applySpan(stringBuilder, start.length() + nickName.length() + drawText.length() + toNickName.length() + use.length() + goodsName.length(), fullText.length(), whiteColor);
        return stringBuilder;
    }

    /**
     * Inflating with attachToParent false and then calling addView adds the root to this view
     * exactly once.
     */
    private void initView(Context context) {
        binding = AchievementBannerBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    /**
     * Maps a level to one of fifteen backgrounds. Bands are ten wide from 1 to 50 and five wide
     * from 51 to 100, so 23 gives lv3 and 57 gives lv7. Any value outside 1..100, including 0,
     * negatives and 101, falls to lv15.
     */
    private void setBgColor(int type) {
        if (type >= 1 && type <= 10) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv1);
        } else if (type > 10 && type <= 20) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv2);
        } else if (type > 20 && type <= 30) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv3);
        } else if (type > 30 && type <= 40) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv4);
        } else if (type > 40 && type <= 50) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv5);
        } else if (type > 50 && type <= 55) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv6);
        } else if (type > 55 && type <= 60) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv7);
        } else if (type > 60 && type <= 65) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv8);
        } else if (type > 65 && type <= 70) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv9);
        } else if (type > 70 && type <= 75) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv10);
        } else if (type > 75 && type <= 80) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv11);
        } else if (type > 80 && type <= 85) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv12);
        } else if (type > 85 && type <= 90) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv13);
        } else if (type > 90 && type <= 95) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv14);
        } else if (type > 95 && type <= 100) {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        } else {
            binding.background.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        }
    }

    /**
     * Taps skip the exit animation and remove the banner immediately.
     */
    @Override
    public void onClick(View v) {
        dismiss(true);
    }

    /**
     * Selection changes have no effect on this banner.
     */
    @Override
    public void onSelected(View v, Boolean isAppear) {

    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    /**
     * Does nothing if the view is already detached. With disAppearNow the view is removed
     * synchronously. Otherwise it animates out and is removed only after ANIMATION_DURATION_MS has
     * passed.
     */
    @Override
    public void dismiss(boolean disAppearNow) {
        if (!isAttachedToWindow()) {
            return;
        }
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (disAppearNow) {
            if (isAttachedToWindow()) {
                windowManager.removeViewImmediate(this);
            }
            return;
        }

        // The container stops taking clicks while it slides out.
        binding.bannerContainer.setClickable(false);
        // The slide starts at -5dp, the same offset the entry animation ends on, so the banner
        // does not jump before rising by its full measured height.
        ObjectAnimator negativeObjectAnimator = ObjectAnimator.ofFloat(binding.bannerContainer, "translationY", -ScreenUtils.dp2pxSystem(5), -getMeasuredHeight());
        negativeObjectAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        negativeObjectAnimator.setDuration(ANIMATION_DURATION_MS);
        negativeObjectAnimator.start();
        // A Handler built with no arguments posts to the calling thread's looper, so dismiss has
        // to be called on a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Attachment is checked again because the view may have been removed during the
                // delay, for example by an immediate dismiss from a click.
                if (isAttachedToWindow()) {
                    windowManager.removeViewImmediate(AchievementBannerView.this);
                }
            }
        }, ANIMATION_DURATION_MS);
    }

    /**
     * Checks the message and fills the view in the same call, because each accepted branch writes
     * text straight away. It returns true for goods, chat and achievement notices even when
     * showGiftNotice returns early and leaves the text unchanged. Any other message type gets
     * false and the view is not touched.
     */
    @Override
    public boolean canShow(BannerMessage data) {
        if (data instanceof GoodsNoticeMessage) {
            GoodsNoticeMessage goodsNoticeMessage = (GoodsNoticeMessage) data;

            // 50008: relationship notice, 50011: ring notice
            if (goodsNoticeMessage.commandId == 50008) {
                showRelationNotice(goodsNoticeMessage);
            } else if (goodsNoticeMessage.commandId == 50011) {
                showRingNotice(goodsNoticeMessage);
            } else {
                showGiftNotice(goodsNoticeMessage);
            }
            return true;
        } else if (data instanceof ChatNoticeMessage) {
            showVipNotice((ChatNoticeMessage) data);
            return true;
        } else if (data instanceof AchievementMessage) {
            showAchievement((AchievementMessage) data);
            return true;
        }
        return false;
    }

    /**
     * The achievement level is used twice, as the highlighted number in the text and as the
     * setBgColor input. For example, level 23 shows "23" in the highlight colour on the lv3
     * background.
     */
    public final SpannableStringBuilder buildAchievementText(AchievementMessage message) {
        String start = GuiHelper.getAppString(R.string.text_congratulations);
        String nickName = message.user.getNickName();
        String drawText = GuiHelper.getAppString(R.string.text_achievement_level);
        int level = message.getLevel();
        String data = String.valueOf(level);
        String end = GuiHelper.getAppString(R.string.text_envy_others);

        setBgColor(level);

        //拼接文本
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(start + nickName + drawText + data + end);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, start.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length(), start.length() + nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + nickName.length(), start.length() + nickName.length() + drawText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length() + nickName.length() + drawText.length(), start.length() + nickName.length() + drawText.length() + data.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + nickName.length() + drawText.length() + data.length(), start.length() + nickName.length() + drawText.length() + data.length() + end.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    /**
     * The banner reports a fixed play time of 3000 ms, six times ANIMATION_DURATION_MS.
     */
    @Override
    public long getPlayTime() {
        return 3000;
    }

    /**
     * A level-up command shows the new overall level. Any other achievement message shows the
     * unlocked achievement name.
     */
    public final SpannableStringBuilder buildMessage(AchievementMessage message) {
        if (message.isLevelUpCommand()) {
            return buildAchievementText(message);
        } else {
            return buildUnlockedText(message);
        }
    }

    /**
     * Peerage text is highlighted with c_bt_main_color, not the highlight colour the other
     * builders use. The level name comes from LevelCache for message.level.
     */
    public final SpannableStringBuilder buildPeerageText(ChatNoticeMessage message) {
        String start = GuiHelper.getAppString(R.string.text_congratulations);
        String name = message.user.getNickName();
        String actionText;
        // A state of 1 selects the peerage wording, and every other state selects the relegation
        // wording.
        if (message.state == 1) {
            actionText = GuiHelper.getAppString(R.string.text_peerage);
        } else {
            actionText = GuiHelper.getAppString(R.string.text_relegation_aristocrat);
        }

        String level = LevelCache.getInstance().getNobleLevel(message.level).getLevelName();
        // The success suffix is added only when state is 0. For any other state it is empty, so
        // the last span has zero length and the text ends at the level name.
        String end = message.state == 0 ? GuiHelper.getAppString(R.string.text_success) : "";

        SpannableStringBuilder text = new SpannableStringBuilder(start + name + actionText + level + end);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, start.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)), start.length(), start.length() + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + name.length(), start.length() + name.length() + actionText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)), start.length() + name.length() + actionText.length(), start.length() + name.length() + actionText.length() + level.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + name.length() + actionText.length() + level.length(), start.length() + name.length() + actionText.length() + level.length() + end.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * The background comes from achiLevel, not from getLevel, so an unlock notice is coloured by
     * the achievement's own level.
     */
    public final SpannableStringBuilder buildUnlockedText(AchievementMessage message) {
        String start = GuiHelper.getAppString(R.string.text_congratulations);
        String nickName = message.user.getNickName();
        String drawText = GuiHelper.getAppString(R.string.text_unlocked);
        String data = message.getMainAchiName();
        String end = GuiHelper.getAppString(R.string.text_achievement_max_level);

        setBgColor(message.achiLevel);

        //拼接文本
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(start + nickName + drawText + data + end);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, start.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length(), start.length() + nickName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + nickName.length(), start.length() + nickName.length() + drawText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length() + nickName.length() + drawText.length(), start.length() + nickName.length() + drawText.length() + data.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + nickName.length() + drawText.length() + data.length(), start.length() + nickName.length() + drawText.length() + data.length() + end.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return stringBuilder;
    }

    /**
     * The VIP level is formatted into the text_vip_d pattern with String.format. The text has four
     * segments and no trailing suffix.
     */
    public final SpannableStringBuilder buildVipPromotionText(ChatNoticeMessage message) {
        String start = GuiHelper.getAppString(R.string.text_congratulations);
        String name = message.user.getNickName();
        String actionText = GuiHelper.getAppString(R.string.text_be_promoted_to);
        String level = String.format(GuiHelper.getAppString(R.string.text_vip_d), message.level);

        SpannableStringBuilder text = new SpannableStringBuilder(start + name + actionText + level);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, start.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length(), start.length() + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), start.length() + name.length(), start.length() + name.length() + actionText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_hight_global_notify)), start.length() + name.length() + actionText.length(), start.length() + name.length() + actionText.length() + level.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * Making the achievement layout visible and hiding the placeholder comes first, so the text
     * set below is shown in that layout.
     */
    public final void showAchievement(AchievementMessage message) {
        binding.achievementLayout.setVisibility(View.VISIBLE);
        binding.placeholder.setVisibility(View.GONE);

        SpannableStringBuilder stringBuilder = buildMessage(message);
        binding.contentText.setText(stringBuilder);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The entry animation runs only when startEntryOnce() returns true, so later measure
        // passes, such as those triggered by new text, do not restart the slide.
        if (!startEntryOnce()) {
            return;
        }
        // The first measure pass while attached starts the slide-in. It runs from one full measured height above,
        // which is fully hidden, to 5dp above the rest position. The anticipate interpolator used
        // on dismiss mirrors this overshoot.
        ObjectAnimator positiveObjectAnimator = ObjectAnimator.ofFloat(binding.bannerContainer, "translationY",
                -getMeasuredHeight(), -ScreenUtils.dp2pxSystem(5));
        positiveObjectAnimator.setInterpolator(new OvershootInterpolator());
        positiveObjectAnimator.setDuration(ANIMATION_DURATION_MS);
        positiveObjectAnimator.start();
    }

    /**
     * Send type 2 and any unlisted type first look up the goods item by type and id, and they
     * return without touching the text if none is found. Type 1 builds the hand-painted span with
     * no lookup. This path changes neither visibility nor background, so both stay as the layout
     * or an earlier call left them.
     */
    public final void showGiftNotice(GoodsNoticeMessage goodsNoticeMessage) {
        SpannableStringBuilder stringBuilder;
        switch (goodsNoticeMessage.globalSendType) {
            case 2:
                GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsOfType(goodsNoticeMessage.goodsType, goodsNoticeMessage.goodsId);
                if (goodsItem == null) {
                    return;
                }
                stringBuilder = GuiHelper.buildPresentGiftSpan(goodsNoticeMessage, goodsItem);
                break;
            case 1:
                stringBuilder = GuiHelper.buildHandPaintedGiftSpan(goodsNoticeMessage);
                break;
            default:
                GoodsItemBean globalGoodsItem = GoodsManager.getInstance().getGoodsOfType(goodsNoticeMessage.goodsType, goodsNoticeMessage.goodsId);
                if (globalGoodsItem == null) {
                    return;
                }
                stringBuilder = GuiHelper.buildGlobalNoticeSpan(goodsNoticeMessage, globalGoodsItem);
                break;
        }
        binding.contentText.setText(stringBuilder);
    }

    public final void showVipNotice(ChatNoticeMessage message) {
        // Only noticeType 6 is treated as a VIP promotion, and every other chat notice is shown as
        // a peerage change. Neither branch changes layout visibility or the background.
        if (message.noticeType == 6) {
            SpannableStringBuilder stringBuilder = buildVipPromotionText(message);
            binding.contentText.setText(stringBuilder);
        } else {
            SpannableStringBuilder stringBuilder = buildPeerageText(message);
            binding.contentText.setText(stringBuilder);
        }
    }

    /**
     * Used for commandId 50008. It shows the achievement layout, and buildRelationText also sets
     * the background for the contract type.
     */
    public final void showRelationNotice(GoodsNoticeMessage goodsNoticeMessage) {
        binding.achievementLayout.setVisibility(View.VISIBLE);
        binding.placeholder.setVisibility(View.GONE);
        SpannableStringBuilder relationText = buildRelationText(goodsNoticeMessage);
        binding.contentText.setText(relationText);
    }

    /**
     * Used for commandId 50011. buildRingText does not set a background, so the banner keeps
     * whatever background it already had.
     */
    public final void showRingNotice(GoodsNoticeMessage goodsNoticeMessage) {
        binding.achievementLayout.setVisibility(View.VISIBLE);
        binding.placeholder.setVisibility(View.GONE);
        SpannableStringBuilder relationText = buildRingText(goodsNoticeMessage);
        binding.contentText.setText(relationText);
    }
}
