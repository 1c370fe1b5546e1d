// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener), which
// Maven Central doesn't serve: receives the positions chosen on an OptionsPickerView's wheels (0
// for an unused wheel), and the view that confirmed them (null when the app called returnData).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
