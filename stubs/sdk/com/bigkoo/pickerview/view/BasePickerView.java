// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView), which Maven Central
// doesn't serve: a row of wheels in a dialog, at the bottom of the screen or (isDialog) in its
// middle. With a layout of its own (setLayoutRes), the wheels are that layout's WheelViews in
// order (any missing ones are added at its end), and its CustomListener wires up its buttons;
// otherwise a title bar with cancel and confirm sits above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions options;

    protected final List<WheelView> wheels = new ArrayList<>();

    /** The built-in title, or null with a layout of the app's own. */
    protected TextView titleView;

    /** The view whose click confirmed the choice, passed on to the listener. */
    protected View clickView;

    private final Dialog dialog;

    protected BasePickerView(PickerOptions options, int wheelCount) {
        this.options = options;
        View content = options.layoutRes != 0 ? customContent(wheelCount) : builtInContent(wheelCount);
        for (WheelView wheel : wheels) {
            wheel.setCyclic(options.cyclic);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextXOffset(options.textXOffset);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.isCenterLabel(options.isCenterLabel);
        }
        // This stub always shows the picker in a Dialog, unlike Android-PickerView, which uses a
        // Dialog only when isDialog is set and otherwise adds its view to the activity's decor
        // view.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View customContent(int wheelCount) {
        View content = LayoutInflater.from(options.context).inflate(options.layoutRes, new FrameLayout(options.context), false);
        // Here a custom layout's wheels are taken in layout order, and any missing ones are
        // appended; Android-PickerView finds them by its own view ids.
        collectWheels(content, wheelCount);
        if (wheels.size() < wheelCount && content instanceof ViewGroup) {
            ((ViewGroup) content).addView(wheelRow(wheelCount));
        }
        if (options.customListener != null) {
            options.customListener.layout(content);
        }
        return content;
    }

    private void collectWheels(View view, int wheelCount) {
        if (view instanceof WheelView && wheels.size() < wheelCount) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), wheelCount);
            }
        }
    }

    private View builtInContent(int wheelCount) {
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        titleView = barText("", Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = barText(options.textContentConfirm, options.textColorConfirm);
        confirm.setOnClickListener(v -> {
            clickView = v;
            returnData();
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);
        root.addView(wheelRow(wheelCount));
        return root;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(options.context);
        int padding = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        return view;
    }

    private View wheelRow(int wheelCount) {
        LinearLayout row = new LinearLayout(options.context);
        while (wheels.size() < wheelCount) {
            WheelView wheel = new WheelView(options.context);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels.add(wheel);
        }
        return row;
    }

    /** Hands the current choice to the listener. */
    public abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
