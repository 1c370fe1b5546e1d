/*
 * Holds a piece of text together with the users mentioned in it, so both can be posted as one
 * event.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;
import java.util.List;

public class AtContentEvent {

    public String content;
    public List<AtUser> atUsers = new ArrayList<>();

    public AtContentEvent(String content) {
        this.content = content;
    }

    public AtContentEvent(String content, List<AtUser> atUsers) {
        this.content = content;
        // Copies the elements, so later changes to the caller's list are not seen here; a null
        // list throws.
        this.atUsers.addAll(atUsers);
    }
}
