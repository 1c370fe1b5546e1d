/*
 * Detects when the soft keyboard appears or disappears by checking the height of the window's
 * visible display frame on every global layout pass of the decor view. A change of more than 200
 * pixels against the last recorded height is reported to the listener, with the size of that
 * change as the keyboard height. The listener can be set after construction; changes that happen
 * while it is null still move the baseline but are not reported.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityHelper {


    public View decorView;

    public int previousHeight;

    public KeyboardListener listener;

    public KeyboardVisibilityHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                System.out.println("" + height);
                // The first layout pass only records a baseline, so a keyboard that is already
                // open at that moment is never reported.
                if (previousHeight == 0) {
                    // first time
                    previousHeight = height;
                } else {
                    if (previousHeight != height) {
                        // For example, a height change from 1800 to 1000 reports
                        // onKeyboardShown(800). A change of 200 or less leaves previousHeight as
                        // it is, so small changes are measured against the older baseline.
                        if (previousHeight - height > 200) {
                            // 键盘弹出
                            if (listener != null) {
                                listener.onKeyboardShown(previousHeight - height);
                            }
                            previousHeight = height;
                        } else if (height - previousHeight > 200) {

                            // 键盘隐藏
                            if (listener != null) {
                                listener.onKeyboardHidden(height - previousHeight);
                            }
                            previousHeight = height;
                        }
                    }

                }

            }
        });
    }

    /**
     * The helper is not returned; it stays alive only through the layout listener, which is never
     * removed.
     */
    public static void attach(Activity activity,KeyboardListener listener){
        KeyboardVisibilityHelper helper = new KeyboardVisibilityHelper(activity);
        helper.setListener(listener);
    }

    public final void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {

        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
