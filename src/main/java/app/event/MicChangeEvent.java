/*
 * Wraps one mic info object as an event payload.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

public class MicChangeEvent {
    public MicChangeEvent(MicInfo micInfo) {
        this.micInfo = micInfo;
    }
    public MicInfo micInfo;
}
