/*
 * Popup with two share targets that reports 2 for the megaphone row and 1 for the room row to a
 * ShareTargetListener, then closes. If no listener is set, a tap does nothing and the popup stays
 * open. showAbove places the popup horizontally centered over an anchor view and just above it.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.binding.SelectRoomMessageTypeBinding;

import androidx.annotation.NonNull;

import app.util.ScreenUtils;

public class SharePopup extends PopupWindow {

    public SelectRoomMessageTypeBinding binding;
    public ShareTargetListener listener;
    public int contentHeight;

    public interface ShareTargetListener {
        void onTargetSelected(int target);
    }

    public SharePopup(@NonNull Context context) {
        super(context);

        setBackgroundDrawable(new BitmapDrawable());
        // Not focusable, so the window behind keeps input focus while the popup is shown.
        setFocusable(false);

        binding = SelectRoomMessageTypeBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        contentHeight = binding.getRoot().getHeight();

        bindClicks();
    }
    public final void bindClicks() {
        binding.megaphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissal happens only inside this check, so with no listener the popup stays
                // open.
                if (listener != null) {
                    listener.onTargetSelected(2);
                    dismiss();
                }
            }
        });

        binding.room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onTargetSelected(1);
                    dismiss();
                }
            }
        });
    }

    public void setListener(ShareTargetListener listener) {
        this.listener = listener;
    }

    /**
     * x centers a 56 dp width on the anchor, and y sits 65 + 6 dp above the anchor's top. For
     * example, at density 2 with the anchor at x 100 and width 200, x = 100 + 100 − 56 = 144 and y
     * = anchorY − 142.
     */
    public void showAbove(View anchor) {

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] + anchor.getWidth() / 2 - ScreenUtils.dp2pxSystem(56) / 2,
                location[1] - ScreenUtils.dp2pxSystem(65) - ScreenUtils.dp2pxSystem(6)
        );
    }

    @Override
    public void dismiss() {
        // Adds nothing beyond the PopupWindow behavior.
        super.dismiss();
    }
}
