package goods;

/**
 * Posted when the user's goods of some kind changed locally, e.g. the free luck draw times after
 * a roll (type 2).
 */
public class GoodsUpdateEvent {
    public final int type;

    public GoodsUpdateEvent(int type) {
        this.type = type;
    }
}
