/*
 * Pairs a public success flag with a message string, both stored as passed to the constructor.
 */
package app.auth.model;

public class BoolMessageResult {
    public boolean success;
    public String message;
    public BoolMessageResult(boolean success, String msg) {
        this.success = success;
        this.message = msg;
    }
}
