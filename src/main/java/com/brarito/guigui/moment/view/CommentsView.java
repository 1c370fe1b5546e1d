/*
 * Builds one TextView per comment from a list and stacks them vertically. setList only stores the
 * list; notifyDataSetChanged must follow to rebuild the lines, which also refills the
 * position-to-line map. In each line the names are clickable spans that call onUserClick, a tap
 * elsewhere calls onCommentClick and a long press calls the long-click listener; either listener
 * may be null.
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
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentUserBean;

import java.util.List;

/**
 * The comments of a post, one line each: "Ann: text", or "Ann reply Bob: text" for replies. Names
 * open the user, a tap on the line starts a reply, a long press opens the comment menu.
 */
public class CommentsView extends LinearLayout {

    public interface OnCommentListener {
        void onUserClick(MomentUserBean bean);

        void onCommentClick(int commentPosition, MomentCommentBean bean);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, MomentCommentBean bean, View view);
    }

    private static final int NAME_COLOR = Color.parseColor("#7B8EA3");
    private static final int TEXT_COLOR = Color.WHITE;

    private List<MomentCommentBean> list;
    private OnCommentListener onCommentListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * Keys match list indices from the last rebuild; getTextViews returns this map itself, so its
     * contents change with the next rebuild.
     */
    private final SparseArray<TextView> textViews = new SparseArray<>();

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setList(List<MomentCommentBean> list) {
        this.list = list;
    }

    public void setOnCommentListener(OnCommentListener listener) {
        this.onCommentListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /** The line of each comment by position, as built by the last notifyDataSetChanged. */
    public SparseArray<TextView> getTextViews() {
        return textViews;
    }

    /** Rebuilds the lines from the list. */
    public void notifyDataSetChanged() {
        // Clearing views and map together keeps them in step; a null list then leaves the view
        // empty.
        removeAllViews();
        textViews.clear();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TextView line = createLine(i, list.get(i));
            textViews.put(i, line);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * position is the comment's list index, passed back unchanged in both callbacks.
     */
    private TextView createLine(final int position, final MomentCommentBean bean) {
        TextView line = new TextView(getContext());
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        line.setTextColor(TEXT_COLOR);
        // Two dp above and below, e.g. density 3 gives 6 px.
        int padding = Math.round(2 * getResources().getDisplayMetrics().density);
        line.setPadding(0, padding, 0, padding);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, bean.getUser());
        if (bean.getToUser() != null) {
            builder.append(" reply ");
            appendName(builder, bean.getToUser());
        }
        builder.append(": ");
        if (bean.getCommentText() != null) {
            builder.append(bean.getCommentText());
        }
        line.setText(builder);
        // Without this movement method the name spans get no taps; it also selects the pressed
        // span, which the click check below reads.
        line.setMovementMethod(LinkMovementMethod.getInstance());
        // Keeps the pressed name from showing a highlight.
        line.setHighlightColor(Color.TRANSPARENT);
        line.setOnClickListener(v -> {
            // A press on a name selects that name's span; such a tap belongs to the name alone.
            if (onCommentListener != null && line.getSelectionStart() == line.getSelectionEnd()) {
                onCommentListener.onCommentClick(position, bean);
            }
        });
        line.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(position, bean, v);
                // Returning true consumes the press so no tap follows; with no listener, false
                // leaves normal handling.
                return true;
            }
            return false;
        });
        return line;
    }

    private void appendName(SpannableStringBuilder builder, final MomentUserBean user) {
        // A missing user or nickname adds an empty, zero-length span, so the line reads ": text".
        String name = user == null || user.getNickName() == null ? "" : user.getNickName();
        int start = builder.length();
        builder.append(name);
        // The span covers the name only; EXCLUSIVE_EXCLUSIVE keeps text appended next to it, such
        // as " reply ", outside the span.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null user has nothing to open, so no callback is made.
                if (onCommentListener != null && user != null) {
                    onCommentListener.onUserClick(user);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The name colour replaces the white line colour and the link underline is
                // removed.
                ds.setColor(NAME_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
