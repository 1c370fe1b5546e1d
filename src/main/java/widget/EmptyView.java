/*
 * Builds a full-size frame whose only child is a grey 14sp centred text view with 40dp padding,
 * and setEmptyText swaps in the message shown.
 */
package widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The view a list shows when it has no rows: a centred hint text.
 */
public class EmptyView extends FrameLayout {

    private final TextView textView;

    public EmptyView(Context context) {
        super(context);
        // Fills the parent so the centred text sits in the middle of the whole list area.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        // applyDimension turns 40dp into pixels for this screen's density, so a density of 2.0
        // gives 80, cast down to an int.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setEmptyText(String text) {
        textView.setText(text);
    }
}
