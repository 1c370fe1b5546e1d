package app.event2;

/**
 * EventBus signal "contract refresh"; it carries no data.
 */
public class ContractRefreshEvent {
}
