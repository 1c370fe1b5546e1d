package event;

/**
 * Posted when a relation ended or a relation task moved on; it carries two values for the
 * receivers (the task id and the reward count from the ring-token task).
 */
public class UnfriendEvent {

    private int firstValue;
    private int secondValue;

    public void setFirstValue(int firstValue) {
        this.firstValue = firstValue;
    }

    public void setSecondValue(int secondValue) {
        this.secondValue = secondValue;
    }

    /** The ring token the event is about: its goods id (the first value)... */
    public int getGoodsId() {
        return firstValue;
    }

    /** ...and its goods type (the second value). */
    public int getGoodsType() {
        return secondValue;
    }
}
