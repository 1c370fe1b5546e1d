package giftevent;

/**
 * EventBus message: The gifts and packages of the gift panel must be loaded again. It carries no data.
 */
public class GiftRefreshEvent {
}
