/*
 * Holds a SongInfo with an index and a mode; the constructor takes index before mode.
 */
package app.event2;

import com.brarito.guigui.bussinessModel.bean.SongInfo;

public class SongEvent {
    public SongInfo song;
    public int mode;
    public int index;

    public SongEvent(SongInfo song, int index, int mode) {
        this.index = index;
        this.mode = mode;
        this.song = song;
    }
}
