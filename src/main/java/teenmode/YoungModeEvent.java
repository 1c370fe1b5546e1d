package teenmode;

/**
 * EventBus signal asking the home screen to check teen mode again; it carries no data.
 */
public class YoungModeEvent {
}
