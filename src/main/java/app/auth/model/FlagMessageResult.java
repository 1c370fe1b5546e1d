/*
 * Holds a public success flag and message string, both copied from the constructor's arguments.
 */
package app.auth.model;

public class FlagMessageResult {
    public boolean success;
    public String message;
    public FlagMessageResult(boolean success, String msg) {
        this.success = success;
        this.message = msg;
    }
}
