package event;

/**
 * EventBus signal from a leaderboard list to the pager that hosts it: which list type sent it, whether the current
 * period is selected, and the tab to show.
 */
public class LeaderBoardTabEvent {
    public boolean selected;
    public int tab;
    public int position;

    public LeaderBoardTabEvent(boolean selected, int tab, int position) {
        this.selected = selected;
        this.tab = tab;
        this.position = position;
    }
}
