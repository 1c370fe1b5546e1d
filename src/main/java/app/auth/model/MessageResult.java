/*
 * Carries a public success flag with a message string, both taken straight from the constructor.
 */
package app.auth.model;

public class MessageResult {
    public boolean success;
    public String message;
    public MessageResult(boolean success, String msg) {
        this.success = success;
        this.message = msg;
    }
}
