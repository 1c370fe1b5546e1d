/*
 * Callback contract for receiving each IM message together with its received profile.
 */
package app.room.message;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public interface MessageListener {
    void onMessageReceived(Message message, ReceivedProfile profile);
}
