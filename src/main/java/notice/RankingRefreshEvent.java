package notice;

/**
 * EventBus signal "ranking refresh"; it carries no data.
 */
public class RankingRefreshEvent {
}
