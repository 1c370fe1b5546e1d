package lantaren.popup;

import android.content.Context;

import dialog.BaseDialog;

import androidx.viewbinding.ViewBinding;

public class RoomBaseDialog extends BaseDialog {
    public RoomBaseDialog(Context context, ViewBinding binding) {
        super(context, binding);
    }
}
