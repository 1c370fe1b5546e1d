/*
 * Sorts FriendInfoBean items by friend integral, highest first, by passing the second item to
 * compareValues first; items with a null integral go last.
 */
package app.dialog;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// 按好友积分降序
public final class FriendIntegralComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((FriendInfoBean)second).getFriendIntegral(), ((FriendInfoBean)first).getFriendIntegral());
    }
}
