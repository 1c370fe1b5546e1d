/*
 * Carries no data; subscribers react to the event type alone.
 */
package app.event;

public class MarkerEvent19 {
}
