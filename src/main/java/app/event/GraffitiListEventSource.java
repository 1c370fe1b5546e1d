package app.event;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;
import java.util.List;

/**
 * Graffiti (drawn gifts) from a user arrived in the room; needNotice puts the contract line before them.
 */
public class GraffitiListEventSource {
    public final UserInfo sender;
    public final UserInfo[] receivers;
    public final List<GraffitiBean> graffitiList;
    public final boolean needNotice;

    public GraffitiListEventSource(UserInfo sender, UserInfo[] receivers, List<GraffitiBean> graffitiList, boolean needNotice) {
        this.sender = sender;
        this.receivers = receivers;
        this.graffitiList = graffitiList;
        this.needNotice = needNotice;
    }
}
