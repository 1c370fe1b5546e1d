/*
 * Pairs an int code with a message string, both set at construction.
 */
package app.event2;

public class CodeMessageEvent {
    public int code;
    public String message;

    public CodeMessageEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
