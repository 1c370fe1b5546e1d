/*
 * Base of the token ring list sort. It ranks each state as 2, 1 or 0 and compares the ranks with
 * the second element first, giving descending rank.
 */
package app.manager;

import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders by state descending: state 1 first, then state 2, then all others
public final class StateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        Integer secondRank = ((UserTokenRingListBean) b).getState() == 1 ? 2 : (((UserTokenRingListBean) b).getState() == 2 ? 1 : 0);
        Integer firstRank = ((UserTokenRingListBean) a).getState() == 1 ? 2 : (((UserTokenRingListBean) a).getState() == 2 ? 1 : 0);
        // Example: a.state=1 and b.state=3 give ranks 2 and 0, and compareValues(0, 2) is
        // negative, so a sorts first.
        return ComparisonsKt.compareValues(secondRank, firstRank);
    }
}
