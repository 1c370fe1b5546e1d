/*
 * Hosts an emoji pager inflated from ChatFaceEmojiBinding into this frame. The adapter is created
 * only in setSelectListener, which binds it to the pager and the indicator layout and also
 * registers it as the page change listener. isEmoji delegates to that adapter, so
 * setSelectListener must be called before it.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.panel.EmojiGridAdapter;
import app.chat.panel.TextPhraseAdapter;

import app.binding.ChatFaceEmojiBinding;

public class EmojiPanelView extends FrameLayout {
    public ChatFaceEmojiBinding emojiBinding;
    public EmojiGridAdapter emojiAdapter;
    /**
     * This is 27000, passed to the adapter as its page size.
     */
    public int pageSize = 3 * 1000 * 9;

    public EmojiPanelView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }


    public void setOnePageTotalNum(int pageSize) {
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // The binding attaches the inflated layout to this view, so no addView call is needed.
        emojiBinding = ChatFaceEmojiBinding.inflate(LayoutInflater.from(context), this, true);


    }


    public boolean isEmoji(String emoji) {
        return emojiAdapter.isEmoji(emoji);
    }


    public void setSelectListener(TextPhraseAdapter.TextPhraseListener listener) {
        emojiAdapter = new EmojiGridAdapter(getContext(), emojiBinding.faceLlIndicator,pageSize, listener);
        // 表情
        emojiBinding.emojiViewPager.setAdapter(emojiAdapter);
        emojiBinding.emojiViewPager.addOnPageChangeListener(emojiAdapter);

    }
}
