/*
 * Carries one text string as an event payload.
 */
package app.event;

public class TextEvent {

    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
