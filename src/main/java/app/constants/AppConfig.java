package app.constants;

/**
 * Stand-in for the voice engine's account settings (the Zego app id and app sign handed to
 * ZegoPublisher.init). The real values are credentials of an outside service and are not part of
 * the source: both values below are PLACEHOLDERS, to be replaced by the project's own account.
 */
public final class AppConfig {

    /** PLACEHOLDER, not a real Zego app id. */
    public static final long APP_ID = 0L;

    /** PLACEHOLDER, not a real Zego app sign: 32 zero bytes, the length of a Zego app sign. */
    public static final byte[] KEY_BYTES = new byte[32];

    private AppConfig() {
    }
}
