package app.shop;

/**
 * Posted when the shop's goods were updated, so the "me" page shows a red dot on the mall entry.
 */
public class ShopNewTipEvent {
}
