package event;

/**
 * EventBus signal asking the home screen to select the tab at position.
 */
public class TabSwitchEvent {
    public int position;

    public TabSwitchEvent(int position) {
        this.position = position;
    }
}
