package app.error;

/**
 * Errors found on the client before a request is made, reported with the same tracking calls as
 * server errors. Client codes are negative, so they never clash with the server's codes.
 */
public enum ErrorCode {
    /** The entered phone number is not a valid mobile number. */
    INVALID_PHONE(-1001);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
