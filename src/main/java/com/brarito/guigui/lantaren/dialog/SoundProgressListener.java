/*
 * Writes the room volume seek bar's progress to LantaRenManager on every change, both during a
 * drag and when the progress is set in code.
 */
package com.brarito.guigui.lantaren.dialog;

import android.widget.SeekBar;

import app.gift2.LantaRenManager;

public final class SoundProgressListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the bar's current progress, which matches the progress argument; the touch
        // callbacks are left empty.
        LantaRenManager.getInstance().setVolume(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
