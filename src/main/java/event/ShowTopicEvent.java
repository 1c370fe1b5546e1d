package event;

/**
 * EventBus signal "show topic"; it carries no data.
 */
public class ShowTopicEvent {
}
