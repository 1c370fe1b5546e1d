package userevent;

/**
 * Review result of an uploaded picture.
 */
public class PicVerifyEvent {
    public final String picUrl;
    public final int validateState;

    public PicVerifyEvent(String picUrl, int validateState) {
        this.picUrl = picUrl;
        this.validateState = validateState;
    }
}
