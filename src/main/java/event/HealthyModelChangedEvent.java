package event;

/**
 * Posted when the healthy (anti-addiction) mode was turned on or off, or its password changed.
 */
public class HealthyModelChangedEvent {
}
