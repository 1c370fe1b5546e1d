package app.event;

/**
 * EventBus message with the scroll state of the home room list (RecyclerView.SCROLL_STATE_*):
 * 0 (idle) shows the home bottom bar, 1 (dragging) hides it.
 */
public class ScrollStateEvent {
    public final int state;

    public ScrollStateEvent(int state) {
        this.state = state;
    }
}
