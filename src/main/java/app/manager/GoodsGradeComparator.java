/*
 * Tie-breaking comparator over UserTokenRingListBean. After the wrapped comparator ties, higher
 * goods grade sorts first, since the second element's grade is passed first to compareValues.
 */
package app.manager;

import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GoodsGradeComparator<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public GoodsGradeComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        int previousCompare = comparator.compare(first, second);
        return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues(((UserTokenRingListBean) second).getGoodsGrade(), ((UserTokenRingListBean) first).getGoodsGrade());
    }
}
