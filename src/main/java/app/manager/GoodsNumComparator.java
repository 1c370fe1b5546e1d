/*
 * Tie-breaking comparator over UserTokenRingListBean. It consults the wrapped comparator and, on a
 * tie, reduces each goodsNum to a 1/0 flag before comparing in reverse order.
 */
package app.manager;

import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Then orders items with a positive goodsNum first
public final class GoodsNumComparator<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public GoodsNumComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        int previousCompare = comparator.compare(first, second);
        // Example: on a tie with goodsNum first=0 and second=3, the flags are 0 and 1, and
        // compareValues(1, 0) is positive, so the item with stock moves ahead. Counts 3 and 9 both
        // map to 1 and stay tied.
        return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues(((UserTokenRingListBean) second).getGoodsNum() > 0 ? 1 : 0, ((UserTokenRingListBean) first).getGoodsNum() > 0 ? 1 : 0);
    }
}
