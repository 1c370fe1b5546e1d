package event;

/**
 * Result of the identity check behind a withdrawal: code 0 on success, else the server's error
 * code (60033 wrong SMS code, 60032 identity mismatch, ...).
 */
public class VerifyResultEvent {
    public final int code;

    public VerifyResultEvent(int code) {
        this.code = code;
    }
}
