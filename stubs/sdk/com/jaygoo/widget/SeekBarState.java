// Stand-in for RangeSeekBar (com.jaygoo.widget.SeekBarState): the value a thumb stands at.
package com.jaygoo.widget;

public class SeekBarState {
    public String indicatorText;

    public float value;

    public boolean isMin;

    public boolean isMax;
}
