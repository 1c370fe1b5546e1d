package bannerevent;

/**
 * EventBus signal that the top banner on screen is done (or was skipped), so the next queued
 * banner may play; it carries no data.
 */
public class BannerFinishEvent {
}
