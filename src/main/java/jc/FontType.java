package jc;

/**
 * The app's display fonts and the asset files they are loaded from.
 */
public enum FontType {
    /** Decorative font of game-style titles and biographies. */
    GameFont("fonts/game_font.ttf");

    public final String assetPath;

    FontType(String assetPath) {
        this.assetPath = assetPath;
    }
}
