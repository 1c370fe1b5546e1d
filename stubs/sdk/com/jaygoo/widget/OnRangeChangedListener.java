// Stand-in for RangeSeekBar (com.jaygoo.widget.OnRangeChangedListener).
package com.jaygoo.widget;

/**
 * Callbacks from the seek bar's value changes and drags.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
