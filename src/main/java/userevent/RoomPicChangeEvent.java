package userevent;

/**
 * The room picture changed.
 */
public class RoomPicChangeEvent {
    public final String picUrl;

    public RoomPicChangeEvent(String picUrl) {
        this.picUrl = picUrl;
    }
}
