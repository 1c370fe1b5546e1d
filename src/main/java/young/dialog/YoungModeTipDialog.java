/*
 * Shows a tip dialog with three buttons, queued through DialogQueueManager rather than shown
 * directly. Every button routes through accept. Two of them only dismiss; the third opens
 * YoungEditActivity and then dismisses. Taps outside the dialog do not cancel it.
 */
package young.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telvavan.yindui.databinding.DialogHealthymodelBinding;
import app.gift2.DialogQueueManager;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.young.activity.YoungEditActivity;

import dialog.BaseDialog;

import navigation.ActivityNavigator;

import io.reactivex.functions.Consumer;

public class YoungModeTipDialog extends BaseDialog<DialogHealthymodelBinding> implements Consumer<View> {

    /**
     * Kept so accept can start an activity from it; it must be an AppCompatActivity for that path.
     */
    public final Context context;

    public YoungModeTipDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public static void showDialog(Context context) {
        YoungModeTipDialog dialog = new YoungModeTipDialog(context);
        // Only hands the dialog to the queue; this method never calls show itself.
        DialogQueueManager.getInstance().enqueueDialog(dialog);
    }

    @Override
    public DialogHealthymodelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogHealthymodelBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindListeners() {
        setCanceledOnTouchOutside(false);
        // All three buttons share this one Consumer, so accept tells them apart by view id.
        ViewClicks.clicks(binding.tvClear, this);
        ViewClicks.clicks(binding.tvKnow, this);
        ViewClicks.clicks(binding.tvOpenHealthyModel, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_clear) {
            dismiss();
        } else if (id == R.id.tv_know) {
            dismiss();
        } else if (id == R.id.tv_open_healthy_model) {
            // Casts the stored context, so a context that is not an AppCompatActivity throws
            // ClassCastException here. The activity is started before the dialog is dismissed.
            new ActivityNavigator((AppCompatActivity) context).start(YoungEditActivity.class);
            dismiss();
        }
    }
}
