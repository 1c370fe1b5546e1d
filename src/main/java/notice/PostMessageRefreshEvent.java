package notice;

/**
 * EventBus signal that the moment messages were read and their unread marks should be refreshed;
 * it carries no data.
 */
public class PostMessageRefreshEvent {
}
