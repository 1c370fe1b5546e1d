/*
 * Holds one text string exactly as given to the constructor.
 */
package app.event2;

public class TextEvent {
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }

}
