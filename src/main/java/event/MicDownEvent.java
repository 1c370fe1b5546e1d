package event;

/**
 * EventBus signal "mic down"; it carries no data.
 */
public class MicDownEvent {
}
