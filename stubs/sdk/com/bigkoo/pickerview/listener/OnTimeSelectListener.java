// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener), which
// Maven Central doesn't serve: receives the date a TimePickerView hands back, and the view that
// confirmed it (null when the app called returnData itself).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View v);
}
