/*
 * Shows text that is clamped to maxLines when it runs longer, with a toggle row that switches
 * between the full and clamped text. After each layout, onLayout counts the lines until the first
 * toggle sets layoutLocked. From then on, only ToggleRunnable or updateCollapseState changes the
 * state. updateCollapseState runs the same check as onLayout at any time and also resets the
 * toggle label.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * Collapsible TextView
 */
public class CollapsibleTextView extends LinearLayout implements Consumer<View> {

    /**
     * True while the text is clamped to maxLines.
     */
    public boolean collapsed;
    public TextView descText;
    public TextView moreText;
    public LinearLayout descOpLayout;

    /**
     * The line limit for the clamped state. With the default of 2, text that lays out as 5 lines
     * is cut to 2 and the toggle row is shown.
     */
    public int  maxLines = 2;
    /**
     * True when the line count exceeded maxLines at the last check; the toggle does nothing while
     * it is false.
     */
    public boolean overflowing;
    /**
     * Set by the first toggle and never cleared here. After that, new text is only re-checked
     * through updateCollapseState.
     */
    public boolean layoutLocked;

    public CollapsibleTextView(Context context) {
        super(context);
        initView(context);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated into this view, so findViewById on this view also finds tvMore.
        View view = View.inflate(context, R.layout.collapsible_textview_layout, this);
        descText = view.findViewById(R.id.desc_tv);
        descOpLayout = view.findViewById(R.id.desc_op_ll);
         moreText = findViewById(R.id.tvMore);
        // The whole toggle row is clickable, not only the label.
        ViewClicks.clicks(descOpLayout, this);
    }
    
    @Override
    public void accept(View v) throws Exception {
        // The toggle is queued on the view's message queue instead of running inside the click
        // callback.
        post(new ToggleRunnable());
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!layoutLocked) {
            if (descText.getLineCount() <= maxLines) {
                descOpLayout.setVisibility(GONE);
                overflowing = false;
            } else {
                // onLayout does not set the toggle label; only updateCollapseState and the toggle
                // write it.
                descText.setMaxLines(maxLines);
                descOpLayout.setVisibility(VISIBLE);
                overflowing = true;
                collapsed = true;
            }
        }
    }

    public class ToggleRunnable implements Runnable {
        @Override
        public void run() {
            // Each run flips between the full and clamped states and swaps the label. It does
            // nothing when the text does not overflow.
            if (overflowing && collapsed) {
                descText.setMaxLines(Integer.MAX_VALUE);
                moreText.setText(R.string.text_put_away);
                collapsed = false;
                layoutLocked = true;
            } else if (overflowing && !collapsed) {
                descText.setMaxLines(maxLines);
                moreText.setText(R.string.text_expansion);
                collapsed = true;
                layoutLocked = true;
            }
        }
    }

    /**
     * Ignores layoutLocked, so it can re-check text that was set after the first toggle.
     */
    public void updateCollapseState(){
        if (descText.getLineCount() <= maxLines) {
            descOpLayout.setVisibility(GONE);
            overflowing = false;
        } else {
            descText.setMaxLines(maxLines);
            moreText.setText(R.string.text_expansion);
            descOpLayout.setVisibility(VISIBLE);
            overflowing = true;
            collapsed = true;
        }
    }

    public void setText(String text){
        descText.setText(text);
        requestLayout();
    }

    public void setTextColor(@ColorInt int color){
        descText.setTextColor(color);
    }

    public void setText(SpannableStringBuilder text){
        descText.setText(text);
        // LinkMovementMethod lets clickable spans in the builder respond to taps; the String
        // overload does not set it.
        descText.setMovementMethod(LinkMovementMethod.getInstance());
        requestLayout();
    }

}
