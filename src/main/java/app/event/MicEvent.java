/*
 * Carries a mic info object together with two integers, micIndex and micStatus.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

public class MicEvent {

    public MicEvent(MicInfo micInfo, int micStatus) {
        this.micInfo = micInfo;
        this.micIndex = micStatus;
    }

    /**
     * Sets all three fields directly from the arguments.
     */
    public MicEvent(MicInfo micInfo, int micIndex, int micStatus) {
        this.micInfo = micInfo;
        this.micIndex = micIndex;
        this.micStatus = micStatus;
    }
    public MicInfo micInfo;
    public int micIndex;
    public int micStatus;

    /**
     * The three constants are the values 0, 1 and 2; nothing in this class reads them.
     */
    public static final int MODE_FIRST = 0;
    public static final int MODE_SECOND = 1;
    public static final int MODE_THIRD = 2;
}
