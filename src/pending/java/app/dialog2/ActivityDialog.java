/*
 * Two-button dialog bound to an Activity. Confirm closes it, submits the action ActionTracker
 * holds as pending, then lets ActivityHelper handle that action on the activity. Cancel only
 * closes it.
 */
package app.dialog2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ActivityDialogBinding;
import app.report.ActionTracker;
import app.util.ActivityHelper;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

public class ActivityDialog extends BaseDialog<ActivityDialogBinding> {

    /**
     * Kept from the constructor because handleAction needs an Activity rather than a plain
     * Context.
     */
    public Activity activity;

    public ActivityDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public ActivityDialogBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ActivityDialogBinding.inflate(inflater,parent,false);
    }

    @Override
    public void bindListeners() {
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before the action, so the dialog is already gone when the action
                // runs.
                dismiss();
                ActionTracker.INSTANCE.submitAction(ActionTracker.INSTANCE.getPendingAction());
                ActivityHelper.handleAction(activity);
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
