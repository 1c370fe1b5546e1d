package lantaren.popup;

import android.content.Context;

import app.popup.BaseDialog;

import w3.b_2;

public class RoomBaseDialog extends BaseDialog {
    public RoomBaseDialog(Context context, b_2 binding) {
        super(context, binding);
    }
}
