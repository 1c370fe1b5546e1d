package post.event;

/**
 * Posted when a newer own post than the stored send reminder is seen while the moment notice
 * setting is on, so the moment red dot refreshes.
 */
public class BanEvent {
}
