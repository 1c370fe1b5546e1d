// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView), which Maven
// Central doesn't serve: up to three wheels, each showing its own list; a wheel without a list is
// hidden and counts as position 0.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        setPicker(null, null, null);
    }

    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < lists.length; i++) {
            wheels.get(i).setItems(lists[i]);
            wheels.get(i).setCurrentItem(selected[i]);
            wheels.get(i).setVisibility(lists[i] != null ? View.VISIBLE : View.GONE);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /** Positions out of a list's bounds turn the wheel to its nearest end. */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        for (int i = 0; i < selected.length; i++) {
            wheels.get(i).setCurrentItem(selected[i]);
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener == null) {
            return;
        }
        int[] positions = new int[3];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = wheels.get(i).getVisibility() == View.VISIBLE ? wheels.get(i).getCurrentItem() : 0;
        }
        options.optionsSelectListener.onOptionsSelect(positions[0], positions[1], positions[2], clickView);
        clickView = null;
    }
}
