package roomevent;

/**
 * EventBus signal "save mic state"; it carries no data.
 */
public class SaveMicStateEvent {
}
