package app.state;

/**
 * EventBus message: The server says the user's balances changed; the balance list is fetched again. It carries no data.
 */
public class BalanceUpdateEvent {
}
