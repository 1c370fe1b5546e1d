/*
 * Pop-up offering pin or unpin, and delete, for a photo in the recent photos list. show only
 * stores the photo and position, measures the menu and sets the toggle's label and isFixed.
 * Nothing appears until showAbove places the menu centred above the anchor. Clicks reach accept
 * through ViewClicks, which passes the choice to the optional listener and then closes the window.
 */
package app.chat.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.binding.PopupRecentPhotoBinding;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;

import io.reactivex.functions.Consumer;

/**
 * 最近图片
 */
public class RecentPhotoPopup extends PopupWindow implements Consumer<View> {

    public Context context;
    public PopupRecentPhotoBinding binding;
    public RecentSendPhotosBean photo;

    public int position;
    public MessageActionListener listener;
    public int popupHeight;
    public int popupWidth;
    /**
     * True when the photo is not on top, meaning the toggle will call onPin; false means it will
     * call onUnpin.
     */
    public boolean isFixed;

    public RecentPhotoPopup(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        binding = PopupRecentPhotoBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());

        ViewClicks.clicks(binding.tvTop, this);
        ViewClicks.clicks(binding.tvDel, this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            // The window closes even when no listener is set.
            case R.id.tvDel:
                if (listener != null) {
                    listener.onDelete(photo, position);
                }
                dismiss();
                break;
            case R.id.tvTop:
                // isFixed was set by the last show call, so the action matches the label the user
                // saw.
                if (isFixed) {
                    if (listener != null) {
                        listener.onPin(photo, position);
                    }
                } else {
                    if (listener != null) {
                        listener.onUnpin(photo, position);
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void show(RecentSendPhotosBean photo, int position) {
        this.photo = photo;
        this.position = position;
        // Measured here so showAbove can centre the menu; measure(0, 0) gives its wrap-content
        // size before the window exists.
        binding.getRoot().measure(0, 0);
        popupHeight = binding.getRoot().getMeasuredHeight();
        popupWidth = binding.getRoot().getMeasuredWidth();
        // A photo already on top gets the text_unfixation label and isFixed false, so a click
        // unpins it.
        if (photo.getIsTop()) {
            binding.tvTop.setText(GuiHelper.getAppString(R.string.text_unfixation));
            isFixed = false;
        } else {
            binding.tvTop.setText(GuiHelper.getAppString(R.string.text_fixed_front));
            isFixed = true;
        }
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    public void showAbove(View anchor) {
        int[] screenLocations = new int[2];
        anchor.getLocationOnScreen(screenLocations);
        // x centres the menu on the anchor, and y puts it 5 dp above the anchor's top edge.
        showAtLocation(anchor, Gravity.NO_GRAVITY, screenLocations[0] + anchor.getWidth() / 2 - popupWidth / 2, screenLocations[1] - popupHeight - ScreenUtils.dp2pxSystem(5.0F));
        binding.getRoot().animate().alphaBy(0f).alpha(1f).setDuration(200L).start();
    }

    /**
     * Each callback receives the photo and position last passed to show.
     */
    public interface MessageActionListener {
        void onPin(RecentSendPhotosBean photo, int position);

        void onUnpin(RecentSendPhotosBean photo, int position);

        void onDelete(RecentSendPhotosBean photo, int position);
    }

}
