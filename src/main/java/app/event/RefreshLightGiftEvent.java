package app.event;

/**
 * Asks the profile honour pages to reload the collection cards and lit gifts of the shown user.
 */
public class RefreshLightGiftEvent {
}
