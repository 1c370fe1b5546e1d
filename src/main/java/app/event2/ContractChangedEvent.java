package app.event2;

/**
 * EventBus signal "contract changed"; it carries no data.
 */
public class ContractChangedEvent {
}
