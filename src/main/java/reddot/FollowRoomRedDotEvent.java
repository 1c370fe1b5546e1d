package reddot;

/**
 * EventBus message: A followed room has news, so the followed-rooms red dot is shown. It carries no data.
 */
public class FollowRoomRedDotEvent {
}
