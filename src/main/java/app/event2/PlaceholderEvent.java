/*
 * Has no fields or methods; an instance carries meaning only by type.
 */
package app.event2;

public class PlaceholderEvent {
}
