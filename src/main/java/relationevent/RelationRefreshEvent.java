package relationevent;

/**
 * EventBus signal that the user's relations changed and the relation page should load them again;
 * it carries no data.
 */
public class RelationRefreshEvent {
}
