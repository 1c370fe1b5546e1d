package event;

/**
 * EventBus signal asking the home screen to prepare its voice room tab again; it carries no data.
 */
public class FragmentRefreshEvent {
}
