// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener), which Maven
// Central doesn't serve: sets up a picker's own layout (setLayoutRes) once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void layout(View v);
}
