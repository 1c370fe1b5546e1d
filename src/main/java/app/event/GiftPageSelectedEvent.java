package app.event;

/**
 * Posted when a page of the gift detail pager is selected, so other views showing the same gifts
 * move to that page.
 */
public class GiftPageSelectedEvent {
    public final int position;

    public GiftPageSelectedEvent(int position) {
        this.position = position;
    }
}
