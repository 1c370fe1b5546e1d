/*
 * Shows a top banner for a gift or goods notice, filling an inflated layout from one
 * GoodsNoticeMessage and running timed fade animations. The banner host calls canShow, which
 * passes the message to showNotice; that picks one of three layouts and fills in the PAG
 * background, icon, coloured sentence and count text, then both user avatars and names. showNotice
 * returns false only when the regular goods path finds no GoodsItemBean. When startEntryOnce
 * allows it, onMeasure starts the staged fade-ins and schedules a shared fade-out after
 * FADE_OUT_DELAY, and getPlayTime reports one second beyond that. dismiss takes the view off the
 * WindowManager, and onClick calls it with isClick true.
 */
package app.achievement.banner;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import app.binding.SuperNoticeBinding;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.message.bean.GoodsNoticeMessage;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.RouteHelper;
import app.util.ViewClicks;

import androidx.annotation.NonNull;

import app.banner.BannerHost;

public class SuperNoticeBanner extends BaseTopBannerView implements BannerHost.BannerCallback {

    /**
     * Used both as the length of every fade and as a start delay: the content text and the room
     * glow view each wait this long before fading in.
     */
    public static final long FADE_IN_DURATION = 1000L;
    /**
     * Milliseconds from the entry animations to the shared fade-out; 11000 fits in a short, whose
     * maximum is 32767.
     */
    public static final short FADE_OUT_DELAY = 11_000;
    public static final short FADE_DELAY_SHORT = 1_000;
    /**
     * Start offset for the effect and extra views, so they fade in from 3000 ms to 4000 ms.
     */
    public static final short FADE_DELAY_MEDIUM = 3_000;
    /**
     * Start offset for the flash view, so it fades in from 4000 ms to 5000 ms, after the effect
     * views.
     */
    public static final short FADE_DELAY_LONG = 4_000;

    /**
     * Created in initView during construction, so every other method reads it as already set.
     */
    public SuperNoticeBinding binding;

    public SuperNoticeBanner(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span start takes the colour and text
     * inserted at its end does not.
     */
    private void applyColorSpan(SpannableStringBuilder builder, int start, int end, int color) {
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Used for command 50011: seven pieces are joined, and white and highlight colours alternate
     * so the two names and the gift name stand out. Each span starts at the sum of the lengths of
     * the pieces before it. For example, with a 5-char prefix and the sender "Amy", the sender
     * span covers 5 to 8. A goodsType of 35 picks the ring word; any other type picks the keepsake
     * word.
     */
    private SpannableStringBuilder buildSuperText(GoodsNoticeMessage gnMessage) {
        String prefix = GuiHelper.getAppString(R.string.text_Congratulations_2);
        String fromName = gnMessage.user.getNickName();  // 发送者
        String middle = GuiHelper.getAppString(R.string.text_with);  // 中间连接词
        String toName = gnMessage.toUser.getNickName();  // 接收者
        String keyword = GuiHelper.getAppString(R.string.use);  // 关键词
        String giftName = gnMessage.goodsName;  // 礼物名称
        String wearType = gnMessage.goodsType == 35 ? GuiHelper.getAppString(R.string.text_ring) : GuiHelper.getAppString(R.string.text_keepsake);
        // The order of concatenation must match the offset sums below; reordering or adding a
        // piece means updating every span range.
        String fullText = prefix + fromName + middle + toName + keyword + giftName + wearType;

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        int normalColor = GuiHelper.getAppColor(R.color.c_ffffff);
        int highlightColor = GuiHelper.getAppColor(R.color.c_hight_global_notify);

        // 设置颜色区域
        applyColorSpan(builder, 0, prefix.length(), normalColor);
        applyColorSpan(builder, prefix.length(), prefix.length() + fromName.length(), highlightColor);
        applyColorSpan(builder,
                prefix.length() + fromName.length(),
                prefix.length() + fromName.length() + middle.length(),
                normalColor);
        applyColorSpan(builder,
                prefix.length() + fromName.length() + middle.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length(),
                highlightColor);
        applyColorSpan(builder,
                prefix.length() + fromName.length() + middle.length() + toName.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length(),
                normalColor);
        applyColorSpan(builder,
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length() + giftName.length(),
                highlightColor);
        // The last span runs to fullText.length(), so it covers wearType without adding its
        // length.
        applyColorSpan(builder,
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length() + giftName.length(),
                fullText.length(),
                normalColor);

        return builder;
    }

    /**
     * The click path of dismiss skips making the container non-clickable and only removes the
     * view.
     */
    @Override
    public void onClick(View v) {
        dismiss(true);
    }

    @Override
    public void onSelected(View v, Boolean isSelect) {

    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    /**
     * Both early returns make a repeat call harmless: once the view is removed, isAttachedToWindow
     * is false and the method returns at the first check.
     */
    @Override
    public void dismiss(boolean isClick) {
        if (!isAttachedToWindow()) {
            return;
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return;
        }
        if (isClick) {
            if (isAttachedToWindow()) {
                windowManager.removeViewImmediate(this);
            }
            return;
        }
        binding.container.setClickable(false);
        windowManager.removeViewImmediate(this);
    }

    /**
     * The cast assumes the host only passes GoodsNoticeMessage; any other BannerMessage type
     * throws ClassCastException. The host learns from showNotice's result whether the banner can
     * be shown.
     */
    @Override
    public boolean canShow(BannerMessage message) {
        return showNotice((GoodsNoticeMessage) message);
    }

    /**
     * 11000 + 1000 = 12000 ms, so the reported play time covers the 1000 ms fade-out that starts
     * at FADE_OUT_DELAY.
     */
    @Override
    public long getPlayTime() {
        return FADE_OUT_DELAY + 1_000;
    }

    /**
     * Same offset scheme as buildSuperText, but with six pieces in the main text colour and the
     * button colour. The gift name comes from the GoodsItemBean, not the message. No span follows
     * the gift name because it ends the text.
     */
    public final SpannableStringBuilder buildGoodsText(GoodsNoticeMessage gnMessage, GoodsItemBean goodsItemBean) {
        String prefix = GuiHelper.getAppString(R.string.text_atmosphere);
        String fromName = gnMessage.user.getNickName();
        String middle = GuiHelper.getAppString(R.string.text_annoucement_send);  // 送给
        String toName = gnMessage.toUser.getNickName();
        String keyword = GuiHelper.getAppString(R.string.text_it_worth_a_fortune);  // valuable price
        String giftName = goodsItemBean.getGoodsName();
        String fullText = prefix + fromName + middle + toName + keyword + giftName;

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        // 前缀 - 第一个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_text_main_color)),
                0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 姓名 - 第二个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)),
                prefix.length(), prefix.length() + fromName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 中间 - 第一个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_text_main_color)),
                prefix.length() + fromName.length(), prefix.length() + fromName.length() + middle.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 姓名 - 第二个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)),
                prefix.length() + fromName.length() + middle.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 中间 - 第一个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_text_main_color)),
                prefix.length() + fromName.length() + middle.length() + toName.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 最后词组 - 第二个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length() + giftName.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Identical to buildGoodsText except that the gift name is a fixed string resource, so no
     * GoodsItemBean lookup is needed.
     */
    public final SpannableStringBuilder buildHandPaintedText(GoodsNoticeMessage gnMessage) {
        String prefix = GuiHelper.getAppString(R.string.text_atmosphere);
        String fromName = gnMessage.user.getNickName();
        String middle = GuiHelper.getAppString(R.string.text_annoucement_send);  // 送给
        String toName = gnMessage.toUser.getNickName();
        String keyword = GuiHelper.getAppString(R.string.text_it_worth_a_fortune);  // valuable price
        String giftName = GuiHelper.getAppString(R.string.text_hand_painted_gift);
        String fullText = prefix + fromName + middle + toName + keyword + giftName;

        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        // 前缀 - 第一个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_text_main_color)),
                0, prefix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 姓名 - 第二个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)),
                prefix.length(), prefix.length() + fromName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 中间 - 第一个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_text_main_color)),
                prefix.length() + fromName.length(), prefix.length() + fromName.length() + middle.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 姓名 - 第二个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)),
                prefix.length() + fromName.length() + middle.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 中间 - 第一个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_text_main_color)),
                prefix.length() + fromName.length() + middle.length() + toName.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 最后词组 - 第二个颜色
        builder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_bt_main_color)),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length(),
                prefix.length() + fromName.length() + middle.length() + toName.length() + keyword.length() + giftName.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * The branch is chosen by commandId, then by globalSendType. On the false return, the PAG
     * background has already been loaded, but the text, avatars and glow view have not been
     * touched.
     */
    public boolean showNotice(GoodsNoticeMessage message) {

        // For command 50011 the icon comes straight from message.goodsPic, and countText shows the
        // goods name rather than a quantity.
        if (message.commandId == 50011) {
            if (message.goodsType == 35) {
                PagUtils.loadAssetPag(binding.pagView, "bg_notice_super_ring.pag");
            } else {
                PagUtils.loadAssetPag(binding.pagView, "bg_notice_super_ring.pag");
            }
            ImageUtil.loadDefault(binding.icon, UrlManager.buildImageUrl(message.goodsPic, 200));
            SpannableStringBuilder spannable = buildSuperText(message);
            binding.contentText.setText(spannable);
            binding.countText.setText(message.goodsName);
        } else {
            PagUtils.loadAssetPag(binding.pagView, "bg_notice_super.pag");
            SpannableStringBuilder spannable;
            // A globalSendType of 1 takes the hand-painted path, which uses a fixed icon and needs
            // no goods lookup; every other value looks the item up by type and id.
            if (message.globalSendType != 1) {
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsOfType(message.goodsType, message.goodsId);
                // Returning false here is the only way canShow can reject a message.
                if (goodsItemBean == null)
                    return false;
                spannable = buildGoodsText(message, goodsItemBean);
                binding.contentText.setText(spannable);
                ImageUtil.loadDefault(binding.icon, UrlManager.buildImageUrl(goodsItemBean.getGoodsIoc(), 200));
                // The count reads "x" plus goodsNum, so a goodsNum of 3 shows "x3".
                binding.countText.setText("x" + message.goodsNum);
            } else {
                spannable = buildHandPaintedText(message);
                binding.contentText.setText(spannable);
                binding.icon.setImageResource(R.mipmap.ic_graffiti_notice);
                // The hand-painted path always shows a count of "x1", whatever goodsNum holds.
                binding.countText.setText("x1");
            }
        }

        binding.senderAvatar.setUserInfoSimple(message.user.getHeadPic(), message.user.getUserState(), message.user.getHeadgearId(), message.user.isNewUser());
        binding.senderName.setText(message.user.getNickName());

        binding.receiverAvatar.setUserInfoSimple(message.toUser.getHeadPic(), message.toUser.getUserState(), message.toUser.getHeadgearId(), message.toUser.isNewUser());
        binding.receiverName.setText(message.toUser.getNickName());

        // Only a positive roomId sets up the glow view. It becomes visible and fades in from 1000
        // ms to 2000 ms, and tapping it joins that room.
        if (message.roomId > 0) {
            binding.glowView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because this runs 1000 ms later on the view's queue.
                    if (binding == null) {
                        return;
                    }
                    Animation animation = new AlphaAnimation(0, 1);
                    animation.setDuration(FADE_IN_DURATION);
                    animation.setFillAfter(true);
                    binding.glowView.setVisibility(View.VISIBLE);
                    binding.glowView.startAnimation(animation);
                }
            }, FADE_IN_DURATION);
            ViewClicks.clicks(binding.glowView, new io.reactivex.functions.Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The message parameter is captured, so the room id stays the one shown in
                    // this banner.
                    RouteHelper.joinRoomWithJson(getContext(), message.roomId, 0, "", 5, "");
                }
            });
        }
        return true;
    }

    /**
     * onMeasure can run several times, so the animations start only when startEntryOnce returns
     * true. Timeline in ms: the content fades in from 1000 to 2000, the effect and extra views
     * from 3000 to 4000, and the flash view from 4000 to 5000. At 11000 everything fades out over
     * 1000. setFillAfter keeps each final alpha.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!startEntryOnce()) {
            return;
        }
        Animation contentAnimation = new AlphaAnimation(0, 1);
        contentAnimation.setDuration(FADE_IN_DURATION);
        contentAnimation.setStartOffset(FADE_IN_DURATION);
        contentAnimation.setFillAfter(true);
        Animation effectAnimation = new AlphaAnimation(0, 1);
        effectAnimation.setDuration(FADE_IN_DURATION);
        effectAnimation.setStartOffset(FADE_DELAY_MEDIUM);
        effectAnimation.setFillAfter(true);
        Animation flashAnimation = new AlphaAnimation(0, 1);
        flashAnimation.setDuration(FADE_IN_DURATION);
        flashAnimation.setStartOffset(FADE_DELAY_LONG);
        flashAnimation.setFillAfter(true);
        binding.contentText.startAnimation(contentAnimation);
        binding.effectView.startAnimation(effectAnimation);
        binding.extraView.startAnimation(effectAnimation);
        binding.flashView.startAnimation(flashAnimation);

        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // One fade-out instance is shared by all views. The glow view is included only if
                // it is VISIBLE, which happens only once its roomId fade-in has run.
                Animation animation = new AlphaAnimation(1, 0);
                animation.setFillAfter(true);
                animation.setDuration(FADE_IN_DURATION);
                if (binding.glowView.getVisibility() == VISIBLE) {
                    binding.glowView.startAnimation(animation);
                }
                binding.contentText.startAnimation(animation);
                binding.effectView.startAnimation(animation);
                binding.extraView.startAnimation(animation);
                binding.flashView.startAnimation(animation);

            }
        }, FADE_OUT_DELAY);

    }

    /**
     * The layout is inflated with attachToRoot false and then added, so it becomes this view's
     * only child. The PAG repeat count is set here, before showNotice loads any file.
     */
    private void initView(Context context) {
        binding = SuperNoticeBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        PagUtils.setRepeatCount(binding.pagView, -1);
    }

}
