// Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions), which Maven
// Central doesn't serve: the settings a picker builder collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;

    public OnTimeSelectListener timeSelectListener;

    public OnOptionsSelectListener optionsSelectListener;

    /** The picker's own layout (0 for the built-in one) and what sets it up. */
    public int layoutRes;

    public CustomListener customListener;

    public boolean outSideCancelable = true;

    /** Shown in the middle of the screen rather than at its bottom. */
    public boolean isDialog;

    public int itemsVisibleCount = 7;

    public float lineSpacingMultiplier = 1.6f;

    public int textXOffset;

    public int textSizeContent = 18;

    public int textSizeTitle = 18;

    public int textColorCenter = 0xFF2A2A2A;

    public int textColorOut = 0xFFA8A8A8;

    public int dividerColor = 0xFFD5D5D5;

    public boolean cyclic;

    public boolean isCenterLabel = true;

    /** Which of year, month, day, hour, minute and second the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};

    /** The labels after year, month, day, hour, minute and second. */
    public String[] labels = new String[6];

    public Calendar startDate;

    public Calendar endDate;

    public String textContentCancel = "Cancel";

    public String textContentConfirm = "OK";

    public int textColorCancel = 0xFF057DFF;

    public int textColorConfirm = 0xFF057DFF;

    public int bgColorTitle = 0xFFF5F5F5;

    public int bgColorWheel = Color.WHITE;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
