/*
 * Fills and animates a top banner for three kinds of GoodsNoticeMessage: a goods notice, a
 * relationship notice and a ring or keepsake notice. canShow casts the message and hands it to
 * dispatchMessage, which picks a filler by commandId. Each filler shows its own layout inside the
 * shared binding, hides the other two, and builds highlighted text with applyColorSpan. The
 * returned flag tells the caller whether the banner should appear. On measure the content slides
 * in. dismiss either removes the view at once or slides the content up and removes it after
 * DURATION_MS.
 */
package app.achievement.banner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import app.message.bean.GoodsNoticeMessage;

import app.gift2.GoodsManager;

import app.binding.HighNotifyBinding;

import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.PagUtils;
import app.util.ScreenUtils;
import app.banner.BannerHost;

public class HighNotifyBannerView extends BaseTopBannerView implements BannerHost.BannerCallback
{
    /**
     * The entry and exit animations and the delayed window removal all use this value, so the view
     * is removed just as the exit slide finishes.
     */
    public static final long DURATION_MS = 500;

    /**
     * Set once from the constructor; every fill, dismiss and measure method reads it without a
     * null check.
     */
    public HighNotifyBinding binding;

    private void initBinding(Context context)
    {
        // Inflated with attachToRoot false and then added by hand, so the root's layout params
        // come from this view.
        binding = HighNotifyBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    /**
     * Shows the ring or keepsake layout. goodsType 35 picks the ring background and any other
     * value picks the keepsake one. buildCommandText makes the same test to pick its closing word.
     */
    private void setCommand50011HighNotify(GoodsNoticeMessage msg)
    {
        binding.relationLayout.setVisibility(GONE);
        binding.goodsLayout.setVisibility(View.GONE);
        binding.commandLayout.setVisibility(View.VISIBLE);
        if (msg.goodsType == 35)
        {
            binding.commandBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_ring);
        }
        else
        {
            binding.commandBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_token);
        }
        // Avatars and goods picture are requested at size 200; msg.user and msg.toUser must be
        // non-null here and in the text builders.
        ImageUtil.loadDefault(binding.commandUserAvatar, UrlManager.buildImageUrl(msg.user.getHeadPic(), 200));
        ImageUtil.loadDefault(binding.commandToUserAvatar, UrlManager.buildImageUrl(msg.toUser.getHeadPic(), 200));
        ImageUtil.loadDefault(binding.commandGoodsPic, UrlManager.buildImageUrl(msg.goodsPic, 200));
        binding.commandGoodsName.setText(msg.goodsName);
        SpannableStringBuilder span = buildCommandText(msg);
        binding.commandText.setText(span);
    }

    private void setRelationHighNotify(GoodsNoticeMessage msg)
    {
        binding.relationLayout.setVisibility(View.VISIBLE);
        binding.goodsLayout.setVisibility(View.GONE);
        binding.commandLayout.setVisibility(View.GONE);
        ImageUtil.loadDefault(binding.relationUserAvatar, UrlManager.buildImageUrl(msg.user.getHeadPic(), 200));
        ImageUtil.loadDefault(binding.relationToUserAvatar, UrlManager.buildImageUrl(msg.toUser.getHeadPic(), 200));
        // Each call resets the background to visible and the PAG view to gone. Only case 8 swaps
        // them, so an earlier case 8 does not leave the PAG view showing.
        binding.relationBackground.setVisibility(View.VISIBLE);
        binding.relationPagView.setVisibility(View.GONE);
        switch (msg.contractType)
        {
            // Contract type 8 plays a PAG asset in place of a static image; dismiss stops it on
            // the animated path.
            case 8:
                binding.relationBackground.setVisibility(View.GONE);
                binding.relationPagView.setVisibility(View.VISIBLE);
                PagUtils.setRepeatCount(binding.relationPagView, -1);
                PagUtils.loadAssetPag(binding.relationPagView, "bg_global_notify_yd_cp.pag");
                break;
            case 7:
                binding.relationBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_zacp);
                break;
            case 6:
                binding.relationBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_sh);
                break;
            case 9:
                binding.relationBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_zy);
                break;
            case 10:
                binding.relationBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_my);
                break;
            case 12:
                binding.relationBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_at);
                break;
            case 13:
                binding.relationBackground.setBackgroundResource(R.mipmap.bg_high_global_notify_zs);
                break;
            // For an unknown contractType the whole relation layout is hidden, so no layout is
            // visible. dispatchMessage still returns true and the text below is still set with the
            // unknown-relation string.
            default:// 未知类型
                binding.relationLayout.setVisibility(GONE);
                break;
        }
        SpannableStringBuilder span = buildRelationText(msg);
        binding.relationText.setText(span);
    }

    @Override
    public void onClick(View v)
    {
        // Any click removes the banner at once, skipping the exit animation.
        dismiss(true);
    }

    @Override
    public void onSelected(View itemView, Boolean isSelected)
    {

    }

    @Override
    public boolean isDismissible()
    {
        return true;
    }

    @Override
    public void dismiss(boolean immediately)
    {
        // A view that was never added, or was already removed, has nothing to take out of the
        // WindowManager.
        if (!isAttachedToWindow())
        {
            return;
        }
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (immediately)
        {
            if (isAttachedToWindow())
                windowManager.removeViewImmediate(this);
        }
        else
        {
            // The content stops taking clicks while it slides out, so a second dismiss cannot
            // start mid-animation.
            binding.contentLayout.setClickable(false);
            // Starts from the entry animation's resting offset of 5dp above and ends one full
            // measured height up, fully hidden. For example, at density 3 with a 300px view it
            // moves from -15px to -300px.
            ObjectAnimator hide = ObjectAnimator.ofFloat(binding.contentLayout, "translationY",
                                                         -ScreenUtils.dp2pxSystem(5.0F), -getMeasuredHeight());
            hide.setInterpolator(new AnticipateOvershootInterpolator());
            hide.setDuration(HighNotifyBannerView.DURATION_MS);
            hide.start();
            // The Handler is bound to the calling thread's looper. Attachment is checked again
            // because dismiss(true) may have removed the view during the delay.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (isAttachedToWindow())
                        windowManager.removeViewImmediate(HighNotifyBannerView.this);
                }
            }, HighNotifyBannerView.DURATION_MS);
            // The PAG view is only visible for contract type 8. It is stopped as the slide begins,
            // not after removal.
            if (binding.relationPagView.getVisibility() == View.VISIBLE)
            {
                PagUtils.stop(binding.relationPagView);
            }
        }
    }

    @Override
    public boolean canShow(BannerMessage baseMessage)
    {
        // The cast means any message that is not a GoodsNoticeMessage throws ClassCastException
        // instead of returning false.
        return dispatchMessage((GoodsNoticeMessage) baseMessage);
    }

    public HighNotifyBannerView(@NonNull Context context)
    {
        super(context);
        initBinding(context);
    }

    /**
     * 对字符串 start ~ end 的字符添加颜色
     */
    public final void applyColorSpan(SpannableStringBuilder span, int start, int end, int color)
    {
        // INCLUSIVE_EXCLUSIVE means text inserted at start later takes this colour and text
        // inserted at end does not.
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 关系变化生成字符串
     */
    public final SpannableStringBuilder buildRelationText(GoodsNoticeMessage msg)
    {
        // The five parts are joined in order: congratulations, user, "with", toUser, then the
        // relation text picked by contractType.
        String congratulations = GuiHelper.getAppString(R.string.text_Congratulations_1);
        String user = msg.user.getNickName();
        String withText = GuiHelper.getAppString(R.string.text_with);
        String toUser = msg.toUser.getNickName();
        String text = "";
        switch (msg.contractType)
        {
            case 6:
                text = getContext().getString(R.string.text_successful_conclusion_of_relationship_1);
                break;
            case 7:
                text = getContext().getString(R.string.text_successful_conclusion_of_relationship);
                break;
            case 8:
                text = getContext().getString(R.string.text_successful_conclusion_of_relationship_7);
                break;
            case 9:
                text = getContext().getString(R.string.text_successful_conclusion_of_relationship_8);
                break;
            case 10:
                text = getContext().getString(R.string.text_successful_conclusion_of_relationship_9);
                break;
            case 12:
                text = getContext().getString(R.string.text_successful_conclusion_of_relationship_12);
                break;
            case 13:
                text = getContext().getString(R.string.text_successful_conclusion_of_relationship_11);
                break;
            default:// 未知类型
                text = getContext().getString(R.string.text_unknown_relation);
                break;
        }
        // Spans follow the running length. With congratulations of length 5, user 3, withText 2
        // and toUser 4, the segments are [0,5) white, [5,8) highlight, [8,10) white, [10,14)
        // highlight, and 14 to the end white.
        SpannableStringBuilder span = new SpannableStringBuilder(congratulations + user + withText + toUser + text);
        applyColorSpan(span, 0, congratulations.length(), GuiHelper.getAppColor(R.color.c_ffffff));
        applyColorSpan(span, congratulations.length(), congratulations.length() + user.length(), GuiHelper.getAppColor(R.color.c_hight_global_notify));
        applyColorSpan(span, congratulations.length() + user.length(), congratulations.length() + user.length() + withText.length(), GuiHelper.getAppColor(R.color.c_ffffff));
        applyColorSpan(span, congratulations.length() + user.length() + withText.length(),
                       congratulations.length() + user.length() + withText.length() + toUser.length(), GuiHelper.getAppColor(R.color.c_hight_global_notify));
        applyColorSpan(span, congratulations.length() + user.length() + withText.length() + toUser.length(),
                       congratulations.length() + user.length() + withText.length() + toUser.length() + text.length(), GuiHelper.getAppColor(R.color.c_ffffff));
        return span;
    }

    @Override
    public long getPlayTime()
    {
        // The banner's display time is 5000 ms.
        return 5000;
    }

    /**
     * 生成戒指/信物通知文字
     */
    public final SpannableStringBuilder buildCommandText(GoodsNoticeMessage msg)
    {
        String congratulations = GuiHelper.getAppString(R.string.text_Congratulations_2);
        String user = msg.user.getNickName();
        String withText = GuiHelper.getAppString(R.string.text_with);
        String toUser = msg.toUser.getNickName();
        // Seven parts in order: congratulations, user, "with", toUser, "use", goodsName, then ring
        // or keepsake.
        String use = GuiHelper.getAppString(R.string.use);
        String goodsName = msg.goodsName;
        // The goodsType 35 test matches the one that chose the background in
        // setCommand50011HighNotify.
        String ringText = msg.goodsType == 35 ? GuiHelper.getAppString(R.string.text_ring) : GuiHelper.getAppString(R.string.text_keepsake);
        SpannableStringBuilder span = new SpannableStringBuilder(congratulations + user + withText + toUser + use + goodsName + ringText);
        // Fixed words are white, while the two nicknames and the goods name take the highlight
        // colour. Each start is the sum of all earlier part lengths, so the parts must stay in the
        // same order as the concatenation above.
        applyColorSpan(span, 0, congratulations.length(), GuiHelper.getAppColor(R.color.c_ffffff));
        applyColorSpan(span, congratulations.length(), congratulations.length() + user.length(), GuiHelper.getAppColor(R.color.c_hight_global_notify));

        applyColorSpan(span, congratulations.length() + user.length(),
                       congratulations.length() + user.length() + withText.length(),
                       GuiHelper.getAppColor(R.color.c_ffffff));
        applyColorSpan(span, congratulations.length() + user.length() + withText.length(),
                       congratulations.length() + user.length() + withText.length() + toUser.length(),
                       GuiHelper.getAppColor(R.color.c_hight_global_notify));
        applyColorSpan(span, congratulations.length() + user.length() + withText.length() + toUser.length(),
                       congratulations.length() + user.length() + withText.length() + toUser.length() + use.length(),
                       GuiHelper.getAppColor(R.color.c_ffffff));
        applyColorSpan(span, congratulations.length() + user.length() + withText.length() + toUser.length() + use.length(),
                       congratulations.length() + user.length() + withText.length() + toUser.length() + use.length() + goodsName.length(),
                       GuiHelper.getAppColor(R.color.c_hight_global_notify));
        applyColorSpan(span, congratulations.length() + user.length() + withText.length() + toUser.length() + use.length() + goodsName.length(),
                       congratulations.length() + user.length() + withText.length() + toUser.length() + use.length() + goodsName.length() + ringText.length(),
                       GuiHelper.getAppColor(R.color.c_ffffff));
        return span;
    }

    /**
     * 生成赠送礼物文字
     */
    public final boolean showGoodsNotify(GoodsNoticeMessage msg)
    {
        // The goods layout is made visible before the lookup, so a false return still leaves it
        // visible.
        binding.relationLayout.setVisibility(GONE);
        binding.commandLayout.setVisibility(View.GONE);
        binding.goodsLayout.setVisibility(View.VISIBLE);

        SpannableStringBuilder span;
        // Send type 1 needs no goods lookup and uses a built-in icon. Type 2 and every other type
        // look up the goods bean and return false if it is missing, leaving the text and avatars
        // unset.
        switch (msg.globalSendType)
        {
            case 2:
                GoodsItemBean bean = GoodsManager.getInstance().getGoodsOfType(msg.goodsType, msg.goodsId);
                if (null == bean)
                {
                    return false;
                }
                // Type 2 and the default case differ only in which GuiHelper span builder gets the
                // message and bean.
                span = GuiHelper.buildPresentGiftSpan(msg, bean);
                ImageUtil.loadDefault(binding.goodsIcon, UrlManager.buildImageUrl(bean.getGoodsIoc(), 200));
                break;
            case 1:
                span = GuiHelper.buildHandPaintedGiftSpan(msg);
                binding.goodsIcon.setImageResource(R.mipmap.ic_graffiti_notice);
                break;
            default:
                bean = GoodsManager.getInstance().getGoodsOfType(msg.goodsType, msg.goodsId);
                if (null == bean)
                {
                    return false;
                }
                span = GuiHelper.buildGlobalNoticeSpan(msg, bean);
                ImageUtil.loadDefault(binding.goodsIcon, UrlManager.buildImageUrl(bean.getGoodsIoc(), 200));
                break;
        }
        binding.goodsText.setText(span);
        ImageUtil.loadDefault(binding.goodsUserAvatar, UrlManager.buildImageUrl(msg.user.getHeadPic(), 200));
        ImageUtil.loadDefault(binding.goodsToUserAvatar, UrlManager.buildImageUrl(msg.toUser.getHeadPic(), 200));
        return true;
    }

    /**
     * 消息转发
     */
    public boolean dispatchMessage(GoodsNoticeMessage msg)
    {
        // 30002 goes to the goods notice, whose result depends on the goods lookup. 50008 is shown
        // only when noticeType is 5. 50011 is always shown. Any other commandId returns false
        // without touching the layouts.
        if (msg.commandId == 30002)
        {
            return showGoodsNotify(msg);
        }
        else if (msg.commandId == 50008)
        {
            if (msg.noticeType == 5)
            {
                setRelationHighNotify(msg);
                return true;
            }
            return false;
        }
        else if (msg.commandId == 50011)
        {
            setCommand50011HighNotify(msg);
            return true;
        }
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This runs here because the start offset is the measured height, which is only known
        // after super.onMeasure. It slides the content from fully above the view down to 5dp above
        // rest in DURATION_MS, once per showing.
        if (!startEntryOnce())
        {
            return;
        }
        // The animation runs from one measured height above down to 5dp above, with overshoot past
        // that point before settling. The exit animation starts from that same 5dp offset.
        ObjectAnimator hide = ObjectAnimator.ofFloat(binding.contentLayout, "translationY",
                                                     -getMeasuredHeight(), -ScreenUtils.dp2pxSystem(5.0F));
        hide.setInterpolator(new OvershootInterpolator());
        hide.setDuration(HighNotifyBannerView.DURATION_MS);
        hide.start();
    }
}
