package dh;

/**
 * EventBus signal that the black-gold privilege rewards changed and should be loaded again; it
 * carries no data.
 */
public class RefreshPrivilegeEvent {
}
