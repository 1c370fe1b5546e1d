/*
 * Carries a mic and its mute state; post builds one such event and sends it on the default
 * EventBus.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.MicInfo;

import org.greenrobot.eventbus.EventBus;

public class MicMuteEvent {

    public MicMuteEvent(MicInfo micInfo, boolean isMute) {
        this.micInfo = micInfo;
        this.isMute = isMute;
    }

    public MicInfo micInfo;
    public boolean isMute;

    public static void post(MicInfo micInfo, boolean isMute) {
        EventBus.getDefault().post(new MicMuteEvent(micInfo, isMute));
    }
}
