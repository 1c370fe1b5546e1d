package event;

/**
 * EventBus message: A noble entrance animation finished (or was dropped), so the next queued one may play. It carries no data.
 */
public class NobleAnimFinishedEvent {
}
