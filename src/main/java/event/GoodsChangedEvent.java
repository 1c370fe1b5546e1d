package event;

/**
 * Posted on the event bus when the user's goods or balances changed, so that views showing them
 * reload.
 */
public class GoodsChangedEvent {
}
