/*
 * Frame layout that inflates the chat emoji panel and, once a selection listener is supplied,
 * drives its view pager through an EmojiPagerHelper that serves as both adapter and page listener.
 * setOnePageTotalNum must be called before setSelectListener, because the helper reads the page
 * size only when it is built.
 */
package com.telvavan.yindui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.telvavan.yindui.databinding.IncludeChatFaceEmojiBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import emoji.EmojiPagerHelper;
import emoji.EmojiPanelContract;

public class EmojiPanelView extends FrameLayout {
    public IncludeChatFaceEmojiBinding binding;
    public EmojiPagerHelper pagerHelper;
    public int onePageTotalNum = 27;

    public void setOnePageTotalNum(int onePageTotalNum) {
        this.onePageTotalNum = onePageTotalNum;
    }

    public EmojiPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmojiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.binding = IncludeChatFaceEmojiBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setSelectListener(EmojiPanelContract.SelectListener selectListener) {
        // Each call builds a new helper and adds it as a page listener; listeners from earlier
        // calls stay registered.
        EmojiPagerHelper emojiPagerHelper = new EmojiPagerHelper(getContext(), this.binding.faceLlIndicator, this.onePageTotalNum, selectListener);
        this.pagerHelper = emojiPagerHelper;
        this.binding.emojiViewPager.setAdapter(emojiPagerHelper);
        this.binding.emojiViewPager.addOnPageChangeListener(this.pagerHelper);
    }

    public boolean hasEmojiText(String text) {
        // Needs setSelectListener to have run first, because pagerHelper is only assigned there.
        return this.pagerHelper.containsEmoji(text);
    }
}
