/*
 * Wraps one mic info object as an update event.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

public class MicUpdateEvent {

    public MicUpdateEvent(MicInfo micInfo) {
        this.micInfo = micInfo;
    }
    public MicInfo micInfo;
}
