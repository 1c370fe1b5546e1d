package app.room.message;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

/**
 * Handles the IM messages of one kind (room, system or private chat) that RongCloudManager
 * routes to it.
 */
public interface MessageListener {

    void onMessageReceived(Message message, ReceivedProfile profile);
}
