package payload;

/**
 * EventBus signal "payload"; it carries no data.
 */
public class PayloadEvent {
}
