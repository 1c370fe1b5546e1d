/*
 * Renders the like list as one tappable line. setDatas stores the list and rebuilds the text at
 * once. render writes a heart, then each name separated by ", ", and puts a ClickableSpan over
 * each name that reports the liker's index and bean to the listener. LinkMovementMethod, set in
 * the constructor, is what lets those spans receive taps.
 */
package com.brarito.guigui.moment.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.brarito.guigui.moment.bean.MomentLikeBean;

import java.util.List;

/**
 * The likers of a post as one line of names, "♥ Ann, Bob, Cleo", each name tappable.
 */
public class PraiseListView extends AppCompatTextView {

    /**
     * position is the index in the list last passed to setDatas.
     */
    public interface OnItemClickListener {
        void onClick(int position, MomentLikeBean bean);
    }

    private static final int NAME_COLOR = Color.parseColor("#7B8EA3");

    /**
     * Kept so a tapped span can look up its bean by index; null or empty renders no text at all.
     */
    private List<MomentLikeBean> datas;
    private OnItemClickListener onItemClickListener;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent highlight, so a tapped name is not tinted.
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setDatas(List<MomentLikeBean> datas) {
        this.datas = datas;
        render();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void render() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // With no likers the builder stays empty and setText clears the view, heart included.
        if (datas != null && !datas.isEmpty()) {
            builder.append("\u2665 ");
            for (int i = 0; i < datas.size(); i++) {
                MomentLikeBean bean = datas.get(i);
                // A bean without a user or nickname yields an empty name but still gets its
                // separator, so Ann plus such a bean gives "♥ Ann, ".
                String name = bean.getUser() == null ? "" : bean.getUser().getNickName();
                if (name == null) {
                    name = "";
                }
                // The separator goes outside the span, so commas are not clickable.
                if (i > 0) {
                    builder.append(", ");
                }
                // Example: "♥ " is 2 chars, so "Ann" spans 2..5; after ", " the next name starts
                // at 7.
                int start = builder.length();
                builder.append(name);
                final int position = i;
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The listener is read at tap time, so it may be set before or after
                        // setDatas.
                        if (onItemClickListener != null) {
                            onItemClickListener.onClick(position, datas.get(position));
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Replaces the default link look: name colour and no underline.
                        ds.setColor(NAME_COLOR);
                        ds.setUnderlineText(false);
                    }
                }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
