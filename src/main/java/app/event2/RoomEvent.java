/*
 * Holds an int type, a RoomInfo, a boolean flag and a LantaRenManager.RoomJoinCallback; the
 * constructor takes the flag before the callback.
 */
package app.event2;

import app.gift2.LantaRenManager;

import com.brarito.guigui.lantaren.bean.RoomInfo;

public class RoomEvent {

    public int type;
    public RoomInfo room;
    public LantaRenManager.RoomJoinCallback callback;
    public boolean flag;

    public RoomEvent(int type, RoomInfo room, boolean flag, LantaRenManager.RoomJoinCallback callback) {
        this.type = type;
        this.room = room;
        this.callback = callback;
        this.flag = flag;
    }
}
