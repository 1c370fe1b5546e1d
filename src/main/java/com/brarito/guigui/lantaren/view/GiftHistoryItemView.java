/*
 * Shows one gift record row and animates it in and out. setData fills in the sender, the receiver
 * and a gift line whose count part gets its own color. show slides the row up into place, and
 * slideOutWithListener slides it up and away and then reports the view to the stored callback. The
 * end callback is attached only to the slide-out animation, so slideIn never triggers it.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;

import app.binding.GiftHistoryItemBinding;

import app.util.GuiHelper;
import app.util.ScreenUtils;

public class GiftHistoryItemView extends FrameLayout implements Animation.AnimationListener {

    public AnimationEndCallback listener;
    public GiftHistoryItemBinding binding;

    public GiftHistoryItemView(@NonNull Context context) {
        this(context, null);
    }

    public GiftHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated without attaching and then added, so the binding root is this
        // frame's child.
        binding = GiftHistoryItemBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
    }

    public void slideOutWithListener(AnimationEndCallback listener) {
        this.listener = listener;
        slideOut();
    }

    public void reset() {
    }

    public final void slideIn() {
        // The row starts 80 dp below its place and rises over 500 ms; the animation runs on
        // itemLayout, not on this frame.
        int fromYDelta = ScreenUtils.dp2pxSystem(80);
        Animation animation = new TranslateAnimation(0, 0,
                fromYDelta, 0);
        animation.setDuration(500);
        binding.itemLayout.startAnimation(animation);
    }

    public final void slideOut() {
        // Moves the row from its place to 80 dp above over 500 ms, and this view listens for the
        // end to notify the callback.
        int toYDeltaPx = ScreenUtils.dp2pxSystem(-80);
        Animation animation = new TranslateAnimation(0, 0,
                0, toYDeltaPx);
        animation.setDuration(500);
        animation.setAnimationListener(this);
        binding.itemLayout.startAnimation(animation);
    }

    public void show() {
        slideIn();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (listener != null) {
            listener.onSlideOutEnd(this);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 数据适配
     *
     * @param bean
     */
    public void setData(GifHistoryBean bean) {
        // Names longer than five characters keep their first five and get "..." added, so an
        // eight-character nickname shows five characters and the ellipsis.
        String fromUserName = bean.getUser().getNickName().length() > 5 ?
                bean.getUser().getNickName().substring(0, 5) + "..." : bean.getUser().getNickName();
        String toUserName;
        String goodsName = "";
        String detail;
        // An all-mics gift shows the all-mics string as the detail and sets the tag text, leaving
        // the receiver and gift name empty.
        if (bean.isAllMic()) {
            detail = GuiHelper.getAppString(R.string.text_gift_all_mics);
            binding.tvTag.setText(R.string.text_message_send);
            toUserName = "";

        } else {
            // Scene type 1 shows no count; any other type appends " x " and the number, such as "
            // x 3".
            if (bean.getSceneType() == 1) {
                detail = "";
            } else {
                detail = " x " + bean.getNum();
            }
            toUserName = bean.getToUser().getNickName().length() > 5 ?
                    bean.getToUser().getNickName().substring(0, 5) + "..." : bean.getToUser().getNickName();
            goodsName = bean.getGoodsName();
        }
        SpannableStringBuilder spanNumStr = new SpannableStringBuilder(goodsName);
        // The color span covers only the detail after the gift name. Example: gift name Rose with
        // detail " x 3" gives a span from 4 to 8, and in the all-mics case the empty name makes it
        // cover the whole text.
        int start = spanNumStr.length();
        spanNumStr.append(detail);
        int end = spanNumStr.length();
        spanNumStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_ffffff)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvFromUser.setText(fromUserName);
        binding.tvToUser.setText(toUserName);
        binding.tvGiftDetail.setText(spanNumStr);
        //显示标签
        binding.tvTag.setVisibility(VISIBLE);
    }


    public interface AnimationEndCallback {
        void onSlideOutEnd(GiftHistoryItemView gift);
    }
}
