/*
 * A bottom popup built on XPopup's BottomPopupView that shows a title, a clickable content row and
 * a cancel row from the dialog_bottom_common layout. Callers set the title, content, cancel text
 * and listener through chained setters. When the popup is created, onCreate runs initViews, which
 * copies those strings into the views and makes this dialog the click consumer for the content and
 * cancel rows. accept maps the clicked view's id to onContentClick or onCancel on the listener.
 */
package com.brarito.guigui.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.BottomPopupView;

import app.util.ViewClicks;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import functions.ClickConsumer;

public final class CommonBottomDialog extends BottomPopupView implements ClickConsumer<View> {
    @Nullable
    public TextView titleView;
    @Nullable
    public View lineView;
    @Nullable
    public TextView contentView;
    @Nullable
    public TextView cancelView;
    @Nullable
    public String title;
    @Nullable
    public String content;
    @Nullable
    public String cancelText;
    @Nullable
    public CommonBottomDialog.ButtonClickListener listener;

    public CommonBottomDialog (@NonNull Context context) {
        super(context);
    }

    /**
     * Runs once from onCreate, so the texts must be set before the popup is created; later setter
     * calls only change the fields. Each view is null-checked because findViewById returns null
     * when the layout has no view with that id.
     */
    private final void initViews() {
        this.titleView = this.findViewById(R.id.tvTitle);
        if (this.titleView != null) {
            this.titleView.setText(this.title);
        }

        this.lineView = this.findViewById(R.id.viewLine);
        this.contentView = this.findViewById(R.id.tvContent);
        if (this.contentView != null) {
            TextView contentView = this.contentView;
            contentView.setText(this.content);
        }

        this.cancelView = this.findViewById(R.id.tvCancel);
        if (this.cancelView != null) {
            TextView cancelView = this.cancelView;
            cancelView.setText(this.cancelText);
        }

        // Only the content and cancel views take clicks; the title and the line view do not.
        TextView clickView = this.cancelView;
        if (this.cancelView != null) {
            ViewClicks.clicks(clickView, this);
        }

        clickView = this.contentView;
        if (this.contentView != null) {
            ViewClicks.clicks(clickView, this);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.initViews();
    }

    @Override
    public void accept(@Nullable View view) {
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }

        if (viewId != null && viewId == R.id.tvContent) {
            CommonBottomDialog.ButtonClickListener listener = this.listener;
            if (this.listener != null) {
                listener.onContentClick();
            }
        } else if (viewId != null && viewId == R.id.tvCancel) {
            CommonBottomDialog.ButtonClickListener listener = this.listener;
            if (this.listener != null) {
                listener.onCancel();
            }
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bottom_common;
    }

    @NonNull
    public final CommonBottomDialog setTitle(@NonNull String title) {
        this.title = title;
        return this;
    }

    @NonNull
    public final CommonBottomDialog setContent(@Nullable String content) {
        this.content = content;
        return this;
    }

    @NonNull
    public final CommonBottomDialog setCancelText(@NonNull String cancel) {
        this.cancelText = cancel;
        return this;
    }

    @NonNull
    public final CommonBottomDialog setListener(@NonNull CommonBottomDialog.ButtonClickListener onButtonClickListener) {
        this.listener = onButtonClickListener;
        return this;
    }

    /**
     * Callback for the two clickable rows: onCancel for tvCancel, onContentClick for tvContent.
     */
    public static interface ButtonClickListener {
        void onCancel();

        void onContentClick();
    }
}
