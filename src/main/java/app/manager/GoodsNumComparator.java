package app.manager;

import com.brarito.guigui.userCenter.bean.UserTokenRingListBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Then orders items with a positive goodsNum first
public final class GoodsNumComparator<T> implements Comparator<T> {
    public final Comparator<T> comparator;

    /**
     * Counts only decide when the wrapped comparator returns 0, and every positive goodsNum ranks
     * the same.
     */
    public GoodsNumComparator(Comparator<T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T t, T t1) {
        int previousCompare = comparator.compare(t, t1);
        return previousCompare != 0 ? previousCompare : ComparisonsKt.compareValues(((UserTokenRingListBean) t1).getGoodsNum() > 0 ? 1 : 0, ((UserTokenRingListBean) t).getGoodsNum() > 0 ? 1 : 0);
    }
}
