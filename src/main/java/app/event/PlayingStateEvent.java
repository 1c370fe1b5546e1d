/*
 * Carries a playing flag; with no constructor, it starts as false.
 */
package app.event;

public class PlayingStateEvent {

    public boolean playing;
}
