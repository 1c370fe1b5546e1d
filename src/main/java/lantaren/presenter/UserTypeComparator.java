/*
 * Orders users by getUserType ascending, for example type 1 before type 3; Integer.compare avoids
 * the overflow a subtraction could cause.
 */
package lantaren.presenter;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.Comparator;

/** Sort field: getUserType */
class UserTypeComparator implements Comparator<UserInfo> {
    @Override
    public int compare(UserInfo u1, UserInfo u2) {
        return Integer.compare(u1.getUserType(), u2.getUserType());
    }
}
