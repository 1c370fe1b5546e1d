package result;

/**
 * EventBus signal that the home screen got the activity result of request 2001; it carries no data.
 */
public class ActivityResultEvent {
}
