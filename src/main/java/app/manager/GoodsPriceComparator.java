/*
 * Last tie-breaker in the token ring list sort. When every wrapped comparator ties, the item with
 * the higher goods price sorts first.
 */
package app.manager;

import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GoodsPriceComparator<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    public GoodsPriceComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T first, T second) {
        int previousCompare = comparator.compare(first, second);
        return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues(Integer.valueOf(((UserTokenRingListBean) second).getGoodsPrice()), Integer.valueOf(((UserTokenRingListBean) first).getGoodsPrice()));
    }
}
