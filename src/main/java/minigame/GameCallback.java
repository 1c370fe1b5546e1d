package minigame;

/**
 * What the mini game's presenter asks of the view hosting the game: a login code for the game
 * server, and the id of the signed-in user.
 */
public interface GameCallback {
    void onRequestGameCode(String userId, String gameId);

    String getUserId();
}
