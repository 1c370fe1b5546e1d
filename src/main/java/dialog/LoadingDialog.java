/*
 * Loading spinner kept as one shared static instance, reached through static show and dismiss
 * calls from any screen. getInstance builds the dialog on first use, and releaseInstance drops it,
 * so the next call builds a fresh one. Once shown, the dialog stays up at least MIN_SHOW_MILLIS;
 * an earlier dismiss is posted to a main-thread handler and retried. Any failure in show or
 * dismiss releases the instance rather than passing the error on.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import com.telvavan.yindui.databinding.DialogLoadingBinding;
import app.util.PagUtils;

import activity.ActivityStack;

public class LoadingDialog extends Dialog {

    /**
     * Shared by every caller, so a second show while it is up reuses the same window.
     */
    public static LoadingDialog instance;

    public long startTime;

    public Handler handler;

    public static final long MIN_SHOW_MILLIS = 500L;


    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.Dialog);

        // Its message is the delayed retry posted by dismiss(), so the retry runs on the main
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                dismiss();
            }
        };

        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater(), null, false);
        PagUtils.setRepeatCount(binding.pagView, -1);
        PagUtils.loadAssetPag(binding.pagView, "global_loading_guigui.pag");
        setContentView(binding.getRoot());

        // Only outside taps are blocked; back still cancels the dialog.
        setCanceledOnTouchOutside(false);
    }


    public static void show(Context context) {
        // Errors are swallowed, so a caller's loading request never throws.
        try {
            LoadingDialog dialog = getInstance(context);
            dialog.show();
        } catch (Throwable ex) {

        }
    }

    public static void dismiss(Context context) {
        try {
            LoadingDialog dialog = getInstance(context);
            dialog.dismiss();
        } catch (Throwable ex) {
        }
    }


    public static LoadingDialog getInstance(Context context) {

        if (instance == null) {
            try {
                instance = new LoadingDialog(context);
            } catch (NullPointerException ex) {
                // If building with the given context throws NullPointerException, the activity on
                // top of the stack is used instead.
                instance = new LoadingDialog(ActivityStack.getInstance().getTopActivity());
            }
        }
        return instance;
    }

    public static LoadingDialog get(Context context) {
        return getInstance(context);
    }

    public final void releaseInstance() {
        instance = null;
        if (handler != null) {
            // Drops any pending retry so a released dialog is not dismissed again later.
            handler.removeMessages(0);
            handler = null;
        }
    }


    @Override
    public void show() {
        try {


            super.show();
            startTime = System.currentTimeMillis();
        } catch (Exception ex) {
            // A failed show leaves no instance behind, and the next call starts over with a new
            // dialog.
            releaseInstance();
        }
    }

    @Override
    public void dismiss() {
        // Once released, the instance is null, and further dismiss calls, including a late retry,
        // do nothing.
        if (instance == null) {
            return;
        }
        try {
            if (System.currentTimeMillis() - startTime >= MIN_SHOW_MILLIS) {
                super.dismiss();
                releaseInstance();
            } else {
                // Shown 200 ms ago gives a delay of 600 - 200 = 400 ms; the retry then measures
                // 600 ms and passes the 500 ms check.
                handler.sendEmptyMessageDelayed(0, 600 - (System.currentTimeMillis() - startTime));
            }
        } catch (Exception ex) {
            releaseInstance();
        }

    }
}
