/*
 * Same int code and message pair as CodeMessageEvent, as a separate type.
 */
package app.event2;

public class CodeMessageEventJ {
    public int code;
    public String message;

    public CodeMessageEventJ(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
