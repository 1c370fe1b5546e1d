package gift.event;

/**
 * EventBus message: A gift of this goods type was shown (e.g. 14 or 15 open a treasure box view).
 */
public class GoodsTypeEvent {
    public final int type;

    public GoodsTypeEvent(int type) {
        this.type = type;
    }
}
