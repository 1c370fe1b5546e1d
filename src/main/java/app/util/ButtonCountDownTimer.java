/*
 * A CountDownTimer that keeps a TextView disabled while counting down and shows a confirm or
 * refuse label followed by the remaining seconds. When time runs out it re-enables the view and
 * restores the bare label.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.brarito.guigui.R;

public class ButtonCountDownTimer extends CountDownTimer {
    public TextView textView;
    public int type;

    public ButtonCountDownTimer(TextView tv, long futureTime, long interval, int type) {
        super(futureTime, interval);
        textView = tv;
        this.type = type;
    }

    @Override
    public void onTick(long l) {
        // Each tick disables the view again. Type 1 uses the confirm text and type 2 the refuse
        // text; any other type leaves the current text alone. Milliseconds go through integer
        // division, so 4700 ms shows as 4.
        textView.setEnabled(false);
        switch (type) {
            case 1:
                textView.setText(GuiHelper.getAppString(R.string.text_confirm) + "（" + l / 1000 + "）");
                break;

            case 2:
                textView.setText(GuiHelper.getAppString(R.string.text_refuse) + "（" + l / 1000 + "）");
                break;

            default:
                break;
        }
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        switch (type) {
            case 1:
                textView.setText(GuiHelper.getAppString(R.string.text_confirm));
                break;

            case 2:
                textView.setText(GuiHelper.getAppString(R.string.text_refuse));
                break;

            default:
                break;
        }
    }
}
