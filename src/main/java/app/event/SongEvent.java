/*
 * Wraps one song info object as an event payload.
 */
package app.event;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

public class SongEvent {
    public SongInfo song;

    public SongEvent(SongInfo song) {
        this.song = song;
    }
}
