package app.event;

import com.brarito.guigui.login.bean.UserInfo;

public class UserPositionEvent {
    /**
     * The index parameter is stored in position, without any check.
     */
    public UserPositionEvent(UserInfo userInfo1, int index) {
        this.userInfo = userInfo1;
        this.position = index;
    }
    public UserInfo userInfo;
    public int position;
}
