package network;

/**
 * EventBus message: Network connectivity flipped: connected or not.
 */
public class NetworkStateEvent {
    public final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }
}
