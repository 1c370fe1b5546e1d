/*
 * Shows a tooltip bubble above an anchor view with a 200 ms fade-in and fades it out before the
 * window closes. showAnchoredTo positions the window from the anchor's screen location,
 * showDeferred postpones that call, and dismiss waits for the fade before the real close.
 */
package lantaren.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.binding.TooltipBinding;

import app.util.ScreenUtils;

public class TooltipPopup extends PopupWindow {

    public TooltipBinding binding;

    public final void init(Context context) {
        binding = TooltipBinding.inflate(LayoutInflater.from(context),null,false);
        setContentView(binding.getRoot());

        setFocusable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Returning false lets every touch continue to the popup's normal handling.
                return false;
            }
        });
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void dismiss() {
        // Fade out first, then close the window once the fade has finished.
        binding.tipContent.animate().alphaBy(1).alpha(0).setDuration(200).start();
        binding.tipContent.postDelayed(()->{
            finishDismiss();
        },200);
    }

    public final void finishDismiss(){
        super.dismiss();
    }

    public TooltipPopup(Context context) {
        super(context);
        init(context);
    }

    public final void showAnchoredTo(View anchorView){
        // Skips showing when there is no anchor or when its Activity is finishing or destroyed,
        // since there would be no live window to attach to.
        if (anchorView == null){
            return;
        }
        Context context = anchorView.getContext();
        if (context != null && context instanceof Activity){
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()){
                return;
            }
        }
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Puts the popup's left edge 110dp left of the anchor's centre and its top one anchor
        // height plus 9dp above the anchor; for example, an anchor at (400, 1000) sized 100×60,
        // with 110dp = 330 and 9dp = 27, gives (120, 913).
        this.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                location[0]-ScreenUtils.dp2pxSystem(110) + anchorView.getWidth()/2 ,location[1] - anchorView.getHeight() -  ScreenUtils.dp2pxSystem(9));
        binding.tipContent.animate().alphaBy(0).alpha(1).setDuration(200).start();
    }

    public void showDeferred(View view){
        // Posting defers the call until the view's queue runs, by which time the anchor has
        // normally been laid out and has a size and position.
        view.post(()->{
            showAnchoredTo(view);
        });

    }

}
