package app.lantaren.game;

/**
 * Told which game row of the game list was tapped.
 */
public interface ItemClickListener {
    void onItemSelected(int selectedIndex);
}
