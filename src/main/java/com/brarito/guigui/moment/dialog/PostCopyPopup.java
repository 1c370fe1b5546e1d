/*
 * Shows a one-item copy menu attached to a long-pressed post. setView highlights the pressed row,
 * a click goes to an optional CopyCallback before the menu closes, and dismiss returns the row to
 * transparent.
 */
package com.brarito.guigui.moment.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.AttachPopupView;

import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

/**
 * @what 帖子长按的菜单
 */
public final class PostCopyPopup extends AttachPopupView implements Consumer<View> {
    /**
     * May stay null, in which case a copy click only dismisses the popup.
     */
    public CopyCallback copyCallBack;
    public View backgroundView;

    public PostCopyPopup(Context context) {
        super(context);
    }

    /**
     * Resets the highlighted row to transparent after super.dismiss().
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (backgroundView != null)
            backgroundView.setBackgroundColor(GuiHelper.getAppColor(R.color.c_transparent));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The copy item is kept only as a local. Clicks reach accept through ViewClicks, with this
        // popup as the consumer.
        TextView copyMenu = this.findViewById(R.id.menu_copy);
        ViewClicks.clicks(copyMenu, this);
    }

    @Override
    public void accept(View view) {
        // Null views and other ids are ignored. A copy click runs the optional callback, then
        // dismiss().
        if (view != null && view.getId() == R.id.menu_copy) {
            if (copyCallBack != null) {
                this.copyCallBack.onCopy();
            }

            dismiss();
        }

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_copy;
    }

    public final void setCopyCallBack(CopyCallback callback) {
        this.copyCallBack = callback;
    }

    /**
     * The view must be non-null, since its background is set before it is stored. It stays
     * highlighted until dismiss.
     */
    public final void setView(View view) {
        view.setBackgroundColor(GuiHelper.getAppColor(R.color.c_26ffffff));
        this.backgroundView = view;
    }

    public interface CopyCallback {
        void onCopy();
    }

}
