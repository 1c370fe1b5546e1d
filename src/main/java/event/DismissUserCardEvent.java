package event;

/**
 * EventBus signal "dismiss user card"; it carries no data.
 */
public class DismissUserCardEvent {
}
