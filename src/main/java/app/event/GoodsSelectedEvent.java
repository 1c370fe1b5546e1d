package app.event;

/**
 * Posted after a goods item (such as a ring token) was used or switched, so lists showing that
 * item refresh its count and state.
 */
public class GoodsSelectedEvent {
    public Integer goodsId;
    public Integer goodsType;
}
