package event;

/**
 * EventBus signal: the user's medals changed, so medal counts and lists are shown again. It carries
 * no data.
 */
public class GiveFriendDialog {
}
