// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which Maven Central
// doesn't serve: wheels for year, month, day, hour, minute and second (those the type shows),
// within the range date; the chosen date is kept inside the range and its month's length, and
// the time fields the type hides count as 0.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final int firstYear;

    public TimePickerView(PickerOptions options) {
        super(options, FIELDS.length);
        firstYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        // In this stub the day wheel always offers 1 to 31, whatever the month, and every year
        // shows all twelve months; Android-PickerView narrows the day wheel to the month's length
        // and trims the month and day wheels at the range's ends.
        int[][] ranges = {{firstYear, lastYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            List<Integer> values = new ArrayList<>();
            for (int value = ranges[i][0]; value <= ranges[i][1]; value++) {
                values.add(value);
            }
            WheelView wheel = wheels.get(i);
            wheel.setItems(values);
            wheel.setLabel(options.labels[i]);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        setDate(Calendar.getInstance());
    }

    /** Turns the wheels to this date, kept inside the range. */
    public void setDate(Calendar date) {
        Calendar shown = clamp((Calendar) date.clone());
        for (int i = 0; i < FIELDS.length; i++) {
            int value = shown.get(FIELDS[i]);
            if (i == 0) {
                value -= firstYear;
            } else if (i == 2) {
                value -= 1;
            }
            wheels.get(i).setCurrentItem(value);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(firstYear + wheels.get(0).getCurrentItem(), wheels.get(1).getCurrentItem(), 1);
        int day = Math.min(wheels.get(2).getCurrentItem() + 1, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
        chosen.set(Calendar.DAY_OF_MONTH, day);
        for (int i = 3; i < FIELDS.length; i++) {
            chosen.set(FIELDS[i], wheels.get(i).getVisibility() == View.VISIBLE ? wheels.get(i).getCurrentItem() : 0);
        }
        options.timeSelectListener.onTimeSelected(clamp(chosen).getTime(), clickView);
        clickView = null;
    }

    private Calendar clamp(Calendar date) {
        if (options.startDate != null && date.before(options.startDate)) {
            return (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && date.after(options.endDate)) {
            return (Calendar) options.endDate.clone();
        }
        return date;
    }
}
