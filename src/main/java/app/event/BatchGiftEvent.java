/*
 * A value holder posted once per send: every field is final and set only by the constructor.
 */
package app.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;
import java.util.List;

/**
 * Graffiti (drawn gifts) were sent to users in a room.
 */
public class BatchGiftEvent {
    public final UserInfo user;
    /**
     * The array and list references are stored as passed, so later changes to them show here.
     */
    public final UserInfo[] toUsers;
    public final List<GraffitiBean> graffitiList;
    public final boolean allMic;

    public BatchGiftEvent(UserInfo user, UserInfo[] toUsers, List<GraffitiBean> graffitiList, boolean allMic) {
        this.user = user;
        this.toUsers = toUsers;
        this.graffitiList = graffitiList;
        this.allMic = allMic;
    }
}
