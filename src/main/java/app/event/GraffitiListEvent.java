/*
 * Carries a list of graffiti items; the given list is stored, not copied.
 */
package app.event;

import com.brarito.guigui.lantaren.view.graffiti.GraffitiBean;

import java.util.List;

public class GraffitiListEvent {
    public GraffitiListEvent(List<GraffitiBean> graffitiBeans) {
        graffiti = graffitiBeans;
    }

    public List<GraffitiBean> graffiti;
}
