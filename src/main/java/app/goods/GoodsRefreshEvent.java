package app.goods;

/**
 * EventBus signal "goods refresh"; it carries no data.
 */
public class GoodsRefreshEvent {
}
