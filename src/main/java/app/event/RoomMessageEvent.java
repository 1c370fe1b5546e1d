/*
 * Wraps one room message, which can be read through the public field or through getMessage.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.RoomMessage;

public class RoomMessageEvent {
    public RoomMessageEvent(RoomMessage message) {
        this.message = message;
    }

    public RoomMessage message;

    public RoomMessage getMessage() {
        return message;
    }
}
