package widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 * The bar an activity lays over its top while the device is offline: one centred line telling the user that the
 * network is not available.
 */
public class NoticeBarView extends TextView {

    public NoticeBarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCCFF4D4F);
        setText(R.string.text_network_exception);
    }
}
