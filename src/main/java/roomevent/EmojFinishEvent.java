package roomevent;

/**
 * EventBus signal "emoj finish"; it carries no data.
 */
public class EmojFinishEvent {
}
